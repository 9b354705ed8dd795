/*
 * Provides a base screen class whose subclasses supply the content view, view setup and data
 * setup, while it handles the host activity, themes, navigation, dialogs and a custom number
 * keyboard. onCreateView creates the PrefsStore and applies a theme before inflating.
 * onViewCreated then creates the keystore helpers, calls setupViews before setupData, and
 * subscribes to theme-reload events. Navigation helpers run transactions on the host's
 * supportFragmentManager (frame_container, dialog_container) or on the childFragmentManager
 * (child_container). Dialog, loading and tracking calls forward to BaseActivity. Members that read
 * sharedPreferences throw if called before onCreateView has run.
 */
package app.base2

import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.disposables.Disposable
import com.google.gson.Gson
import callback.DialogCallback
import app.dialog.PolicyWebDialog
import app.dialog.MessageDialog
import app.keystore.KeyStoreEncryptor
import app.keystore.KeyStoreManager
import app.model3.MenuItem2
import app.request2.RequestViewModel
import app.ui.text.BaseChildFragment
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import app.util2.MiscUtils
import app.util2.PrefsStore
import app.util2.ThemeHelper
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import biometric.AuthCallback
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import logging.AppLogger
import q7.HistoryElement
import view.EventBus
import view.ViewUtils

/**
 * Assumes the host activity is a BaseActivity, since every accessor below casts to it; a fragment
 * placed in any other activity fails at the first such cast.
 */
abstract class BaseFragment : Fragment() {
    /**
     * The getter is renamed because its default JVM name, getSharedPreferences, would clash with
     * the explicit getSharedPreferences() function declared further down.
     */
    @get:JvmName("sharedPreferencesValue")
    lateinit var sharedPreferences: PrefsStore
    /**
     * Both keystore helpers are assigned only in onViewCreated, and only while the fragment is
     * added; reading either one earlier, or after that guard failed, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deCryptorData: KeyStoreManager
    lateinit var enCryptorData: KeyStoreEncryptor

    /**
     * Holds at most one theme-reload subscription, so it can be disposed before a new one replaces
     * it.
     */
    private var disposable: Disposable? = null
    fun subscribeThemeReload() {
        // Disposing first keeps repeated calls, such as one per view recreation, from stacking
        // several listeners that would each restart the activity.
        disposeSubscription()
        // The event is matched by reference (===) against the RELOAD_THEME constant; any other
        // AnalyticsEvent arriving on the bus is ignored.
        disposable = EventBus.eventsOf(AnalyticsEvent::class.java).subscribe { event ->
            if (AnalyticsEvent.RELOAD_THEME === event) {

                AppLogger.logger.log(
                    "Devuser------RELOAD_THEME"
                )
                baseActivity?.let {
                    // Restarts the host activity so that the new theme is applied; this is skipped
                    // when the fragment is already detached.
                    ThemeHelper.restartActivity(it)
                }
                // The subscription is one-shot: after the first reload it is disposed, so later
                // RELOAD_THEME events do nothing until subscribeThemeReload is called again.
                disposeSubscription()
            }
        }
    }

    /**
     * Renamed for the JVM because the plain getter name, getBaseActivity, clashes with the
     * explicit getBaseActivity() alias below. The getter returns null while the fragment is
     * detached.
     */
    @get:JvmName("baseActivityValue")
    val baseActivity: BaseActivity?
        get() = if (activity == null) null else (activity as BaseActivity)
    /**
     * Non-null only while the fragment is both attached and visible (added, not hidden, with its
     * view attached to a window); renamed to avoid a clash with getActivityIfVisible().
     */
    @get:JvmName("activityIfVisibleValue")
    val activityIfVisible: BaseActivity?
        get() = if (activity != null && isVisible) activity as BaseActivity else null
    /**
     * Unlike baseActivity, this throws when the fragment has no activity or when the host is not a
     * BaseActivity.
     */
    fun requireBaseActivity(): BaseActivity =
        activity as BaseActivity

