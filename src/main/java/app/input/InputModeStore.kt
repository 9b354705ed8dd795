/*
 * Keeps the input mode in a state holder, exposes it as a raw integer, and calls the optional
 * listener after every set, even an unchanged one.
 */
package app.input

import state.createState

class InputModeStore(mode: InputMode, val onChange: ((InputMode) -> Unit)?): ModeSource {
    private val state = createState(mode)

    override fun getMode(): Int = state.value.value

    fun setMode(mode: Int) {
        state.value = InputMode(mode)
        onChange?.invoke(state.value)
    }
}
