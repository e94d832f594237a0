package unnamed

/** Changes the chats of the store. */
class ChatUpdater(private val messageStore: MessageStoreImpl) {

    /**
     * Makes [message] the last message of the chat with the local id [chatId] if it is newer than the one
     * the chat has; [force] sets it anyway, as for a fresh copy of the same message.
     */
    fun setLastMessage(chatId: Long, message: Message, force: Boolean) {
        val chat = messageStore.getChat(chatId).state.value ?: return
        if (force || message.time > chat.lastMessage.message.time) {
            chat.lastMessage = LastMessage(message)
        }
    }
}
