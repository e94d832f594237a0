/*
 * Runs LinkInterceptor against in-memory fakes of the server, database, stores and settings, and
 * checks the full list of results each link yields. A test seeds the fakes, then calls check,
 * which collects interceptLinks to its end. Links that expect a leading Progress are the ones
 * looked up through the server fake, whether registered there or not; links answered from local
 * stores expect none.
 */
package one.me.link.interceptor

import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import one.me.link.interceptor.LinkInterceptorResult.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ok.messages.utils.LinkHelper
import unnamed.*
import unnamed.MessengerServer.Channel

/**
 * ME is the account handed to CurrentUser, so a link leading to profile ME gives ItsYou.
 */
private const val ME = 1L
/**
 * Links to the app's own host append a path or query to S; custom-scheme links are spelled out.
 */
private const val S = "https://max.ru/"

@RunWith(RobolectricTestRunner::class)
class LinkInterceptorTest {
    private val server = MessengerServer()
    private val api = RemoteApiClient(server)
    private val db = LocalDatabase()
    private val store = MessageStoreImpl()
    private val io = DispatcherProvider()
    private val contacts = ContactStore(api)
    private val chats = ChatStore(store)
    private val folders = FolderRepository()
    private val settings = AppSettings()
    private val config = AppConfig()
    private val flags = FeatureFlags()
    private val access = AccessChecker()
    private val registry = DeepLinkRegistry()
    private val events = MessageEvents()
    /**
     * Each dependency is passed lazily; most wrap the fakes above, so whatever a test puts into
     * them is what the interceptor finds.
     */
    private val li = LinkInterceptor(
        lazy { contacts }, lazy { chats }, lazy { ChatService(store, db) }, lazy { LinkHelper() },
        lazy { LinkInfoRequester(api, io) }, lazyOf(Any()), lazy { io },
        lazy { MessageLoader(api, db, store, events, io) }, lazy { events }, lazyOf(Any()),
        lazy { CurrentUser(AccountProvider(Account(ME))) }, lazy { flags }, lazy { access }, lazy { config },
        lazy { registry }, lazy { ContactLoader(contacts, io) }, lazy { folders }, lazy { settings },
        lazy { ChannelPostResolver(api, io) }
    )

    @After
    fun close() = db.db.close()

    /**
     * Collects every result into a list and compares it in order with expected, using the link as
     * the failure message; withTimeout fails a flow that has not completed within 9000 ms instead
     * of hanging.
     */
    private fun check(link: String, vararg expected: LinkInterceptorResult) =
        assertEquals(link, expected.toList(), runBlocking { withTimeout(9000) { li.interceptLinks(Uri.parse(link)).toList() } })

    private fun chat(id: Long, data: ChatData) = store.put(Chat(id, data))

    private fun contact(data: ContactData) = contacts.put(Contact(data))

    private fun uri(link: String) = Uri.parse(link)

    /**
     * A folder whose first two arguments are both id and whose other arguments are null, false or
     * 0.
     */
    private fun folder(id: String) = Folder(id, id, null, null, null, null, false, null, 0, null, null, null)

    @Test
    fun linksNotHandledOpenTheApp() {
        // With link handling off, even a username link gives only OpenApp; handling on with
        // config.openApp set gives the same.
        settings.linksHandled = false
        check(S + "@john", OpenApp)
        settings.linksHandled = true
        config.openApp = true
        check(S + "@john", OpenApp)
    }

    @Test
    fun routesWithExternalCallback() {
        // Without externalCallback the callback value is null; with externalCallback=1 it is the
        // whole link.
        check("max://max.ru/:current", OpenCurrent(null))
        check("max://max.ru/:current?externalCallback=1", OpenCurrent("max://max.ru/:current?externalCallback=1"))
        // Once :settings is registered it becomes InternalNavigation; externalCallback=0 gives a
        // null callback.
        registry.router.value.register(":settings", "settings")
        check(S + ":settings?externalCallback=1", InternalNavigation(uri(S + ":settings?externalCallback=1"), S + ":settings?externalCallback=1"))
        check(S + ":settings?externalCallback=0", InternalNavigation(uri(S + ":settings?externalCallback=0"), null))
    }

