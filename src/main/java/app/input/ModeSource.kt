package app.input

/** Tells the current input mode (touch or keyboard) as its Int value. */
interface ModeSource {
    fun getMode(): Int
}
