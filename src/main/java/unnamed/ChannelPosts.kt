package unnamed

import kotlinx.coroutines.withContext

/** Asks the server for the channel post that a link names; the answer is a PostLinkResult. */
class ChannelPostRequest(val link: String)

/** The server's answer about a channel-post link. */
interface PostLinkResult

/** The link leads to no channel, the channel is private, or its content level bars the user. */
enum class PostLinkErrors : PostLinkResult { brokenLink, privateChannel, contentLevel }

/** The channel is there, the post is not. */
class PostMissing(val chatId: Long) : PostLinkResult

class PostFound(val chatId: Long, val messageTime: Long, val postId: Long) : PostLinkResult

class ChannelPostResolver(private val api: RemoteApiClient, private val dispatchers: DispatcherProvider) {
    suspend fun resolve(link: String): PostLinkResult =
        withContext(dispatchers.io()) { api.request(ChannelPostRequest(link)) as PostLinkResult }
}