    @Test
    fun linksDecidedByTheirShape() {
        // None of these needs a lookup: a link with no path or another host opens the browser, the
        // custom scheme with an empty path opens the app, and a joincall path gives ShowJoinCall.
        check("https://max.ru", OpenBrowser(uri("https://max.ru")))
        check("max://max.ru/", OpenApp)
        check("https://example.com/@john", OpenBrowser(uri("https://example.com/@john")))
        check(S + "joincall/abc", ShowJoinCall(S + "joincall/abc"))
    }

    @Test
    fun usernamesAndProfileLinks() {
        // Contact 5 is stored locally with its profile link, so the username resolves with no
        // Progress.
        contact(ContactData(Profile(5, "https://max.ru/john")))
        check(S + "@john", ShowContact(5, null))
        // Another scheme, case and a trailing slash lead to the same profile.
        check("max://max.ru/JOHN/", ShowContact(5, null))
        val ann = ContactData(Profile(6))
        server.addContact(ann)
        server.addLink(S + "@ann", LinkInfoData(contact = ann))
        // Ann exists only on the server; after the lookup she is stored in contacts under id 6.
        check(S + "@ann", Progress, ShowContact(6, null))
        assertEquals(ann, contacts.contacts[6L]?.data)
    }

    @Test
    fun contactAndChatIds() {
        contact(ContactData(Profile(5)))
        check(S + "?uid=5", ShowContact(5, null))
        chat(3, ChatData(103, "Three", link = S + "three"))
        // A chat's own link finds it with no earlier cid= link, and so does one added after a lookup.
        check(S + "three/intro", ShowChat(3))
        // Added after that load, chat 1 is found by the cid lookup's own loadChats() step.
        chat(1, ChatData(101, "One"))
        check(S + "?cid=1", ShowChat(1))
        chat(2, ChatData(102, "Two", link = S + "two"))
        check(S + "two", ShowChat(2))
        check(S + "?cid=2", ShowChat(2))
    }

    @Test
    fun folders() = runBlocking {
        folders.put(folder("f1"))
        check(S + ":folder?id=f1", OpenChatListInFolder("f1"))
        // f2 is put 300 ms after this launch, while the next check is running, so its result shows
        // the lookup picks up a folder added later; f3 never appears and gives UnknownFolderError.
        launch { delay(300); folders.put(folder("f2")) }
        check(S + ":folder?id=f2", OpenChatListInFolder("f2"))
        check(S + ":folder?id=f3", UnknownFolderError)
    }

    @Test
    fun webApps() {
        val app = ContactData(Profile(20, options = setOf(ContactOption.HAS_WEBAPP)))
        contact(app)
        server.addLink(S + "app", LinkInfoData(contact = app))
        server.addLink(S + "me", LinkInfoData(contact = ContactData(Profile(ME))))
        server.addLink(S + "bob", LinkInfoData(contact = ContactData(Profile(21))))
        // startapp opens the web app only for a contact with HAS_WEBAPP; for ME it gives ItsYou,
        // and for plain contact 21 it gives Error.
        check(S + "app?startapp=s1", Progress, OpenWebApp(20, "s1"))
        check(S + "me?startapp=s1", Progress, ItsYou)
        check(S + "bob?startapp=s1", Progress, Error)
    }

    @Test
    fun channelPosts() {
        server.addChannel(Channel(30, S + "news", mapOf(7L to 7000L)))
        server.addChannel(Channel(31, S + "club", isPrivate = true))
        server.addChannel(Channel(32, S + "adult", restricted = true))
        check(S + "news/7", Progress, ShowChat(30, 7000, true, 7))
        // Post 8 is absent from channel 30's map, so the channel is shown and ErrorPostNotFounded
        // follows.
        check("max://max.ru/c/30/8", Progress, ShowChat(30), ErrorPostNotFounded)
        // An unregistered channel gives ErrorBrokenLink, a private one ErrorPrivateChannel, a
        // restricted one ContentLevelError.
        check(S + "gone/1", Progress, ErrorBrokenLink)
        check(S + "club/1", Progress, ErrorPrivateChannel)
        check(S + "adult/1", Progress, ContentLevelError)
    }

