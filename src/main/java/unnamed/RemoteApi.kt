package unnamed

/** The app's side of the server link; RemoteApiClient is the one implementation. */
interface RemoteApi

/** How the client reaches the messenger server: one request in, its answer out. A failed request throws. */
interface ServerConnection {
    fun send(request: Any): Any
}

/** The app's one client of the messenger server. */
class RemoteApiClient(private val connection: ServerConnection) : RemoteApi {
    fun request(request: Any): Any = connection.send(request)
}

/** Asks for the messages `ids` (server ids) of the chat with the server id `chatId`. */
class ChatMessagesRequest(val type: Int, val chatId: Long, val ids: List<Long>)

class MessagesResponse(val chatId: Long, val messages: List<MessageInfo>)
