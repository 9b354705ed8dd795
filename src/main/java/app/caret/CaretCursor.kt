package app.caret

import input.mask.CaretString

/**
 * Walks through the characters of a [CaretString] and tells whether an insertion at the
 * current position affects the caret.
 */
internal open class caretCursor(
    private val text: CaretString, private var position: Int = 0
) {
    fun getPosition(): Int {
        return position
    }

    /**
     * Returns null once past the end of the text. Each other call advances position by one.
     */
    open fun nextChar(): Char? {
        return if (position >= text.string.length) {
            null
        } else {
            text.string.toCharArray()[position++]
        }
    }

    /**
     * Bounded by the caret position, not by the text length.
     */
    open fun hasMore(): Boolean {
        return position < text.caretPosition
    }

    /**
     * Backward gravity excludes the caret position itself, while Forward gravity includes it.
     */
    open fun isAtBoundary(): Boolean {
        return when (text.caretGravity) {
            is CaretString.CaretGravity.Backward -> position < text.caretPosition
            is CaretString.CaretGravity.Forward -> position <= text.caretPosition ||
                    position == 0 && text.caretPosition == 0
        }
    }

    fun getText(): CaretString {
        return text
    }
}
