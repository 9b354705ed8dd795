/*
 * Holds a possibly null EGLSurface; equality follows the handle, and toString labels it.
 */
package app.gl

import android.opengl.EGLSurface

data class EglSurfaceWrapper(val nativeSurface: EGLSurface?) {
    override fun toString(): String {
        return "EglSurface(native=$nativeSurface)"
    }
}
