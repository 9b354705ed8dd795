package app.persist

import app.counter.Sentinel

/** The links of one element of [PersistentLinkedSet] to its previous and next element. */
class SetNode(
    private val previous: Any? = Sentinel.INSTANCE,
    private val next: Any? = Sentinel.INSTANCE
) {
    fun previous(): Any? = previous

    fun next(): Any? = next

    fun hasPrevious(): Boolean = previous !== Sentinel.INSTANCE

    fun hasNext(): Boolean = next !== Sentinel.INSTANCE

    fun withNext(newNext: Any?) = SetNode(previous, newNext)

    fun withPrevious(newPrevious: Any?) = SetNode(newPrevious, next)
}
