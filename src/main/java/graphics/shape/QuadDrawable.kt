package graphics.shape

import android.opengl.GLES20
import buffer.BufferUtils
import gl.GlMode
import app.gl.GlUtils
import java.nio.FloatBuffer

open class QuadDrawable : BufferBounds() {
    override var vertexBuffer: FloatBuffer =
        BufferUtils.createFloatBuffer(VERTICES.size).apply { // 2 values (x and y) per vertex
            put(VERTICES)
            // clear() also resets the limit to capacity, which here equals the 8 values just
            // written.
            clear() // Set the read/write pointer back to the beginning of the buffer
        }
        get() {
            return field
        }

    override fun draw() {
        // Checking before the draw separates earlier GL errors from this call's.
        GlUtils.checkError("glDrawArrays start")
        GLES20.glDrawArrays(GlMode.triangleStrip(), 0, this.vertexCount)
        GlUtils.checkError("glDrawArrays end")
    }

    companion object {
        /**
         * Strip order: (BL, BR, TL) and (BR, TL, TR) form two triangles covering -1..1.
         */
        val VERTICES: FloatArray = floatArrayOf(
            -1.0f, -1.0f,  // Bottom-left
            1.0f, -1.0f,  // Bottom-right
            -1.0f, 1.0f,  // Top-left
            1.0f, 1.0f // Top-right
        )
    }
}
