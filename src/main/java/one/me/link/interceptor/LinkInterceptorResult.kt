/*
 * The sealed class lists the outcomes a link interception can end in. The data objects carry
 * nothing, and the data classes carry the ids, uri, link or title needed to act on the result.
 * Because the class is sealed, a when over it with no else branch stops compiling once a new
 * subtype is added, until that subtype is handled.
 */
package one.me.link.interceptor

import android.net.Uri

/** What the app does with an intercepted link. */
sealed class LinkInterceptorResult {
    /**
     * Each data object is a single instance, and its toString is its bare name, so a printed
     * result reads as, for example, OpenApp.
     */
    data object OpenApp : LinkInterceptorResult()
    data object Error : LinkInterceptorResult()
    data object Progress : LinkInterceptorResult()
    data object ErrorBrokenLink : LinkInterceptorResult()
    data object ErrorPrivateChannel : LinkInterceptorResult()
    data object ContentLevelError : LinkInterceptorResult()
    data object ErrorPostNotFounded : LinkInterceptorResult()
    data object UnknownFolderError : LinkInterceptorResult()
    data object ItsYou : LinkInterceptorResult()
    data object ShowContactRemoved : LinkInterceptorResult()

    /**
     * Data classes compare by their fields, so two results with equal values are equal.
     */
    data class OpenCurrent(val externalCallback: String?) : LinkInterceptorResult()
    data class InternalNavigation(val uri: Uri, val externalCallback: String?) : LinkInterceptorResult()
    data class OpenBrowser(val uri: Uri) : LinkInterceptorResult()
    data class ShowJoinCall(val link: String) : LinkInterceptorResult()
    data class OpenChatListInFolder(val folderId: String) : LinkInterceptorResult()
    data class ShowStickerSet(val stickerSetId: Long) : LinkInterceptorResult()

    /** Opens the chat, at [messageTime] when it is set; [post] marks the channel post [postId] as the target. */
    data class ShowChat(
        val chatId: Long,
        val messageTime: Long = 0L,
        val post: Boolean = false,
        val postId: Long = 0L,
        val externalCallback: String? = null
    ) : LinkInterceptorResult()

    /**
     * Here startParam cannot be null, while in ShowContactDialog it can.
     */
    data class OpenWebApp(val contactId: Long, val startParam: String) : LinkInterceptorResult()
    data class ShowContactDialog(val chatId: Long, val startParam: String?, val externalCallback: String?) :
        LinkInterceptorResult()
    data class ShowContact(val contactId: Long, val externalCallback: String?) : LinkInterceptorResult()
    data class ConfirmJoin(val chatId: Long, val title: String, val link: String, val isPrivate: Boolean) :
        LinkInterceptorResult()
}
