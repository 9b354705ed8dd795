/*
 * Base for objects that style one view for a target. apply runs beforeApply only for enabled
 * attributes. When a subclass supplies attrs, it then reads them, calls onApplyStyle and
 * afterApply, and resets the reader. Two appliers are equal when they have the same class, target
 * and view.
 */
package app.style

import android.view.View
import androidx.annotation.StyleRes
import ui.style.TypedValueReader

abstract class StyleApplier {
    interface Callback

    val view: View
    val target: Any?

    open val attrs: IntArray?
        get() = null

    val listener: Callback?
        get() = null

    constructor(target: Any?, view: View) {
        this.target = target
        this.view = view
    }

    constructor(holder: StyleHolder) : this(holder.getTarget(), holder.getView())

    /**
     * A view passed alone serves as its own target.
     */
    constructor(view: View) : this(view, view)

    fun setListener(listener: Callback?) {}

    /** Hook run before a nested applier styles the same view; nothing to prepare by default. */
    open fun prepare() {}

    open fun beforeApply(attr: StyleAttr) {}

    open fun afterApply(attr: StyleAttr, reader: TypedValueReader) {}

    open fun onApplyStyle(attr: StyleAttr, reader: TypedValueReader) {}

    open fun apply(attr: StyleAttr) {
        if (attr.isEnabled) {
            beforeApply(attr)
        }
        // With the default null attrs, nothing is read and only beforeApply can run.
        val attrs = this.attrs
        if (attrs != null) {
            var reader = attr.read(view.getContext(), attrs)
            onApplyStyle(attr, reader)
            afterApply(attr, reader)
            // The reader is reset only after both hooks have used it.
            reader.reset()
        }
    }

    fun applyStyleRes(@StyleRes styleRes: Int) {
        apply(ResStyle(styleRes))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StyleApplier
        if (target != other.target) return false
        return view == other.view
    }

    override fun hashCode(): Int {
        var result = target?.hashCode() ?: 0
        result = 31 * result + view.hashCode()
        return result
    }
}
