package colorspace

import app.color.oklab.ColorSpace
import app.color.oklab.OklabSpace
import app.color.oklab.SrgbSpace

/** The colour spaces a packed colour can name by id. */
object ColorSpaces {
    val srgb: ColorSpace = SrgbSpace("sRGB IEC61966-2.1", 0)
    val oklab: ColorSpace = OklabSpace("Oklab", 16)

    fun getById(id: Int): ColorSpace = when (id) {
        srgb.id -> srgb
        oklab.id -> oklab
        else -> throw IllegalArgumentException("Unknown color space id $id")
    }
}
