/*
 * Turns an incoming link into a stream of LinkInterceptorResult values that tell the UI what to
 * open. interceptLinks wraps processLink in a cold flow. processLink first applies settings and
 * registered routes, then asks resolveDeepLink to classify the URI against local contact, chat and
 * folder stores by host, path segments and query parameters. The resulting DeepLinkData picks the
 * next step: openMessage, showChat, showContactDialog, openChannelPost, resolveUnknownFolder, or
 * showLinkInfo for a server lookup. These steps chain into one another, for example showLinkInfo
 * to openMessage to loadAndShowMessage to showChat. Every collaborator is Lazy, so a store is only
 * built when a path first reads its value.
 */
package one.me.link.interceptor

import android.net.Uri
import android.text.TextUtils
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import one.me.deeplink.route.DeepLinkUri
import ru.ok.messages.utils.LinkHelper
import ru.ok.messages.utils.Links.DeepLinkData
import unnamed.AccessChecker
import unnamed.AppConfig
import unnamed.AppLog
import unnamed.AppSettings
import unnamed.ChannelPostResolver
import unnamed.Chat
import unnamed.ChatService
import unnamed.ChatStore
import unnamed.Contact
import unnamed.ContactLoader
import unnamed.ContactOption
import unnamed.ContactStore
import unnamed.CurrentUser
import unnamed.DeepLinkRegistry
import unnamed.DispatcherProvider
import unnamed.FeatureFlags
import unnamed.FolderRepository
import unnamed.IdParser
import unnamed.LinkInfoData
import unnamed.LinkInfoError
import unnamed.LinkInfoRequester
import unnamed.LogLevel
import unnamed.MessageEvents
import unnamed.MessageLoader
import unnamed.MessageLookup
import unnamed.MessageSource
import unnamed.PostFound
import unnamed.PostLinkErrors
import unnamed.PostMissing
import unnamed.StringUtils
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * A link that exits early never reads the Lazy values of later steps, so those collaborators are
 * never created for it.
 */
