/*
 * Keeps up to maxSize released objects in a fixed array used as a stack. Release pushes onto the
 * top, and acquire pops the most recently released object and clears its slot. Acquire returns
 * null when the pool is empty.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class ObjectPool(maxSize: Int) : Pool<Any> {
    private val items: Array<Any?>
    private var size: Int = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls<Any>(maxSize)
    }

    override fun acquire(): Any? {
        return if (size > 0) {
            --size
            val o = items[size]
            items[size] = null
            o
        } else {
            null
        }
    }

    override fun release(instance: Any): Boolean {
        // Releasing an object the pool already holds (compared by identity) throws
        // IllegalStateException. When the pool is full, release returns false and the object is
        // not kept.
        check(!contains(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        return false
    }

    private operator fun contains(o: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === o) {
                return true
            }
        }
        return false
    }
}
