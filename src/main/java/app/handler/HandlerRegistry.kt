/*
 * Maps each handler's integer type to that handler, so a lookup by code returns its handler or
 * null.
 */
package app.handler

import android.util.SparseArray
import app.handlers.TypedHandler

object HandlerRegistry {
    private val handlers = SparseArray<TypedHandler>()

    fun register(handler: TypedHandler) {
        handlers.append(handler.type, handler)
    }

    fun getHandler(code: Int) = handlers[code]
}
