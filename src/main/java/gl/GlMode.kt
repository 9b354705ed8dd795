package gl

import android.opengl.GLES20

/** GL primitive modes for glDrawArrays. */
object GlMode {
    fun triangleStrip(): Int = GLES20.GL_TRIANGLE_STRIP

    fun triangles(): Int = GLES20.GL_TRIANGLES
}
