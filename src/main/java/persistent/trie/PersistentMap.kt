package persistent.trie

/** A map that is never changed: put and remove give a new map and leave this one as it is. */
class PersistentMap<K, V> private constructor(private val contents: Map<K, V>) : Map<K, V> by contents {

    fun put(key: K, value: V): PersistentMap<K, V> = PersistentMap(HashMap(contents).apply { put(key, value) })

    fun remove(key: K): PersistentMap<K, V> =
        if (!contents.containsKey(key)) this else PersistentMap(HashMap(contents).apply { remove(key) })

    override fun equals(other: Any?): Boolean = contents == other

    override fun hashCode(): Int = contents.hashCode()

    override fun toString(): String = contents.toString()

    companion object {
        private val EMPTY = PersistentMap<Any?, Any?>(emptyMap())

        @Suppress("UNCHECKED_CAST")
        fun <K, V> emptyOf(): PersistentMap<K, V> = EMPTY as PersistentMap<K, V>
    }
}