    @Test
    fun messagesNamedByTheServer() {
        chat(40, ChatData(140, "Forty"))
        val loaded = db.messageDao.insert(40, 900, 5000, 9)
        // Message 900 is put into the CHAT history, so m1 needs a single Progress and ShowChat
        // carries its time 5000.
        store.getChat(40).state.value!!.data.history.add(MessageSource.CHAT, listOf(db.messageDao.findById(loaded)!!))
        server.addLink(S + "m1", LinkInfoData(chatId = 40, messageId = 900))
        check(S + "m1", Progress, ShowChat(40, 5000))

        // Not loaded yet: the history from the last loaded message up to it is loaded first.
        db.messageDao.insert(40, 903, 8000, 9)
        listOf(1000L, 6000L, 8000L, 9000L).forEachIndexed { i, t -> server.addMessage(140, MessageInfo(901L + i, t, 9)) }
        server.addLink(S + "m2", LinkInfoData(chatId = 40, messageId = 903))
        check(S + "m2", Progress, Progress, ShowChat(40, 8000))
        // History held 5000; loading up to 903 at 8000 adds 6000 and 8000, while 1000 is older and
        // 9000 newer than the range, so neither is added.
        assertEquals(listOf(5000L, 6000L, 8000L), store.getChat(40).state.value!!.data.history.entriesFor(MessageSource.CHAT).map { it.time })

        // An unknown message id gives Error; link info with a chat id and no message id opens the
        // chat.
        server.addLink(S + "m3", LinkInfoData(chatId = 40, messageId = 999))
        check(S + "m3", Progress, Error)
        server.addLink(S + "c40", LinkInfoData(chatId = 40))
        check(S + "c40", Progress, ShowChat(40))
    }

    @Test
    fun contactDialogRules() {
        listOf(ContactData(Profile(ME)), ContactData(Profile(50), status = 1), ContactData(Profile(51), blocked = true),
            ContactData(Profile(53)), ContactData(Profile(55), bot = true)).forEach(::contact)
        check(S + "?uid=$ME", ItsYou)
        // Status 1, blocked, and contact 52, named only in link info and never added with
        // addContact, all give ShowContactRemoved.
        check(S + "?uid=50", ShowContactRemoved)
        check(S + "?uid=51", ShowContactRemoved)
        server.addLink(S + "ghost", LinkInfoData(contact = ContactData(Profile(52))))
        check(S + "ghost", Progress, ShowContactRemoved)
        // Chat 60 is an existing dialog with 53; externalCallback=1 adds the link as the third
        // value.
        chat(60, ChatData(0, "", dialogWith = 53))
        check(S + "?uid=53&externalCallback=1", ShowContactDialog(60, null, S + "?uid=53&externalCallback=1"))
        server.addContact(ContactData(Profile(54)))
        server.addLink(S + "s54", LinkInfoData(contact = ContactData(Profile(54)), startParam = "p"))
        // The start parameter, from link info or start=, is the second value; an empty start=
        // gives null, and both uid=55 checks give chat 62.
        check(S + "s54", Progress, ShowContactDialog(61, "p", null))
        check(S + "?uid=55&start=go", ShowContactDialog(62, "go", null))
        check(S + "?uid=55&start=", ShowContactDialog(62, null, null))
    }

    @Test
    fun chatRules() {
        // With both switches on, chat 70 with ContentSettings(true) gives ContentLevelError.
        flags.contentLevel = true
        access.restricted = true
        chat(70, ChatData(170, "R", contentSettings = ContentSettings(true)))
        chat(71, ChatData(171, "Club", link = S + "club", member = false))
        chat(72, ChatData(172, "Ch", channel = true, open = true, member = false))
        check(S + "?cid=70", ContentLevelError)
        // Not a member, so the user must confirm joining; the link given back is the host form
        // with cid, although the request used the custom scheme.
        check("max://max.ru/?cid=71", ConfirmJoin(71, "Club", S + "?cid=71", true))
        check(S + "?cid=72", ShowChat(72))
    }

    @Test
    fun linkInfoKindsAndFailures() {
        server.addLink(S + "stickerset/cats", LinkInfoData(stickerSetId = 77))
        server.addLink(S + "call1", LinkInfoData(call = CallInfo(S + "joincall/1")))
        // A sticker set absent from the server falls back to OpenBrowser, while an unknown plain
        // path gives Error.
        check(S + "stickerset/cats", Progress, ShowStickerSet(77))
        check(S + "call1", Progress, ShowJoinCall(S + "joincall/1"))
        check(S + "stickerset/dogs", Progress, OpenBrowser(uri(S + "stickerset/dogs")))
        check(S + "nowhere", Progress, Error)
        // With 2500 ms latency the same known sticker set gives OpenBrowser, so its lookup stops
        // waiting sooner than that.
        server.latencyMillis = 2500
        check(S + "stickerset/cats", Progress, OpenBrowser(uri(S + "stickerset/cats")))
    }
}
