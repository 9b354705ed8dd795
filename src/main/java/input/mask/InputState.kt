/*
 * Base state with an optional parent; subclasses map each character to a Transition or null.
 */
package input.mask

internal abstract class InputState(
    val parent: InputState?,
) {

    open fun getTransition(): Transition? =
        null

    open fun requireParent() =
        parent!!

    abstract fun transitionFor(c: Char): Transition?

    override fun toString() =
        "BASE -> ${parent ?: "null"}"
}
