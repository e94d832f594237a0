package unnamed

/**
 * Open-addressing slots of Long keys. Each slot has a tag byte in [metadata], 8 to a Long, slot `i` at
 * bits `8 * (i and 7)` of `metadata[i ushr 3]`: below 0x80 (the low 7 hash bits) for a full slot,
 * EMPTY 0x80 for a free one. The capacity is 0 or 7, 15, 31 and so on; the byte at index capacity is the
 * SENTINEL 0xFF, and the last Long holds copies of the tags of slots 0-6 and one EMPTY byte.
 */
abstract class LongSlots {
    var metadata = longArrayOf(EMPTY_GROUP xor 0x7FL, -1L)
        private set

    /** The number of keys. */
    var size = 0
        private set

    protected var capacity = 0
        private set

    protected var slotKeys = LongArray(0)
        private set

    /** Moves the other arrays of the subclass to [capacity] slots; `moves[old]` is the new slot or -1. */
    protected abstract fun resized(capacity: Int, moves: IntArray)

    /** Returns the slot of [key], taking a free slot for a new key. */
    protected fun slotOf(key: Long): Int {
        val hash = key.hashCode() * -862048943
        var slot = if (capacity == 0) -1 else probe(key, hash)
        if (slot < 0) {
            if ((size + 1) * 8 > capacity * 7) {
                grow()
                slot = probe(key, hash)
            }
            slot = slot.inv()
            setTag(slot, (hash and 0x7F).toLong())
            slotKeys[slot] = key
            size++
        }
        return slot
    }

    /** Gives the full slot of [key], or the inverse of the empty slot where it would go. */
    private fun probe(key: Long, hash: Int): Int {
        var slot = (hash ushr 7) and capacity
        while (true) {
            val tag = tagAt(metadata, slot)
            if (tag == EMPTY) {
                return slot.inv()
            }
            if (tag < 0x80L && slotKeys[slot] == key) {
                return slot
            }
            slot = (slot + 1) and capacity
        }
    }

    protected fun grow() {
        val oldKeys = slotKeys
        val oldMetadata = metadata
        capacity = if (capacity == 0) 7 else capacity * 2 + 1
        metadata = LongArray((capacity + 1) / 8 + 1) { EMPTY_GROUP }
        setTag(capacity, 0xFFL)
        slotKeys = LongArray(capacity)
        size = 0
        val moves = IntArray(oldKeys.size) { old ->
            if (tagAt(oldMetadata, old) < 0x80L) slotOf(oldKeys[old]) else -1
        }
        resized(capacity, moves)
    }

    private fun tagAt(metadata: LongArray, index: Int): Long = (metadata[index ushr 3] ushr ((index and 7) shl 3)) and 0xFFL

    private fun setTag(index: Int, tag: Long) {
        write(index, tag)
        if (index < 7) {
            write(capacity + 1 + index, tag)
        }
    }

    private fun write(index: Int, tag: Long) {
        val shift = (index and 7) shl 3
        metadata[index ushr 3] = metadata[index ushr 3] and (0xFFL shl shift).inv() or (tag shl shift)
    }

    companion object {
        private const val EMPTY = 0x80L
        const val EMPTY_GROUP = -0x7F7F7F7F7F7F7F80L // 0x8080808080808080
    }
}

/** A set of ids, such as chat ids. */
class LongIdSet : LongSlots() {
    val elements: LongArray
        get() = slotKeys

    /** Returns false if the set already holds [element]. */
    fun add(element: Long): Boolean {
        val before = size
        slotOf(element)
        return size > before
    }

    override fun resized(capacity: Int, moves: IntArray) {}
}

/** A map from id to id, such as a chat's server id to a message's server id. */
class LongPairMap(initialCapacity: Int?) : LongSlots() {
    val keys: LongArray
        get() = slotKeys

    var values = LongArray(0)
        private set

    init {
        // Room for that many entries without growing; null starts empty.
        while (initialCapacity != null && initialCapacity * 8 > capacity * 7) {
            grow()
        }
    }

    /** Sets the value of [key], replacing the one it had. */
    fun put(key: Long, value: Long) {
        val slot = slotOf(key)
        values[slot] = value
    }

    override fun resized(capacity: Int, moves: IntArray) {
        val old = values
        values = LongArray(capacity)
        moves.forEachIndexed { slot, moved ->
            if (moved >= 0) {
                values[moved] = old[slot]
            }
        }
    }
}
