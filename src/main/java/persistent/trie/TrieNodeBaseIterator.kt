/*
 * Walks one trie node buffer whose first limit slots hold key/value pairs and whose remaining
 * slots hold child TrieNodes. index moves through the entries two at a time and then through the
 * nodes one at a time, and hasNext reports entries only.
 */
package persistent.trie

import app.counter.Assertions

internal abstract class TrieNodeBaseIterator : Iterator<Any?> {
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer
        private set
    var index = 0
    private var limit = 0

    fun currentValue(): Any? {
        Assertions.check(hasMoreEntries())
        return buffer[index]
    }

    fun currentNode(): TrieNode {
        Assertions.check(hasNodeAtIndex())
        return buffer[index] as TrieNode
    }

    fun hasMoreEntries(): Boolean {
        return index < limit
    }

    fun hasNodeAtIndex(): Boolean {
        // Nodes may be inspected only once the entries are exhausted. For example, with size 5 and
        // limit 4, the pairs sit at 0 and 2 and the node at 4.
        Assertions.check(index >= limit)
        return index < buffer.size
    }

    fun skipEntry() {
        Assertions.check(hasMoreEntries())
        index += 2
    }

    override fun hasNext(): Boolean {
        return hasMoreEntries()
    }

    fun moveToNextNode() {
        Assertions.check(hasNodeAtIndex())
        index += 1
    }

    fun resetTo(buffer: Array<Any?>, limit: Int) {
        initialize(buffer, limit, 0)
    }

    fun initialize(buffer: Array<Any?>, limit: Int, index: Int) {
        this.buffer = buffer
        this.limit = limit
        this.index = index
    }
}
