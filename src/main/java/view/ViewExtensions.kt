package view

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Extension forms of [ViewUtils], imported one by one (`import view.hide`). */
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.visible(this)

fun View.gone() = ViewUtils.gone(this)

fun View.toGone() = ViewUtils.gone(this)

fun View.invisible() = ViewUtils.invisible(this)

fun View.disable() = ViewUtils.disable(this)

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View =
    ViewUtils.inflate(this, layoutId, attachToRoot)

fun Activity.showKeyboard() = ViewUtils.showKeyboard(this)

fun Activity.hideKeyboard() = ViewUtils.hideKeyboard(this)

fun View.showAnimated() = ViewUtils.fadeIn(this)

fun View.hideAnimated() {
    animate().alpha(0f).setDuration(300L).withEndAction {
        ViewUtils.hide(this)
        alpha = 1f
    }.start()
}

/* Plain-function forms, imported one by one (`import view.show`, `import view.setClickListeners`). */

@JvmName("showOf")
fun show(view: View?) = ViewUtils.show(view)

@JvmName("hideOf")
fun hide(view: View?) = ViewUtils.hide(view)

@JvmName("showKeyboardOf")
fun showKeyboard(activity: Activity?) = ViewUtils.showKeyboard(activity)

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity?) = ViewUtils.hideKeyboard(activity)

/** Makes a capture button usable again after a failed attempt. */
fun resetState(view: View?) {
    view ?: return
    view.isEnabled = true
    view.isSelected = false
}

fun setOnClickListeners(listener: View.OnClickListener?, vararg views: View?) =
    ViewUtils.setOnClickListeners(listener, *views)

fun setClickListeners(listener: View.OnClickListener?, vararg views: View?) =
    ViewUtils.setOnClickListeners(listener, *views)

/** The listener itself (a screen) sets its click on each view. */
@JvmName("setClickListenersOn")
fun View.OnClickListener.setClickListeners(vararg views: View?) =
    ViewUtils.setOnClickListeners(this, *views)

fun setOnClick(listener: View.OnClickListener?, vararg views: View?) =
    ViewUtils.setOnClickListeners(listener, *views)

fun bindClickListeners(listener: View.OnClickListener?, vararg views: View?) =
    ViewUtils.setOnClickListeners(listener, *views)

/** The listener itself (a screen) sets its click on each view, as setClickListeners. */
@JvmName("bindClickListenersOn")
fun View.OnClickListener.bindClickListeners(vararg views: View?) =
    ViewUtils.setOnClickListeners(this, *views)

fun bindBackButton(listener: View.OnClickListener?, vararg views: View?) =
    ViewUtils.setOnClickListeners(listener, *views)

fun bindSupportButtons(listener: View.OnClickListener?, vararg views: View?) =
    ViewUtils.setOnClickListeners(listener, *views)

fun setupToolbar(listener: View.OnClickListener?, vararg views: View?) =
    ViewUtils.setOnClickListeners(listener, *views)
