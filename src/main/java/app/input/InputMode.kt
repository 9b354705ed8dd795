/*
 * Wraps an integer input mode; toString names the values 1 and 2 and reports any other value as
 * "Error".
 */
package app.input

@JvmInline
value class InputMode(val value: Int) {

    override fun toString(): String = when (this) {
        TOUCH -> "Touch"
        KEYBOARD -> "Keyboard"
        else -> "Error"
    }

    companion object {
        val TOUCH = InputMode(1)
        val KEYBOARD = InputMode(2)
    }
}
