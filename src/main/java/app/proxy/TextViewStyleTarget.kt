package app.proxy

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import app.style.StyleAttr
import app.style.StyleHolder

/** Sets the text-level style values on a TextView. */
class TextViewStyleTarget(private val textView: TextView) : StyleHolder {

    /** The style most recently applied through this target. */
    var style: StyleAttr? = null
        private set

    override fun getTarget(): Any? = this

    override fun getView(): View = textView

    private fun setDrawable(index: Int, drawable: Drawable?) {
        val drawables = textView.compoundDrawables
        drawables[index] = drawable
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
    }

    fun setDrawableLeft(drawable: Drawable?) = setDrawable(0, drawable)

    fun setDrawableTop(drawable: Drawable?) = setDrawable(1, drawable)

    fun setDrawableRight(drawable: Drawable?) = setDrawable(2, drawable)

    fun setDrawableBottom(drawable: Drawable?) = setDrawable(3, drawable)

    fun setBackgroundColor(color: Int) = textView.setBackgroundColor(color)

    fun setDrawablePadding(padding: Int) {
        textView.compoundDrawablePadding = padding
    }

    fun setTypeface(typeface: Typeface?) {
        textView.typeface = typeface
    }

    fun setHint(hint: CharSequence?) {
        textView.hint = hint
    }

    fun setLineHeight(height: Int) = TextViewCompat.setLineHeight(textView, height)

    fun setLineSpacingExtra(extra: Int) = textView.setLineSpacing(extra.toFloat(), textView.lineSpacingMultiplier)

    fun setLineSpacingMultiplier(multiplier: Float) = textView.setLineSpacing(textView.lineSpacingExtra, multiplier)

    fun setMaxWidth(width: Int) {
        textView.maxWidth = width
    }

    fun setShadowColor(color: Int) =
        textView.setShadowLayer(textView.shadowRadius, textView.shadowDx, textView.shadowDy, color)

    fun setLetterSpacing(spacing: Float) {
        textView.letterSpacing = spacing
    }

    fun setMinWidth(width: Int) {
        textView.minWidth = width
    }

    fun setMinHeight(height: Int) {
        textView.minHeight = height
    }

    fun setLinkColor(color: Int) = textView.setLinkTextColor(color)

    fun setHighlightColor(color: Int) {
        textView.highlightColor = color
    }

    fun setSingleLine(singleLine: Boolean) = textView.setSingleLine(singleLine)

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setTextAllCaps(allCaps: Boolean) {
        textView.isAllCaps = allCaps
    }

    fun setTextAppearance(resId: Int) = TextViewCompat.setTextAppearance(textView, resId)

    fun setTextColor(colors: ColorStateList?) {
        if (colors != null) textView.setTextColor(colors)
    }

    fun setHintTextColor(colors: ColorStateList?) {
        if (colors != null) textView.setHintTextColor(colors)
    }

    /** Tints the text cursor; the platform allows it from Android 10. */
    fun setCursorColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            textView.textCursorDrawable?.setTint(color)
        }
    }

    fun setTextSize(sizePx: Int) = textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx.toFloat())

    /** Tints the underline that an EditText draws as its background. */
    fun setUnderlineColor(color: Int) = ViewCompat.setBackgroundTintList(textView, ColorStateList.valueOf(color))

    fun setStyle(style: StyleAttr?) {
        this.style = style
    }
}
