/*
 * Selection modes as plain Ints (none 0, single 1, multiple 2), compared with isEqual.
 */
package app.constants

abstract class SelectionState {
    companion object {
        fun of(value: Int) = value
        fun isEqual(a: Int, b: Int): Boolean = a == b

        val none = of(0)
        val single = of(1)
        val multiple = of(2)
    }
}
