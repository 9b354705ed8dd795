/*
 * Walks elements from a start value by following each node's next link. It stops after as many
 * steps as the map has entries, not at a missing link; a failed lookup mid-walk throws
 * ConcurrentModificationException.
 */
package app.persist

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class PersistentSetIterator(
        private var next: Any?,
        private val map: Map<Any?, SetNode>
) : Iterator<Any?> {
    private var index: Int = 0

    private fun checkHasNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    override fun hasNext(): Boolean = index < map.size

    override fun next(): Any? {
        checkHasNext()
        val res = next
        index++
        val node = map.get(next) ?:
            throw ConcurrentModificationException("Hash code of an element " +
                    "($next) has changed after it was added to the persistent set.")
        next = node.next()
        return res
    }
}
