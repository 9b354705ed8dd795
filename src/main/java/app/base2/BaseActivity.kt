/*
 * Serves as the base activity for the SDK's screens and shares dialogs, loading, navigation,
 * transaction checks and MQTT handling with them. onCreate picks the theme, sets the subclass's
 * content view, calls initData and initView, then subscribes to EventBus streams and registers a
 * connectivity receiver. State shared between methods includes the loading bar and window touch
 * block (showLoading and setLoadingFlag), isPaused and isStarted, which gate most dialogs, and a
 * static countDownTimer started in onPause whose finish sets reloadPending for onResume.
 * Transactions go through checkKycBeforeTransaction, which uses the stored LinkedAccount or
 * fetches it through HistoryViewModel before navigateByType opens a screen.
 */
package app.base2

import io.reactivex.rxjava3.disposables.Disposable
import com.google.gson.Gson
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import di.DependencyProvider
import di.FragmentScope
import di.Qualifier
import di.ViewModelResolver
import org.koin.core.parameter.ParametersHolder
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.bill.MobipayResponse
import app.bill.ProviderItem
import callback.CredentialCallback
import callback.DialogCallback
import app.dialog.ActionDialog
import app.dialog.CloseableFragment
import app.dialog.SimpleInfoDialog
import app.dialog.CountdownDialog
import app.dialog.MessageDialog2
import app.dialog.MessageFragment
import app.dialog.ConfirmDialog
import app.dialog.PasswordDialog
import app.dialog.TextDialog
import app.dialog.ToggleDialog
import com.renlaria.cyvomex.foxsdk.R
import app.forgotpassword.HomeScreen
import app.keystore.KeyStoreEncryptor
import logging.AppLogger
import app.model3.LinkedAccount
import app.mqtt.MqttResultCallback
import app.request2.RequestViewModel
import app.statusbar.StatusBarHelper
import app.transaction.TransactionInfo
import app.ui.text.SnackBar
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.model3.SlideDataHome
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.util2.MiscUtils
import app.util2.PrefsStore
import app.util2.ThemeHelper
import app.viewmodel2.HistoryViewModel

import biometric.AuthCallback
import biometric.BiometricPrompt

import com.renlaria.cyvomex.foxsdk.common.receiver.ConnectivityReceiver
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import com.renlaria.cyvomex.foxsdk.feature.cardcode.ui.CardCodeActivity
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInActivity
import com.renlaria.cyvomex.foxsdk.feature.cashout.ui.CashOutActivity
import com.renlaria.cyvomex.foxsdk.feature.fptplay.ui.FptPlayActivity
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbActivity
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import com.renlaria.cyvomex.foxsdk.feature.notification.ui.HandleNotification
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.MyBillActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentSdkActivity
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.MyPviActivity
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviActivity
import com.renlaria.cyvomex.foxsdk.feature.scanqr.ui.CheckQRActivity
import com.renlaria.cyvomex.foxsdk.feature.scanqr.ui.ScanQrActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.brarador.qr.VnpayQRReturnEntity

import cyvomex.sdk.entry.TransactionType

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeoutException

import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.HttpException

import view.EventBus
import view.ViewUtils

/**
 * BaseActivity — activity cha của các màn hình: dialog, loading, điều hướng,
 * kiểm tra KYC trước giao dịch và nhận thông báo MQTT.
 */
