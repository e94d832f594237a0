package unnamed

/** The local ids of the messages that still wait to be loaded from the server. */
class PendingMessageStore {
    val pendingIds = HashSet<Long>()
}
