/*
 * Holds a target state plus one step's input character, optional flag and replacement character.
 */
package input.mask

internal class Transition(
    val state: InputState,
    val inputChar: Char?,
    val optional: Boolean,
    val replacementChar: Char?,
)
