package app.caret

import input.mask.CaretString

/**
 * A [caretCursor] whose boundary check ignores the caret gravity.
 */
internal class EndCaretCursor(
    text: CaretString
) :
    caretCursor(text, 0) {
    /**
     * Always includes the caret position, as Forward gravity does, whatever caretGravity says.
     */
    override fun isAtBoundary(): Boolean {
        return getPosition() <= getText().caretPosition
    }
}
