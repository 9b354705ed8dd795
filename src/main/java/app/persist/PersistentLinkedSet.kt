/*
 * Each change returns a new set over a persistent map that holds one node per element with its
 * neighbours, plus the first and last elements. add appends after last, and remove relinks the
 * removed element's two neighbours, so PersistentSetIterator starting at first sees insertion
 * order. The shared empty set uses Sentinel for both ends.
 */
package app.persist

import persistent.trie.PersistentMap
import immutable.PersistentSet
import app.counter.Sentinel

/**
 * Insertion-ordered persistent set: every element maps to a node that links
 * it to its previous and next element.
 */
class PersistentLinkedSet(
        private val first: Any?,
        private val last: Any?,
        private val nodes: PersistentMap<Any?, SetNode>
) : AbstractSet<Any?>(), PersistentSet<Any?> {

    override val size: Int get() = nodes.size

    override fun contains(element: Any?): Boolean = nodes.containsKey(element)

    override fun add(element: Any?): PersistentSet<Any?> {
        // Adding a present element returns this set, so it keeps its original position.
        if (nodes.containsKey(element)) return this

        if (isEmpty()) {
            val newNodes = nodes.put(element, SetNode())
            return PersistentLinkedSet(element, element, newNodes)
        }

        // For [a, b] adding c: b's node gets next c, c's node gets previous b, last becomes c and
        // first stays a.
        val li = nodes.get(last)!!.withNext(element)
        var newNodes: PersistentMap<Any?, SetNode> = nodes
                .put(last, li)
                .put(element, SetNode(last))
        return PersistentLinkedSet(first, element, newNodes)
    }

    override fun iterator(): Iterator<Any?> = PersistentSetIterator(first, nodes)

    override fun remove(element: Any?): PersistentSet<Any?> {
        val i = nodes.get(element) ?: return this

        // Removing b from [a, b, c] sets a's next to c and c's previous to a.
        var newNodes = nodes.remove(element)
        if (i.hasPrevious()) {
            val p = newNodes.get(i.previous())!!.withNext(i.next())
            newNodes = newNodes.put(i.previous(), p)
        }
        if (i.hasNext()) {
            val n = newNodes.get(i.next())!!.withPrevious(i.previous())
            newNodes = newNodes.put(i.next(), n)
        }

        // first or last moves to a neighbour only when the removed element sat at that end.
        val newFirst = if (!i.hasPrevious()) i.next() else first
        val newLast = if (!i.hasNext()) i.previous() else last

        return PersistentLinkedSet(newFirst, newLast, newNodes)
    }

    companion object {
        private val EMPTY = PersistentLinkedSet(
                first = Sentinel.INSTANCE,
                last = Sentinel.INSTANCE,
                nodes = PersistentMap.emptyOf()
        )

        /**
         * The cast is unchecked; the single empty instance holds no elements.
         */
        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }
}
