package graphics.shape

import java.nio.FloatBuffer

/** Something GL draws from a vertex buffer holding [bufferSize] values per vertex. */
abstract class Shape {
    abstract val bufferSize: Int

    abstract var vertexBuffer: FloatBuffer

    val vertexCount: Int get() = vertexBuffer.limit() / bufferSize

    abstract fun draw()
}