    abstract fun setupData()
    abstract fun setupViews()
    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A new PrefsStore is built on every view creation, so it is ready before the theme check
        // and before anything that createContentView or later callbacks read from it.
        sharedPreferences = PrefsStore(requireBaseActivity())
        // The host's isCyvoMexApp flag selects the theme path: the stored theme when true, the
        // fixed theme otherwise. Both are applied before the content view is inflated.
        if (isFingerprintEnabled) {
            baseActivity?.let {
                ThemeHelper.applyStoredTheme(it)
            }
        } else {
            baseActivity?.let {
                ThemeHelper.applyFixedTheme(it)
            }
        }
        return createContentView(inflater, container)

    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {

        // If the fragment is no longer added, none of the setup below runs. The keystore helpers
        // then stay unassigned, and no theme subscription is made.
        if (isAdded && activity != null) {
            deCryptorData = KeyStoreManager()
            enCryptorData = KeyStoreEncryptor()
            baseActivity?.applyStatusBarColor()
            // setupViews always runs before setupData, so subclasses can rely on their views being
            // bound when their data arrives.
            setupViews()
            setupData()
            subscribeThemeReload()
        }
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved
    }
    fun logEvent(
        eventName: String,
        method: String? = null,
    ) {
        baseActivity?.trackEvent(eventName, method)
    }

    fun logSimpleEvent(eventName: String) {
        baseActivity?.trackSimpleEvent(eventName)
    }

    fun finishActivity() {
        baseActivity?.finish()
    }

    private fun disposeSubscription() {
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy and not in onDestroyView, so the subscription lives across view
        // recreation until the fragment is destroyed or a reload fires.
        disposeSubscription()
    }

    override fun onPause() {
        super.onPause()
        // Any loading indicator shown by the host is hidden whenever this fragment pauses,
        // including when another screen covers it.
        baseActivity?.hideLoading()

    }

    /**
     * Does nothing unless this fragment is visible. Otherwise it swaps the contents of
     * frame_container for the given fragment without a back-stack entry. A null bundle leaves the
     * fragment's existing arguments untouched.
     */
    fun replaceFragment(fragment: Fragment,
                        bundle: Bundle?,
    ) {
        if (isVisible) {
            val fragmentTransaction = baseActivity?.supportFragmentManager?.beginTransaction()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            fragmentTransaction?.replace(R.id.frame_container, fragment)
            // commitAllowingStateLoss does not throw after the host has saved its state, but a
            // transaction committed then may be lost if the activity is restored.
            fragmentTransaction?.commitAllowingStateLoss()
        }
    }

    /**
     * Same as replaceFragment, except that the tag is stored so that the fragment can later be
     * found with findFragmentByTag.
     */
    fun replaceFragmentWithTag(fragment: Fragment,
                               bundle: Bundle?,
                               tag: String,
    ) {
        if (isVisible) {
            val fragmentTransaction = baseActivity?.supportFragmentManager?.beginTransaction()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            fragmentTransaction?.replace(R.id.frame_container, fragment, tag)
            fragmentTransaction?.commitAllowingStateLoss()
        }
    }

    /**
     * Adds the fragment over whatever dialog_container already holds and records a back-stack
     * entry, so Back removes it. It uses commit(), which throws if the host's state has already
     * been saved.
     */
    fun replaceDialogFragment(fragment: Fragment,
                              bundle: Bundle?,
    ) {
        if (isVisible) {
            val fragmentTransaction = baseActivity?.supportFragmentManager?.beginTransaction()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            fragmentTransaction?.addToBackStack(null)
            fragmentTransaction?.add(R.id.dialog_container, fragment)
            fragmentTransaction?.commit()
        }
    }

