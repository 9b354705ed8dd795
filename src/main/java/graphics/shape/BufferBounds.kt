/*
 * Scans the interleaved x,y vertex buffer and writes the smallest enclosing rectangle into a
 * caller's RectF; bufferSize is fixed at 2 values per vertex.
 */
package graphics.shape

import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min

abstract class BufferBounds : Shape() {
    final override val bufferSize: Int = 2

    fun computeBounds(rect: RectF) {
        var xmin = Float.Companion.MAX_VALUE
        var xmax: Float = -Float.Companion.MAX_VALUE
        var ymin = Float.Companion.MAX_VALUE
        var ymax: Float = -Float.Companion.MAX_VALUE
        var i = 0
        // Values alternate between x (even index) and y (odd index)
        while (this.vertexBuffer.hasRemaining()) {
            val f = this.vertexBuffer.get()
            if (i % 2 == 0) {
                xmin = min(xmin, f)
                xmax = max(xmax, f)
            } else {
                ymax = max(ymax, f)
                ymin = min(ymin, f)
            }
            i++
        }
        // Rewinding leaves the buffer readable again from its first value.
        this.vertexBuffer.rewind()
        // Top gets ymax, so vertices spanning -1..1 give (-1, 1, 1, -1).
        rect.set(xmin, ymax, xmax, ymin)
    }
}
