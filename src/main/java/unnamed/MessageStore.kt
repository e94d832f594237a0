package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

interface MessageStore

/** A chat slot of the store; its state is null until the chat is known. */
class ChatHolder(val state: MutableStateFlow<Chat?>)

/** The chats that the app has, by local id. */
class MessageStoreImpl : MessageStore {
    private val holders = ConcurrentHashMap<Long, ChatHolder>()

    fun getChat(id: Long): ChatHolder = holders.getOrPut(id) { ChatHolder(MutableStateFlow(null)) }

    fun put(chat: Chat) {
        getChat(chat.id).state.value = chat
    }

    fun chats(): List<Chat> = holders.values.mapNotNull { it.state.value }

    /** Finds a chat by the server id that the server's answers carry. */
    fun loadChat(serverId: Long): Chat? = chats().firstOrNull { it.data.serverId == serverId }
}
