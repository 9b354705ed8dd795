package app.color.oklab

import app.color.ColorConversions
import kotlin.math.pow

/** sRGB (D65), connected to XYZ (D50) through its primaries and the Bradford adaptation. */
class SrgbSpace internal constructor(name: String, id: Int) : ColorSpace(name, ColorModel.Rgb, id) {

    override fun oklabToLinearRgb(values: FloatArray): FloatArray {
        values[0] = toLinear(values[0])
        values[1] = toLinear(values[1])
        values[2] = toLinear(values[2])
        return Matrix3.transform(ToXyz, values)
    }

    override fun linearRgbToOklab(values: FloatArray): FloatArray {
        Matrix3.transform(FromXyz, values)
        values[0] = fromLinear(values[0])
        values[1] = fromLinear(values[1])
        values[2] = fromLinear(values[2])
        return values
    }

    override fun oklabToLinearRgb(lightness: Float, a: Float, b: Float): Float =
        oklabToLinearRgb(floatArrayOf(lightness, a, b))[2]

    override fun oklabToPacked(red: Float, green: Float, blue: Float, a: Float, colorSpace: ColorSpace): Long {
        val rgb = linearRgbToOklab(floatArrayOf(red, green, blue))
        return ColorConversions.pack(rgb[0], rgb[1], rgb[2], a, colorSpace)
    }

    override fun getMinValue(component: Int): Float = 0f

    override fun getMaxValue(component: Int): Float = 1f

    override fun packOklabToLinear(x: Float, y: Float, z: Float): Long {
        val xyz = oklabToLinearRgb(floatArrayOf(x, y, z))
        return (xyz[0].toRawBits().toLong() shl 32) or (xyz[1].toRawBits().toLong() and 0xFFFF_FFFF)
    }

    private companion object {
        private val RgbToXyzD65 = floatArrayOf(
            0.4124f, 0.2126f, 0.0193f,
            0.3576f, 0.7152f, 0.1192f,
            0.1805f, 0.0722f, 0.9505f
        )
        val ToXyz = Matrix3.multiply(
            Matrix3.adapt(ColorProfile.sRgb.whitePoint(), Illuminants.d65().standard, Illuminants.d50().standard),
            RgbToXyzD65
        )
        val FromXyz = Matrix3.invert(ToXyz)

        fun toLinear(c: Float): Float =
            if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).toDouble().pow(2.4).toFloat()

        fun fromLinear(c: Float): Float =
            if (c <= 0.0031308f) c * 12.92f else (1.055 * c.toDouble().pow(1.0 / 2.4) - 0.055).toFloat()
    }
}