    /**
     * Uses the child fragment manager with no visibility check and no back stack, so the previous
     * child in child_container is simply replaced.
     */
    fun replaceChildFragment(fragment: BaseChildFragment) {
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.child_container, fragment)
        fragmentTransaction.commit()
    }

    fun setTextStyle(textView: TextView,
                     styleID: Int,
    ) {
        // The two-argument setTextAppearance(Context, int) is used below API 23, and the
        // single-argument form on API 23 and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, styleID)
        } else {
            textView.setTextAppearance(styleID)
        }
    }

    fun shareText(message: String) {
        // Sends the text as plain text through the system chooser; the chooser's title is null.
        val sIntent = Intent()
        sIntent.action = Intent.ACTION_SEND
        sIntent.putExtra(Intent.EXTRA_TEXT, message)
        sIntent.type = "text/plain"
        startActivity(Intent.createChooser(sIntent, null))
    }

    fun shareBitmap(bitmap: Bitmap?) {
        if (bitmap == null) return
        // insertImage stores the bitmap in the shared media store and returns a content URI
        // string, or null when the insert fails; in that case nothing is shared.
        val path = MediaStore.Images.Media.insertImage(baseActivity?.contentResolver,
            bitmap, "", null) ?: return
        val shareImageIntent = Intent()
        shareImageIntent.action = Intent.ACTION_SEND
        shareImageIntent.type = "image/jpeg"
        shareImageIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path))
        startActivity(Intent.createChooser(shareImageIntent, null))
    }

    /**
     * Unlike replaceFragment, this adds the fragment on top of the current one, which stays in
     * frame_container underneath, and pushes an unnamed back-stack entry so Back pops only this
     * fragment.
     */
    fun addFragmentToBackStack(fragment: Fragment,
                               bundle: Bundle?,
    ) {
        if (isVisible) {
            val fragmentTransaction =
                baseActivity?.supportFragmentManager?.beginTransaction()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            fragmentTransaction?.add(R.id.frame_container, fragment)
            fragmentTransaction?.addToBackStack(null)
            fragmentTransaction?.commitAllowingStateLoss()
        }
    }

    /**
     * Routes the custom number keyboard to a field. A null field does nothing at all. The keyboard
     * is shown only if it was GONE, so an INVISIBLE keyboard stays invisible.
     */
    fun attachKeyboard(myNumberKeyboard: MyNumberKeyboard,
                       editText: EditText?,
    ) {
        if (editText != null) {
            if (myNumberKeyboard.visibility == View.GONE) {
                ViewUtils.show(myNumberKeyboard)
            }

            baseActivity?.let { ViewUtils.hideSoftKeyboard(it) }
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Stops focus from opening the system keyboard, leaving the custom keyboard as the
            // only input source for this field.
            editText.setShowSoftInputOnFocus(false)
            // The custom keyboard writes through a new InputConnection that the field itself
            // creates, so its key presses edit this field's text.
            myNumberKeyboard.inputConnection = editText.onCreateInputConnection(EditorInfo())
        }
    }
    // region refactor

    fun showFragmentForResult(fragment: Fragment,
                              bundle: Bundle?,
                              reqCode: Int,
    ) {
        if (isVisible) {
            val fragmentTransaction = baseActivity?.supportFragmentManager?.beginTransaction()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            // The target fragment and reqCode let the shown fragment send its result back to this
            // one through the target-fragment mechanism.
            fragment.setTargetFragment(this, reqCode)
            // The back-stack entry is named after the fragment's class, so a caller can pop back
            // to it by name.
            fragmentTransaction?.addToBackStack(fragment.javaClass.name)
            fragmentTransaction?.add(R.id.frame_container, fragment)
            fragmentTransaction?.commit()
        }
    }

    fun showDialogWithButton(message: String,
                             textButton: String,
                             onclickDialogListener: DialogCallback,
    ) {
        baseActivity?.showDialogConfirm(message, textButton, onclickDialogListener)
    }

    private fun addTextWatchers(listEdt: ArrayList<EditText>,
                                listener: (String) -> Unit,
    ) {
        // A single adapter instance is attached to every field, so a change in any of them calls
        // the same listener.
        val adapter = TextWatcherAdapter(listener)
        for (editText in listEdt) {
            editText.addTextChangedListener(adapter)
        }
    }

    fun showNotificationDialog(message: String, onclickDialogListener: DialogCallback,
    ) {
        // The title is the notification string, the positive button reads agree and the negative
        // button reads ignore; the callback is passed on to the host's message dialog.
        baseActivity?.showMessageDialog(message,
            getString(R.string.txt_notification),
            getString(R.string.btn_agree),
            getString(R.string.btn_ignore),
            onclickDialogListener)
    }


    // endregion
    fun popBackOrFinish() {
        if (activity != null) {
            // Pops one entry from the host's back stack when it has any. For example, a count of 2
            // leaves 1 after the pop. Only an empty back stack finishes the activity.
            if ((baseActivity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
                baseActivity?.supportFragmentManager?.let {
                    // After the state is saved the pop is skipped entirely, and the activity is
                    // not finished either.
                    if (!it.isStateSaved) it.popBackStack()
                }
            } else {
                baseActivity?.finish()
            }
        }
    }
// region extend code
    fun showDialogWithCancel(message: String,
        title: String, textButton: String, textBtnCancel: String,
                             onclickDialogListener: DialogCallback) {
            // Arguments go to the host's showMessageDialog in the order message, title, positive
            // text, cancel text.
            baseActivity?.showMessageDialog(
                message,
                title,
                textButton,
                textBtnCancel,
                onclickDialogListener
             )
    }

    fun callPhone(mContext: Context, phone: String) {
        baseActivity?.callPhone(mContext, phone)
    }

    fun showErrorDialogCancel(message: String,
                              title: String,
                              textButton: String,
                              textBtnCancel: String,
                              onclickDialogListener: DialogCallback,
    ) {
        // Same argument order as showDialogWithCancel, but routed to the host's showConfirmDialog.
        baseActivity?.showConfirmDialog(message, title, textButton, textBtnCancel
            , onclickDialogListener)
    }

    fun watchNotEmpty(
        listEdt: ArrayList<EditText>,
        textNotEmptyStage: (Boolean) -> Unit,
    ) {
        // The callback is not called when the watchers are attached, only on later edits. For
        // example, with fields "12" and empty it reports false, and typing into the second field
        // then reports true.
        addTextWatchers(listEdt) {
            if (allFieldsFilled(listEdt)) {
                textNotEmptyStage(true)
            } else {
                textNotEmptyStage(false)
            }
        }
    }

    fun showErrorDialog( timeExpired: Long?,
                         viewModel: RequestViewModel?,
                         typeDialog: String,
    errorDescription: String?) {
        // Runs only when the host exists and is not finishing: a null host makes the comparison
        // false. A null timeExpired is passed on as 0.
        if (baseActivity?.isFinishing == false) {
            baseActivity?.showTimeoutDialog(typeDialog, timeExpired ?: 0L, errorDescription)
        }
    }


// endregion

    @get:JvmName("isSetupRequiredValue")
    public val isSetupRequired: Boolean
        get() = sharedPreferences.themeApp != 1

    /**
     * The property above has its getter renamed to isSetupRequiredValue because its default JVM
     * name would be this same isSetupRequired(). Both read the stored themeApp, so calling either
     * before onCreateView throws.
     */
    fun isSetupRequired(): Boolean = isSetupRequired

    /**
     * openMenuItem, openService and openData all funnel into this method, which passes the host,
     * the item and the optional bundle to MenuKeywords.navigate along with false.
     */
    fun checkUrlRedirectSearchBill(
        mData: MenuItem2,
        bundle: Bundle? = null,
    ) {
        MenuKeywords.navigate(
            baseActivity,
            mData,
            bundle,
            false
        )
    }

    fun openMenuItem(mData: MenuItem2) = checkUrlRedirectSearchBill(mData)

    /** A message in the app's message dialog (its default icon, no button action). */
    fun showMessageDialog(message: String?) {
        baseActivity?.let { MessageDialog(it, null, message, null, true, null).show() }
    }

    /** A guest's tap on a signed-in feature goes to the sign-in (the splash screen). */
    fun requireLogin() {
        baseActivity?.openActivityClearTop(SplashActivity::class.java, null, true)
    }
    fun openService(mData: MenuItem2) = checkUrlRedirectSearchBill(mData)
    /**
     * A null item is ignored, so there is no navigation and no error.
     */
    fun openData(mData: MenuItem2?, bundle: Bundle? = null) {
        if (mData != null) checkUrlRedirectSearchBill(mData, bundle)
    }

    public fun loginWithBiometric(context: BaseActivity, biometricCallback: AuthCallback) {
        // The login event is logged before the prompt. Both calls go through baseActivity, so both
        // are skipped when the fragment is detached.
        logEvent("login", "FingerPrint")
        baseActivity?.showBiometricPrompt(
            context,
            biometricCallback
        )
    }
    /**
     * Renamed for the JVM because isFingerprintEnabled() below takes the default getter name. It
     * reads the host through requireBaseActivity, so it throws when the fragment is detached.
     */
    @get:JvmName("isFingerprintEnabledValue")
    val isFingerprintEnabled: Boolean
        get() = requireBaseActivity().isCyvoMexApp

    // The forms that the screens call, handed to the members above.
    fun isFingerprintEnabled(): Boolean = isFingerprintEnabled
    /**
     * The explicit getBaseActivity() is the reason the baseActivity property's getter carries a
     * different JVM name.
     */
    fun getBaseActivity(): BaseActivity? = baseActivity
    fun getHostBaseActivity(): BaseActivity? = baseActivity
    fun baseActivity(): BaseActivity? = baseActivity
    fun goActivity(): BaseActivity? = baseActivity
    val hostActivity: BaseActivity? get() = baseActivity
    fun hostActivity(): BaseActivity? = baseActivity
    fun getActivityIfVisible(): BaseActivity? = activityIfVisible
    fun getBaseActivityIfVisible(): BaseActivity? = activityIfVisible
    fun getSharedPreferences(): PrefsStore = sharedPreferences
    /**
     * The JVM name prefsValue is needed because the prefs property below compiles to a getter
     * named getPrefs.
     */
    @JvmName("prefsValue")
    fun getPrefs(): PrefsStore = sharedPreferences
    val prefs: PrefsStore get() = sharedPreferences
    fun prefs(): PrefsStore = sharedPreferences
    val prefsStore: PrefsStore get() = sharedPreferences
    /**
     * navigateBack and goBack are open, so a subclass can override back behaviour through them;
     * the other back aliases stay final and always call popBackOrFinish.
     */
    open fun navigateBack() = popBackOrFinish()
    fun closeFragment() = popBackOrFinish()
    open fun goBack() = popBackOrFinish()
    fun close() = popBackOrFinish()
    fun popBack() = popBackOrFinish()
    fun finishScreen() = finishActivity()
    fun exitApp() = finishActivity()
    fun showChildFragment(fragment: BaseChildFragment) = replaceChildFragment(fragment)
    fun attachChildFragment(fragment: BaseChildFragment) = replaceChildFragment(fragment)
    fun setupBankLink(fragment: BaseChildFragment) = replaceChildFragment(fragment)
    fun addChildFragment(fragment: BaseChildFragment) = replaceChildFragment(fragment)
    fun showNumberKeyboard(myNumberKeyboard: MyNumberKeyboard, editText: EditText?) = attachKeyboard(myNumberKeyboard, editText)
    fun setupKeyboardLayout(
        view: View?, editContent: EditText?, myNumberKeyboard: MyNumberKeyboard,
        editText: View?, button: View?, llContainer: View?
    ) = bindTouchListenersMixed(view, editContent, myNumberKeyboard, editText, button, llContainer)
    fun setupKeyboardTouch(
        view: View?, editContent: EditText?, myNumberKeyboard: MyNumberKeyboard,
        editText: View?, button: View?, llContainer: View?
    ) = bindTouchListenersMixed(view, editContent, myNumberKeyboard, editText, button, llContainer)
    fun logScreenEvent(eventName: String) = logSimpleEvent(eventName)
    fun addFragment(fragment: Fragment, bundle: Bundle?) = addFragmentToBackStack(fragment, bundle)
    fun showFragment(fragment: Fragment, bundle: Bundle?) = addFragmentToBackStack(fragment, bundle)
    fun openScreen(fragment: Fragment, bundle: Bundle? = null) = addFragmentToBackStack(fragment, bundle)
    fun trackingEvent(eventName: String) = logSimpleEvent(eventName)
    fun popBackStack() = popBackOrFinish()
    fun finishPopup() = popBackOrFinish()
    val sharedPrefs: PrefsStore get() = sharedPreferences
    fun getStringRes(resId: Int): String = getString(resId)
    fun requireHostActivity(): BaseActivity = requireBaseActivity()
    val requireBaseActivity: BaseActivity get() = requireBaseActivity()
    fun findBaseActivity(): BaseActivity? = baseActivity
    val baseActivityOrNull: BaseActivity? get() = baseActivity
    fun getCurrentActivity(): BaseActivity? = activityIfVisible
    fun popCurrentScreen() = popBackOrFinish()
    fun finishActivitySafely() = finishActivity()
    open fun showError(message: String?) = baseActivity?.showError(message)
    /**
     * The tag is the fragment's simple class name, so two instances of the same class share one
     * tag.
     */
    fun addFragmentWithTag(fragment: Fragment, bundle: Bundle?) =
        baseActivity?.addFragmentWithTag(fragment, bundle, fragment.javaClass.simpleName)
    /**
     * Only checks that a stored access token is present; the token itself is not checked here.
     */
    fun isLoggedIn(): Boolean = sharedPreferences.accessToken.isNotEmpty()
    /**
     * Renamed to getHostActivityOrNull because the hostActivity property already compiles to
     * getHostActivity.
     */
    @JvmName("getHostActivityOrNull") fun getHostActivity(): BaseActivity? = baseActivity
    fun goActivityIfVisible(): BaseActivity? = activityIfVisible
    fun appPreferences(): PrefsStore = sharedPreferences
    fun prefsStore(): PrefsStore = sharedPreferences
    fun sharedPreferences(): PrefsStore = sharedPreferences
    /**
     * Returns the AppSession object itself, so every caller sees the same shared instance.
     */
    fun sharedViewModel(): app.util2.AppSession = app.util2.AppSession
    fun resetButtonState(isEnable: Boolean, button: Button?) = setButtonEnabled(isEnable, button)
    fun updateRequestOrder(isEnable: Boolean, button: Button?) = setButtonEnabled(isEnable, button)
    /**
     * Calls the open showError, so a subclass that overrides showError changes this method as
     * well.
     */
    open fun showErrorMessage(message: String?) = showError(message)

    // region extend code


    fun setButtonEnabled(isEnable: Boolean, button: Button?) {
        // A null button is ignored.
        button?.apply {
            isEnabled = isEnable
        }
    }



    fun showLimitTransactionDialog(errorDescription: String?) {
        // A null description falls back to the standard limit-transaction message.
        val message = errorDescription ?: getString(R.string.msg_limit_transaction)
        val title = ""
        val textButton = getString(R.string.btn_tranaction_Detail)
        val textCancelButton = getString(R.string.btn_ignore)
        showDialogWithCancel(message, title, textButton, textCancelButton,
            object : DialogCallback {
                override fun onClick(dialog: Dialog?) {
                    // The positive button opens the policy web dialog in this fragment's child
                    // manager under the tag POLICY, then dismisses the message dialog.
                    PolicyWebDialog(true).show(childFragmentManager, "POLICY")
                    dialog?.dismiss()
                }
            })

    }

    fun detachKeyboard(myNumberKeyboard: MyNumberKeyboard) {
        // After this, the keyboard no longer writes into the field that was last attached.
        myNumberKeyboard.setInputConnection(null)
    }
    /**
     * Same flow as showLimitTransactionDialog, but routed through the host's showConfirmDialog and
     * labelled with the view-detail text.
     */
    fun showViewDetailDialog(errorDescription: String?) {
        val message = errorDescription ?: getString(R.string.msg_limit_transaction)
        val title = ""
        val textButton = getString(R.string.txt_view_detail)
        val textCancelButton = getString(R.string.btn_ignore)
        showErrorDialogCancel(message, title, textButton, textCancelButton,
            object : DialogCallback {
                override fun onClick(dialog: Dialog?) {
                    PolicyWebDialog(true).show(childFragmentManager, "POLICY")
                    dialog?.dismiss()
                }
            })

    }

    /**
     * The alpha byte is masked off, so 0xFF3366CC becomes "#3366CC". "%06X" prints uppercase hex
     * zero-padded to width 6, and the two strings fill the first and second format arguments of the
     * stringHtml resource.
     */
    fun getHexColorString(stringHtml: Int) : String {
        val firstHex = String.format(
            "#%06X",
            0xFFFFFF and MiscUtils.getThemeAttributeData(requireContext(),
                R.attr.colorPrimary)
        )
        val secondHex = String.format(
            "#%06X",
            0xFFFFFF and MiscUtils.getThemeAttributeData(requireContext(),
                R.attr.textUnderline)
        )
        // The two hex strings are passed in order as the resource's format arguments.
        return getString(stringHtml, firstHex, secondHex)
    }

    fun showMessage(message: String?) {
        baseActivity?.showErrorDialog(message)
    }

    fun showMessageToast(message: String?) {
        baseActivity?.showFailedMessage(message)
    }

    /**
     * Binds both the container and the field so that a touch on either opens the number keyboard.
     * Each handler acts only while the keyboard is GONE, so the DOWN, MOVE and UP events of one
     * touch run the setup once.
     */
    fun bindTouchListeners(
        editText: View?, editContent: EditText?,
        myNumberKeyboard: MyNumberKeyboard,
        button: View?,
        llContainer: View?
    ) {

        llContainer?.setOnTouchListener { _, _ ->
            if (myNumberKeyboard.visibility == View.GONE) {
                // show keyboard and button
                ViewUtils.show(myNumberKeyboard)
                button?.let { ViewUtils.show(it) }
                // While the keyboard is hidden, editText must be a non-null EditText, because this
                // cast throws otherwise.
                val edt = editText as EditText
                attachKeyboard(myNumberKeyboard, edt)
                onViewShown(myNumberKeyboard)
                baseActivity?.let { ViewUtils.hideSoftKeyboard(it) }
                edt.requestFocus()
                // Focus moves from editContent to the number field, so the other field stops
                // receiving input.
                editContent?.clearFocus()
            }
            // Returning true consumes every touch, so the field's own touch handling, such as
            // cursor placement, never runs.
            true
        }
        editText?.setOnTouchListener { _, _ ->
            if (myNumberKeyboard.visibility == View.GONE) {
                // show keyboard and button
                ViewUtils.show(myNumberKeyboard)
                button?.let { ViewUtils.show(it) }
                val edt = editText as EditText
                attachKeyboard(myNumberKeyboard, edt)
                onViewShown(myNumberKeyboard)

                baseActivity?.let { ViewUtils.hideSoftKeyboard(it) }
                edt.requestFocus()
                editContent?.clearFocus()
            }
            true
        }

    }
    /**
     * Shows and attaches the keyboard without hiding the system keyboard or moving focus.
     */
    fun bindEditTouch(
        editText: View?,
        myNumberKeyboard: MyNumberKeyboard,
        button: View?
    ) {
        editText?.setOnTouchListener { _, _ ->
            if (myNumberKeyboard.visibility == View.GONE) {
                // show keyboard and button
                ViewUtils.show(myNumberKeyboard)
                button?.let { ViewUtils.show(it) }
                val edt = editText as EditText
                attachKeyboard(myNumberKeyboard, edt)
                onViewShown(myNumberKeyboard)

            }

            // Returning false lets the field handle the touch as usual, so it still takes focus
            // and places the cursor.
            false
        }

    }

    /**
     * Like bindTouchListeners, but without hiding the system keyboard and without an editContent
     * field to clear.
     */
    fun bindEditAndContainerTouch(
        editText: View?,
        myNumberKeyboard: MyNumberKeyboard,
        button: View?,
        llContainer: View?
    ) {
        llContainer?.setOnTouchListener { _, _ ->
            if (myNumberKeyboard.visibility == View.GONE) {
                // show keyboard and button
                ViewUtils.show(myNumberKeyboard)
                button?.let { ViewUtils.show(it) }
                val edt = editText as EditText
                attachKeyboard(myNumberKeyboard, edt)
                onViewShown(myNumberKeyboard)
                edt.requestFocus()
            }
            true
        }
        editText?.setOnTouchListener { _, _ ->
            if (myNumberKeyboard.visibility == View.GONE) {
                // show keyboard and button
                ViewUtils.show(myNumberKeyboard)
                button?.let { ViewUtils.show(it) }
                val edt = editText as EditText
                attachKeyboard(myNumberKeyboard, edt)
                onViewShown(myNumberKeyboard)

                edt.requestFocus()
            }
            true
        }

    }

    /**
     * Only the surrounding layout is bound. If editText is null, the keyboard and button are still
     * shown, but attachKeyboard connects nothing.
     */
    fun bindEditLayoutTouch(
        editText: EditText?,
        llEditText: View?,
        myNumberKeyboard: MyNumberKeyboard,
        button: View?
    ) {
        llEditText?.setOnTouchListener { _, _ ->
            if (myNumberKeyboard.visibility == View.GONE) {
                // show keyboard and button
                ViewUtils.show(myNumberKeyboard)
                button?.let { ViewUtils.show(it) }
                attachKeyboard(myNumberKeyboard, editText)
                onViewShown(myNumberKeyboard)
            }
            true
        }

    }

    /**
     * Stops at the first permission that is not granted; an empty list counts as all granted.
     */
    fun hasPermissions(permissions: List<String>): Boolean {
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(requireContext(),
                    permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun openSupport(mHistoryElement: HistoryElement?) {
        val bundle = Bundle()
        // The element is stored under KEY_BUNDLE_DATA for SupportActivity to read; a null element
        // is stored as null.
        bundle.putParcelable("KEY_BUNDLE_DATA", mHistoryElement)
        baseActivity?.openActivity(SupportActivity::class.java, bundle, false)
    }

    /**
     * A member extension, so it can be called only on views inside this fragment. It hides the
     * system keyboard using the view's window token.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
    fun hideKeyboardAndButton(
        myNumberKeyboard: MyNumberKeyboard,
        button: View?,
    ) {
        // Acts only when the keyboard is VISIBLE. The order is hide, detach its input, then call
        // the hidden hook.
        if (myNumberKeyboard.visibility == View.VISIBLE) {

            ViewUtils.hide(myNumberKeyboard)
            button?.let { ViewUtils.hide(it) }
            detachKeyboard(myNumberKeyboard)
            onKeyboardHidden(myNumberKeyboard)
        }
    }
    fun bindTouchToHideKeyboard(view: View?) {
        // EditTexts and null views get no listener. The listener on other views hides the system
        // keyboard on touch without consuming the event.
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                // Hide the keyboard
                AppUtils.hideKeyboard(requireBaseActivity())
                // Return false to allow further event handling
                false
            }
        }
    }

    fun showStatusMessage(message: String, isSuccess: Boolean) {
        // Success messages use the host's snack bar, failures its message bar.
        if (isSuccess) {
            baseActivity?.showSnackBar(message)
        } else {
            baseActivity?.showMessageBar(message)
        }
        // About four seconds after the message, the screen pops back or finishes. The posted
        // callback is never cancelled, but the isVisible check makes it do nothing once the
        // fragment is hidden or gone.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) {
                popBackOrFinish()
            }
        }, 4000)
    }

    /**
     * Together these make a tap on the outer view close the number keyboard, and a tap on the
     * field or container open it again.
     */
    fun bindTouchListenersMixed(
        view: View?,
        editContent: EditText?,
        myNumberKeyboard: MyNumberKeyboard,
        editText: View?,
        button: View?,
        llContainer: View?
    ) {
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                if (myNumberKeyboard.visibility == View.VISIBLE) {

                    ViewUtils.hide(myNumberKeyboard)
                    button?.let { ViewUtils.hide(it) }
                    detachKeyboard(myNumberKeyboard)
                    onKeyboardHidden(myNumberKeyboard)
                }
                // Consuming the touch means the outer view's own click handling does not run.
                true // Consume the touch event
            }
        }
        bindTouchListeners(editText, editContent, myNumberKeyboard, button, llContainer)
    }
    /**
     * Called after the keyboard has been hidden and detached; it has no body.
     */
    fun onKeyboardHidden(view: View) {
    }
    /**
     * Same hiding behaviour as bindTouchListenersMixed, but returning false lets the touched view
     * go on handling the event.
     */
    fun bindTouchPopup(
        view: View?, myNumberKeyboard: MyNumberKeyboard,
        button: View?,
    ) {
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                if (myNumberKeyboard.visibility == View.VISIBLE) {

                    ViewUtils.hide(myNumberKeyboard)
                    button?.let { ViewUtils.hide(it) }
                    detachKeyboard(myNumberKeyboard)
                    onKeyboardHidden(myNumberKeyboard)
                }
                false
            }
        }
    }
    /**
     * Called after the keyboard has been shown and attached; it has no body.
     */
    fun onViewShown(view: View) {

    }
    /**
     * Renamed for the JVM because this extension would otherwise compile to the same
     * bindTouchAndEdit(View, MyNumberKeyboard, View, View) signature as the member below.
     */
    @JvmName("bindViewTouchAndEdit")
    fun View.bindTouchAndEdit(myNumberKeyboard: MyNumberKeyboard, editText: View?, button: View?) =
        bindTouchAndEdit(this, myNumberKeyboard, editText, button)
    /**
     * The outer view hides the keyboard without consuming the touch; bindEditTouch then makes the
     * field open it again.
     */
    fun bindTouchAndEdit(
        view: View?,
        myNumberKeyboard: MyNumberKeyboard,
        editText: View?,
        button: View?
    ) {
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                if (myNumberKeyboard.visibility == View.VISIBLE) {
                    ViewUtils.hide(myNumberKeyboard)
                    button?.let { ViewUtils.hide(it) }
                    detachKeyboard(myNumberKeyboard)
                    onKeyboardHidden(myNumberKeyboard)
                }
                false
            }
        }
        bindEditTouch(editText, myNumberKeyboard, button)
    }
    /**
     * Only null or zero-length text counts as empty, so a field holding just a space counts as
     * filled. An empty list returns true.
     */
    fun allFieldsFilled(listEdt: ArrayList<EditText>): Boolean {
        for (editText in listEdt) {
            if (editText.text.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Like bindTouchAndEdit, but the outer touch is consumed and the container is bound too,
     * through bindEditAndContainerTouch.
     */
    fun bindTouchAndContainer(
        view: View?,
        myNumberKeyboard: MyNumberKeyboard,
        editText: View?,
        button: View?,
        llContainer: View?
    ) {
        if (view !is EditText) {
            view?.setOnTouchListener { _, _ ->
                if (myNumberKeyboard.visibility == View.VISIBLE) {
                    ViewUtils.hide(myNumberKeyboard)
                    button?.let { ViewUtils.hide(it) }
                    detachKeyboard(myNumberKeyboard)
                    onKeyboardHidden(myNumberKeyboard)
                }
                true // Consume the touch event
            }
        }
        bindEditAndContainerTouch(editText, myNumberKeyboard, button, llContainer)
    }
}
