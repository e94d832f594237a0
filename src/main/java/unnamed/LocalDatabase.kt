/*
 * Keeps message rows in one SQLite table, which is in memory by default through
 * SQLiteDatabase.create(null). LocalDatabase makes the table and runs range queries. MessageDao
 * writes rows by chat and server id and turns cursors into Message objects through one shared
 * select and read pair.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/** The app's local database of messages, one table. */
class LocalDatabase(val db: SQLiteDatabase = SQLiteDatabase.create(null)) {

    /**
     * MessageDao only keeps db when it is built, so it can be made before init creates the table.
     */
    val messageDao = MessageDao(db)

    init {
        // UNIQUE (chat_id, server_id) is the key that insert matches on, so a chat holds each
        // server id once.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS messages (id INTEGER PRIMARY KEY AUTOINCREMENT, chat_id INTEGER NOT NULL, " +
                "server_id INTEGER NOT NULL, time INTEGER NOT NULL, author_id INTEGER NOT NULL, kind INTEGER NOT NULL, " +
                "source INTEGER NOT NULL, requestable INTEGER NOT NULL, UNIQUE (chat_id, server_id))"
        )
    }

    /**
     * Both time bounds are inclusive and rows come oldest first; MessageQuery's defaults, 0 and
     * Long.MAX_VALUE, return the whole chat.
     */
    fun queryMessages(query: MessageQuery): List<Message> =
        messageDao.select(
            "chat_id = ? AND time >= ? AND time <= ?",
            arrayOf(query.chatId.toString(), query.fromTime.toString(), query.toTime.toString()),
            "time", null
        )
}

class MessageDao(private val db: SQLiteDatabase) {

    /** Inserts a message, or replaces the row with the same chat and server id. Returns the local id. */
    fun insert(
        chatId: Long, serverId: Long, time: Long, authorId: Long,
        kind: MessageKind = MessageKind.REGULAR, source: MessageSource = MessageSource.CHAT, requestable: Boolean = false
    ): Long {
        val values = ContentValues()
        values.put("chat_id", chatId)
        values.put("server_id", serverId)
        values.put("time", time)
        values.put("author_id", authorId)
        // Kind and source are kept as ordinals that read turns back through values(), so the enum
        // order fixes what stored rows mean.
        values.put("kind", kind.ordinal)
        values.put("source", source.ordinal)
        values.put("requestable", if (requestable) 1 else 0)
        // Updating first keeps the row and its local id when the server id is already stored; the
        // unique pair lets at most one row match.
        val updated = db.update("messages", values, "chat_id = ? AND server_id = ?", arrayOf(chatId.toString(), serverId.toString()))
        if (updated > 0) {
            // update gives only a count, so the local id is read back.
            return findByServerId(chatId, serverId)!!.id
        }
        return db.insertOrThrow("messages", null, values)
    }

    /**
     * Among rows with equal times, the one with the higher local id comes first.
     */
    fun findLastMessage(chatId: Long, kind: MessageKind): Message? =
        select("chat_id = ? AND kind = ?", arrayOf(chatId.toString(), kind.ordinal.toString()), "time DESC, id DESC", "1")
            .firstOrNull()

    fun findById(id: Long): Message? = select("id = ?", arrayOf(id.toString()), null, "1").firstOrNull()

    fun findByServerId(chatId: Long, serverId: Long): Message? =
        select("chat_id = ? AND server_id = ?", arrayOf(chatId.toString(), serverId.toString()), null, "1").firstOrNull()

    internal fun select(where: String, args: Array<String>, orderBy: String?, limit: String?): List<Message> {
        // The column order is what read's indices 0 to 7 expect.
        val columns = arrayOf("id", "chat_id", "server_id", "time", "author_id", "kind", "source", "requestable")
        // use closes the cursor when the block returns or throws.
        db.query("messages", columns, where, args, null, null, orderBy, limit).use { cursor ->
            val result = ArrayList<Message>()
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
            return result
        }
    }

    private fun read(c: Cursor) = Message(
        c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4),
        MessageKind.values()[c.getInt(5)], MessageSource.values()[c.getInt(6)], c.getInt(7) != 0
    )
}
