package app.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

/**
 * Status-bar colour and icon style of the screens: light (dark icons) or dark, coloured,
 * translucent or transparent.
 */
object StatusBarHelper {

    @JvmStatic
    fun setStatusBarColor(activity: Context?, color: Int) {
        val window = (activity as? Activity)?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** Dark status-bar icons, for a light background (or light icons when light is false). */
    @JvmStatic
    @JvmOverloads
    fun setLightStatusBar(activity: Context?, light: Boolean = true) {
        val decor = (activity as? Activity)?.window?.decorView ?: return
        decor.systemUiVisibility = if (light) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setLight(activity: Context?, light: Boolean) = setLightStatusBar(activity, light)

    @JvmStatic
    fun setStatusBarStyle(activity: Context?, light: Boolean) = setLightStatusBar(activity, light)

    @JvmStatic
    @JvmOverloads
    fun applyStatusBar(activity: Context?, light: Boolean = true) = setLightStatusBar(activity, light)

    @JvmStatic
    fun applyStatusBarStyle(activity: Context?) = setLightStatusBar(activity, true)

    @JvmStatic
    fun setTranslucent(activity: Context?, translucent: Boolean) {
        val window = (activity as? Activity)?.window ?: return
        if (translucent) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /** Draws the screen under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Context?) {
        val window = (activity as? Activity)?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Back to the theme's bar: laid out below it, with its own colour. */
    @JvmStatic
    fun setDefault(activity: Context?) {
        val window = (activity as? Activity)?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv()
        val value = TypedValue()
        if (window.context.theme.resolveAttribute(android.R.attr.statusBarColor, value, true)) {
            window.statusBarColor = value.data
        }
    }

    @JvmStatic
    fun resetStatusBar(activity: Context?) = setDefault(activity)

    @JvmStatic
    fun resetNavigationBar(activity: Context?) {
        val window = (activity as? Activity)?.window ?: return
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
    }
}
