package app.handlers

/** A handler registered under the type code it handles. */
interface TypedHandler {
    val type: Int
}
