package buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object BufferUtils {
    private const val BYTES_PER_FLOAT = 4

    /** A direct float buffer in native byte order, as GL reads vertex data. */
    fun createFloatBuffer(size: Int): FloatBuffer =
        ByteBuffer.allocateDirect(size * BYTES_PER_FLOAT)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
}
