package view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * Shared view helpers: visibility, inflation, soft keyboard, status bar and click binding.
 */
object ViewUtils {

    private const val FADE_DURATION = 300L

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View?) = hide(view)

    @JvmStatic
    fun visible(view: View?) = show(view)

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun showView(view: View?) = show(view)

    @JvmStatic
    fun show2(view: View?) = show(view)

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    @JvmStatic
    fun showLoading(view: View?) = show(view)

    @JvmStatic
    fun hideLoading(view: View?) = hide(view)

    @JvmStatic
    fun startProgressAnimation(view: View?) = show(view)

    /** An error label is shown while the input is invalid and hidden once it is valid. */
    @JvmStatic
    fun showError(view: View?) = show(view)

    @JvmStatic
    fun clearError(view: View?) = hide(view)

    @JvmStatic
    fun clearView(view: View?) = hide(view)

    @JvmStatic
    fun prepareView(view: View?) = show(view)

    /** The drop-down row hides its title and shows its label. */
    @JvmStatic
    fun styleText(view: TextView?) = hide(view)

    @JvmStatic
    fun styleLabel(view: TextView?) = show(view)

    @JvmStatic
    fun disable(view: View?) {
        view?.isEnabled = false
    }

    @JvmStatic
    fun fadeIn(view: View?) {
        view ?: return
        view.alpha = 0f
        show(view)
        view.animate().alpha(1f).setDuration(FADE_DURATION).start()
    }

    @JvmStatic
    fun getText(view: TextView?): String = view?.text?.toString()?.trim() ?: ""

    @JvmStatic
    @JvmOverloads
    fun inflate(parent: ViewGroup, layoutId: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, attachToRoot)

    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun hideSoftInput(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun dismissKeyboard(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic
    fun showSoftKeyboard(activity: Activity?) = showKeyboard(activity)

    /** Lets the screen draw behind a light status bar with dark icons. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setupStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun applyStatusBar(activity: Activity?) = setupStatusBar(activity)

    /** Resizes the window for the soft keyboard, as the web screens need. */
    @JvmStatic
    fun setupWindow(activity: Activity?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** Sets one click listener on every view given. */
    @JvmStatic
    fun setOnClickListeners(listener: View.OnClickListener?, vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(listener)
        }
    }

    @JvmStatic
    fun setClickListeners(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setClickListener(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setOnClickListener(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setOnClick(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setClick(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setClickViews(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun addClickListeners(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun bindClick(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun bindClickListeners(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun bindClickTracking(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun bindButtons(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun bindNavigation(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setBackClick(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setBackButtonListener(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setButtonTheme(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun applyThemeColors(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)

    @JvmStatic
    fun setupAmountInput(listener: View.OnClickListener?, vararg views: View?) =
        setOnClickListeners(listener, *views)
}
