package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** Asks the server what a link points to; the answer is a LinkInfoData. */
class LinkInfoRequest(val link: String)

/** The server's answer about a link, or the failure of the request. */
sealed class LinkInfo

class LinkInfoError(val message: String?) : LinkInfo()

class CallInfo(val link: String?)

/** What a link points to: a contact (with the start parameter the link carries), a sticker set, a call, or a chat and a message in it. */
class LinkInfoData(
    val contact: ContactData? = null,
    val chatId: Long? = null,
    val messageId: Long? = null,
    val stickerSetId: Long? = null,
    val call: CallInfo? = null,
    val startParam: String? = null
) : LinkInfo()

/** Sends link-info requests to the server; each answer is kept under its request id until it is awaited. */
class LinkInfoRequester(private val api: RemoteApiClient, dispatchers: DispatcherProvider) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io())
    private val lastId = AtomicLong()
    private val pending = ConcurrentHashMap<Long, Deferred<LinkInfo>>()

    fun request(link: String): Long {
        val id = lastId.incrementAndGet()
        pending[id] = scope.async {
            try {
                api.request(LinkInfoRequest(link)) as LinkInfoData
            } catch (e: Exception) {
                LinkInfoError(e.message)
            }
        }
        return id
    }

    suspend fun awaitInfo(id: Long): LinkInfo = try {
        pending.getValue(id).await()
    } finally {
        pending.remove(id)
    }
}
