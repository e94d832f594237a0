package unnamed

enum class MessageKind { REGULAR }

/** Where a message was loaded from; each source has its own loaded history in a chat. */
enum class MessageSource { CHAT }

/** A message row of the local database. A requestable message still has to be fetched from the server. */
class Message(
    val id: Long,
    val chatId: Long,
    val serverId: Long,
    val time: Long,
    private val author: Long,
    val kind: MessageKind = MessageKind.REGULAR,
    val source: MessageSource = MessageSource.CHAT,
    private val requestable: Boolean = false
) {
    fun authorId(): Long = author

    fun isRequestable(): Boolean = requestable
}

/** A message as the server sends it: `id` is the server id. */
class MessageInfo(val id: Long, val time: Long, val authorId: Long)

/** The messages of one chat within a time range. */
class MessageQuery(val chatId: Long, val fromTime: Long = 0L, val toTime: Long = Long.MAX_VALUE)
