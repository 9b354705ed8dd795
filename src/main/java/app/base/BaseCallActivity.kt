/*
 * Base for portrait, title-less call screens whose final onCreate runs a fixed order: build the
 * view model with createViewModel, set the shared outer layout, inflate the subclass layout from
 * getLayoutId into its container with data binding, then call initViews and onLayoutReady.
 * Lifecycle callbacks keep two static activity references current. guardAction and
 * schedulePendingReset gate repeated actions with a flag that a main-thread timer rewrites after
 * delayMillis.
 */
package app.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import com.alrebex.hifptcallmodule.altetia.activity.ParentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.res2.LayoutIds
import app.res2.ViewIds

abstract class BaseCallActivity<B : ViewDataBinding, VM : CallViewModel> : ParentActivity() {

    companion object {
        /**
         * Refers to the activity between onResume and onPause; any instance's onPause clears it
         * without checking which activity it holds.
         */
        @JvmField
        var resumedInstance: ParentActivity? = null

        /**
         * Set by each onCreate; onDestroy clears it only when it still refers to the destroyed
         * activity, so a newer instance is kept.
         */
        @JvmField
        var activeInstance: ParentActivity? = null
    }

    lateinit var viewModel: VM
    var contentBinding: B? = null
        private set
    private var pending: Boolean = true
    private var delayMillis: Long = 1000L

    abstract fun createViewModel(): VM
    abstract fun initViews()

    abstract fun getLayoutId(): Int

    open fun onLayoutReady() = Unit

    fun schedulePendingReset() {
        pending = CallFlags.INSTANCE.pendingResetValue()
        // Runs on the UI thread after delayMillis (1000 ms by default); the callback keeps a
        // reference to this activity until it fires.
        Handler(Looper.getMainLooper()).postDelayed({
            pending = CallFlags.INSTANCE.pendingOnDelayExpired()
        }, delayMillis)
    }

    fun guardAction(): Boolean {
        if (pending) {
            schedulePendingReset()
            return CallFlags.INSTANCE.pendingGuardResult()
        }
        return CallFlags.INSTANCE.afterPendingClearedResult()
    }

    fun showToast(s: String?) {
        // Shows only when the string's non-emptiness equals the toastEnabled flag; null never
        // shows.
        if (s != null && (s.length > 0) == CallFlags.INSTANCE.toastEnabled()) {
            Toast.makeText(this, s.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must come before any content is set, hence its place ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        activeInstance = this
        viewModel = createViewModel()
        setContentView(LayoutIds.activityLayout)
        // contentContainer has to exist in the outer layout set just above; whether the inflated
        // view is attached is left to attachToParentFlag.
        contentBinding = DataBindingUtil.inflate(
            layoutInflater,
            getLayoutId(),
            findViewById<ViewGroup>(ViewIds.contentContainer),
            CallFlags.INSTANCE.attachToParentFlag()
        )
        initViews()
        onLayoutReady()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activeInstance === this) {
            activeInstance = null
        }
    }

    override fun onPause() {
        super.onPause()
        resumedInstance = null
    }

    override fun onResume() {
        super.onResume()
        resumedInstance = this
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A restored activity finishes at once instead of rebuilding its state.
        finish()
    }
}