class LinkInterceptor(
    private val contactStore: Lazy<ContactStore>,
    private val chatStore: Lazy<ChatStore>,
    private val chatService: Lazy<ChatService>,
    private val linkHelper: Lazy<LinkHelper>,
    private val linkInfoRequester: Lazy<LinkInfoRequester>,
    private val chatCache: Lazy<Any>,
    private val dispatcherProvider: Lazy<DispatcherProvider>,
    private val messageLoader: Lazy<MessageLoader>,
    private val messageEvents: Lazy<MessageEvents>,
    private val userSettings: Lazy<Any>,
    private val currentUserProvider: Lazy<CurrentUser>,
    private val featureFlags: Lazy<FeatureFlags>,
    private val accessChecker: Lazy<AccessChecker>,
    private val configProvider: Lazy<AppConfig>,
    private val deepLinkRegistry: Lazy<DeepLinkRegistry>,
    private val contactLoader: Lazy<ContactLoader>,
    private val folderRepository: Lazy<FolderRepository>,
    private val appSettings: Lazy<AppSettings>,
    private val channelPostResolver: Lazy<ChannelPostResolver>
) {

    companion object {
        /**
         * Exposes processLink as a static method to Java callers; it receives the interceptor
         * explicitly instead of using an instance receiver.
         */
        @JvmStatic
        suspend fun processLink(interceptor: LinkInterceptor, collector: FlowCollector<LinkInterceptorResult>, uri: Uri) {

            val settings = interceptor.appSettings.value

            // Runs before any parsing. If link handling is off in settings, or the config says to
            // open the app, every link just emits OpenApp.
            if (!settings.handlesLinks() || interceptor.configProvider.value.shouldOpenApp()) {
                collector.emit(LinkInterceptorResult.OpenApp)
                return
            }

            // All later checks use the resolved deeplink, not the raw uri passed in.
            val deeplink = interceptor.linkHelper.value.resolve(uri)
            // The ":current" route short-circuits to OpenCurrent. The URI itself is carried as the
            // callback only when externalCallback is "1".
            if (DeepLinkUri.route(deeplink) == ":current") {
                collector.emit(LinkInterceptorResult.OpenCurrent(interceptor.getExternalCallback(deeplink)))
                return
            }

            // A registered route takes precedence over local parsing. A match only emits
            // InternalNavigation; the matched handler is not invoked here.
            val handler = interceptor.deepLinkRegistry.value.router.value.match(deeplink)
            if (handler != null) {
                collector.emit(LinkInterceptorResult.InternalNavigation(deeplink, interceptor.getExternalCallback(deeplink)))
                return
            }

            // A null result means the link is not handled in the app, for example a foreign host
            // or the bare site address.
            val deeplinkData = resolveDeepLink(interceptor, deeplink)
            val tag = interceptor.tag
            AppLog.logger?.let { log ->
                val level = LogLevel.DEBUG
                // The message string is only built when DEBUG is loggable, and nothing is logged
                // when no logger is installed.
                if (log.isLoggable(level)) {
                    log.log(level, tag, "parse $deeplink, deeplinkdata = $deeplinkData", null)
                }
            }

            if (deeplinkData == null) {
                AppLog.w(interceptor.tag, "parse deeplink openBrowser: $deeplink")
                collector.emit(LinkInterceptorResult.OpenBrowser(deeplink))
                return
            }

            // Variants with their own flow return inside this when. Any other DeepLinkData falls
            // through to the id checks below, including the plain constructor result and the
            // UnknownContact, JoinLink and StickerSet variants.
            when (deeplinkData) {
                is DeepLinkData.CallJoinLink -> {
                    collector.emit(LinkInterceptorResult.ShowJoinCall(deeplinkData.link))
                    return
                }
                is DeepLinkData.OpenApp -> {
                    collector.emit(LinkInterceptorResult.OpenApp)
                    return
                }
                is DeepLinkData.StartWebAppLink -> {
                    interceptor.showLinkInfo(collector, deeplinkData, deeplinkData.uri)
                    return
                }
                is DeepLinkData.FolderChatList -> {
                    collector.emit(LinkInterceptorResult.OpenChatListInFolder(deeplinkData.folderId))
                    return
                }
                is DeepLinkData.UnknownFolder -> {
                    interceptor.resolveUnknownFolder(collector, deeplinkData)
                    return
                }
                is DeepLinkData.ChannelPostLink -> {
                    interceptor.openChannelPost(collector, deeplinkData)
                    return
                }
                else -> { /* handle generic case below */ }
            }

            // Zero means absent. The chat id is tested with != 0, so a negative chat id still
            // counts, while the other ids must be positive.
            val conversationId = deeplinkData.chatId
            if (conversationId != 0L || deeplinkData.messageId > 0 || deeplinkData.contactId > 0 ||
                deeplinkData.stickerSetId > 0
            ) {
                // Branch order sets priority: a message id beats a sticker set, which beats a
                // contact, which beats the chat. For example, chatId=5 with messageId=7 opens the
                // message, and chatId=5 alone goes to showChat.
                when {
                    deeplinkData.messageId > 0 -> {
                        // openMessage gets 0 as the local id and the link's id as the server id.
                        // Only a thrown exception other than cancellation reaches the fallback. A
                        // not-found message emits Error inside openMessage and returns normally.
                        val failure = runCatching {
                            interceptor.openMessage(collector, deeplink, conversationId, 0L, deeplinkData.messageId)
                        }.exceptionOrNull() ?: return
                        // Rethrowing keeps cancellation of the collecting coroutine from being
                        // treated as an open failure.
                        if (failure is CancellationException) throw failure
                        // The message could not be opened, fall back to the chat itself
                        if (interceptor.getChatService().getChat(deeplinkData.chatId) != null) {
                            interceptor.showChat(collector, deeplink, deeplinkData.chatId, 0L)
                        } else {
                            AppLog.e(interceptor.tag, "chat not found", failure)
                            collector.emit(LinkInterceptorResult.Error)
                        }
                        return
                    }
                    deeplinkData.stickerSetId > 0 -> {
                        collector.emit(LinkInterceptorResult.ShowStickerSet(deeplinkData.stickerSetId))
                        return
                    }
                    deeplinkData.contactId > 0 -> {
                        interceptor.showContactDialog(collector, deeplink, deeplinkData.contactId, null)
                        return
                    }
                    else -> {
                        // Reached only with a non-zero chat id and no message, sticker set or
                        // contact id.
                        interceptor.showChat(collector, deeplink, conversationId, 0L)
                        return
                    }
                }
            }

            // Variants that carry none of the ids above go to the server link lookup, which
            // decides what the link points to.
            interceptor.showLinkInfo(collector, deeplinkData, deeplink)
        }

        /**
         * Classifies a link using only local data. The order of checks matters, because the first
         * matching rule returns. A null result sends the link to the browser, and
         * JoinLink/UnknownContact results ask processLink to resolve the link on the server.
         */
        private fun resolveDeepLink(interceptor: LinkInterceptor, uri: Uri): DeepLinkData? {
            val linkHelper = interceptor.linkHelper.value
            val chatStore = interceptor.chatStore.value
            val contactStore = interceptor.contactStore.value
            val folderRepository = interceptor.folderRepository.value

            val strUri = uri.toString()
            // The bare site address, with or without an http or https scheme, returns null, so
            // processLink emits OpenBrowser for it.
            if (strUri.equals("max.ru", ignoreCase = true) ||
                strUri.equals("http://max.ru", ignoreCase = true) ||
                strUri.equals("https://max.ru", ignoreCase = true)
            ) {
                return null
            }

            // The custom scheme with only the host, with or without a trailing slash, just opens
            // the app.
            if (strUri.equals("max://max.ru", ignoreCase = true) ||
                strUri.equals("max://max.ru/", ignoreCase = true)
            ) {
                return DeepLinkData.OpenApp()
            }

            val host = uri.host
            // Any other non-empty host is foreign. A missing host is let through here so that
            // single-segment relative paths can still match.
            if (!host.isNullOrEmpty() && !host.equals("max.ru", ignoreCase = true)) {
                return null
            }

            val pathSegments = uri.pathSegments

            // A single path segment: web app, folder or @username
            if (pathSegments != null && pathSegments.size == 1) {
                // A startapp parameter turns any single-segment link into a web app launch. The
                // query is cleared, so "/bot?startapp=x" becomes "/bot" for the later lookup,
                // while "x" is kept as the start parameter.
                val startAppParam = uri.getQueryParameter("startapp")
                if (startAppParam != null) {
                    val cleanUri = uri.buildUpon().clearQuery().build()
                    return DeepLinkData.StartWebAppLink(cleanUri, startAppParam)
                }

                val firstSegment = pathSegments[0]
                // "?id=" with a known folder gives FolderChatList, and an unknown one gives
                // UnknownFolder for a timed wait. An empty or missing id falls through, and
                // ":folder" is then tried as a username.
                if (":folder".equals(firstSegment, ignoreCase = true)) {
                    val folderId = uri.getQueryParameter("id")
                    if (!folderId.isNullOrEmpty()) {
                        val folder = folderRepository.findFolder(folderId)
                        return if (folder != null) {
                            DeepLinkData.FolderChatList(folder.id)
                        } else {
                            DeepLinkData.UnknownFolder(folderId)
                        }
                    }
                }

                val startsWithAt = firstSegment.startsWith("@")
                if (!startsWithAt && (firstSegment == "join" || firstSegment == "joincall")) {
                    // don't treat join/joincall as contact username
                } else {
                    // The username is compared exactly, and case-sensitively, with the last path
                    // segment of each contact's profile link. The first match in the map's
                    // iteration order wins.
                    val username = pathSegments[0].removePrefix("@")

                    var foundContact: Contact? = null
                    for (contact in contactStore.contacts.values) {
                        val profileUrl = contact.data.profile.link
                        val usernameFromUrl = if (!profileUrl.isNullOrEmpty()) {
                            Uri.parse(profileUrl).lastPathSegment
                        } else null

                        if (usernameFromUrl == username) {
                            foundContact = contact
                            break
                        }
                    }

                    if (foundContact != null) {
                        // The found contact's server id goes into the contact slot, so processLink
                        // routes it to showContactDialog.
                        return DeepLinkData(0, 0, foundContact.serverId(), 0)
                    }
                    // "@name" with no local match becomes UnknownContact for the server lookup. A
                    // bare name without "@" goes on to the general checks.
                    if (startsWithAt) {
                        return DeepLinkData.UnknownContact(0, 0, 0, 0)
                    }
                }
            }

            // This comparison is exact, so a link with no host, or with the host in a different
            // case, returns null here even though the case-insensitive check above let it through.
            if (uri.host != "max.ru") {
                return null
            }

            // Check uid parameter
            val uidParam = uri.getQueryParameter("uid")
            if (!uidParam.isNullOrEmpty()) {
                // -1 marks a uid that is not numeric. Such a uid, or one with no stored contact,
                // falls through to the cid check.
                var uid = -1L
                try {
                    uid = uidParam.toLong()
                } catch (ignored: NumberFormatException) { }

                if (uid != -1L) {
                    val contactInfo = contactStore.getContact(uid, false)
                    if (contactInfo != null) {
                        return DeepLinkData(0, 0, contactInfo.serverId(), 0)
                    }
                }
            }

            // Check cid parameter
            val cidParam = uri.getQueryParameter("cid")
            if (!cidParam.isNullOrEmpty()) {
                var cid = 0L
                try {
                    cid = cidParam.toLong()
                } catch (ignored: NumberFormatException) { }

                if (cid != 0L) {
                    // The chat is looked up in three steps: findChat, then the chats map, then a
                    // loadChats call followed by a second read of the map.
                    var chat = chatStore.findChat(cid)
                    if (chat == null) {
                        chat = chatStore.chats[cid]
                        if (chat == null) {
                            chatStore.loadChats()
                            chat = chatStore.chats[cid]
                        }
                    }
                    if (chat != null) {
                        return DeepLinkData(chat.id, 0, 0, 0)
                    }
                }
            }

            // Check sticker sets
            // This case-insensitive check returns first for every two-segment stickerset path.
            if (pathSegments != null && pathSegments.size == 2 &&
                "stickerset".equals(pathSegments[0], ignoreCase = true)
            ) {
                return DeepLinkData.StickerSet(0, 0, 0, 0)
            }

            // Search contacts by profile URL
            val linkKey = linkHelper.linkKey(uri, linkHelper::normalize)
            val matchingContacts = ArrayList<Contact>()
            for (contact in contactStore.contacts.values) {
                val profileUrl = contact.data.profile.link
                if (!profileUrl.isNullOrEmpty() &&
                    linkKey == linkHelper.linkKey(Uri.parse(profileUrl), linkHelper::normalize)
                ) {
                    matchingContacts.add(contact)
                }
            }

            if (matchingContacts.isNotEmpty()) {
                return DeepLinkData(0, 0, matchingContacts[0].serverId(), 0)
            }

            // Check sticker set pattern
            var stickerSetId = 0L

            if (pathSegments != null && pathSegments.size == 2) {
                val typeSegment = pathSegments[0]
                // This comparison is case-sensitive. "123-cats" yields 123 and "456" yields 456. A
                // leading dash or non-numeric text is logged and leaves the id at 0.
                if (!typeSegment.isNullOrEmpty() && TextUtils.equals(typeSegment, "stickerset")) {
                    val valueSegment = pathSegments[1]
                    if (!valueSegment.isNullOrEmpty()) {
                        val dashIndex = valueSegment.indexOf("-")
                        try {
                            stickerSetId = if (dashIndex > 0) {
                                valueSegment.substring(0, dashIndex).toLong()
                            } else {
                                valueSegment.toLong()
                            }
                        } catch (ex: NumberFormatException) {
                            AppLog.e(
                                "ru.ok.messages.utils.a",
                                String.format(
                                    Locale.ENGLISH,
                                    "Can't parse to long %s from uri %s",
                                    valueSegment,
                                    uri
                                ),
                                ex
                            )
                        }
                    }
                }
            }

            if (stickerSetId > 0) {
                return DeepLinkData(0, 0, 0, stickerSetId)
            }

            // Handle joincall
            if (pathSegments != null && pathSegments.size == 2 &&
                pathSegments[0].equals("joincall", ignoreCase = true)
            ) {
                return DeepLinkData.CallJoinLink(strUri)
            }

            // Handle join
            var url = strUri
            var postPart: String? = null
            if (pathSegments != null && pathSegments.size == 2) {
                val firstSeg = pathSegments[0]
                if ("join".equals(firstSeg, ignoreCase = true)) {
                    url = strUri
                } else {
                    val path = uri.path
                    // path is non-null here because the URI has two path segments.
                    url = url.replace(path!!, "/${pathSegments[0]}")
                    postPart = pathSegments[1]
                }

                // If the second segment parses as an id, the link becomes a ChannelPostLink and
                // returns before any chat lookup. A join link's second segment is tested the same
                // way.
                val maybePostId = IdParser.parse(pathSegments[1])
                if (maybePostId != null) {
                    return DeepLinkData.ChannelPostLink(maybePostId, strUri)
                }
            }

            // Handle /c/cid/postid pattern
            if (pathSegments != null && pathSegments.size == 3 && pathSegments[0] == "c") {
                var cid = -1L
                try {
                    cid = pathSegments[1].toLong()
                } catch (ignored: NumberFormatException) { }

                val maybePostId = pathSegments[2]
                val parsedPostId = IdParser.parse(maybePostId)
                if (cid != -1L && parsedPostId != null) {
                    return DeepLinkData.ChannelPostLink(parsedPostId, strUri)
                }
            }

            // Look up a chat by its link
            val chat = linkHelper.findChats(chatStore, Uri.parse(url))
            if (chat.isEmpty()) {
                return DeepLinkData.JoinLink(0, 0, 0, 0)
            }

            val chatId = chat[0].id
            if (!StringUtils.isEmpty(postPart)) {
                val maybePostId = IdParser.parse(postPart)
                return if (maybePostId != null) {
                    DeepLinkData(chatId, maybePostId, 0, 0)
                } else {
                    DeepLinkData(chatId, 0, 0, 0)
                }
            }

            return DeepLinkData(chatId, 0, 0, 0)
        }
    }

    /**
     * Tag used for every log call in this class.
     */
    private val tag: String = LinkInterceptor::class.java.name

    /**
     * Finds a message by chat and ids on the io dispatcher. If the message's time is already in
     * the loaded history for its source, the chat opens at that time. Otherwise Progress is
     * emitted and the history is loaded first. A missing message or chat emits Error and returns
     * normally, without throwing.
     */
    suspend fun openMessage(
        collector: FlowCollector<LinkInterceptorResult>,
        deeplink: Uri,
        chatId: Long,
        messageId: Long,
        serverMessageId: Long
    ) {
        val message = withContext(dispatcherProvider.value.io()) {
            chatService.value.findMessage(chatId, messageId, serverMessageId)
        }
        if (message == null) {
            AppLog.e(tag, "message not found!", null)
            collector.emit(LinkInterceptorResult.Error)
            return
        }
        val chat = getChatService().getChat(chatId)
        if (chat == null) {
            AppLog.e(tag, "chat not found", null)
            collector.emit(LinkInterceptorResult.Error)
            return
        }
        val entries = chat.data.history.entriesFor(message.source)
        // A non-null second value of the pair means an entry with that time is already loaded, so
        // no load request is needed.
        if (MessageLookup.findByTime(message.time, entries).second != null) {
            showChat(collector, deeplink, chat.id, message.time)
            return
        }
        // The message is not loaded yet
        collector.emit(LinkInterceptorResult.Progress)
        loadAndShowMessage(collector, deeplink, chat, message.time, message.source)
    }

    fun getChatService(): ChatService {
        return chatService.value
    }

    /**
     * Returns the whole link string only when externalCallback equals "1" exactly. For example,
     * "?externalCallback=1" returns the URI, while "=true" or a missing parameter gives null.
     */
    fun getExternalCallback(uri: Uri?): String? {
        if (uri != null) {
            // initializes the link helper
            linkHelper.value
            val param = uri.getQueryParameter("externalCallback")
            if (param == "1") {
                return uri.toString()
            }
        }
        return null
    }

    /**
     * The flow is cold, so each collection runs processLink again. onCompletion gets a non-null
     * cause for exceptions and for cancellation alike. It only logs the cause, which still reaches
     * the collector.
     */
    fun interceptLinks(deeplink: Uri): Flow<LinkInterceptorResult> {
        return flow { processLink(this@LinkInterceptor, this, deeplink) }.onCompletion { cause ->
            if (cause != null) {
                AppLog.e(tag, "link interception failed", cause)
            }
        }
    }

    /**
     * Starts a message load around messageTime, then suspends with no timeout until an event with
     * the same requestId arrives. Only then does it show the chat positioned at that time.
     */
    suspend fun loadAndShowMessage(
        collector: FlowCollector<LinkInterceptorResult>,
        uri: Uri,
        chat: Chat,
        messageTime: Long,
        source: MessageSource
    ) {
        val requestId = messageLoader.value.load(
            chat.id,
            chat.data.serverId,
            messageTime,
            chat.loadAnchor(messageTime, source),
            0L,
            source
        )
        // Wait until the requested messages are loaded
        messageEvents.value.events.filter { it.requestId == requestId }.first()
        showChat(collector, uri, chat.id, messageTime)
    }

    /**
     * Emits Progress, rewrites the max scheme to https, and resolves the trimmed URL. A missing
     * post still opens its chat, then reports the missing post, so two results are emitted for
     * that case.
     */
    suspend fun openChannelPost(collector: FlowCollector<LinkInterceptorResult>, link: DeepLinkData.ChannelPostLink) {
        collector.emit(LinkInterceptorResult.Progress)
        val url = normalizeScheme(Uri.parse(link.link)).toString().trim()
        when (val result = channelPostResolver.value.resolve(url)) {
            PostLinkErrors.brokenLink -> collector.emit(LinkInterceptorResult.ErrorBrokenLink)
            PostLinkErrors.privateChannel -> collector.emit(LinkInterceptorResult.ErrorPrivateChannel)
            PostLinkErrors.contentLevel -> collector.emit(LinkInterceptorResult.ContentLevelError)
            is PostMissing -> {
                collector.emit(LinkInterceptorResult.ShowChat(result.chatId, 0L))
                collector.emit(LinkInterceptorResult.ErrorPostNotFounded)
            }
            is PostFound -> collector.emit(
                LinkInterceptorResult.ShowChat(result.chatId, result.messageTime, true, result.postId, null)
            )
        }
    }

    suspend fun resolveUnknownFolder(collector: FlowCollector<LinkInterceptorResult>, folder: DeepLinkData.UnknownFolder) {
        val folderId = folder.folderId
        // Waits at most 3 seconds for the folder to appear. A timeout gives null, which becomes
        // UnknownFolderError.
        val found = withTimeoutOrNull(3.seconds) {
            folderRepository.value.awaitFolder(folderId)
        }
        if (found != null) {
            collector.emit(LinkInterceptorResult.OpenChatListInFolder(found.id))
        } else {
            collector.emit(LinkInterceptorResult.UnknownFolderError)
        }
    }

    fun normalizeScheme(uri: Uri): Uri {
        val scheme = uri.scheme
        // initializes the link helper
        linkHelper.value
        if (scheme.equals("max", ignoreCase = false)) {
            return uri.buildUpon().scheme("https").build()
        }
        return uri
    }

    /**
     * Asks the server what a link points to and waits at most 2 seconds for the reply. A timeout
     * opens the normalized link in the browser.
     */
    suspend fun showLinkInfo(collector: FlowCollector<LinkInterceptorResult>, data: DeepLinkData, uri: Uri) {
        collector.emit(LinkInterceptorResult.Progress)
        val link = normalizeScheme(uri)
        val requestId = linkInfoRequester.value.request(link.toString().trim())
        val info = withTimeoutOrNull(2.seconds) {
            linkInfoRequester.value.awaitInfo(requestId)
        }
        if (info == null) {
            collector.emit(LinkInterceptorResult.OpenBrowser(link))
            return
        }

        if (info is LinkInfoError) {
            AppLog.logger?.let { log ->
                val level = LogLevel.ERROR
                if (log.isLoggable(level)) {
                    log.log(level, tag, "link info error: ${info.message}", null)
                }
            }
            // A lookup error opens the browser, except for the UnknownContact, JoinLink and
            // StartWebAppLink variants, which have no useful web page and emit Error instead.
            if (data !is DeepLinkData.UnknownContact && data !is DeepLinkData.JoinLink &&
                data !is DeepLinkData.StartWebAppLink
            ) {
                collector.emit(LinkInterceptorResult.OpenBrowser(link))
            } else {
                collector.emit(LinkInterceptorResult.Error)
            }
        } else if (info is LinkInfoData) {
            // Fields are checked in priority order: contact, then sticker set, then call link,
            // then chat. If none is set, Error is emitted.
            val contactId = info.contact?.profile?.id ?: 0L
            val chatId = info.chatId
            val messageId = info.messageId
            val stickerSetId = info.stickerSetId
            val callLink = info.call?.link
            if (contactId > 0L) {
                // For a web app launch, the contact comes only from the local store. The current
                // user gets ItsYou, and a contact with the HAS_WEBAPP option opens the app with
                // the link's start parameter; anything else is an Error.
                if (data is DeepLinkData.StartWebAppLink) {
                    val startParam = data.startParam
                    val contact = contactStore.value.getContact(contactId, false)
                    if (contactId == currentUserProvider.value.userId()) {
                        collector.emit(LinkInterceptorResult.ItsYou)
                    } else if (contact != null && contact.data.profile.options.contains(ContactOption.HAS_WEBAPP)) {
                        collector.emit(LinkInterceptorResult.OpenWebApp(contactId, startParam))
                    } else {
                        collector.emit(LinkInterceptorResult.Error)
                    }
                } else {
                    showContactDialog(collector, link, contactId, info.startParam)
                }
            } else if (stickerSetId != null && stickerSetId > 0L) {
                collector.emit(LinkInterceptorResult.ShowStickerSet(stickerSetId))
            } else if (callLink != null && callLink.length != 0) {
                collector.emit(LinkInterceptorResult.ShowJoinCall(callLink))
            } else if (chatId != null && chatId != 0L) {
                if (messageId != null && messageId > 0L) {
                    // A chat plus a message opens the message, using 0 as the local id and the
                    // server's id as the server id.
                    openMessage(collector, link, chatId, 0L, messageId)
                } else {
                    showChat(collector, link, chatId, 0L)
                }
            } else {
                AppLog.e(tag, "link info failed", null)
                collector.emit(LinkInterceptorResult.Error)
            }
        }
    }

    /**
     * The self check runs before the null check, so the user's own id gives ItsYou even when
     * loading returns null. A contact that is missing, blocked or has a non-zero status shows as
     * removed. Non-bots open an existing dialog, or the profile when no dialog exists, unless a
     * start parameter forces the dialog to be created. Bots always get a dialog.
     */
    suspend fun showContactDialog(
        collector: FlowCollector<LinkInterceptorResult>,
        uri: Uri,
        contactId: Long,
        startParam: String?
    ) {
        val contact = contactLoader.value.load(contactId)
        if (contactId == currentUserProvider.value.userId()) {
            collector.emit(LinkInterceptorResult.ItsYou)
            return
        }
        if (contact == null) {
            collector.emit(LinkInterceptorResult.ShowContactRemoved)
            return
        }
        if (contact.status() != 0 || contact.isBlocked()) {
            collector.emit(LinkInterceptorResult.ShowContactRemoved)
            return
        }
        if (!contact.isBot()) {
            // A start parameter forces getOrCreateDialog. A failure here is logged and emits
            // Error.
            if (!startParam.isNullOrEmpty()) {
                val failure = runCatching {
                    val chat = getChatService().getOrCreateDialog(contactId)
                    collector.emit(LinkInterceptorResult.ShowContactDialog(chat.id, startParam, getExternalCallback(uri)))
                }.exceptionOrNull() ?: return
                AppLog.e(tag, "could not create dialog", failure)
                collector.emit(LinkInterceptorResult.Error)
                return
            }
            // Without a start parameter, no dialog is created. An existing dialog opens, otherwise
            // the contact profile is shown.
            val chat = getChatService().findDialog(contactId)
            if (chat != null) {
                collector.emit(LinkInterceptorResult.ShowContactDialog(chat.id, null, getExternalCallback(uri)))
                return
            }
            collector.emit(LinkInterceptorResult.ShowContact(contactId, getExternalCallback(uri)))
            return
        }

        // Bots get a dialog with the start parameter from the link
        val failure = runCatching {
            val chat = getChatService().getOrCreateDialog(contactId)
            var start = startParam
            if (start == null) {
                // A start parameter from the lookup takes precedence over the link's own "start"
                // query parameter. An empty query value is treated as absent.
                start = uri.getQueryParameter("start")
                if (start.isNullOrEmpty()) {
                    start = null
                }
            }
            collector.emit(LinkInterceptorResult.ShowContactDialog(chat.id, start, getExternalCallback(uri)))
        }.exceptionOrNull() ?: return
        AppLog.e(tag, "could not create dialog", failure)
        // Unlike the non-bot path, a failed dialog creation for a bot falls back to the contact
        // profile instead of Error.
        collector.emit(LinkInterceptorResult.ShowContact(contactId, getExternalCallback(uri)))
    }

    /**
     * Checks run in order: a missing chat gives Error, then content restriction, then membership.
     * The chat opens only after all of them pass, at messageTime when it is positive.
     */
    suspend fun showChat(collector: FlowCollector<LinkInterceptorResult>, uri: Uri, chatId: Long, messageTime: Long) {
        val chat = getChatService().getChat(chatId)
        if (chat == null) {
            AppLog.e(tag, "chat not found", null)
            collector.emit(LinkInterceptorResult.Error)
        } else if (featureFlags.value.isContentLevelEnabled() && chat.data.contentSettings.restricted &&
            !chat.isChannel() && accessChecker.value.isRestricted()
        ) {
            collector.emit(LinkInterceptorResult.ContentLevelError)
        } else if (!chat.isMember() && (!chat.isChannel() || !chat.isOpen())) {
            if (chat.isJoinable()) {
                val link = normalizeScheme(uri)
                AppLog.i(tag, "showPrivateChannelConfirm")
                collector.emit(LinkInterceptorResult.ConfirmJoin(chat.id, chat.title(), link.toString(), chat.isPrivate()))
            }
        } else if (messageTime > 0L) {
            AppLog.logger?.let { log ->
                val level = LogLevel.DEBUG
                if (log.isLoggable(level)) {
                    // messageTime.milliseconds logs the value as a Duration, not as a raw number.
                    log.log(level, tag, "showData: chatId=$chatId, messageTime=${messageTime.milliseconds}", null)
                }
            }
            collector.emit(LinkInterceptorResult.ShowChat(chat.id, messageTime, externalCallback = getExternalCallback(uri)))
        } else {
            collector.emit(LinkInterceptorResult.ShowChat(chat.id, externalCallback = getExternalCallback(uri)))
        }
    }
}
