/*
 * Holds a possibly null EGLDisplay; data-class equality and hashing follow the wrapped handle.
 */
package app.gl

import android.opengl.EGLDisplay

/**
 * 包装 EGLDisplay.
 */
data class EglDisplayWrapper(val nativeDisplay: EGLDisplay?) {
    override fun toString(): String {
        return "EglDisplay(native=$nativeDisplay)"
    }
}
