package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import one.me.link.interceptor.LinkInterceptor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ok.messages.utils.LinkHelper

/**
 * Wires LinkInterceptor as the app does, over the messenger server stand-in, and prints what a few
 * links resolve to. Run: mvn -q test -Dtest=LinkExample
 */
@RunWith(RobolectricTestRunner::class)
class LinkExample {
    @Test
    fun run() {
        // The app's parts, over one server connection.
        val server = MessengerServer()
        val api = RemoteApiClient(server)
        val database = LocalDatabase()
        val messageStore = MessageStoreImpl()
        val io = DispatcherProvider()
        val contacts = ContactStore(api)
        val events = MessageEvents()
        val interceptor = LinkInterceptor(
            lazy { contacts }, lazy { ChatStore(messageStore) }, lazy { ChatService(messageStore, database) },
            lazy { LinkHelper() }, lazy { LinkInfoRequester(api, io) }, lazyOf(Any()), lazy { io },
            lazy { MessageLoader(api, database, messageStore, events, io) }, lazy { events }, lazyOf(Any()),
            lazy { CurrentUser(AccountProvider(Account(1L))) }, lazy { FeatureFlags() }, lazy { AccessChecker() },
            lazy { AppConfig() }, lazy { DeepLinkRegistry() }, lazy { ContactLoader(contacts, io) },
            lazy { FolderRepository() }, lazy { AppSettings() }, lazy { ChannelPostResolver(api, io) }
        )

        // A little data: a contact the app knows, a chat, and a channel with a post on the server.
        contacts.put(Contact(ContactData(Profile(5L, "https://max.ru/john"))))
        messageStore.put(Chat(10L, ChatData(110L, "Team", link = "https://max.ru/readers")))
        server.addChannel(MessengerServer.Channel(20L, "https://max.ru/news", mapOf(7L to 1_700_000_000_000L)))

        for (link in listOf("https://max.ru/readers/intro", "https://max.ru/@john", "max://max.ru/?cid=10", "https://max.ru/news/7")) {
            val results = runBlocking { interceptor.interceptLinks(Uri.parse(link)).toList() }
            println("$link -> $results")
        }
        database.db.close()
    }
}
