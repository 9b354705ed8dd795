package app.typeface

import android.graphics.Typeface
import android.os.Build
import androidx.annotation.RequiresApi

/** A font weight from 1 to 1000; 400 is normal and 700 bold. */
internal data class FontWeight(private val weight: Int) {
    fun value(): Int = weight

    fun compareWith(other: Int): Int = weight.compareTo(other)

    companion object {
        val NORMAL = FontWeight(400)
        val BOLD = FontWeight(700)
    }
}

/** The weight and style (italic or not) of the font a typeface was loaded from. */
internal interface BitCursor {
    fun weight(): FontWeight

    fun flags(): Int
}

/** Reads the bold and italic bits of a Typeface style. */
internal object FontStyleUtils {
    fun isBold(style: Int): Boolean = style and Typeface.BOLD != 0

    fun isItalic(style: Int): Boolean = style and Typeface.ITALIC != 0
}

/** Font styles: NORMAL is upright, DEFAULT is italic. */
internal enum class FontFlags(private val style: Int) {
    NORMAL(0),
    DEFAULT(1);

    fun value(): Int = style

    companion object {
        /** True when the style [flags] is the style [flag]. */
        fun isSet(flags: Int, flag: Int): Boolean = flags == flag
    }
}

internal object WeightHelper {
    fun weightValue(weight: FontWeight): Int = weight.value()

    /** The coarse Typeface style for a bold and/or italic request. */
    fun styleValue(bold: Boolean, italic: Boolean): Int = when {
        bold && italic -> Typeface.BOLD_ITALIC
        bold -> Typeface.BOLD
        italic -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }
}

internal object TypefaceApi {
    @RequiresApi(Build.VERSION_CODES.P)
    fun createTypeface(typeface: Typeface, weight: Int, italic: Boolean): Typeface =
        Typeface.create(typeface, weight, italic)
}
