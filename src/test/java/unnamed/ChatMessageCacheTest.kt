/*
 * Runs ChatMessageCache on in-memory database, store and server fakes, with account 7 as the
 * current user. The tests cover per-chat pending ids, batched message requests, fetching many
 * chats' last messages, and applying a last-message response.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatMessageCacheTest {
    private val me = 7L
    private val db = LocalDatabase()
    private val store = MessageStoreImpl()
    private val server = MessengerServer()
    private val pending = PendingMessageStore()
    private val cache = ChatMessageCache(
        lazyOf(RemoteApiClient(server)), lazyOf(store), lazyOf(ChatUpdater(store)), lazyOf(db),
        lazyOf(AccountProvider(Account(me))), lazyOf(SyncManager(db, store)), lazyOf(pending)
    )

    /** Chat [id] (server id 100 + id) whose last message [serverId] is in the database and on the server. */
    private fun chat(id: Long, serverId: Long, author: Long = 1, requestable: Boolean = true): Chat {
        val chat = Chat(id, ChatData(100 + id, "c$id"))
        // Time 5; the server holds the same message under chat 100 + id, so fetching it succeeds.
        val localId = db.messageDao.insert(id, serverId, 5, author, requestable = requestable)
        chat.lastMessage = LastMessage(db.messageDao.findById(localId)!!)
        store.put(chat)
        server.addMessage(100 + id, MessageInfo(serverId, 5, author))
        return chat
    }

    @Test
    fun pendingIdsPerChat() = runBlocking {
        assertTrue(cache.addPendingMessage(1, 5))
        assertFalse(cache.addPendingMessage(1, 5))
        cache.addPendingMessage(1, 6)
        cache.addPendingMessage(1, 7)
        // Removing 5 from {5, 6, 7} gives false, removing {6, 8} gives true, removing the last id
        // 7 gives true and drops the chat's entry, and later removals give false.
        assertFalse(cache.removePendingMessage(1, 5))
        assertTrue(cache.removePendingMessages(1, setOf(6, 8)))
        assertTrue(cache.removePendingMessage(1, 7))
        assertNull(cache.idsByChat.get(1))
        assertFalse(cache.removePendingMessages(1, setOf(7)))
    }

    @Test
    fun requestMessagesTakesOthersRequestableIdsOnceInBatchesOf50() = runBlocking {
        // 121 is our own, 122 is not requestable, 123 is already pending.
        for (id in 1L..123) db.messageDao.insert(1, id, id, if (id == 121L) me else 2, requestable = id != 122L)
        val batches = ArrayList<Set<Long>>()
        // Records each removeAll on chat 1's pending set as one batch.
        cache.idsByChat.put(1, object : HashSet<Long>() {
            override fun removeAll(elements: Collection<Long>) = super.removeAll(elements).also { batches += elements.toSet() }
        })
        cache.addPendingMessage(1, 123)
        cache.requestMessages(1, MessageQuery(1))
        // Dropping own 121, non-requestable 122 and pending 123 leaves ids 1 to 120, split into
        // batches of at most 50: 50, 50 and 20. The sizes are sorted because batch order is not
        // checked.
        assertEquals(listOf(20, 50, 50), batches.map { it.size }.sorted())
        assertEquals((1L..120).toSet(), batches.flatten().toSet())
        assertEquals(setOf(123L), cache.idsByChat.get(1))
    }

    @Test
    fun lastMessagesOfManyChatsFetchedAndAFailureLoggedAndCleared() = runBlocking {
        val logs = ArrayList<String>()
        // Captures each log line as its level followed by its message.
        AppLog.logger = object : Logger() {
            override fun log(level: LogLevel, tag: String, msg: String, throwable: Throwable?) {
                logs += "$level $msg"
            }
        }
        // Chat 11's last message is our own, chat 12's is not requestable, chat 13 is unknown to the server.
        val chats = (1L..12).map { chat(it, 1000 + it, if (it == 11L) me else 1, it != 12L) }
        // Chat 13 has message 1013 stored locally, but the server has none, so its fetch fails.
        store.put(Chat(13, ChatData(113, "c13")))
        db.messageDao.insert(13, 1013, 5, 1, requestable = true)
        val ids = LongIdSet()
        for (id in 1L..13) ids.add(id)
        cache.requestForChatsLastMessages(ids)
        AppLog.logger = Logger()
        // Fetched last messages stop being requestable; only chat 11, whose last message is our
        // own, stays requestable.
        for (chat in chats) assertEquals(chat.id == 11L, chat.lastMessage.message.isRequestable())
        assertEquals(10, logs.count { it.startsWith("DEBUG") })
        // The failure gives one warning naming server chat 113 and message 1013; the text from "
        // failed" on is cut off.
        assertEquals(listOf("WARN requestForChatsLastMessages for chat: 113 msg:1013"), logs.filter { it.startsWith("WARN") }.map { it.substringBefore(" failed") })
        // Pending sets are cleared for server chats 101 to 113, the failed one included.
        assertTrue((101L..113).all { cache.idsByChat.get(it) == null })
    }

    @Test
    fun applyLastMessageTakesOnlyTheChatsCurrentLastMessage() = runBlocking {
        val chat = chat(1, 1001)
        val id = chat.lastMessage.message.id
        pending.pendingIds.add(id)
        db.messageDao.insert(1, 1001, 5, 1)
        // 1002 is not chat 1's last message, so nothing changes; 1001 is, so it becomes not
        // requestable and leaves pending.
        cache.applyLastMessage(MessagesResponse(101, listOf(MessageInfo(1002, 6, 1))))
        assertTrue(chat.lastMessage.message.isRequestable() && id in pending.pendingIds)
        cache.applyLastMessage(MessagesResponse(101, listOf(MessageInfo(1001, 5, 1))))
        assertFalse(chat.lastMessage.message.isRequestable() || id in pending.pendingIds)
    }
}
