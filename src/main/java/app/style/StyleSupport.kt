package app.style

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import ui.style.TypedValueReader

/** What a [StyleApplier] styles: the target object and the view behind it. */
interface StyleHolder {
    fun getTarget(): Any?

    fun getView(): View
}

/** A style that can be applied: it reads the values of the given attributes for a context. */
interface StyleAttr {
    val isEnabled: Boolean

    fun read(context: Context, attrs: IntArray): TypedValueReader
}

/** A style defined as a resource (R.style.X). */
class ResStyle(@StyleRes private val styleRes: Int) : StyleAttr {
    override val isEnabled: Boolean
        get() = styleRes != 0

    override fun read(context: Context, attrs: IntArray): TypedValueReader =
        TypedArrayReader(context, context.obtainStyledAttributes(styleRes, attrs))
}

/** Reads the values of a [TypedArray] by attribute index; reset recycles the array. */
class TypedArrayReader(private val context: Context, private val array: TypedArray) : TypedValueReader() {
    override fun isEnabled(id: Int): Boolean = array.hasValue(id)

    override fun reset() = array.recycle()

    override fun getBoolean(id: Int): Boolean = array.getBoolean(id, false)

    override fun getDrawable(id: Int): Drawable? = array.getDrawable(id)

    override fun getColor(id: Int): Int = array.getColor(id, -1)

    override fun getFloat(id: Int): Float = array.getFloat(id, -1f)

    override fun getInteger(id: Int): Int = array.getInteger(id, -1)

    /** A font resource, or else a family name such as "sans-serif". */
    override fun getTypeface(id: Int): Typeface? {
        val resId = array.getResourceId(id, 0)
        if (resId != 0 && context.resources.getResourceTypeName(resId) == "font") {
            return ResourcesCompat.getFont(context, resId)
        }
        val family = array.getString(id) ?: return null
        return Typeface.create(family, Typeface.NORMAL)
    }

    override fun getText(id: Int): CharSequence? = array.getText(id)

    override fun getColorStateList(id: Int): ColorStateList? = array.getColorStateList(id)

    override fun getDimensionPixelSize(id: Int): Int = array.getDimensionPixelSize(id, -1)

    override fun getResourceId(id: Int): Int = array.getResourceId(id, 0)
}

/*
 * The kinds of style that TypedValueReader.isSupportedType accepts, each by its own id.
 */
object ToolbarDefaults {
    const val id = 1
}

object ButtonDefaults {
    const val id = 2
}

object TextDefaults {
    const val id = 3
}

object SurveyDefaults {
    const val id = 4
}

object CameraController {
    const val id = 5
}

object GroupDetail {
    const val id = 6
}
