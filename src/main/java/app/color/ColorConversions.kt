package app.color

import app.color.oklab.ColorSpace

/**
 * Packs colours in a Long: sRGB (id 0) as 8-bit ARGB in the high 32 bits; any other space as three
 * half floats (bits 63..16), a 10-bit alpha (bits 15..6) and the space id (bits 5..0).
 */
object ColorConversions {

    fun pack(r: Float, g: Float, b: Float, alpha: Float, colorSpace: ColorSpace): Long {
        if (colorSpace.id == 0) {
            val argb = ((alpha * 255f + 0.5f).toInt() shl 24) or
                ((r * 255f + 0.5f).toInt() shl 16) or
                ((g * 255f + 0.5f).toInt() shl 8) or
                (b * 255f + 0.5f).toInt()
            return (argb.toLong() and 0xFFFF_FFFFL) shl 32
        }
        val a10 = (alpha.coerceIn(0f, 1f) * 1023f + 0.5f).toLong()
        return (toHalf(r).toLong() shl 48) or (toHalf(g).toLong() shl 32) or (toHalf(b).toLong() shl 16) or
            (a10 shl 6) or (colorSpace.id.toLong() and 0x3f)
    }

    /** The colour with components [x], [y], [z] and [alpha] in [colorSpace]. */
    fun colorOf(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long =
        pack(x, y, z, alpha, colorSpace)

    fun toHalf(f: Float): Int {
        val bits = f.toRawBits()
        val sign = (bits ushr 16) and 0x8000
        if ((bits and 0x7fffffff) > 0x7f800000) return sign or 0x7e00
        val exp = ((bits ushr 23) and 0xff) - 127 + 15
        var mantissa = bits and 0x7fffff
        if (exp >= 31) return sign or 0x7c00
        if (exp <= 0) {
            if (exp < -10) return sign
            mantissa = (mantissa or 0x800000) shr (1 - exp)
            return sign or ((mantissa + 0x1000) shr 13)
        }
        return sign or ((exp shl 10) + ((mantissa + 0x1000) shr 13))
    }

    fun fromHalf(h: Int): Float {
        val sign = (h and 0x8000) shl 16
        val exp = (h ushr 10) and 0x1f
        var mantissa = h and 0x3ff
        if (exp == 0) {
            if (mantissa == 0) return Float.fromBits(sign)
            var e = -14
            while (mantissa and 0x400 == 0) {
                mantissa = mantissa shl 1
                e--
            }
            return Float.fromBits(sign or ((e + 127) shl 23) or ((mantissa and 0x3ff) shl 13))
        }
        if (exp == 31) return Float.fromBits(sign or 0x7f800000 or (mantissa shl 13))
        return Float.fromBits(sign or ((exp - 15 + 127) shl 23) or (mantissa shl 13))
    }
}
