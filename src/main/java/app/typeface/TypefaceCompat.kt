package app.typeface

import android.graphics.Typeface
import android.os.Build

/**
 * Utilities for coordinating fake bold/italic requests with the styles supported by the actual
 * [Typeface].
 */
internal object TypefaceCompat {

    /**
     * Adjust the typeface to reflect the requested style, delegating to the appropriate platform
     * API depending on the SDK version. When no adjustment is required the original [typeface]
     * instance is returned.
     */
    fun adjustTypeface(
        style: Int,
        typeface: Any?,
        current: BitCursor,
        target: FontWeight,
        flags: Int
    ): Any? {
        // Anything other than a platform Typeface is returned unchanged, since only a Typeface can
        // be restyled here.
        val platformTypeface = typeface as? Typeface ?: return typeface

        // Bold is faked only when the target weight reaches bold but the current weight stays
        // below it. For example, a bold target over a regular current weight qualifies.
        val requestingBold: Boolean = run {
            if (FontStyleUtils.isBold(style) && current.weight() != target) {
                val boldValue = WeightHelper.weightValue(FontWeight.BOLD)
                target.compareWith(boldValue) >= 0 && current.weight().compareWith(boldValue) < 0
            } else {
                false
            }
        }
        // Italic is requested only when the style asks for it and the current flags are not
        // already set in flags.
        val requestingItalic = FontStyleUtils.isItalic(style) &&
                !FontFlags.isSet(flags, current.flags())

        if (!requestingItalic && !requestingBold) {
            return typeface
        }

        // Before P only a coarse style constant can be applied. From P on, an explicit weight and
        // italic flag are passed.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            val targetStyle = WeightHelper.styleValue(
                requestingBold,
                requestingItalic &&
                        FontFlags.isSet(flags, FontFlags.DEFAULT.value())
            )
            Typeface.create(platformTypeface, targetStyle)
        } else {
            // When only italic is added, the current weight is kept.
            val weightValue =
                if (requestingBold) {
                    target.value()
                } else {
                    current.weight().value()
                }
            // When italic is not requested, the current italic state is kept.
            val italic =
                if (requestingItalic) {
                    FontFlags.isSet(flags, FontFlags.DEFAULT.value())
                } else {
                    FontFlags.isSet(
                        current.flags(),
                        FontFlags.DEFAULT.value()
                    )
                }
            TypefaceApi.createTypeface(platformTypeface, weightValue, italic)
        }
    }
}
