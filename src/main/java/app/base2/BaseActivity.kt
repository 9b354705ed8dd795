package app.base2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.request2.RequestViewModel
import app.viewmodel2.HistoryViewModel
import app.util2.AppUtils
import app.log.AppLogger
import app.ui.DialogCallback
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import di.DependencyProvider
import di.FragmentScope
import di.Qualifier
import di.ViewModelResolver
import org.koin.core.parameter.ParametersHolder

/**
 * Base activity that holds the shared timer, view-model, permission and dialog helpers.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Ticks every 1000 ms, and each tick only logs. For example, 30000 ms gives about 30 ticks
     * before onFinish.
     */
    class ExitCountDownTimer(millis: Long, private val activity: BaseActivity) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            AppLogger.logger.log("Devtest----miliseconds: $millisUntilFinished")
        }

        /**
         * On expiry it acts only while a token is stored.
         */
        override fun onFinish() {
            countDownTimer?.cancel()
            if (activity.appPreferences.token != null) {
                if (activity.isMainFlow()) {
                    // The bundle is built but never passed on
                    val bundle = Bundle()
                    bundle.putBoolean("KEY_BUNDLE_RELOAD_SCREEN", true)
                    // With the screen interactive, the whole task closes with RESULT_CANCELED.
                    // Otherwise setPendingReload is raised so the reload can happen later.
                    if (AppUtils.isScreenInteractive(activity)) {
                        // Any exception from finishing is swallowed inside the timer callback.
                        try {
                            activity.setResult(Activity.RESULT_CANCELED)
                            activity.finishAffinity()
                        } catch (e: Exception) {
                        }
                    } else {
                        activity.setPendingReload = true
                    }

                } else {
                    // Outside the main flow, only this activity closes.
                    activity.finish()
                }
            }
        }
    }

    /**
     * Creation extras come from extrasProducer when it is given, otherwise from the activity
     * defaults. The Koin scope comes from FragmentScope for this activity.
     */
    class LazyViewModelFirst(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
    ) : () -> HistoryViewModel {
        override fun invoke(): HistoryViewModel {
            return ViewModelResolver.resolveViewModel(
                kClass = HistoryViewModel::class,
                store = activity.viewModelStore,
                key = null,
                creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                qualifier = qualifier,
                koinScope = FragmentScope.getScope(activity),
                parameters = parameters
            )
        }
    }

    /**
     * Same arguments and same class as LazyViewModelFirst.
     */
    class LazyViewModelSecond(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
    ) : () -> HistoryViewModel {
        override fun invoke(): HistoryViewModel {
            return ViewModelResolver.resolveViewModel(
                kClass = HistoryViewModel::class,
                store = activity.viewModelStore,
                key = null,
                creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                qualifier = qualifier,
                koinScope = FragmentScope.getScope(activity),
                parameters = parameters
            )
        }
    }

    class LazyViewModelThird(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: (() -> ParametersHolder)?
    ) : () -> RequestViewModel {
        override fun invoke(): RequestViewModel {
            return ViewModelResolver.resolveViewModel(
                kClass = RequestViewModel::class,
                store = activity.viewModelStore,
                key = null,
                creationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
                qualifier = qualifier,
                koinScope = FragmentScope.getScope(activity),
                parameters = parameters
            )
        }
    }

    /**
     * Each invoke builds a new DependencyProvider, and nothing is cached.
     */
    object DefaultInstanceProvider : () -> DependencyProvider {
        override fun invoke(): DependencyProvider = DependencyProvider()
    }

    /**
     * Places a call only when every requested permission is granted. Any denial does nothing.
     */
    class CallPermissionListener(
        private val phone: String,
        private val context: Context
    ) : MultiplePermissionsListener {
        override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) {
            // Continues the request without showing a rationale.
            token?.continuePermissionRequest()
        }

        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

            if (report?.areAllPermissionsGranted() == true) {
                // ACTION_CALL dials immediately instead of opening the dialer.
                context.startActivity(Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:$phone")
                })
            }
        }
    }

    /**
     * On dismiss, the main flow restarts at SplashActivity in a new task and finishes this
     * activity. Otherwise the activity simply finishes. The dialog is dismissed after navigation
     * starts.
     */
    class DialogDismissHandler(
        private val activity: BaseActivity
    ) : DialogCallback {
        override fun onDismiss(dialog: Dialog?) {
            if (activity.isMainFlow()) {
                activity.startActivityNewTask(SplashActivity::class.java, null, isFinish = true)
            } else {
                activity.finish()
            }
            dialog?.dismiss()
        }
    }
}
