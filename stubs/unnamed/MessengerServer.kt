/*
 * Stand-in for the messenger server, which cannot be had here. It holds the data that a caller puts
 * into it and answers the requests that the app's RemoteApiClient sends, in process, from that data.
 * A failed request throws. [latencyMillis] delays each answer, as a slow network would.
 */
package unnamed

import android.net.Uri

class MessengerServer : ServerConnection {
    private val messages = HashMap<Long, MutableList<MessageInfo>>()
    private val contacts = HashMap<Long, ContactData>()
    private val links = HashMap<String, LinkInfoData>()
    private val channels = ArrayList<Channel>()

    /** A channel with its link and its posts (post id to time); answers name it by [chatId], the app's chat id. */
    class Channel(
        val chatId: Long,
        val link: String,
        val posts: Map<Long, Long> = emptyMap(),
        val isPrivate: Boolean = false,
        val restricted: Boolean = false
    )

    @Volatile
    var latencyMillis = 0L

    @Synchronized
    fun addMessage(chatServerId: Long, message: MessageInfo) {
        messages.getOrPut(chatServerId) { ArrayList() }.add(message)
    }

    @Synchronized
    fun addContact(contact: ContactData) {
        contacts[contact.profile.id] = contact
    }

    /** A link that the server has issued, with what it points to. */
    @Synchronized
    fun addLink(link: String, info: LinkInfoData) {
        links[link] = info
    }

    @Synchronized
    fun addChannel(channel: Channel) {
        channels.add(channel)
    }

    override fun send(request: Any): Any {
        Thread.sleep(latencyMillis)
        return answer(request)
    }

    @Synchronized
    private fun answer(request: Any): Any = when (request) {
        is ChatMessagesRequest -> MessagesResponse(request.chatId, messagesOf(request.chatId).filter { it.id in request.ids })
        is ChatHistoryRequest -> {
            val range = messagesOf(request.chatId).filter { it.time in request.fromTime..request.toTime }.sortedBy { it.time }
            MessagesResponse(request.chatId, if (request.limit > 0) range.takeLast(request.limit.toInt()) else range)
        }
        is ContactsRequest -> ContactsResponse(request.ids.mapNotNull { contacts[it] })
        is LinkInfoRequest -> links[request.link] ?: throw IllegalStateException("link.not.found ${request.link}")
        is ChannelPostRequest -> channelPost(request.link)
        else -> throw IllegalArgumentException("unknown request ${request.javaClass.name}")
    }

    private fun messagesOf(chatServerId: Long): List<MessageInfo> =
        messages[chatServerId] ?: throw IllegalStateException("chat.not.found $chatServerId")

    /** A post link is the channel's link, or `/c/<chat id>`, followed by the post id. */
    private fun channelPost(link: String): PostLinkResult {
        val channelLink = link.substringBeforeLast('/')
        val postId = Uri.parse(link).lastPathSegment?.toLongOrNull()
        val channel = channels.firstOrNull { it.link == channelLink || Uri.parse(channelLink).path == "/c/${it.chatId}" }
        return when {
            channel == null || postId == null -> PostLinkErrors.brokenLink
            channel.isPrivate -> PostLinkErrors.privateChannel
            channel.restricted -> PostLinkErrors.contentLevel
            else -> channel.posts[postId]?.let { PostFound(channel.chatId, it, postId) } ?: PostMissing(channel.chatId)
        }
    }
}
