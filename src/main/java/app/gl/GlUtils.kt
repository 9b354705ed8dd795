/*
 * Stateless GL helpers: error checking after a GL call, plus thin wrappers over GLU and
 * android.opengl.Matrix.
 */
package app.gl

import android.opengl.GLES20
import android.opengl.GLU
import android.opengl.Matrix

object GlUtils {
    fun glErrorString(value: Int): String = GLU.gluErrorString(value)

    fun toHexString2(value: Int): String = Integer.toHexString(value)

    /** Throws when GL has an error pending, naming the operation that ran before. */
    fun checkError(opName: String) {
        // glGetError returns and clears one pending flag, so call this right after the named
        // operation. The hex has no padding: 1282 prints as 0x502.
        val value = GLES20.glGetError()
        if (value != GLES20.GL_NO_ERROR) {
            throw RuntimeException("Error during $opName: glError 0x${toHexString2(value)}: ${glErrorString(value)}")
        }
    }

    fun copyMatrix(matrix: FloatArray): FloatArray {
        return matrix.clone()
    }

    fun setIdentity(matrix: FloatArray) {
        // The array needs at least 16 elements, because offset 0 is written as a 4x4 matrix.
        Matrix.setIdentityM(matrix, 0)
    }
}
