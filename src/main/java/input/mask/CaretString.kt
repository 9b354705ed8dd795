/*
 * Pairs a string with a caret index and a gravity; reversed mirrors both, so caret 2 in "abcde"
 * becomes 3 in "edcba".
 */
package input.mask

data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity,
) {

    fun reversed() =
        CaretString(
            string.reversed(),
            string.length - caretPosition,
            caretGravity
        )

    sealed class CaretGravity {
        class Forward(val value: Boolean) : CaretGravity()

        class Backward(val value: Boolean) : CaretGravity()

        // True only for Forward(true), and isBackward only for Backward(true).
        val isForward get() = (this as? Forward)?.value ?: false
        val isBackward get() = (this as? Backward)?.value ?: false
    }
}
