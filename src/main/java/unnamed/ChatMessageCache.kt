/*
 * Tracks, per chat, which message server ids already have a request outstanding, so that the same
 * message is not requested twice at once. The add and remove functions change the shared idsByChat
 * map only while holding the mutex, and addPendingMessage returns false for an id that is already
 * pending, which callers use as a filter. requestMessages picks local messages that are
 * requestable, were written by someone else and were newly marked pending, then handles them in
 * batches. requestForChatsLastMessages collects each requested chat's last regular message and
 * fetches it from the remote API, passing the response to the sync manager and to
 * applyLastMessage. Its finally block releases each fetched pending id, whether the fetch
 * succeeded or failed.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChatMessageCache(
    val remoteApi: LazyValue<RemoteApi>,
    val messageStore: LazyValue<MessageStore>,
    val chatUpdater: LazyValue<ChatUpdater>,
    val localDatabase: LazyValue<LocalDatabase>,
    val accountProvider: LazyValue<AccountProvider>,
    val syncManager: LazyValue<SyncManager>,
    val pendingStore: LazyValue<PendingMessageStore>
)
{
    /**
     * Maps a chat id to the message server ids currently pending for it; an entry is dropped as
     * soon as its set becomes empty, so no empty sets stay in the map.
     */
    val idsByChat = LongKeyedMap<HashSet<Long>>()
    /**
     * Guards every read and write of idsByChat, because the HashSet values are not safe for
     * concurrent use.
     */
    val mutex = Mutex()
    val logTag = ChatMessageCache::class.java.name

    suspend fun removePendingMessages(chatId: Long, messagesIds: Set<Long>): Boolean {
        mutex.withLock {
            // A chat with no pending set means nothing can be removed, so this returns false.
            val messageIds = idsByChat.get(chatId) ?: return false

            // True when at least one of the given ids was pending; ids that were not pending are
            // ignored.
            val removed = messageIds.removeAll(messagesIds)

            if (messageIds.isEmpty()) {
                idsByChat.remove(chatId)
            }

            return removed
        }
    }

    suspend fun addPendingMessage(chatId: Long, messageId: Long): Boolean {
        mutex.withLock {
            // The set is created and stored on first use, so the first id added for a chat always
            // succeeds.
            val messageIds = idsByChat.get(chatId) ?: HashSet<Long>().also { idsByChat.put(chatId, it) }

            // False for an id already pending, which tells the caller that a request for it is
            // already running.
            return messageIds.add(messageId)
        }
    }

    // Returns true only when the id was removed and no pending ids are left for the chat
    suspend fun removePendingMessage(chatId: Long, messageId: Long): Boolean {
        mutex.withLock {
            val messageIds = idsByChat.get(chatId)

            // The && chain stops early, so a missing set or an id that was not pending leaves the
            // map unchanged.
            if (messageIds != null && messageIds.remove(messageId) && messageIds.isEmpty()) {
                idsByChat.remove(chatId)
                return true
            }

            return false
        }
    }

    suspend fun requestMessages(chatId: Long, query: MessageQuery) {
        // Messages written by the current account are skipped below.
        val ourId = accountProvider.value.currentAccount().userId

        val messageIds = localDatabase.value
            .queryMessages(query).mapNotNull { message ->
                if (!message.isRequestable()) {
                    return@mapNotNull null
                }

                if (message.authorId() == ourId) {
                    return@mapNotNull null
                }

                // A false result means the message is already pending, so it is left out and not
                // registered twice.
                if (!addPendingMessage(chatId, message.serverId)) {
                    return@mapNotNull null
                }

                return@mapNotNull message.serverId
            }

        if (messageIds.isEmpty()) {
            return
        }

        // Splits the ids into batches of up to 50, for example 120 ids become batches of 50, 50
        // and 20. Each batch's job removes that batch from the pending set, and every job is
        // joined before the function returns.
        messageIds.chunked(50).map { ids ->
            launchJob {
                removePendingMessages(chatId, ids.toSet())
            }
        }.forEach { job ->
            job.join()
        }
    }

    suspend fun requestForChatsLastMessages(request: LongIdSet) {
        val ourId = accountProvider.value.currentAccount().userId

        val messageIds = LongPairMap(null)

        // Slots are stored in groups of 8; a metadata byte below 0x80 marks an occupied slot,
        // and EMPTY_GROUP (0x8080808080808080) flags a group without any occupied slot
        val elements = request.elements
        val metadata = request.metadata
        // The last metadata word is not scanned as a group, so groups run from 0 to size - 2.
        val lastGroup = metadata.size - 2
        for (group in 0..lastGroup) {
            var slots = metadata[group]
            if ((slots.inv() shl 7 and slots and LongSlots.EMPTY_GROUP) != LongSlots.EMPTY_GROUP) {
                // Gives 8 for groups before the last. For the last group, (0).inv() is -1 and -1
                // ushr 31 is 1, so count is 7.
                val count = 8 - (group - lastGroup).inv().ushr(31)
                for (index in 0 until count) {
                    if ((slots and 0xFFL) < 0x80L) {
                        // The slot index is group * 8 + index, for example group 2, index 5 gives
                        // slot 21.
                        val id = elements[(group shl 3) + index]

                        val message = localDatabase.value.messageDao.findLastMessage(id, MessageKind.REGULAR)

                        if (message != null && message.isRequestable() && message.authorId() != ourId) {
                            val chat = (messageStore.value as MessageStoreImpl).getChat(message.chatId).state.value

                            if (chat != null) {
                                val chatServerId = chat.data.serverId

                                // Pending ids here are keyed by the chat's server id, which is
                                // also the chatId key that removePendingMessage uses later.
                                if (addPendingMessage(chatServerId, message.serverId)) {
                                    messageIds.put(chatServerId, message.serverId)
                                }
                            }
                        }
                    }
                    // Moves the next slot's metadata byte into the low 8 bits for the check above.
                    slots = slots shr 8
                }
                // Only the last group has a count other than 8, so this ends the scan after it.
                if (count != 8) {
                    break
                }
            }
        }

        if (messageIds.size == 0) {
            return
        }

        val chatIds = messageIds.keys
        val lastIds = messageIds.values
        val pairMetadata = messageIds.metadata
        val lastPairGroup = pairMetadata.size - 2
        for (group in 0..lastPairGroup) {
            var slots = pairMetadata[group]
            if ((slots.inv() shl 7 and slots and LongSlots.EMPTY_GROUP) != LongSlots.EMPTY_GROUP) {
                val count = 8 - (group - lastPairGroup).inv().ushr(31)
                for (index in 0 until count) {
                    if ((slots and 0xFFL) < 0x80L) {
                        val slot = (group shl 3) + index
                        val chatId = chatIds[slot]
                        val messageId = lastIds[slot]
                        val ids = listOf(messageId)

                        try {
                            val response = (remoteApi.value as RemoteApiClient).request(
                                ChatMessagesRequest(4, chatId, ids)
                            ) as MessagesResponse

                            syncManager.value.applyResponse(response, chatId, ids, -1L)

                            applyLastMessage(response)

                            val logger = AppLog.logger
                            if (logger != null && logger.isLoggable(LogLevel.DEBUG)) {
                                logger.log(
                                    LogLevel.DEBUG,
                                    logTag,
                                    "requestForChatsLastMessages for chat: $chatId msg:$messageId success",
                                    null
                                )
                            }
                        } catch (e: Throwable) {
                            // Cancellation is rethrown so the coroutine still stops; every other
                            // failure is only logged.
                            if (e is CancellationException) throw e
                            AppLog.w(
                                logTag,
                                "requestForChatsLastMessages for chat: $chatId msg:$messageId failed with $e",
                                e
                            )
                        } finally {
                            // Runs after success, failure and cancellation alike, so the id never
                            // stays pending.
                            removePendingMessage(chatId, messageId)
                        }
                    }
                    slots = slots shr 8
                }
                if (count != 8) {
                    break
                }
            }
        }
    }

    suspend fun applyLastMessage(response: MessagesResponse) {
        val chat = (messageStore.value as MessageStoreImpl).loadChat(response.chatId) ?: return

        val chatId = chat.id

        // Returns unless the response contains the chat's current last message.
        response.messages.find { messageInfo ->
            messageInfo.id == chat.lastMessage.message.serverId
        } ?: return

        val message = localDatabase.value.messageDao.findLastMessage(chatId, MessageKind.REGULAR) ?: return

        // Drops the local message id from pendingStore before it is set as the chat's last
        // message.
        pendingStore.value.pendingIds.remove(message.id)

        chatUpdater.value.setLastMessage(
            chatId,
            message,
            true
        )
    }
}
