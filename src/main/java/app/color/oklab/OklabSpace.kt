/*
 * Converts colors between linear RGB and Oklab using fixed 3x3 matrices. The forward path applies
 * RgbToLms2, a signed cube root and then LmsToOklab; the reverse path clamps Oklab, applies
 * OklabToLms, cubes and then applies LmsToRgb. The array methods overwrite the caller's array and
 * return it. The scalar methods use Matrix3 row helpers to compute single components.
 */
package app.color.oklab

import app.color.ColorConversions
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sign

class OklabSpace internal constructor(
    name: String,
    id: Int
) : ColorSpace(
    name = name,
    model = ColorModel.Oklab,
    id = id
) {
    override fun linearRgbToOklab(values: FloatArray): FloatArray {
        Matrix3.transform(RgbToLms2, values)
        // Signed cube root of each LMS component
        values[0] = values[0].sign * abs(values[0]).pow(1.0f / 3.0f)
        values[1] = values[1].sign * abs(values[1]).pow(1.0f / 3.0f)
        values[2] = values[2].sign * abs(values[2]).pow(1.0f / 3.0f)
        Matrix3.transform(LmsToOklab, values)
        return values
    }

    override fun oklabToLinearRgb(values: FloatArray): FloatArray {
        // Clamps to the ranges that getMinValue and getMaxValue report, so a = 0.7 is used as 0.5.
        values[0] = values[0].coerceIn(0f, 1f)
        values[1] = values[1].coerceIn(-0.5f, 0.5f)
        values[2] = values[2].coerceIn(-0.5f, 0.5f)
        Matrix3.transform(OklabToLms, values)
        // Cubing undoes the cube root, and because the power is odd, negative LMS values keep
        // their sign.
        values[0] = values[0] * values[0] * values[0]
        values[1] = values[1] * values[1] * values[1]
        values[2] = values[2] * values[2] * values[2]
        Matrix3.transform(LmsToRgb, values)
        return values
    }

    override fun oklabToLinearRgb(lightness: Float, a: Float, b: Float): Float {
        val lightCl = lightness.coerceIn(0f, 1f)
        val aCl = a.coerceIn(-0.5f, 0.5f)
        val bCl = b.coerceIn(-0.5f, 0.5f)
        val l = Matrix3.row0(OklabToLms, lightCl, aCl, bCl)
        val m = Matrix3.row1(OklabToLms, lightCl, aCl, bCl)
        val s = Matrix3.row2(OklabToLms, lightCl, aCl, bCl)
        // Only the third LmsToRgb row is evaluated, so the result is the third linear RGB
        // component alone.
        return Matrix3.row2(LmsToRgb, l * l * l, m * m * m, s * s * s)
    }

    override fun oklabToPacked(
        red: Float,
        green: Float,
        blue: Float,
        a: Float,
        colorSpace: ColorSpace
    ): Long {
        val l = Matrix3.row0(RgbToLms2, red, green, blue)
        val m = Matrix3.row1(RgbToLms2, red, green, blue)
        val s = Matrix3.row2(RgbToLms2, red, green, blue)
        // Signed cube root of each LMS component
        val lRoot = l.sign * abs(l).pow(1.0f / 3.0f)
        val mRoot = m.sign * abs(m).pow(1.0f / 3.0f)
        val sRoot = s.sign * abs(s).pow(1.0f / 3.0f)
        val okL = Matrix3.row0(LmsToOklab, lRoot, mRoot, sRoot)
        val okA = Matrix3.row1(LmsToOklab, lRoot, mRoot, sRoot)
        val okB = Matrix3.row2(LmsToOklab, lRoot, mRoot, sRoot)
        return ColorConversions.pack(okL, okA, okB, a, colorSpace)
    }

    /**
     * Every index other than 0, out-of-range ones included, gets the a/b bound.
     */
    override fun getMinValue(component: Int): Float =
        if (component == 0) 0.0f else -0.5f

    override fun getMaxValue(component: Int): Float =
        if (component == 0) 1.0f else +0.5f

    override fun packOklabToLinear(
        x: Float,
        y: Float,
        z: Float
    ): Long {
        val xCl = x.coerceIn(0.0f, 1.0f)
        val yCl = y.coerceIn(-0.5f, 0.5f)
        val zCl = z.coerceIn(-0.5f, 0.5f)

        val l = Matrix3.row0(OklabToLms, xCl, yCl, zCl)
        val m = Matrix3.row1(OklabToLms, xCl, yCl, zCl)
        val s = Matrix3.row2(OklabToLms, xCl, yCl, zCl)

        val ll = l * l * l
        val mm = m * m * m
        val ss = s * s * s

        val rr = Matrix3.row0(LmsToRgb, ll, mm, ss)
        val gg = Matrix3.row1(LmsToRgb, ll, mm, ss)
        // Red's raw bits fill the high 32 bits and green's the low 32, and blue is never computed.
        // The mask matters because toLong sign-extends, so a negative green would set every high
        // bit and wipe out red.
        return (rr.toRawBits().toLong() shl 32) or (gg.toRawBits().toLong() and 0xFFFF_FFFF)
    }

    companion object {
        private val RgbToLms = floatArrayOf(
            0.8189330101f, 0.0329845440f, 0.0482003018f,
            0.3618667424f, 0.9293118715f, 0.2643662691f,
            -0.1288597137f, 0.0361456387f, 0.6338517070f
        )

        /**
         * Companion properties initialize top to bottom, so whitePoint20 must come before
         * RgbToLms2, and both source matrices must come before the inversions below.
         */
        private val whitePoint20 = ColorProfile.sRgb.whitePoint()

        val RgbToLms2 = Matrix3.multiply(
            RgbToLms,
            Matrix3.adapt(
                whitePoint20,
                Illuminants.d50().standard, Illuminants.d65().standard
            )
        )
        val LmsToOklab = floatArrayOf(
            0.2104542553f, 1.9779984951f, 0.0259040371f,
            0.7936177850f, -2.4285922050f, 0.7827717662f,
            -0.0040720468f, 0.4505937099f, -0.8086757660f
        )

        val LmsToRgb = Matrix3.invert(RgbToLms2)
        val OklabToLms = Matrix3.invert(LmsToOklab)
    }
}
