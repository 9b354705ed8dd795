package view

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Extension forms of [ViewUtils], imported one by one (`import view.hide`). */
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.visible(this)

fun View.gone() = ViewUtils.gone(this)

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
