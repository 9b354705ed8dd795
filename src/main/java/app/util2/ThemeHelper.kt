/*
 * Picks an activity theme from the number PrefsStore keeps, or applies a fixed theme. setTheme has
 * to run before the activity creates its views for the theme to take effect.
 */
package app.util2

import android.app.Activity
import android.content.Intent
import app.res.DimenResIds

/**
 * Applies the app theme to activities and stores the chosen theme.
 */
object ThemeHelper {

    fun restartActivity(activity: Activity) {
        activity.finish()
        activity.startActivity(Intent(activity, activity.javaClass))
    }

    fun applyStoredTheme(activity: Activity) {
        val prefs = PrefsStore(activity)
        // A stored 0 gives the default theme; 1 and any other value give the secondary theme.
        when (prefs.getThemeApp()) {
            0 -> activity.setTheme(DimenResIds.themeDefault)
            1 -> activity.setTheme(DimenResIds.themeSecondary)
            else -> activity.setTheme(DimenResIds.themeSecondary)
        }
    }

    fun applyFixedTheme(activity: Activity) {
        activity.setTheme(DimenResIds.themeFixed)
    }

    fun applyAndSaveTheme(activity: Activity) {
        PrefsStore(activity).setThemeApp(1)
        activity.setTheme(DimenResIds.themeSwitched)
    }
}
