/*
 * Builds ColorConverter pairs that map a Color to a four-value RotationListener vector in Oklab
 * and back into a chosen ColorSpace. The Color.Companion extension hands out the factory. Each
 * call with a target space pairs the shared forward function with a new backward function for that
 * space.
 */
package ui.colorspace

import app.color.oklab.ColorSpace
import colorspace.ColorSpaces
import conversion.ColorConverter
import conversion.CoroutineDispatchers
import conversion.RotationListener
import graphics.Color
import app.color.ColorConversions

val Color.Companion.colorConverter: (ColorSpace) -> ColorConverter
    get() = COLOR_CONVERTER

internal object RectToColorFunction : (Color) -> RotationListener {
    override fun invoke(color: Color): RotationListener {
        return toRect(color.unbox())
    }

    // The vector holds alpha first, followed by the three Oklab components
    fun toRect(colorLong: Long): RotationListener {
        val oklabColor = Color.convert(colorLong, ColorSpaces.oklab)
        return RotationListener(
            Color.getAlpha(oklabColor), Color.getRed(oklabColor), Color.getGreen(
                oklabColor
            ), Color.getBlue(oklabColor)
        )
    }
}

private class ColorToRectFunction(private val colorSpace: ColorSpace) :
    (RotationListener) -> Color {
    override fun invoke(vector: RotationListener): Color {
        return Color.box(
            toColor(vector)
        )
    }

    /**
     * Each value is clamped first, so (1.2, 0.5, 0.7, -0.6) as alpha, L, a, b becomes alpha 1, L
     * 0.5, a 0.5, b -0.5 before the Oklab color is built.
     */
    fun toColor(vector: RotationListener): Long {
        val oklabColor = ColorConversions.colorOf(
            vector.v2.coerceIn(0.0f, 1.0f),
            vector.v3.coerceIn(-0.5f, 0.5f),
            vector.v4.coerceIn(-0.5f, 0.5f),
            vector.v1.coerceIn(0.0f, 1.0f),
            ColorSpaces.oklab
        )
        // The color is built in Oklab and only then converted into the space this function was
        // made for.
        return Color.convert(oklabColor, colorSpace)
    }
}

private object ColorConverterFactory : (ColorSpace) -> ColorConverter {
    override fun invoke(colorSpace: ColorSpace): ColorConverter {
        return CoroutineDispatchers.createColorConverter(
            RectToColorFunction,
            ColorToRectFunction(colorSpace)
        )
    }
}

private val COLOR_CONVERTER = ColorConverterFactory
