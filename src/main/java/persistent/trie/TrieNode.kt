package persistent.trie

/**
 * One node of the hash trie: its buffer holds key/value pairs (two slots each) followed by its
 * child nodes, as the buffer helpers in TrieNodeKt lay them out.
 */
internal class TrieNode(val buffer: Array<Any?>) {
    companion object {
        val EMPTY = TrieNode(emptyArray())
    }
}
