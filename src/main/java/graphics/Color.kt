package graphics

import app.color.ColorConversions
import app.color.oklab.ColorSpace
import colorspace.ColorSpaces

/** A colour packed in a Long (see ColorConversions), with the space it is expressed in. */

data class Color(val value: Long) {

    fun unbox(): Long = value

    companion object {
        fun box(value: Long): Color = Color(value)

        fun colorSpace(value: Long): ColorSpace =
            if (value and 0x3fL == 0L) ColorSpaces.srgb else ColorSpaces.getById((value and 0x3fL).toInt())

        private fun isSrgb(value: Long) = value and 0x3fL == 0L

        fun getAlpha(value: Long): Float =
            if (isSrgb(value)) ((value ushr 56) and 0xff) / 255f else ((value ushr 6) and 0x3ff) / 1023f

        fun getRed(value: Long): Float =
            if (isSrgb(value)) ((value ushr 48) and 0xff) / 255f else ColorConversions.fromHalf(((value ushr 48) and 0xffff).toInt())

        fun getGreen(value: Long): Float =
            if (isSrgb(value)) ((value ushr 40) and 0xff) / 255f else ColorConversions.fromHalf(((value ushr 32) and 0xffff).toInt())

        fun getBlue(value: Long): Float =
            if (isSrgb(value)) ((value ushr 32) and 0xff) / 255f else ColorConversions.fromHalf(((value ushr 16) and 0xffff).toInt())

        /** The same colour expressed in [destination], through XYZ. */
        fun convert(value: Long, destination: ColorSpace): Long {
            val source = colorSpace(value)
            if (source.id == destination.id) return value
            val xyz = source.oklabToLinearRgb(floatArrayOf(getRed(value), getGreen(value), getBlue(value)))
            return destination.oklabToPacked(xyz[0], xyz[1], xyz[2], getAlpha(value), destination)
        }
    }
}
