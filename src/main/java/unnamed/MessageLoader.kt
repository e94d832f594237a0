package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicLong

/** Asks for the messages of the chat with the server id `chatId` from `fromTime` to `toTime`, the last `limit` of them (0: all). */
class ChatHistoryRequest(val chatId: Long, val fromTime: Long, val toTime: Long, val limit: Long)

/** A history load of the chat has ended. */
class MessageEvent(val requestId: Long, val chatId: Long)

/**
 * The ends of history loads. The last [REPLAY] events are replayed to a new collector, since a caller
 * starts collecting only after its load has returned.
 */
class MessageEvents {
    private val flow = MutableSharedFlow<MessageEvent>(replay = REPLAY)

    val events: Flow<MessageEvent> = flow

    suspend fun emit(event: MessageEvent) = flow.emit(event)

    companion object {
        const val REPLAY = 64
    }
}

/** Loads chat history from the server into the local database and the chat's loaded history. */
class MessageLoader(
    private val api: RemoteApiClient,
    private val database: LocalDatabase,
    private val messageStore: MessageStoreImpl,
    private val messageEvents: MessageEvents,
    private val dispatchers: DispatcherProvider
) {
    private val lastId = AtomicLong()

    /** Loads the messages from [fromTime] to [toTime]; returns the request id of the event that ends the load. */
    suspend fun load(chatId: Long, chatServerId: Long, toTime: Long, fromTime: Long, limit: Long, source: MessageSource): Long {
        val requestId = lastId.incrementAndGet()
        val messages = withContext(dispatchers.io()) {
            val response = api.request(ChatHistoryRequest(chatServerId, fromTime, toTime, limit)) as MessagesResponse
            response.messages.map { info ->
                val id = database.messageDao.insert(chatId, info.id, info.time, info.authorId, source = source)
                Message(id, chatId, info.id, info.time, info.authorId, source = source)
            }
        }
        messageStore.getChat(chatId).state.value?.data?.history?.add(source, messages)
        messageEvents.emit(MessageEvent(requestId, chatId))
        return requestId
    }
}

object MessageLookup {
    /** Where [time] is in the entries sorted by time: the index of an entry at that time and the entry, or the index where one would go and null. */
    fun findByTime(time: Long, entries: List<Message>): Pair<Int, Message?> {
        val index = entries.binarySearchBy(time) { it.time }
        return if (index >= 0) index to entries[index] else (-index - 1) to null
    }
}