abstract class BaseActivity : AppCompatActivity(),
    ConnectivityReceiver.ConnectivityListener {

    /**
     * Shared by every instance. startTimer overwrites it, and onResume, onDestroy,
     * cancelCountDownTimerDelayed and ExitCountDownTimer cancel whichever timer is current at that
     * moment.
     */
    companion object {
        var countDownTimer: CountDownTimer? = null
    }

    /**
     * onCreate calls getContentView first, then initData with the saved-instance bundle, then
     * initView. initView can therefore rely on the content view and on what initData prepared.
     */
    abstract fun initData(intent: Bundle?)
    abstract fun getContentView(): View
    abstract fun initView()

    /**
     * Assigned as the first statement of onCreate, before the theme code and before
     * super.onCreate. Anything that reads it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: PrefsStore
    /**
     * Assigned only inside onCreate's not-finishing branch. ResponseMapper and the gson accessors
     * read it, so those reads throw if that branch was skipped.
     */
    lateinit var gson: Gson
    fun gson(): Gson = gson
    /**
     * Holds the last PasswordDialog made by showPasswordDialog. The Throwable handler,
     * updateBottomSheetState, setPasswordError, dismissBottomSheet and isDialogShowing all act on
     * this one reference.
     */
    var bottomSheetDialog: PasswordDialog? = null
    private var biometricAuth: BiometricPrompt? = null
    /**
     * True from onStart to onStop. The Throwable and String subscriber in subscribeEventsBus
     * ignores every event while it is false.
     */
    private var isStarted: Boolean = false

    private var loadingBar: ProgressBar? = null
    private var warningDialog: ActionDialog? = null
    private var networkDialog: ConfirmDialog? = null
    /**
     * True from onPause to onResume. showLoading, showMessageBar, showErrorDialog,
     * showNetworkSettingsDialog and the no-internet check do nothing while it is set.
     */
    private var isPaused: Boolean = false
    private var noInternetFragment: CloseableFragment? = null
    private var connectivityReceiver: ConnectivityReceiver? = null
    /**
     * Set by subscribeProgressEvents and disposed in onDestroy.
     */
    lateinit var eventsBusDisposable: Disposable
    /**
     * Set by subscribeEventsBus and disposed through unsubscribeListenerApi in onDestroy.
     */
    private lateinit var throwableDisposable: Disposable
    private var backActivityDisposable: Disposable? = null
    /**
     * Latch for the no-internet fragment. It is set when the fragment is shown and cleared by
     * onConnectivityChanged on reconnect, so repeated disconnect reports do not stack fragments.
     */
    private var noInternetDialogShowing = false
    /**
     * Set when the startTimer timer finishes or through setPendingReload. onResume consumes it to
     * restart from SplashActivity.
     */
    private var reloadPending = false

    /**
     * The theme is applied before super.onCreate, so that it is in place before any view is
     * inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        sharedPreferences = PrefsStore(this)

        // Three cases. With a custom theme and isCyvoMexApp true, the stored theme is used. With a
        // custom theme otherwise, a fixed theme is used. Without a custom theme, the theme is
        // applied and saved, and the window background is made transparent.
        if (AppSession.isCustomTheme()) {
            if (isCyvoMexApp()) {
                ThemeHelper.applyStoredTheme(this)
            } else ThemeHelper.applyFixedTheme(this)
        } else {
            ThemeHelper.applyAndSaveTheme(this)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        super.onCreate(savedInstanceState)
        // The display cutout mode field exists only from API 28. NEVER keeps the window out of the
        // cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
        }
        // Everything below runs only for a live activity. If the activity is already finishing, no
        // content, gson, loading bar, bus subscriptions or receiver are set up.
        if (!isFinishing && !isDestroyed) {
            setContentView(getContentView())
            findViewById<View>(android.R.id.content)?.isFocusableInTouchMode = true
            gson = Gson()
            applyStatusBarColor()
            // Stores a hashed Android id only when the stored id is empty, so an existing id is
            // never overwritten here.
            if (sharedPreferences.getDeviceId().length == 0) sharedPreferences.setDeviceId(
                AppUtils.getHashedAndroidId(
                    this
                )
            )
            initData(savedInstanceState)
            initView()
            subscribeEventsBus()
            // Added after setContentView and initView, so the loading container is the last child
            // of the root view and draws over the screen content.
            addLoadingView(this)
            subscribeProgressEvents()
            // The receiver is unregistered in onDestroy. Its listener is attached in onResume
            // through ConnectivityReceiver.setListener, and only when isCyvoMexApp is true.
            val receiver = ConnectivityReceiver()
            connectivityReceiver = receiver
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(
                receiver, IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION
                ), RECEIVER_EXPORTED
            )
            else registerReceiver(
                receiver, IntentFilter(
                    ConnectivityManager.CONNECTIVITY_ACTION
                )
            )
            // -1 means no current transaction. The MQTT handler compares this value with each
            // message's data.type to decide whether to suppress or redirect notifications.
            sharedPreferences.setTypeCurrentTransaction(-1)
        }

        // The action bar stays visible only when isCyvoMexApp is true.
        if (!isCyvoMexApp()) supportActionBar?.hide()
    }

    /**
     * Returns false whenever AppSession reports a security risk, even inside the matching package.
     * Otherwise it is true only when this app's package name equals the fixed package string.
     * Theme, status bar, MQTT registration, reload and timeout navigation all branch on this
     * result.
     */
    fun isCyvoMexApp(): Boolean {
        if (AppSession.isSecurityRisk()) return false
        return AppUtils.getAppPackageName(this) == "com.example.wallet"
    }

    /**
     * Theme value 1 gets the pale status bar color, and any other value gets the dark one. Both
     * set a light status bar, and the call does nothing unless isCyvoMexApp is true.
     */
    fun applyStatusBarColor() {
        if (isCyvoMexApp().not()) return
        if (sharedPreferences.getThemeApp() == 1) {
            StatusBarHelper.setStatusBarColor(this, Color.parseColor("#EBF6FB"))
            StatusBarHelper.setLightStatusBar(this)
        } else {
            StatusBarHelper.setLightStatusBar(this)
            StatusBarHelper.setStatusBarColor(this, Color.parseColor("#004766"))
        }
    }

    /**
     * Makes the status bar translucent and asks for light status-bar icons only in theme 1. The
     * call does nothing unless isCyvoMexApp is true.
     */
    fun applyLightStatusBar() {
        if (isCyvoMexApp().not()) return
        StatusBarHelper.setTranslucent(this, true)
        if (sharedPreferences.getThemeApp() == 1) {
            StatusBarHelper.setLightStatusBar(this)
        }
    }

    /**
     * addLoadingView
     *
     * @param activity context
     * @Description:  Dùng để tạo loading view ở giữa màn hình
     */
    fun addLoadingView(activity: Activity) {
        // The bar goes on the window's root view rather than the content view, wrapped in a
        // match-parent RelativeLayout centred by gravity, and starts as GONE. showLoading and
        // setLoadingFlag only toggle its visibility afterwards.
        val view = activity.findViewById<View>(android.R.id.content)
        val parent = view!!.rootView as ViewGroup

        // Tạo ProgressBar với attributes mặc định
        loadingBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)
        loadingBar!!.isIndeterminate = true
        // The theme color filter is applied only from API 23. Earlier versions keep the default
        // spinner color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            loadingBar?.indeterminateDrawable?.setColorFilter(
                MiscUtils.getThemeColor(this, R.attr.colorProgress),
                PorterDuff.Mode.SRC_IN
            )
        }
        loadingBar?.visibility = View.GONE

        // Tạo layout params để căn giữa ProgressBar trên màn hình
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )

        // Tạo container để giữ ProgressBar ở giữa
        val container = RelativeLayout(activity)
        container.gravity = Gravity.CENTER
        container.addView(loadingBar)

        // Thêm container vào parent
        parent.addView(container, layoutParams)
    }

    /**
     * Used as the guard before showing fragments and dialogs, which cannot be shown on a finishing
     * or destroyed activity.
     */
    fun isActivityAlive(): Boolean {
        return !isFinishing && !isDestroyed
    }

    /**
     * Clears the session loading flag, then shows a non-cancelable CountdownDialog tagged
     * TIME_DIALOG with the given expiry and message. It is called for a permanently locked account
     * from both bus subscriptions.
     */
    fun showTimeoutDialog(typeDialog: String, timeExpired: Long = 0L, message: String? = "") {
        if (!isFinishing) {
            AppSession.setLoading(false)
            val mTransactionFailDialog =
                CountdownDialog(this, timeExpired,
                    isCyvoMexApp(),
                    message,
                    object : CountdownDialog.ButtonListener {
                        // When isCyvoMexApp is true, confirming resets to home or sign-in through
                        // navigateOnStart. Otherwise it posts BACK_ACTIVITY, which finishes every
                        // activity that subscribed through onListenBackActivity.
                        override fun onConfirm() {
                            if (isCyvoMexApp()) {
                                navigateOnStart()
                            } else EventBus.post(AnalyticsEvent.BACK_ACTIVITY)
                        }

                        // Cancel also resets through navigateOnStart when isCyvoMexApp is true. It
                        // then places a call to the fixed number 500 ms later through callPhone,
                        // which asks for the call permission first.
                        override fun onCancel() {
                            if (isCyvoMexApp()) navigateOnStart()
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                callPhone(
                                    this@BaseActivity,
                                    "19000000"
                                )
                            }, 500)
                        }
                    })
            // Not cancelable, so the dialog closes only through its two buttons and one of the
            // navigation paths above always runs.
            mTransactionFailDialog.isCancelable = false
            if (isActivityAlive()) {
                mTransactionFailDialog.show(supportFragmentManager, "TIME_DIALOG")
            }
        }
    }

    fun showBiometricPrompt(
        context: BaseActivity, biometricCallback: AuthCallback
    ) {
        val prompt = BiometricPrompt.Builder(context)
            .setTitle(getString(R.string.msg_authen_fingerprint_failed))
            .setDescription(getString(R.string.msg_authen_password))
            .setNegativeButtonText(getString(R.string.btn_cancel)).build()
        // The prompt is kept so that cancelBiometric can cancel the same instance later.
        this.biometricAuth = prompt
        biometricAuth?.authenticateWithChecks(context, biometricCallback)
    }

    /**
     * Returns LiveData at once. Its value is set to true right away only when the stored account
     * is linked and verified and the type is not one of the inactive cases below. Otherwise the
     * value arrives later from checkKycAndNavigate after a fetch. Example: type 3 with a linked,
     * verified account gives true immediately, while type 2 with isActivated false triggers a
     * fetch. An isActivated of null counts as active, because only false is tested.
     */
    fun checkTransactionPermission(typeTrans: Int): LiveData<Boolean> {
        val isKyced = MutableLiveData<Boolean>()
        val linkedAccount = sharedPreferences.getLinkedAccount()
        // Type 12 always fetches fresh account data, whatever is stored.
        if (typeTrans == 12) {
            checkKycAndNavigate(typeTrans, isKyced)
        } else {
            AppLogger.logger.info("DevLog------typeTrans: $typeTrans")
            if (linkedAccount?.isLinked == true && linkedAccount.isVerified == true) {
                if (typeTrans == 90 && linkedAccount.isActivated == false) {
                    checkKycAndNavigate(typeTrans, isKyced)
                } else if (typeTrans == 91 && linkedAccount.isActivated == false) {
                    checkKycAndNavigate(typeTrans, isKyced)
                } else if (typeTrans == 2 && linkedAccount.isActivated == false) {
                    checkKycAndNavigate(typeTrans, isKyced)
                } else isKyced.value = true
            } else checkKycAndNavigate(typeTrans, isKyced)
        }
        return isKyced
    }

    /**
     * Stores billInfo in preferences, then opens CashInActivity and finishes this activity. Ignore
     * only closes the dialog.
     */
    fun showInsufficientBalanceDialog(billInfo: TransactionInfo?) {
        val message = getString(R.string.msg_balance_not_enough)
        val textButton = getString(R.string.btn_cash_in)
        val textBtnCancel = getString(R.string.btn_ignore)
        showMessageDialog(message, "", textButton, textBtnCancel, object : DialogCallback {
            override fun onClick(dialog: Dialog?) {
                sharedPreferences.setTransactionInfo(billInfo)
                navigateToActivity(CashInActivity::class.java, null, true)
                dialog?.dismiss()
            }
        })
    }

    /**
     * Reads the active network through ConnectivityManager. subscribeEventsBus uses the result to
     * decide whether an UnknownHostException gets an error dialog or the settings prompt.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Same flow as showInsufficientBalanceDialog, but it stores the QR response instead of a bill
     * before opening cash-in.
     */
    fun showInsufficientBalanceVnpayDialog(vnpayResponse: VnpayQRReturnEntity?) {
        val message = getString(R.string.msg_balance_not_enough)
        val textButton = getString(R.string.btn_cash_in)
        val textBtnCancel = getString(R.string.btn_ignore)
        showMessageDialog(message, "", textButton, textBtnCancel, object : DialogCallback {
            override fun onClick(dialog: Dialog?) {
                sharedPreferences.setVnpayResponse(vnpayResponse)
                navigateToActivity(CashInActivity::class.java, null, true)
                dialog?.dismiss()
            }
        })
    }

    // Ban đêm: trước 6 giờ hoặc từ 19 giờ
    fun isNightTime(mContext: Context): Boolean {
        // Uses the device's local hour from 0 to 23. Examples: hour 5 gives true, 6 and 18 give
        // false, and 19 gives true.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return 6 > hour || hour >= 19
    }

    fun showInfoDialog(title: String?, desc: String?) {
        val textDialog =
            TextDialog(this, title, desc)
        if (!isFinishing) textDialog.show()
    }

    /**
     * True only while the bar is visible and the activity is neither paused nor finishing.
     */
    fun isLoadingVisible(): Boolean {
        return !isFinishing && !this.isPaused &&
                loadingBar?.visibility == View.VISIBLE
    }

    // Hiển thị Pass Dialog
    fun showPasswordDialog(
        isPassword: Boolean, dlInputPasswordListener: CredentialCallback, btnIgnore: Button?
    ) {
        // Each call builds a new dialog and overwrites bottomSheetDialog, so the helpers that use
        // that field reach only the newest one.
        if (this.isActivityAlive()) {
            bottomSheetDialog = PasswordDialog(
                this, isPassword, dlInputPasswordListener, btnIgnore
            )
            bottomSheetDialog!!.show(supportFragmentManager, "TAG_PASS")
        }
    }

    fun logEvent(eventName: String) {
        trackEvent(eventName, null)
    }

    /**
     * Posts to the main looper, so the dialog is built and shown on the UI thread whichever thread
     * the bus delivers on. Closing the dialog resets through navigateOnStart.
     */
    private fun showMessageOnMainThread(strMessage: String) {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            val dialog = ActionDialog(
                this, getString(R.string.label_information), strMessage,
                getString(R.string.btn_close), null, 1, true,
                object : DialogCallback {
                    override fun onClick(dialog: Dialog?) {
                        dialog?.dismiss()
                        navigateOnStart()
                    }
                })
            // The loading flag is cleared before the dialog shows. EventBus.clear runs only after
            // the dialog is shown.
            if (!isFinishing) {
                AppSession.setLoading(false)
                // ScanQrActivity neither shows this dialog nor calls EventBus.clear. It only gets the
                // loading reset.
                if (this !is ScanQrActivity) {
                    dialog.show()
                    EventBus.clear()
                }
            }
        }
    }

    fun trackEvent(eventName: String, userId: String?) {
    }

    /**
     * With a signed-in user, it clears the stored user data and the RequestViewModel list, then
     * replaces the container with HomeScreen. Without a user, it opens AuthActivity and finishes
     * this activity.
     */
    private fun navigateOnStart() {
        if (sharedPreferences.getUserInfo() != null) {
            clearUserData()
            // The by viewModel() delegate is lazy, so the view model is resolved only at the next
            // line's first access.
            val viewModel: RequestViewModel by viewModel()
            viewModel.clearList()
            replaceFragment(HomeScreen(), null)
        } else navigateToActivity(AuthActivity::class.java, null, true)
    }

    /**
     * Skipped while the no-internet fragment is added. One ConfirmDialog is created lazily and
     * reused, and it is shown only when not already showing. Its button opens the system settings
     * screen.
     */
    fun showNetworkSettingsDialog() {
        if (noInternetFragment?.isAdded == true) return
        if (networkDialog == null) {
            networkDialog = ConfirmDialog(this, object : DialogCallback {
                override fun onClick(dialog: Dialog?) {
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            })
        }
        if (!isFinishing && !isPaused && networkDialog?.isShowing == false) networkDialog?.show()
    }

    /**
     * Only logs the message, or the generic failure text for null. Nothing appears on screen.
     */
    fun showFailedMessage(msg: String?) {
        AppLogger.logger.debug(this, msg ?: getString(R.string.msg_request_failed))
    }

    /**
     * Every BACK_ACTIVITY posted anywhere on the bus finishes each activity that has called this
     * method.
     */
    fun onListenBackActivity() {
        // Kept apart from eventsBusDisposable, so both subscriptions are disposed in onDestroy.
        backActivityDisposable = EventBus.listen(
            AnalyticsEvent::class.java
        ).subscribe { g ->
            if (AnalyticsEvent.BACK_ACTIVITY == g) finish()
        }
    }

    /**
     * Shows the message bar, then finishes 4000 ms later unless the activity is already finishing.
     */
    fun showMessageAndFinish(msg: String?) {
        showMessageBar(msg)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ if (!this.isFinishing) finish() }, 4000)
    }

    /**
     * Listens to every object on the bus but acts only while the activity is started and not
     * finishing. Every Throwable clears the session loading flag. The string
     * account_locked_forever opens the lock dialog. A subclass that overrides this must still
     * assign throwableDisposable, because onDestroy disposes it.
     */
    open fun subscribeEventsBus() {
        throwableDisposable = EventBus.listen(Any::class.java).subscribe { o ->
            if (!this.isFinishing && this.isStarted) {
                // Each Throwable maps to one reaction. HttpException gives the server error.
                // Socket and timeout exceptions give the too-long message. Any other Throwable
                // except NullPointerException gives the generic failure dialog. The first three
                // also reset and close the password sheet.
                if (o is Throwable) {
                    AppSession.setLoading(false)
                    if (o is HttpException) {
                        showErrorDialog(getString(R.string.error_server))
                        updateBottomSheetState(false)
                        bottomSheetDialog?.dismiss()
                    } else if (o is SocketTimeoutException || o is SocketException || o is TimeoutException) {
                        showErrorDialog(getString(R.string.error_too_long_to_reached))
                        updateBottomSheetState(false)
                        bottomSheetDialog?.dismiss()
                    } else if (o is UnknownHostException) {
                        // For an UnknownHostException, a connected device gets the network error
                        // dialog. A disconnected device gets only the settings prompt, and the
                        // password sheet stays open.
                        if (isNetworkConnected()) {
                            showErrorDialog(getString(R.string.error_network))
                            updateBottomSheetState(false)
                            bottomSheetDialog?.dismiss()
                        } else {
                            showNetworkSettingsDialog()
                        }
                    } else if (o !is NullPointerException) {
                        showErrorDialog(getString(R.string.msg_request_failed))
                    }
                } else if (o is String && "account_locked_forever" == o) {
                    trackEvent("lock_account", "account_locked_forever")
                    dismissBottomSheet()
                    showTimeoutDialog("account_locked_forever")
                }
            }
        }
    }

    /**
     * Blocks touches with FLAG_NOT_TOUCHABLE until setLoadingFlag clears it. The flag is set even
     * when the bar was already visible, and everything runs on the UI thread.
     */
    fun showLoading() {
        if (!this.isFinishing && !this.isPaused) {
            runOnUiThread {
                if (loadingBar?.visibility == View.GONE) {
                    loadingBar?.let { ViewUtils.show(it) }
                }
                // Chặn thao tác chạm trong khi đang tải
                window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
        }
    }

    /**
     * Unlike subscribeEventsBus, this subscription is not gated on isStarted. The show methods it
     * calls check isFinishing and isPaused themselves.
     */
    private fun subscribeProgressEvents() {
        eventsBusDisposable = EventBus.listen(
            AnalyticsEvent::class.java
        ).subscribe { g ->
            when (g) {
                AnalyticsEvent.SHOW_LOADING -> showLoading()

                AnalyticsEvent.HIDE_LOADING -> setLoadingFlag()

                // Both token events close through navigateOnStart, which clears user data when
                // someone is signed in.
                AnalyticsEvent.INVALID_TOKEN -> {
                    showMessageOnMainThread(getString(R.string.msg_error_invalid_token))
                }

                AnalyticsEvent.ERROR_LOGIN_OTHER_DEVICE -> {
                    showMessageOnMainThread(getString(R.string.msg_invalid_token))
                }

                AnalyticsEvent.ACCOUNT_LOCKED_FOREVER -> {
                    trackEvent("lock_account", "account_locked_forever")
                    dismissBottomSheet()
                    showTimeoutDialog("account_locked_forever")
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a new dialog on each call and leaves any earlier one alone, unlike showErrorDialog,
     * which dismisses the previous warning first.
     */
    fun showRequestErrorDialog(msg: String?) {
        val content = getString(R.string.label_information)
        val cancel = 1

        val error = ActionDialog(
            this, content, msg ?: getString(R.string.msg_request_failed),
            null, null, cancel, false, null
        )
        if (!isFinishing && !isPaused) error.show()
    }

    /**
     * Shows the fragment only when disconnected, not paused or finishing, and the fragment is not
     * already added, and when the settings dialog is absent or both it and the latch are clear.
     */
    fun showNoInternetDialogIfNeeded(isConnected: Boolean) {
        if (noInternetFragment?.isAdded == true) return
        if (!isConnected && !isFinishing && !isPaused) {
            // Example: if the settings dialog exists and is showing, nothing new appears. If it
            // was never created, only the latch can stop a second fragment.
            val dialog = networkDialog
            if (dialog == null || !dialog.isShowing && !noInternetDialogShowing) {
                // The latch is set before showing. It is cleared only when onConnectivityChanged
                // reports a connection.
                noInternetDialogShowing = true
                val fragment = CloseableFragment(this)
                noInternetFragment = fragment
                fragment.show(supportFragmentManager, "NO_INTERNET")
            }
        }
    }

    /**
     * Runs on the UI thread so it can be called from any thread. With finishSelf, this activity
     * finishes right after the new one is started.
     */
    fun navigateToActivity(
        nextActivity: Class<*>, bundle: Bundle?, finishSelf: Boolean
    ) {
        runOnUiThread {
            val intent = Intent(this, nextActivity)
            if (null != bundle) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
            if (finishSelf) {
                finish()
            }
        }
    }

    /**
     * The MessageFragment is looked up by its tag 3000 ms later and dismissed with
     * dismissAllowingStateLoss, because by then the state may already be saved.
     */
    fun showSnackBar(message: String) {
        if (isActivityAlive()) {
            MessageFragment(message, R.drawable.ph_icon_success).show(supportFragmentManager, "SNACK_BAR")
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                if (isActivityAlive()) {
                    val dialogFragment =
                        supportFragmentManager.findFragmentByTag("SNACK_BAR") as DialogFragment?
                    dialogFragment?.dismissAllowingStateLoss()
                }
            }, 3000)
        }
    }

    /**
     * Finishes before starting the next activity, the reverse of startActivityAndFinishCurrent,
     * and it runs on the calling thread.
     */
    fun startActivityWithExtras(
        nextActivity: Class<*>, extras: Bundle?, isFinishCurrent: Boolean
    ) {
        val intent = Intent(this, nextActivity)
        extras?.let { intent.putExtras(it) }
        if (isFinishCurrent) finish()
        startActivity(intent)
    }

    /**
     * A null message shows the generic failure text. Most alias methods below, such as showError,
     * showToast and showWarning, end here.
     */
    fun showMessageBar(message: String?) {
        if (!isFinishing && !isPaused) {
            val snackBar = SnackBar.make(findViewById<View>(android.R.id.content) as ViewGroup)
            snackBar.setText(message ?: getString(R.string.msg_request_failed))
            snackBar.show()
        }
    }

    /**
     * Adds CLEAR_TOP and CLEAR_TASK to the intent, and optionally finishes this activity before
     * starting the next one.
     */
    fun startActivityClearTop(nextActivity: Class<*>, bundle: Bundle?, isFinishCurrent: Boolean) {
        val intent = Intent(this, nextActivity)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        bundle?.let { intent.putExtras(it) }
        if (isFinishCurrent) finish()
        startActivity(intent)
    }

    /**
     * Cancels the timer held in countDownTimer 2 s later. That may be a timer started after this
     * call, since the field is shared.
     */
    fun cancelCountDownTimerDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({ countDownTimer?.cancel() }, 2000)
    }

    /**
     * setFlags replaces any flags already on the intent. This is the restart path used by
     * onResume, showSplashOtpDialog and DialogDismissHandler.
     */
    fun startActivityNewTask(nextActivity: Class<*>, bundle: Bundle?, isFinishCurrent: Boolean) {
        val intent = Intent(this, nextActivity)
        intent.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        if (isFinishCurrent) finish()
    }

    /**
     * The result comes back through onActivityResult below, which may hand it to a fragment
     * instead of calling super.
     */
    fun startActivityForResultWithExtras(
        nextActivity: Class<*>, extras: Bundle?, requestCode: Int
    ) {
        val intent = Intent(this, nextActivity)
        extras?.let { intent.putExtras(it) }
        startActivityForResult(intent, requestCode)
    }

    fun cancelBiometric() {
        biometricAuth?.cancelAuthentication(this)
    }

    /**
     * Adds on top of the container and records a back-stack entry. A plain commit throws
     * IllegalStateException if the state is already saved.
     */
    fun addFragment(fragment: Fragment, bundle: Bundle?) {
        val transaction = supportFragmentManager.beginTransaction()
        bundle?.let { fragment.arguments = it }
        transaction.add(R.id.fragment_container, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun startActivityAndFinishCurrent(nextActivity: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, nextActivity)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        finish()
    }

    /**
     * Disposes the subscription from subscribeEventsBus. throwableDisposable is lateinit, so this
     * throws if subscribeEventsBus never ran.
     */
    private fun unsubscribeListenerApi() {
        AppLogger.logger.info("DevLog-----unRegisterListenerApi")
        if (!throwableDisposable.isDisposed) {
            throwableDisposable.dispose()
        }
    }

    /**
     * Fetches the linked account for this transaction type through HistoryViewModel and waits for
     * the first non-null pageResult. An error code shows its message. Otherwise the account is
     * stored and the screen opens when the account is linked and verified, or for type 90 when
     * linked but unverified. Every other case shows the verification dialog.
     */
    private fun fetchKycThenNavigate(
        typeTrans: Int, bundle: Bundle?, hasFinish: Boolean
    ) {
        val viewModelKyc: HistoryViewModel by viewModel()
        viewModelKyc.loadPage(typeTrans)
        // Null results are ignored and the observer stays attached until a non-null one arrives.
        viewModelKyc.pageResult.observe(this) { linkedAccount ->
            if (linkedAccount != null) {
                // A non-empty error code stops here without storing the account or navigating.
                if (!linkedAccount.errorCode.isNullOrEmpty()) {
                    showMessageBar(linkedAccount.errorMessage)
                } else {
                    if (typeTrans == 2) {
                        if (linkedAccount.isVerified == true) linkedAccount.isChecked = true
                    }
                    sharedPreferences.setLinkedAccount(linkedAccount)
                    // Example: type 90 with isLinked true and isVerified false opens
                    // ManageAccountActivity. Type 3 with the same account shows the verification
                    // dialog instead.
                    if (typeTrans == 90 && linkedAccount.isLinked == true && linkedAccount.isVerified == false) {
                        navigateByType(bundle, typeTrans, hasFinish)
                    } else if (linkedAccount.isLinked == true && linkedAccount.isVerified == true) {
                        navigateByType(bundle, typeTrans, hasFinish)
                    } else { // Hiện thị dialog liên kết TKTT
                        showVerificationDialog(this, hasFinish, linkedAccount)
                    }
                }
                // Removing observers and resetting the page after the first non-null result stops
                // a later emission from navigating a second time.
                viewModelKyc.pageResult.removeObservers(this)
                viewModelKyc.resetPage()
            }
        }
    }

    /**
     * Opens an ACTION_VIEW deep link whose valueCyvomex query holds the response as Gson JSON.
     * This activity stays open, unlike openPartnerAppData and openPartnerAppResponse, which
     * finish.
     */
    fun openMobipayApp(mobipayResponse: MobipayResponse) {
        AppLogger.logger.info("-openPartnerApp---mobipayResponse:---: " + Gson().toJson(mobipayResponse))
        val nCyvoMex = "app://mwalletpartner?valueCyvomex=" + Gson().toJson(mobipayResponse)
        val launch = Intent(Intent.ACTION_VIEW)
        launch.data = Uri.parse(nCyvoMex)
        startActivity(launch)
    }

    /**
     * Same fetch and account rules as fetchKycThenNavigate, but the outcome goes into isKyced
     * instead of opening a screen. The dialog is shown with isTransactionContext false, so
     * choosing in it does not finish this activity, while its cancel still does.
     */
    private fun checkKycAndNavigate(typeTrans: Int, isKyced: MutableLiveData<Boolean>) {
        val viewModelKyc: HistoryViewModel by viewModel()
        viewModelKyc.loadPage(typeTrans)
        viewModelKyc.pageResult.observe(this) { linkedAccount ->
            if (!linkedAccount.errorCode.isNullOrEmpty()) {
                // An error code makes the result false and shows the message, without storing the
                // account.
                isKyced.value = false
                showMessageBar(linkedAccount.errorMessage)
            } else {
                if (typeTrans == 2) {
                    if (linkedAccount.isVerified == true) linkedAccount.isChecked = true
                }
                this.sharedPreferences.setLinkedAccount(linkedAccount)
                if (typeTrans == 90 && linkedAccount.isLinked == true && linkedAccount.isVerified == false) {
                    isKyced.value = true
                } else if (linkedAccount.isLinked == true && linkedAccount.isVerified == true) {
                    isKyced.value = true
                } else { // Hiện thị dialog liên kết TKTT
                    // The caller sees false while the verification dialog is open.
                    isKyced.value = false
                    showVerificationDialog(this, false, linkedAccount)
                }
            }
            // The observer is removed after the first emission of any kind, so isKyced is set once
            // per call.
            viewModelKyc.pageResult.removeObservers(this)
            viewModelKyc.resetPage()
        }
    }

    /**
     * Puts data into the query after valueCyvomex as given, opens the deep link and finishes this
     * activity.
     */
    fun openPartnerAppData(data: String?) {
        AppLogger.logger.info("-openPartnerApp---Data:---: $data")
        val nCyvoMex = "app://mapp2appwallet?valueCyvomex=$data"
        val launch = Intent(Intent.ACTION_VIEW)
        launch.data = Uri.parse(nCyvoMex)
        startActivity(launch)
        finish()
    }

    /**
     * On reconnect the first call does nothing because isConnected is true, and the latch is then
     * released, so the next loss can show the fragment again.
     */
    override fun onConnectivityChanged(isConnected: Boolean) {
        showNoInternetDialogIfNeeded(isConnected)
        if (isConnected && noInternetDialogShowing) {
            noInternetDialogShowing = false
        }
    }

    fun openPartnerAppResponse(partnerResponse: Any) {
        AppLogger.logger.info("-openPartnerApp---partnerResponse:---: " + Gson().toJson(partnerResponse))
        val nCyvoMex = "app://mlinkedwallet?valueCyvomex=" + Gson().toJson(partnerResponse)
        val launch = Intent(Intent.ACTION_VIEW)
        launch.data = Uri.parse(nCyvoMex)
        startActivity(launch)
        finish()
    }

    fun openPartnerAppWithScheme(valuePartner: String, scheme: String?) {
        AppLogger.logger.info("-openPartnerApp---partnerResponse:---: $valuePartner")
        // A null or empty scheme falls back to the fixed default scheme.
        val firstPress = scheme == null || scheme.isEmpty()
        val nCyvoMex = (if (firstPress) "partner-wallet-00000000" else scheme) + "://mlinkedwallet?" + valuePartner
        val launch = Intent(Intent.ACTION_VIEW)
        launch.data = Uri.parse(nCyvoMex)
        startActivity(launch)
        finish()
    }

    /** The home dashboard connected MQTT for this user: its messages are handled from now on. */
    fun onMqttConnected() = sharedPreferences.setAppRunning(true)

    /** The home dashboard has loaded (1 s after it shows, signed in). */
    fun onHomeReady() = AppSession.setHomeOpened(true)

    /** The home banners this activity holds; the dashboard asks for them only while this is empty. */
    private val bannerLiveData = MutableLiveData<ArrayList<SlideDataHome>>()
    fun getBannerLiveData(): MutableLiveData<ArrayList<SlideDataHome>> = bannerLiveData

    /**
     * Registers mqttListener with this activity. onResume calls it only when isCyvoMexApp is true,
     * and onPause unregisters it under the same condition.
     */
    fun registerConnectivity() {
        mqttListener.register(this)
    }

    // Ẩn bàn phím khi chạm ra ngoài ô nhập đang focus
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only UP and MOVE events are checked, and only when an EditText has focus. The event is
        // passed to super in every case.
        val currentFocus = currentFocus
        val action = event?.action
        if (currentFocus != null && event != null
            && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE)
            && currentFocus is EditText
        ) {
            val location = IntArray(2)
            currentFocus.getLocationOnScreen(location)
            // Converts the touch point into the field's parent coordinates by removing the field's
            // screen offset and adding its left and top. Example: a field at screen x 100 with
            // left 20 and a touch at rawX 90 gives x 10, which is below left, so the keyboard
            // hides.
            val x = event.rawX + currentFocus.left - location[0]
            val y = event.rawY + currentFocus.top - location[1]
            if (x < currentFocus.left || x > currentFocus.right || y < currentFocus.top
                || y > currentFocus.bottom
            ) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Replaces the container contents without a back-stack entry, so back does not return to the
     * earlier fragment. A plain commit throws once the state is saved.
     */
    fun replaceFragment(fragment: Fragment, bundle: Bundle?) {
        val transaction = supportFragmentManager.beginTransaction()
        bundle?.let { fragment.arguments = it }
        transaction.replace(R.id.fragment_container, fragment)
        transaction.commit()
    }

    /**
     * Asks Dexter for CALL_PHONE and starts ACTION_CALL through mContext only when every requested
     * permission is granted. A denial ends silently.
     */
    fun callPhone(mContext: Context, phone: String) {
        Dexter.withContext(this).withPermissions("android.permission.CALL_PHONE")
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report?.areAllPermissionsGranted() == true) {
                        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
                        mContext.startActivity(intent)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?, token: PermissionToken?
                ) {
                    // When a rationale is due, the request simply continues without showing any
                    // explanation first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * Same as replaceFragment, but for any container id.
     */
    fun replaceFragmentWithId(fragment: Fragment, bundle: Bundle?, id: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        bundle?.let { fragment.arguments = it }
        transaction.replace(id, fragment)
        transaction.commit()
    }

    /**
     * True only while the password sheet's underlying dialog is showing. A null sheet or null
     * dialog gives false.
     */
    fun isDialogShowing(): Boolean {
        return bottomSheetDialog?.dialog?.isShowing == true
    }

    // The forms that screens and the nested helpers call, handed to the members above.
    @get:JvmName("isDialogShowingValue")
    val isDialogShowing: Boolean get() = isDialogShowing()

    @get:JvmName("isLoadingVisibleValue")
    val isLoadingVisible: Boolean get() = isLoadingVisible()

    @get:JvmName("isCyvoMexAppValue")
    val isCyvoMexApp: Boolean get() = isCyvoMexApp()

    @get:JvmName("appPreferencesValue")
    val appPreferences: PrefsStore get() = sharedPreferences

    fun getAppPreferences(): PrefsStore = sharedPreferences

    fun subscribeBackEvent() = onListenBackActivity()

    fun cancelTimerDelayed() = cancelCountDownTimerDelayed()

    /** The two-button confirm dialog with plain actions: each button closes the dialog, then runs its action. */
    fun showDialogConfirmTwoCallback(
        message: String, positiveButtonText: String, negativeButtonText: String,
        onPositive: () -> Unit, onNegative: () -> Unit, cancelable: Boolean
    ) = showDialogConfirmTwoCallback(message, positiveButtonText, negativeButtonText,
        object : DialogCallback { override fun onAction(dialog: Dialog?) { dialog?.dismiss(); onPositive() } },
        object : DialogCallback { override fun onAction(dialog: Dialog?) { dialog?.dismiss(); onNegative() } },
        cancelable)

    /** The date picker for a field that has its own clear icon (the field's screen shows and hides the icon). */
    fun showClearableDatePicker(
        textView: AppCompatEditText, year: Int, month: Int, day: Int, minDate: Long?, maxDate: Long?, clearIcon: View?
    ) = showDatePickerWithLimits(textView, year, month, day, minDate, maxDate)

    fun showSuccessMessage(message: String?) = showMessageBar(message)
    fun showSuccessToast(message: String?) = showSuccessMessage(message)

    fun showErrorMessage(message: String?) = showMessageBar(message)

    fun setScanResultAndFinish() = finishScanQr()

    /** The host's own wallet app, as opposed to the SDK inside a partner app. */
    fun isMainFlow(): Boolean = isCyvoMexApp()

    /** The splash's full-screen look: a translucent status bar (light in the light theme). */
    fun setupScreen() = applyLightStatusBar()
    /** The host app's phone entry is its first screen: no toolbar to go back with. */
    fun shouldHideToolbar(): Boolean = isCyvoMexApp()

    // The SDK splash's names: the lock dialog, an event with a value, and the main screen (the host's service, else home).
    fun showLockedAccount(typeDialog: String) = showTimeoutDialog(typeDialog)
    fun logEvent(eventName: String, value: String?) = trackEvent(eventName, value)
    fun goToMain(isFinish: Boolean) = navigateByTransactionType(isFinish)

    // The payment screens' names for the members above.
    @JvmName("gsonValue")
    fun getGson(): Gson = gson
    fun showError(message: String?) = showMessageBar(message)
    fun showToast(message: String?) = showMessageBar(message)
    fun showNoNewContact() = showMessageBar(getString(R.string.msg_no_new_contact))
    /**
     * goToScreen goes through the account checks in checkKycBeforeTransaction with hasFinish
     * false, whereas openScreen below opens the screen directly.
     */
    fun goToScreen(typeTrans: Int, bundle: Bundle?) = checkKycBeforeTransaction(typeTrans, bundle)
    fun openActivityClearTop(nextActivity: Class<*>, bundle: Bundle?, isFinishCurrent: Boolean) =
        startActivityClearTop(nextActivity, bundle, isFinishCurrent)
    fun openActivityForResult(nextActivity: Class<*>, extras: Bundle?, requestCode: Int) =
        startActivityForResultWithExtras(nextActivity, extras, requestCode)
    fun showWarning(message: String?) = showMessageBar(message)
    fun showMessage(message: String?) = showMessageBar(message)
    /**
     * Skips every account check and never finishes this activity.
     */
    fun openScreen(type: Int, bundle: Bundle?) = navigateByType(bundle, type, false)
    fun returnPaymentResult(response: MobipayResponse) = openMobipayApp(response)
    fun sendResult(data: String?) = openPartnerAppData(data)
    fun showConfirmOrDecline(message: String, textButton: String, textCancel: String, callback: DialogCallback) =
        showMessageDialog(message, "", textButton, textCancel, callback)
    fun showConfirmOrDecline(message: String, textButton: String, textCancel: String, callback: DialogCallback, cancelCallback: DialogCallback) =
        showDialogConfirmTwoCallback(message, textButton, textCancel, callback, cancelCallback)

    /** Not enough balance: the transaction is kept for after the top-up (cash-in), as in showInsufficientBalanceDialog. */
    fun openTopUp(info: TransactionInfo?) {
        sharedPreferences.setTransactionInfo(info)
        navigateToActivity(CashInActivity::class.java, null, true)
    }
    fun openTopUpScreen(info: TransactionInfo?) = openTopUp(info)
    fun openCashIn(info: TransactionInfo?) = openTopUp(info)
    fun openPayment(info: TransactionInfo?) = openTopUp(info)
    /**
     * Overload resolution picks the target: a TransactionInfo opens cash-in through openTopUp,
     * while a String goes to the logging-only showFailedMessage above.
     */
    fun showFailedMessage(info: TransactionInfo?) = openTopUp(info)

    /** Pops the top fragment unless the state is already saved (popping then would throw). */
    fun popFragment() {
        if (!supportFragmentManager.isStateSaved) supportFragmentManager.popBackStack()
    }
    fun closeCurrentFragment() = popFragment()
    /** Pops the top fragment only while it is a shown dialog (a picker put on the back stack); else nothing is popped. */
    fun popBackIfVisible() {
        if ((supportFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.isShowing == true) popFragment()
    }
    fun goBack() = popFragment()

    /**
     * Exposes reloadPending as a property, so that ExitCountDownTimer can request the reload that
     * onResume performs.
     */
    var setPendingReload: Boolean
        get() = reloadPending
        set(value) {
            reloadPending = value
        }

    fun hideLoading() = setLoadingFlag()

    fun showLoadingOnUiThread() = showLoading()

    fun openActivity(nextActivity: Class<*>, bundle: Bundle?, finishSelf: Boolean = false) =
        navigateToActivity(nextActivity, bundle, finishSelf)

    fun trackSimpleEvent(eventName: String) = trackEvent(eventName, null)

    fun addFragmentWithTag(fragment: Fragment, bundle: Bundle?, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        bundle?.let { fragment.arguments = it }
        // This replaces what is in the container, despite the name. The replace goes on the back
        // stack and may commit after state is saved. A step shown in frame_container (raised above
        // this container, e.g. the friend picker) is hidden with it, so the new screen shows on top.
        transaction.replace(R.id.fragment_container, fragment, tag)
        supportFragmentManager.fragments.filter { it.id == R.id.frame_container && !it.isHidden }.forEach { transaction.hide(it) }
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    /**
     * isFinish is true when the bundle marks a claim transfer or when hasFinish is passed. A
     * stored, linked and verified account goes straight to navigateByType, except types 90, 91 and
     * 2 with isActivated false, which refetch. Without such an account, the listed types open
     * directly while the session KYC status is not true, and everything else refetches.
     */
    fun checkKycBeforeTransaction(typeTrans: Int, bundle: Bundle?, hasFinish: Boolean = false) {
        // Example: a bundle with KEY_BUNDLE_SCREEN set to TYPE_SCREEN_CLAIM_TRANSFER finishes this
        // activity after navigation even when hasFinish is false.
        val isClaimTransfer =
            bundle?.getString("KEY_BUNDLE_SCREEN") == "TYPE_SCREEN_CLAIM_TRANSFER"
        val isFinish = isClaimTransfer || hasFinish
        val linkedAccount = sharedPreferences.getLinkedAccount()
        AppLogger.logger.info("DevLog------typeTrans: $typeTrans")
        if (linkedAccount?.isLinked == true && linkedAccount.isVerified == true) {
            if (typeTrans == 90 && linkedAccount.isActivated == false) {
                fetchKycThenNavigate(typeTrans, bundle, isFinish)
            } else if (typeTrans == 91 && linkedAccount.isActivated == false) {
                fetchKycThenNavigate(typeTrans, bundle, isFinish)
            } else if (typeTrans == 2 && linkedAccount.isActivated == false) {
                fetchKycThenNavigate(typeTrans, bundle, isFinish)
            } else navigateByType(bundle, typeTrans, isFinish)
        } else {
            // Example: type 6 with no stored account and a KYC status of null or false opens
            // PaymentActivity at once. With a status of true, it fetches the account first.
            if (typeTrans == 153 || typeTrans == 6 || typeTrans == 5 || typeTrans == 13 || typeTrans == 51 || typeTrans == 52 || typeTrans == 90) {
                val kycStatus = AppSession.getKycStatus()
                if (kycStatus != true) {
                    navigateByType(bundle, typeTrans, isFinish)
                    return
                }
            }
            fetchKycThenNavigate(typeTrans, bundle, isFinish)
        }
    }

    /**
     * Does nothing when no password sheet has been shown.
     */
    fun setPasswordError(message: String?) {
        bottomSheetDialog?.showError(message)
    }

    /**
     * A lighter check: any linked account opens the screen, whatever its verification or
     * activation state. Only a missing or unlinked account fetches first.
     */
    fun checkKycBeforeTransactionKYCTPB(
        typeTrans: Int, bundle: Bundle?, hasFinish: Boolean = false
    ) {
        val isClaimTransfer =
            bundle?.getString("KEY_BUNDLE_SCREEN") == "TYPE_SCREEN_CLAIM_TRANSFER"
        val isFinish = isClaimTransfer || hasFinish
        val linkedAccount = sharedPreferences.getLinkedAccount()
        AppLogger.logger.info("DevLog------typeTrans: $typeTrans")
        if (linkedAccount?.isLinked == true) {
            navigateByType(bundle, typeTrans, isFinish)
        } else fetchKycThenNavigate(typeTrans, bundle, isFinish)
    }

    /**
     * Dismisses the sheet but keeps the reference, so the helpers still reach the closed dialog.
     */
    fun dismissBottomSheet() {
        if (bottomSheetDialog != null && isActivityAlive()) {
            bottomSheetDialog?.dismiss()
        }
    }

    /**
     * The previous warning is dismissed before a new one replaces it, so at most one dialog from
     * this method stays on screen. Nothing shows while paused or finishing.
     */
    fun showErrorDialog(msg: String?) {
        warningDialog?.dismiss()
        val content = getString(R.string.label_information)
        val cancel = 1
        warningDialog = ActionDialog(
            this, content, msg ?: getString(R.string.msg_request_failed),
            null, null, cancel, false, null
        )
        if (!isFinishing && !isPaused) warningDialog?.takeIf { !it.isShowing }?.show()
    }

    /**
     * Ticks every second with no tick work. When it finishes, it sets reloadPending. onPause
     * starts it with the stored lock time for a signed-in user, and onResume cancels it, so only a
     * pause longer than that time leads to a reload. Example: a lock time of 300000 needs a pause
     * of more than five minutes.
     */
    fun startTimer(millisTimeout: Long) {
        countDownTimer = object : CountDownTimer(millisTimeout, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            // Hết thời gian chờ ở nền: tải lại ứng dụng khi quay lại
            override fun onFinish() {
                reloadPending = true
            }
        }.start()
    }

    /**
     * Type 0 is passed to ActionDialog here, where the other helpers pass 1 or 2. The new dialog
     * also replaces the reference used by showErrorDialog.
     */
    fun showDialogMessage(title: String, message: String) {
        warningDialog = ActionDialog(
            this, title, message, null, null, 0, false, null
        )
        if (!isFinishing && !isPaused) warningDialog?.show()
    }

    /** A QR bill opened in the several-bills screen hands the scan result back (see finishScanQr). */
    fun onQrPayment() = finishScanQr()

    /**
     * Sets RESULT_OK with an empty intent and posts FINISH_SCAN_QR. It does not finish this
     * activity itself.
     */
    fun finishScanQr() {
        setResult(RESULT_OK, Intent())
        EventBus.post(AnalyticsEvent.FINISH_SCAN_QR)
    }

    /**
     * Writes the picked date into textView as day, month and year through format_date, with day
     * and month padded to two digits.
     */
    fun showDateRangePicker(
        textView: AppCompatTextView,
        year: Int,
        month: Int,
        day: Int,
        minDate: Long?,
        maxDate: Long?,
        endTime: AppCompatTextView
    ) {
        // DatePicker months start at 0, so selectedMonth 2 is written as 03.
        val datePickerDialog = DatePickerDialog(
            this, { view, selectedYear, selectedMonth, selectedDay ->
                textView.text = getString(
                    R.string.format_date,
                    AppUtils.padTwoDigits(selectedDay),
                    AppUtils.padTwoDigits(selectedMonth + 1),
                    selectedYear.toString()
                )
                endTime.text = getString(
                    R.string.format_date,
                    AppUtils.padTwoDigits(selectedDay),
                    AppUtils.padTwoDigits(selectedMonth + 1),
                    AppUtils.padTwoDigits(selectedYear + 1)
                )

            }, year, month, day
        )
        if (minDate != null) {
            datePickerDialog.datePicker.minDate = minDate
        }
        if (maxDate != null) {
            datePickerDialog.datePicker.maxDate = maxDate
        }
        if (isActivityAlive()) {
            datePickerDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A fragment's own request goes back to that fragment (through the result registry). Other
        // results go to the step shown in frame_container (raised above the screen), else to the
        // fragment in the container, when there is one. super is then not called.
        if (activityResultRegistry.dispatchResult(requestCode, resultCode, data)) return
        val fragment = supportFragmentManager.findFragmentById(R.id.frame_container)?.takeIf { it.isAdded && !it.isHidden }
            ?: supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A fragment that implements BackPressHandler consumes back by returning true. If it returns
     * false, or no such fragment is in the container, the default back runs.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment != null && fragment is BackPressHandler) {
            if (!fragment.handleBackPress()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Disposes both bus subscriptions and the back subscription, cancels the shared timer and
     * unregisters the receiver. Because the timer is static, this cancels it whichever instance
     * started it.
     */
    override fun onDestroy() {
        super.onDestroy()
        unsubscribeListenerApi()
        if (!eventsBusDisposable.isDisposed) {
            eventsBusDisposable.dispose()
        }
        backActivityDisposable?.dispose()
        // This stops the lock timer, so a destroyed activity cannot set reloadPending later.
        countDownTimer?.cancel()
        unregisterReceiver(connectivityReceiver)
    }

    /**
     * Starts the lock timer only for a signed-in user and hides the loading bar.
     */
    override fun onPause() {
        super.onPause()
        this.isPaused = true
        if (sharedPreferences.getUserInfo() != null) {
            startTimer(sharedPreferences.getLockTime())
        }
        // Marks the app as not running, so onDataReceived ignores MQTT messages until onResume
        // sets the flag again.
        sharedPreferences.setAppRunning(false)
        setLoadingFlag()
        // Unregisters the MQTT listener only when isCyvoMexApp is true, matching
        // registerConnectivity in onResume.
        if (isCyvoMexApp()) this.mqttListener.unregister(this)
    }

    /**
     * Cancels the lock timer first, so a pause shorter than the lock time never sets
     * reloadPending.
     */
    override fun onResume() {
        super.onResume()
        this.isPaused = false
        countDownTimer?.cancel()
        if (isCyvoMexApp()) {
            // A pending reload runs only while the screen is interactive. Otherwise the flag stays
            // set for a later resume. The reload starts SplashActivity in a new, cleared task with
            // the reload flag and finishes this activity.
            if (reloadPending && AppUtils.isScreenInteractive(this@BaseActivity)) {
                reloadPending = false
                val bundle = Bundle()
                bundle.putBoolean("KEY_BUNDLE_RELOAD_SCREEN", true)
                startActivityNewTask(SplashActivity::class.java, bundle, true)
            }
            // The MQTT running flag follows the sign-in state: true only when user info is stored.
            ConnectivityReceiver.setListener(this)
            if (sharedPreferences.getUserInfo() != null) {
                sharedPreferences.setAppRunning(true)
            } else sharedPreferences.setAppRunning(false)
            registerConnectivity()
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {}

    /**
     * isStarted is set before super.onStart, so any bus event handled during the start is already
     * accepted.
     */
    override fun onStart() {
        isStarted = true
        super.onStart()
    }

    /**
     * isStarted is cleared before super.onStop, so the error subscriber ignores events from this
     * point on.
     */
    override fun onStop() {
        isStarted = false
        super.onStop()
    }

    /**
     * Writes the picked date as day, month plus one and year through format_date. Each limit is
     * applied only when it is non-null, and the picker shows only on a live activity.
     */
    fun showDatePickerWithLimits(
        textView: AppCompatEditText,
        year: Int,
        month: Int,
        day: Int,
        minDate: Long?,
        maxDate: Long?
    ) {
        val datePickerDialog = DatePickerDialog(
            this, { _, y, m, d ->
                textView.setText(
                    getString(
                        R.string.format_date,
                        AppUtils.padTwoDigits(d),
                        AppUtils.padTwoDigits(m + 1),
                        y.toString()
                    )
                )
            }, year, month, day
        )
        if (minDate != null) datePickerDialog.datePicker.minDate = minDate
        if (maxDate != null) datePickerDialog.datePicker.maxDate = maxDate
        if (isActivityAlive()) datePickerDialog.show()
    }

    /**
     * Maps a transaction type code to its screen and never finishes inside the when. Several codes
     * share PaymentActivity or PhoneRechargeActivity. A type not listed opens nothing, yet
     * hasFinish still finishes this activity.
     */
    private fun navigateByType(bundle: Bundle?, type: Int, hasFinish: Boolean) {
        when (type) {
            1 -> navigateToActivity(CashInActivity::class.java, bundle, false)
            2 -> navigateToActivity(CashOutActivity::class.java, bundle, false)
            3 -> navigateToActivity(TransferActivity::class.java, bundle, false)
            5 -> navigateToActivity(PhoneRechargeActivity::class.java, bundle, false)
            6 -> navigateToActivity(PaymentActivity::class.java, bundle, false)
            51 -> navigateToActivity(CardCodeActivity::class.java, bundle, false)
            52 -> navigateToActivity(PhoneRechargeActivity::class.java, bundle, false)
            11 -> openScanQr("home")
            13 -> navigateToActivity(FptPlayActivity::class.java, bundle, false)
            112 -> navigateToActivity(PaymentActivity::class.java, bundle, false)
            126 -> navigateToActivity(MyPviActivity::class.java, bundle, false)
            // The incoming bundle is ignored for 133. A fresh bundle asks CheckQRActivity for the
            // login QR screen.
            133 -> {
                val bundleQr = Bundle()
                bundleQr.putString("KEY_BUNDLE_SCREEN", "TYPE_SCAN_QR_LOGIN")
                navigateToActivity(CheckQRActivity::class.java, bundleQr, false)
            }
            147 -> navigateToActivity(KycTpbActivity::class.java, bundle, false)
            153 -> navigateToActivity(PviActivity::class.java, bundle, false)
            159 -> navigateToActivity(PaymentActivity::class.java, bundle, false)
            161 -> navigateToActivity(LendingActivity::class.java, bundle, false)
            180 -> navigateToActivity(PaymentActivity::class.java, bundle, false)
            // With a null bundle, the putString is skipped, so HomeActivity opens without the
            // all-service screen key.
            999 -> {
                bundle?.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ALL_SERVICE")
                navigateToActivity(HomeActivity::class.java, bundle, false)
            }
            90 -> navigateToActivity(ManageAccountActivity::class.java, bundle, false)
            91 -> navigateToActivity(PaymentActivity::class.java, bundle, false)
            92 -> navigateToActivity(MyBillActivity::class.java, bundle, false)
        }
        // With hasFinish, type 6 finishes only when AppSession.shouldFinishOnBack is true. Every
        // other type finishes.
        if (hasFinish) if (type == 6) {
            if (AppSession.shouldFinishOnBack()) {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Same as showDatePickerWithLimits, but it also shows imvClear once a date is picked, so the
     * field can be cleared.
     */
    fun showDateRangePickerStart(
        textView: AppCompatEditText,
        year: Int,
        month: Int,
        day: Int,
        minDate: Long?,
        maxDate: Long?,
        imvClear: AppCompatImageView
    ) {
        val datePickerDialog = DatePickerDialog(
            this, { view, selectedYear, selectedMonth, selectedDay ->
                textView.setText(
                    getString(
                        R.string.format_date,
                        AppUtils.padTwoDigits(selectedDay),
                        AppUtils.padTwoDigits(selectedMonth + 1),
                        selectedYear.toString()
                    )
                )
                ViewUtils.show(imvClear)
            }, year, month, day
        )
        if (minDate != null) {
            datePickerDialog.datePicker.minDate = minDate
        }
        if (maxDate != null) {
            datePickerDialog.datePicker.maxDate = maxDate
        }
        if (isActivityAlive()) {
            datePickerDialog.show()
        }
    }

    /**
     * typeQr travels as KEY_BUNDLE_SCREEN, for example home from navigateByTransactionType's type
     * 11.
     */
    fun openScanQr(typeQr: String) {
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", typeQr)
        navigateToActivity(ScanQrActivity::class.java, bundle, false)
    }

    /**
     * Routes the one-shot transaction type stored in AppSession to its screen, then clears it. The
     * bill payments open PaymentActivity on the search-bill screen with a ProviderItem carrying
     * its own type number and label. A null or unmatched type opens HomeActivity.
     */
    fun navigateByTransactionType(isFinish: Boolean) {
        when (AppSession.getTransactionType()) {
            // Cash-in, cash-out and transfer always pass true for finishing, whatever isFinish
            // says, and go through the account checks.
            TransactionType.CashIn -> checkKycBeforeTransaction(1, null, true)

            TransactionType.CashOut -> checkKycBeforeTransaction(2, null, true)

            TransactionType.Transfer -> {
                AppSession.setRegisterRequired(true)
                checkKycBeforeTransaction(3, null, true)
            }

            TransactionType.PhoneRecharge -> navigateToActivity(
                PhoneRechargeActivity::class.java, null, isFinish
            )

            TransactionType.CardCode -> navigateToActivity(
                CardCodeActivity::class.java, null, isFinish
            )

            TransactionType.Data4G -> navigateToActivity(
                PhoneRechargeActivity::class.java, null, isFinish
            )

            // The provider type numbers below are passed through as given in the ProviderItem in
            // KEY_BUNDLE_DATA, together with a localised name.
            TransactionType.PaymentInternet -> {
                val internetProvider = ProviderItem()
                internetProvider.type = 7
                internetProvider.name = getString(R.string.label_internet)

                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
                bundle.putParcelable("KEY_BUNDLE_DATA", internetProvider)
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            TransactionType.PaymentElectric -> {
                val electricityProvider = ProviderItem()
                electricityProvider.type = 5
                electricityProvider.name = getString(R.string.label_electricity)

                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
                bundle.putParcelable("KEY_BUNDLE_DATA", electricityProvider)
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            TransactionType.PaymentWater -> {
                val waterProvider = ProviderItem()
                waterProvider.type = 8
                waterProvider.name = getString(R.string.label_payment_water)

                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
                bundle.putParcelable("KEY_BUNDLE_DATA", waterProvider)
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            TransactionType.PaymentTV -> {
                val tvProvider = ProviderItem()
                tvProvider.type = 4
                tvProvider.name = getString(R.string.label_payment_tv)

                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
                bundle.putParcelable("KEY_BUNDLE_DATA", tvProvider)
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            TransactionType.PaymentLandLinePhone -> {
                val landlineProvider = ProviderItem()
                landlineProvider.type = 14
                landlineProvider.name = getString(R.string.label_payment_land_line_phone)

                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
                bundle.putParcelable("KEY_BUNDLE_DATA", landlineProvider)
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            TransactionType.PaymentPostpaidMobile -> {
                val postPaidMobileProvider = ProviderItem()
                postPaidMobileProvider.type = 13
                postPaidMobileProvider.name = getString(R.string.label_payment_post_paid_mobile)

                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
                bundle.putParcelable("KEY_BUNDLE_DATA", postPaidMobileProvider)
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            TransactionType.PaymentRoadTolls -> {
                val roadTollProvider = ProviderItem()
                roadTollProvider.type = 6
                roadTollProvider.name = getString(R.string.label_payment_road_toll)

                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
                bundle.putParcelable("KEY_BUNDLE_DATA", roadTollProvider)
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            // Goes through the account checks with hasFinish left false, so isFinish has no effect
            // for this type.
            TransactionType.PaymentFE -> {
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_FPT_EDU")
                checkKycBeforeTransaction(159, bundle)
            }

            TransactionType.Pvi -> navigateToActivity(
                PviActivity::class.java, null, isFinish
            )

            TransactionType.FPTPlay -> checkKycBeforeTransaction(13, null, isFinish)

            // The scan flag is set in the session before the check, so the QR screen finds it once
            // type 133 is opened.
            TransactionType.scanQR -> {
                AppSession.setScanQrEnabled(true)
                checkKycBeforeTransaction(133, null, isFinish)
            }

            TransactionType.RegisterAndKyc -> navigateToActivity(
                AuthentAccountActivity::class.java, null, isFinish
            )

            TransactionType.PaymentElectricCentral -> {
                AppSession.setPaymentFlow(true)
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL")
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            TransactionType.PaymentService -> {
                AppSession.setPaymentFlow(true)
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_SERVICE")
                navigateToActivity(PaymentActivity::class.java, bundle, isFinish)
            }

            // Clears the session's payment-SDK flag before opening the SDK payment screen.
            TransactionType.PaymentSdk -> {
                AppSession.setPaymentSdk(false)
                navigateToActivity(PaymentSdkActivity::class.java, null, isFinish)
            }

            TransactionType.Lixi -> {
                val bundle = Bundle()
                bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_LUCKY_MONEY")
                AppSession.setPaymentFlow(true)
                navigateToActivity(TransferActivity::class.java, bundle, isFinish)
            }

            else -> navigateToActivity(HomeActivity::class.java, null, isFinish)
        }
        // Cleared after every branch, so a second call without a new type goes to HomeActivity.
        AppSession.setTransactionType(null)
    }

    /**
     * Hides the soft keyboard and clears focus from the content view, so the cursor leaves the
     * field as well.
     */
    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing is focused, a new View stands in, so the call has a view to take the token
        // from.
        val view = currentFocus ?: View(this)
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        findViewById<View>(android.R.id.content)?.clearFocus()
    }

    /**
     * Type 1 and no cancel text give a single-button information dialog. It is not shown while
     * finishing.
     */
    fun showDialogConfirm(message: String, textButton: String, onclickDialogListener: DialogCallback) {
        val title = getString(R.string.label_information)
        val cancel = 1
        val dialog = ActionDialog(
            this, title, message, textButton, null, cancel, true, onclickDialogListener
        )
        if (!isFinishing) dialog.show()
    }

    /**
     * Counterpart of showLoading. It is reached through HIDE_LOADING, hideLoading and onPause.
     */
    fun setLoadingFlag() {
        // While finishing this does nothing, so both the touch block and the bar stay as they
        // were.
        if (!this.isFinishing) runOnUiThread {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            loadingBar?.visibility = View.GONE
        }
    }

    /**
     * Always offers cancel, and cancel finishes this activity.
     */
    fun showVerificationDialog(
        context: Context,
        isTransactionContext: Boolean,
        linkAccount: LinkedAccount?
    ) {
        showVerificationDialogFull(context, isTransactionContext, linkAccount, true)
    }

    // hiển thị thông báo kích hoạt tài khoản
    fun showVerificationDialogFull(
        context: Context,
        isTransactionContext: Boolean,
        linkAccount: LinkedAccount?,
        showCancelButton: Boolean
    ) {
        // Choosing verified opens AuthentAccountActivity, and the other choice opens
        // ManageAccountActivity.
        if (isActivityAlive()) {
            ToggleDialog(context,
                linkAccount, object : ToggleDialog.Listener {
                    override fun onToggled(isVerified: Boolean) {
                        if (isVerified) {
                            navigateToActivity(
                                AuthentAccountActivity::class.java, null, false
                            )
                        } else {
                            this@BaseActivity.navigateToActivity(
                                ManageAccountActivity::class.java, null, false
                            )
                        }
                        // Only a transaction context finishes after the choice. Example:
                        // checkKycAndNavigate passes false, so its screen stays, while
                        // fetchKycThenNavigate passes its hasFinish.
                        if (isTransactionContext) {
                            this@BaseActivity.finish()
                        }
                    }

                    // Cancel finishes this activity only when showCancelButton is true.
                    override fun onCancel() {
                        if (showCancelButton) {
                            this@BaseActivity.finish()
                        }
                    }
                }).show()
        }
    }

    /**
     * While loading, the sheet shows its progress and blocks input. false reverses both.
     */
    fun updateBottomSheetState(isLoading: Boolean) {
        bottomSheetDialog?.setLoadingVisible(isLoading)
        bottomSheetDialog?.setInputEnabled(!isLoading)
    }

    /**
     * Its button restarts from SplashActivity in a new task with the reload flag and the OTP
     * confirm action, then dismisses the dialog. The MQTT handler calls this for a router holding
     * the link keyword.
     */
    fun showSplashOtpDialog(message: String?) {
        val dialog = SimpleInfoDialog(this, message, object : DialogCallback {
            override fun onClick(dialog: Dialog?) {
                val bundle = Bundle()
                bundle.putBoolean("KEY_BUNDLE_RELOAD_SCREEN", true)
                bundle.putString("KEY_BUNDLE_TYPE_ACTION", "KEY_SCREEN_CONFIRM_OTP")
                startActivityNewTask(SplashActivity::class.java, bundle, true)
                dialog?.dismiss()
            }
        })
        if (isActivityAlive()) dialog.show()
    }

    /**
     * Type 2 with both button texts gives a two-button dialog. Only the confirm callback is
     * passed, so cancel just closes it.
     */
    fun showMessageDialog(
        message: String,
        title: String,
        textButton: String,
        textBtnCancel: String,
        onclickDialogListener: DialogCallback
    ) {
        val dialog = ActionDialog(
            this, title, message, textButton, textBtnCancel, 2, true, onclickDialogListener, true
        )
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Same inputs as showMessageDialog, but built on MessageDialog2.
     */
    fun showConfirmDialog(
        message: String,
        title: String,
        textButton: String,
        textBtnCancel: String,
        onclickDialogListener: DialogCallback
    ) {
        val type = 2
        val dialog = MessageDialog2(
            this, title, message, textButton, textBtnCancel, type, true, onclickDialogListener
        )
        if (!isFinishing) dialog.show()
    }

    /**
     * Both of these forward to the two-callback dialog with cancel allowed.
     */
    fun showConfirmDialog(
        message: String, textButton: String, textBtnCancel: String,
        onclickDialogListener: DialogCallback, onclickCancelDialogListener: DialogCallback
    ) = showDialogWithActions(message, textButton, textBtnCancel, onclickDialogListener, onclickCancelDialogListener)

    fun showDialogWithActions(
        message: String, textButton: String, textBtnCancel: String,
        onclickDialogListener: DialogCallback, onclickCancelDialogListener: DialogCallback
    ) = showDialogConfirmTwoCallback(message, textButton, textBtnCancel, onclickDialogListener, onclickCancelDialogListener)

    /**
     * Each button gets its own callback. hasCancel is passed to the dialog as is.
     */
    fun showDialogConfirmTwoCallback(
        message: String,
        textButton: String,
        textBtnCancel: String,
        onclickDialogListener: DialogCallback,
        onclickCancelDialogListener: DialogCallback,
        hasCancel: Boolean = true
    ) {
        val dialog = ActionDialog(
            this, message, textButton, textBtnCancel,
            onclickDialogListener, onclickCancelDialogListener, hasCancel
        )
        if (!isFinishing) dialog.show()
    }

    /**
     * Turns off the fingerprint flag, clears the home banner and replaces the stored user name and
     * biometric entries by encrypting empty values under their keys.
     */
    private fun clearUserData() {
        sharedPreferences.putBoolean("KEY_FINGER_PRINT", false)
        sharedPreferences.setBannerHome(null)
        val encryptor = KeyStoreEncryptor()
        encryptor.encrypt(this, "KEY_USER_NAME", "")
        encryptor.encrypt(this, "KEY_BIO_AUTHEN", "")
    }

    // Nhận thông báo realtime qua MQTT
    val mqttListener = object : MqttResultCallback() {
        // Connection state and errors are only logged, and a successful connect does nothing.
        override fun onConnectionState(context: Context?, state: Boolean?) {
            AppLogger.logger.info("DevLog----MQTT--------onConnectionStatus: $state")
        }

        override fun onConnected(context: Context?, message: String?) {}

        override fun onConnectError(
            context: Context?, errorType: String?, exception: Exception?
        ) {
            AppLogger.logger.error("DevLog----MQTT--------onException: " + exception?.cause)
        }

        // Handles each incoming MQTT message in a fixed order. First comes the balance check, then
        // one branch of a chain: bank unlink, bank link, link router, unlink or reload router, and
        // last the transaction and notification handling.
        override fun onDataReceived(
            context: Context?, topic: String, message: ByteArray?
        ) {
            AppLogger.logger.info("DevLog----MQTT---topic:$topic")
            val sharePreferenceUtils = PrefsStore(context)
            // Messages are dropped while the running flag is false, which is from onPause until a
            // resume with a signed-in user or onMqttConnected.
            if (message == null || !sharePreferenceUtils.isAppRunning()) return

            val mttpMessage = String(message, Charsets.UTF_8)
            AppLogger.logger.info("DevLog----RabitMQService---mttpMessage:$$mttpMessage")
            val isServiceShowNotify = sharePreferenceUtils.isServiceShowNotify()
            AppLogger.logger.info("DevLog----RabitMQService---isMTTQServiceShowNotify: $isServiceShowNotify")
            // A message that parsePushMessage cannot parse is dropped.
            val messageObject = AppUtils.parsePushMessage(mttpMessage) ?: return

            // Cập nhật số dư
            if (messageObject.data?.type == 7
                || messageObject.router?.contains(MenuKeywords.balanceKeyword()) == true
                || messageObject.data?.type == 10
                || messageObject.data?.type == 71
            ) {
                // This runs for data types 7, 10 and 71 or a router holding the balance keyword.
                // It sits apart from the branch chain below, so one message can update the balance
                // and still take a branch.
                EventBus.post(AnalyticsEvent.UPDATE_BALANCE)
            }

            // Matches a reply to the stored KEY_REQUEST_ID_NAPAS request or any unlink action, and
            // tells listeners the link status changed.
            if (messageObject.data?.requestId == sharePreferenceUtils.getTrimmedString("KEY_REQUEST_ID_NAPAS")
                || messageObject.data?.action == "unlink"
            ) { // hủy liên kết ngân hàng Napas
                EventBus.post(AnalyticsEvent.UPDATE_STATUS_LINKED)
                // A reply to this device's own request clears the stored id and broadcasts
                // INTENT_FILTER_ACTIVITY_NOTIFY. Success is an empty error, with the success text
                // as data; otherwise the error text is the data. Other unlink messages become a
                // system notification.
                if (messageObject.data?.requestId == sharePreferenceUtils.getTrimmedString("KEY_REQUEST_ID_NAPAS")) {
                    sharePreferenceUtils.putString("KEY_REQUEST_ID_NAPAS", "")
                    val notifyMessage: String? =
                        if (messageObject.data?.error.isNullOrEmpty()) context?.getString(R.string.message_success_unlinked_napas)
                        else messageObject.data?.error
                    val notifyIntent = Intent("INTENT_FILTER_ACTIVITY_NOTIFY")
                    if (messageObject.data?.error.isNullOrEmpty()) {
                        logEvent("unlinkbank_successful")
                        notifyIntent.putExtra("KEY_BUNDLE_STATUS", true)
                    } else {
                        logEvent("unlinkbank_fail")
                        notifyIntent.putExtra("KEY_BUNDLE_STATUS", false)
                    }
                    notifyIntent.putExtra("KEY_BUNDLE_DATA", notifyMessage)
                    sendBroadcast(notifyIntent)
                } else {
                    AppUtils.pushNotification(this@BaseActivity, mttpMessage)
                }
            } else if (messageObject.data?.idPi == sharePreferenceUtils.getTrimmedString("KEY_REQUEST_ID_PI")
                || messageObject.data?.action == "link"
            ) { // liên kết ngân hàng
                EventBus.post(AnalyticsEvent.UPDATE_STATUS_LINKED)
                // Same flow for link replies keyed by KEY_REQUEST_ID_PI, but success here is
                // data.success being true instead of an empty error.
                if (sharePreferenceUtils.getTrimmedString("KEY_REQUEST_ID_PI") == messageObject.data?.idPi) {
                    sharePreferenceUtils.putString("KEY_REQUEST_ID_PI", "")
                    val notifyMessage: String? =
                        if (messageObject.data?.success == true) context?.getString(R.string.message_success_linked_pi)
                        else messageObject.data?.error
                    val notifyIntent = Intent("INTENT_FILTER_ACTIVITY_NOTIFY")
                    if (messageObject.data?.success == true) {
                        logEvent("linkbank_successful")
                        notifyIntent.putExtra("KEY_BUNDLE_STATUS", true)
                    } else {
                        logEvent("linkbank_fail")
                        notifyIntent.putExtra("KEY_BUNDLE_STATUS", false)
                    }
                    notifyIntent.putExtra("KEY_BUNDLE_DATA", notifyMessage)
                    sendBroadcast(notifyIntent)
                } else {
                    AppUtils.pushNotification(this@BaseActivity, mttpMessage)
                }
            } else if (messageObject.router?.contains(MenuKeywords.linkKeyword()) == true) {
                // This router opens the OTP dialog, which restarts from SplashActivity.
                showSplashOtpDialog(messageObject.desc)
            } else if (messageObject.router?.contains(MenuKeywords.unlinkKeyword()) == true
                || messageObject.router?.contains(MenuKeywords.reloadKeyword()) == true
            ) {
                EventBus.post(AnalyticsEvent.RELOAD_INFORMATION)
            } else {
                val data = messageObject.data
                // When notifications are expected for the current transaction and the message type
                // matches it, the message never becomes a system notification, because of the
                // return below.
                if (isServiceShowNotify && data != null && data.type != null
                    && sharePreferenceUtils.getTypeCurrentTransaction() == data.type
                ) {
                    AppLogger.logger.info("DevLog------test: " + messageObject.data?.idTxn + "----idTransactionCurrent: " + AppSession.getCurrentTransactionId())
                    val currentTransactionId = AppSession.getCurrentTransactionId()
                    // Thông báo trùng giao dịch đang thực hiện: đóng màn hình hiện tại và mở kết quả
                    if (!currentTransactionId.isNullOrEmpty()
                        && currentTransactionId.equals(messageObject.data?.idTxn)
                    ) {
                        // For the transaction in progress, the id is cleared and
                        // INTENT_FILTER_FINISH_ACTIVITY is broadcast, and HandleNotification opens
                        // in a new task with the raw message.
                        AppSession.setCurrentTransactionId(null)
                        sendBroadcast(Intent("INTENT_FILTER_FINISH_ACTIVITY"))
                        // The notify flag and type reset wait 1 s, and happen only if this
                        // activity is still alive by then.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isActivityAlive()) {
                                sharePreferenceUtils.setServiceShowNotify(false)
                                sharePreferenceUtils.setTypeCurrentTransaction(-1)
                            }
                        }, 1000)
                        val intent = Intent(context, HandleNotification::class.java)
                        intent.putExtra("KEY_BUNDLE_NOTIFICATION", mttpMessage)
                        intent.putExtra("KEY_BUNDLE_SCREEN", true)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                    // Any message whose type matches the current transaction ends here, even when
                    // its id differs.
                    return
                }
                // With the current transaction type 111, nothing further is shown.
                if (sharePreferenceUtils.getTypeCurrentTransaction() != 111) {
                    // Topic matching is case-insensitive. Example: with the notify flag off, a
                    // topic containing /push_notification/ and a non-empty title becomes a
                    // notification.
                    if (!isServiceShowNotify
                        && topic.lowercase(Locale.getDefault()).contains("/push_notification/")
                    ) {
                        if (messageObject.title.isNullOrEmpty() && messageObject.desc.isNullOrEmpty()) return
                        AppUtils.pushNotification(this@BaseActivity, mttpMessage)
                        return
                    }
                    // A message whose type matches the current transaction is suppressed, and one
                    // with neither title nor description shows nothing.
                    val typeData = messageObject.data
                    if (typeData != null && typeData.type != null
                        && sharePreferenceUtils.getTypeCurrentTransaction() == typeData.type
                    ) return
                    if (messageObject.title.isNullOrEmpty() && messageObject.desc.isNullOrEmpty()) return
                    AppUtils.pushNotification(this@BaseActivity, mttpMessage)
                }
            }
        }

        override fun onTopicUpdate(context: Context?, topic: String?, newValue: String?) {}

        override fun onPublishError(
            context: Context?, topic: String?, errorType: String?, exception: Exception?
        ) {
            AppLogger.logger.info("DevLog----MQTT--------onSubscriptionError: $errorType")
        }

        override fun onPublishResult(
            context: Context?, topic: String?, message: String?
        ) {}
    }

    /**
     * On finish, it acts only when a token is stored. When isMainFlow is true, an interactive
     * screen closes the whole task through finishAffinity, and a non-interactive one defers a
     * reload to onResume through setPendingReload. Otherwise only this activity finishes.
     */
    class ExitCountDownTimer(millis: Long, private val activity: BaseActivity) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            AppLogger.logger.log("Devtest----miliseconds: $millisUntilFinished")
        }

        override fun onFinish() {
            // Cancels the shared static timer, which may belong to another instance.
            countDownTimer?.cancel()
            if (activity.appPreferences.token != null) {
                if (activity.isMainFlow()) {
                    // The bundle is built but never passed on
                    val bundle = Bundle()
                    bundle.putBoolean("KEY_BUNDLE_RELOAD_SCREEN", true)
                    // An exception from setResult or finishAffinity is caught and ignored.
                    if (AppUtils.isScreenInteractive(activity)) {
                        try {
                            activity.setResult(Activity.RESULT_CANCELED)
                            activity.finishAffinity()
                        } catch (e: Exception) {
                        }
                    } else {
                        activity.setPendingReload = true
                    }

                } else {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Resolves HistoryViewModel from the activity's viewModelStore with no key. It uses
     * extrasProducer when given, else the activity's default creation extras, and the Koin scope
     * from FragmentScope.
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
     * Same resolution as LazyViewModelFirst, for the same HistoryViewModel class.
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

    /**
     * Same resolution, for RequestViewModel.
     */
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
     * Returns a new DependencyProvider on every invoke.
     */
    object DefaultInstanceProvider : () -> DependencyProvider {
        override fun invoke(): DependencyProvider = DependencyProvider()
    }

    /**
     * Same permission handling as the inline listener in callPhone. The phone number and context
     * are kept as fields, and the call starts only when all requested permissions are granted.
     */
    class CallPermissionListener(
        private val phone: String,
        private val context: Context
    ) : MultiplePermissionsListener {
        override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>?,
            token: PermissionToken?
        ) {
            token?.continuePermissionRequest()
        }

        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

            if (report?.areAllPermissionsGranted() == true) {
                context.startActivity(Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:$phone")
                })
            }
        }
    }

    /**
     * On dismiss, the app restarts from SplashActivity in a new task when isMainFlow is true, else
     * just this activity finishes. The dialog is dismissed after either path.
     */
    class DialogDismissHandler(
        private val activity: BaseActivity
    ) : DialogCallback {
        override fun onDismiss(dialog: Dialog?) {
            if (activity.isMainFlow()) {
                activity.startActivityNewTask(SplashActivity::class.java, null, isFinishCurrent = true)
            } else {
                activity.finish()
            }
            dialog?.dismiss()
        }
    }
}
