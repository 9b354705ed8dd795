package app.color.oklab

/** How many components a colour model has. */
enum class ColorModel(val componentCount: Int) {
    Rgb(3),
    Xyz(3),
    Lab(3),
    Oklab(3),
    Cmyk(4)
}

/**
 * A colour space, connected to the others through CIE XYZ (D50): [oklabToLinearRgb] turns this
 * space's components into XYZ, [linearRgbToOklab] turns XYZ into them, and [oklabToPacked] packs
 * XYZ plus alpha as a colour of a given space.
 */
abstract class ColorSpace(
    val name: String,
    val model: ColorModel,
    val id: Int
) {
    /** XYZ to this space's components, in place. */
    abstract fun linearRgbToOklab(values: FloatArray): FloatArray

    /** This space's components to XYZ, in place. */
    abstract fun oklabToLinearRgb(values: FloatArray): FloatArray

    /** The Z of [oklabToLinearRgb] for three components. */
    abstract fun oklabToLinearRgb(lightness: Float, a: Float, b: Float): Float

    /** XYZ and alpha to a packed colour of [colorSpace]. */
    abstract fun oklabToPacked(red: Float, green: Float, blue: Float, a: Float, colorSpace: ColorSpace): Long

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    /** The X and Y of [oklabToLinearRgb] packed as two float bit patterns (X high, Y low). */
    abstract fun packOklabToLinear(x: Float, y: Float, z: Float): Long

    override fun toString(): String = "$name (id=$id, model=$model)"
}

/** 3x3 matrices stored column by column, as the colour maths uses them. */
object Matrix3 {
    fun row0(m: FloatArray, x: Float, y: Float, z: Float): Float = m[0] * x + m[3] * y + m[6] * z

    fun row1(m: FloatArray, x: Float, y: Float, z: Float): Float = m[1] * x + m[4] * y + m[7] * z

    fun row2(m: FloatArray, x: Float, y: Float, z: Float): Float = m[2] * x + m[5] * y + m[8] * z

    /** Multiplies the vector in place and returns it. */
    fun transform(m: FloatArray, v: FloatArray): FloatArray {
        val x = v[0]
        val y = v[1]
        val z = v[2]
        v[0] = row0(m, x, y, z)
        v[1] = row1(m, x, y, z)
        v[2] = row2(m, x, y, z)
        return v
    }

    fun multiply(lhs: FloatArray, rhs: FloatArray): FloatArray {
        val r = FloatArray(9)
        for (col in 0..2) {
            val x = rhs[col * 3]
            val y = rhs[col * 3 + 1]
            val z = rhs[col * 3 + 2]
            r[col * 3] = row0(lhs, x, y, z)
            r[col * 3 + 1] = row1(lhs, x, y, z)
            r[col * 3 + 2] = row2(lhs, x, y, z)
        }
        return r
    }

    fun invert(m: FloatArray): FloatArray {
        val a = m[0]; val b = m[3]; val c = m[6]
        val d = m[1]; val e = m[4]; val f = m[7]
        val g = m[2]; val h = m[5]; val i = m[8]
        val xA = e * i - f * h
        val xB = f * g - d * i
        val xC = d * h - e * g
        val det = a * xA + b * xB + c * xC
        val inverted = FloatArray(9)
        inverted[0] = xA / det
        inverted[1] = xB / det
        inverted[2] = xC / det
        inverted[3] = (c * h - b * i) / det
        inverted[4] = (a * i - c * g) / det
        inverted[5] = (b * g - a * h) / det
        inverted[6] = (b * f - c * e) / det
        inverted[7] = (c * d - a * f) / det
        inverted[8] = (a * e - b * d) / det
        return inverted
    }

    /**
     * The von Kries adaptation from white point [src] to [dst] (XYZ), through the cone response
     * matrix [coneResponse].
     */
    fun adapt(coneResponse: FloatArray, src: FloatArray, dst: FloatArray): FloatArray {
        val srcLms = transform(coneResponse, src.copyOf())
        val dstLms = transform(coneResponse, dst.copyOf())
        val gain = floatArrayOf(dstLms[0] / srcLms[0], dstLms[1] / srcLms[1], dstLms[2] / srcLms[2])
        val scaled = FloatArray(9) { gain[it % 3] * coneResponse[it] }
        return multiply(invert(coneResponse), scaled)
    }
}

/** A standard illuminant by its chromaticity; [standard] is its XYZ with Y = 1. */
class Illuminant(x: Float, y: Float) {
    val standard: FloatArray = floatArrayOf(x / y, 1.0f, (1f - x - y) / y)
}

object Illuminants {
    private val D50 = Illuminant(0.34567f, 0.35850f)
    private val D65 = Illuminant(0.31271f, 0.32902f)

    fun d50(): Illuminant = D50

    fun d65(): Illuminant = D65
}

/**
 * The cone response used to adapt between white points. [sRgb]'s is the Bradford transform, the
 * one the sRGB and Oklab conversions adapt with.
 */
class ColorProfile private constructor(private val coneResponse: FloatArray) {
    fun whitePoint(): FloatArray = coneResponse.copyOf()

    companion object {
        val sRgb = ColorProfile(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            )
        )
    }
}
