package unnamed

/** Brings what the server sends into the local database. */
class SyncManager(private val localDatabase: LocalDatabase, private val messageStore: MessageStoreImpl) {

    /**
     * Stores the messages of [response] in the chat's local rows as fetched, so they are no longer
     * requestable. [chatId] is the chat's server id, as in the request; the messages [ids] were asked for.
     */
    fun applyResponse(response: MessagesResponse, chatId: Long, ids: List<Long>, requestId: Long) {
        val chat = messageStore.loadChat(chatId) ?: return
        for (message in response.messages) {
            localDatabase.messageDao.insert(chat.id, message.id, message.time, message.authorId)
        }
    }
}
