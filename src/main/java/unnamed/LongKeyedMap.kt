package unnamed

/** A map keyed by primitive-like Long ids, such as chat ids. */
class LongKeyedMap<V> {
    private val map = HashMap<Long, V>()

    fun get(key: Long): V? = map[key]

    fun put(key: Long, value: V) {
        map[key] = value
    }

    fun remove(key: Long): V? = map.remove(key)
}
