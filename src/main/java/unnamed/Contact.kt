package unnamed

import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

enum class ContactOption { HAS_WEBAPP }

/** A user's public profile: [id] is the user's server id, [link] the profile link. */
class Profile(val id: Long, val link: String? = null, val options: Set<ContactOption> = emptySet())

/** A contact as the server sends it. A non-zero [status] marks a removed account. */
class ContactData(val profile: Profile, val status: Int = 0, val blocked: Boolean = false, val bot: Boolean = false)

class Contact(val data: ContactData) {
    fun serverId(): Long = data.profile.id

    fun status(): Int = data.status

    fun isBlocked(): Boolean = data.blocked

    fun isBot(): Boolean = data.bot
}

/** Asks for the contacts with the server ids `ids`; the answer is a ContactsResponse. */
class ContactsRequest(val ids: List<Long>)

class ContactsResponse(val contacts: List<ContactData>)

/** The contacts the app holds, by server id. */
class ContactStore(private val api: RemoteApiClient) {
    val contacts: MutableMap<Long, Contact> = ConcurrentHashMap()

    fun put(contact: Contact) {
        contacts[contact.serverId()] = contact
    }

    /** The held contact; when none is held and [load] is set, the server is asked and its answer is held. */
    fun getContact(id: Long, load: Boolean): Contact? {
        contacts[id]?.let { return it }
        if (!load) return null
        val response = api.request(ContactsRequest(listOf(id))) as ContactsResponse
        return response.contacts.firstOrNull()?.let { Contact(it) }?.also { put(it) }
    }
}

/** Loads a contact from the store, or from the server when the store does not hold it. */
class ContactLoader(private val store: ContactStore, private val dispatchers: DispatcherProvider) {
    suspend fun load(id: Long): Contact? = withContext(dispatchers.io()) { store.getContact(id, true) }
}
