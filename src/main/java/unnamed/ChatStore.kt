package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The chats loaded for lookups by id and by link; [loadChats] fills them from where the app keeps its chats. */
class ChatStore(private val messageStore: MessageStoreImpl) {
    val chats: MutableMap<Long, Chat> = ConcurrentHashMap()

    fun findChat(id: Long): Chat? = chats[id]

    fun loadChats() {
        for (chat in messageStore.chats()) {
            chats[chat.id] = chat
        }
    }
}

/** The app's chats and their messages: chats from the message store, messages from the local database. */
class ChatService(private val messageStore: MessageStoreImpl, private val database: LocalDatabase) {

    fun getChat(id: Long): Chat? = messageStore.getChat(id).state.value

    /** Finds a message by its local id, or when that is 0, by its server id within the chat. */
    fun findMessage(chatId: Long, messageId: Long, serverMessageId: Long): Message? =
        if (messageId != 0L) {
            database.messageDao.findById(messageId)
        } else {
            database.messageDao.findByServerId(chatId, serverMessageId)
        }

    fun findDialog(contactId: Long): Chat? = messageStore.chats().firstOrNull { it.data.dialogWith == contactId }

    /** Returns the dialog with the contact, and creates it under the next free chat id when there is none. */
    @Synchronized
    fun getOrCreateDialog(contactId: Long): Chat {
        findDialog(contactId)?.let { return it }
        val id = (messageStore.chats().maxOfOrNull { it.id } ?: 0L) + 1
        val dialog = Chat(id, ChatData(0L, "", dialogWith = contactId))
        messageStore.put(dialog)
        return dialog
    }
}
