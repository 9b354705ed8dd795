package app.util2

/**
 * A fragment that handles the back press itself; the activity asks it first.
 * It returns true when it has consumed the press.
 */
interface BackPressHandler {

    fun onBackPressed(): Boolean = handleBackPressed()

    fun handleBackPressed(): Boolean = false

    fun handleBackPress(): Boolean = onBackPressed()
}
