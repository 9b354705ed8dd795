/*
 * Copy-on-write edits for trie node buffers laid out as key/value pairs followed by child nodes.
 * Every function returns a new array and leaves the receiver unchanged. The first five functions
 * are aliases for the ones defined below them.
 */
package persistent.trie

// helpers
internal fun Array<Any?>.insertPair(index: Int, key: Any?, value: Any?): Array<Any?> = this.insertPairAt(index, key, value)

internal fun Array<Any?>.removePair(index: Int): Array<Any?> = this.removeEntry(index)

internal fun Array<Any?>.removeSlot(index: Int): Array<Any?> = this.removeAt(index)

internal fun Array<Any?>.replaceWithNode(index: Int, insertionIndex: Int, newNode: TrieNode): Array<Any?> =
    this.replaceEntryWithNode(index, insertionIndex, newNode)

internal fun Array<Any?>.replaceNodeWithPair(index: Int, insertionIndex: Int, key: Any?, value: Any?): Array<Any?> =
    this.insertPairAfter(index, insertionIndex, key, value)

/**
 * Takes five hash bits starting at shift, giving a slot from 0 to 31. For example, hash 69 with
 * shift 5: 69 shr 5 is 2, and 2 and 31 is 2.
 */
internal fun indexAt(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

// Buffer extensions
internal fun Array<Any?>.insertPairAt(pairIndex: Int, key: Any?, value: Any?): Array<Any?> {
    val newSize = this.size + 2
    val newBuffer = arrayOfNulls<Any?>(newSize)
    this.copyInto(newBuffer, 0, 0, pairIndex)
    this.copyInto(newBuffer, pairIndex + 2, pairIndex, this.size)
    newBuffer[pairIndex] = key
    newBuffer[pairIndex + 1] = value
    return newBuffer
}

internal fun Array<Any?>.removeEntry(pairIndex: Int): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(this.size - 2)
    this.copyInto(newBuffer, 0, 0, pairIndex)
    this.copyInto(newBuffer, pairIndex, pairIndex + 2, this.size)
    return newBuffer
}

/**
 * Drops the pair at pairIndex and places newNode just before the slot that nodeIndex had in the
 * old buffer, making the array one slot smaller. For example, [k0,v0,k1,v1,N] with 0 and 4 gives
 * [k1,v1,newNode,N].
 */
internal fun Array<Any?>.replaceEntryWithNode(pairIndex: Int, nodeIndex: Int, newNode: TrieNode): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(this.size - 1)
    this.copyInto(newBuffer, 0, 0, pairIndex)
    this.copyInto(newBuffer, pairIndex, pairIndex + 2, nodeIndex)
    newBuffer[nodeIndex - 2] = newNode
    this.copyInto(newBuffer, nodeIndex - 1, nodeIndex, this.size)

    return newBuffer
}

/**
 * Performs the reverse move. The first argument is the node slot to drop and the second is the
 * pair position, which must be no greater than the first. For example, [k0,v0,N1,N2] with 3 and 2
 * gives [k0,v0,k,v,N1], one slot larger.
 */
internal fun Array<Any?>.insertPairAfter(pairIndex: Int, nodeIndex: Int, key: Any?, value: Any?): Array<Any?> {
    val newSize = this.size + 1
    val newBuffer = this.copyOf(newSize)
    // Both copies run inside newBuffer. The first shifts the slots after the dropped node right by
    // one, and the second shifts the slots from the pair position up to that node right by two.
    // copyInto handles the overlapping ranges.
    newBuffer.copyInto(newBuffer, pairIndex + 2, pairIndex + 1, this.size)
    newBuffer.copyInto(newBuffer, nodeIndex + 2, nodeIndex, pairIndex)
    newBuffer[nodeIndex] = key
    newBuffer[nodeIndex + 1] = value
    return newBuffer
}

internal fun Array<Any?>.removeAt(index: Int): Array<Any?> {
    val newBuffer = arrayOfNulls<Any?>(this.size - 1)
    this.copyInto(newBuffer, 0, 0, index)
    this.copyInto(newBuffer, index, index + 1, this.size)
    return newBuffer
}
