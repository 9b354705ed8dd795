/*
 * Pairs one character with its set of accepted characters and an optional flag.
 */
package input.mask

data class Notation(
    val character: Char,
    val characterSet: String,
    val isOptional: Boolean
)
