package unnamed

/**
 * A chat as the app knows it. A dialog names the contact it is with in [dialogWith] (0 for other
 * chats); [link] is the chat's public or invite link, by which it can be joined; an open channel
 * can be read without being a member.
 */
class ChatData(
    val serverId: Long,
    val title: String,
    val channel: Boolean = false,
    val link: String? = null,
    val member: Boolean = true,
    val open: Boolean = false,
    val dialogWith: Long = 0L,
    val contentSettings: ContentSettings = ContentSettings(),
    val history: ChatHistory = ChatHistory()
)

/** A chat whose content is restricted by content level. */
class ContentSettings(val restricted: Boolean = false)

/** The messages of a chat loaded so far, for each source, sorted by time. */
class ChatHistory {
    private val entries = HashMap<MessageSource, List<Message>>()

    @Synchronized
    fun entriesFor(source: MessageSource): List<Message> = entries[source] ?: emptyList()

    @Synchronized
    fun add(source: MessageSource, messages: List<Message>) {
        val loaded = entriesFor(source).filter { old -> messages.none { it.id == old.id } }
        entries[source] = (loaded + messages).sortedBy { it.time }
    }
}

class LastMessage(val message: Message) {
    companion object {
        /** A chat without a known last message; no server message has id 0. */
        val NONE = LastMessage(Message(0L, 0L, 0L, 0L, 0L))
    }
}

class Chat(val id: Long, val data: ChatData, var lastMessage: LastMessage = LastMessage.NONE) {
    fun title(): String = data.title

    fun isChannel(): Boolean = data.channel

    fun isMember(): Boolean = data.member

    fun isOpen(): Boolean = data.open

    fun isPrivate(): Boolean = !data.open

    fun isJoinable(): Boolean = data.link != null

    /** The time of the last loaded message before [time], from which a load up to [time] starts; 0 if none. */
    fun loadAnchor(time: Long, source: MessageSource): Long {
        val entries = data.history.entriesFor(source)
        return entries.getOrNull(MessageLookup.findByTime(time, entries).first - 1)?.time ?: 0L
    }
}
