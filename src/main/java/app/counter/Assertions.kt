package app.counter

/** Internal consistency checks of the persistent collections. */
object Assertions {
    fun check(condition: Boolean) {
        if (!condition) throw IllegalStateException("Assertion failed")
    }
}
