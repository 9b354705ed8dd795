/*
 * Holds a possibly null EGLContext; data-class equality and hashing follow the wrapped handle.
 */
package app.gl

import android.opengl.EGLContext

/**
 * 包装 EGLContext.
 */
data class EglContextWrapper(val nativeContext: EGLContext?) {
    override fun toString(): String {
        return "EglContext(native=$nativeContext)"
    }
}
