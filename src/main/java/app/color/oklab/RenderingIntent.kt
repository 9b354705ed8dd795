/*
 * Represents rendering intents as plain Ints: of returns its argument, so the constants are 0
 * through 3 and sameIntent is integer equality.
 */
package app.color.oklab

abstract class RenderingIntent internal constructor() {
    companion object {
        fun perceptual() = PERCEPTUAL
        fun relativeColorimetric() = RELATIVE_COLORIMETRIC
        fun absoluteColorimetric() = ABSOLUTE_COLORIMETRIC
        fun sameIntent(intent: Int, other: Int) = intent == other
    }
}
val PERCEPTUAL = RenderingIntent.of(0)
val RELATIVE_COLORIMETRIC = RenderingIntent.of(1)
val SATURATION = RenderingIntent.of(2)
val ABSOLUTE_COLORIMETRIC = RenderingIntent.of(3)

private fun RenderingIntent.Companion.of(value: Int) = value
