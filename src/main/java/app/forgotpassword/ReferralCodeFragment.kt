/*
 * Screen for entering, checking and submitting a referral code. setupViews reads the screen type
 * from the arguments, forces upper case on the input and calls viewModel.logout(). The reference
 * that comes back through logoutResult goes to onReferenceLoaded, which fills the field and either
 * unlocks or locks it. A debounced text stream enables the accept button only for input that
 * passes isValidReferenceCode, which compares against the loaded referenceCode. Submitting calls
 * fetchUser, and userListResult sends success to finishReferenceFlow, which picks its exit from
 * the bundle's screen type.
 */
package app.forgotpassword

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.base2.BaseFragment
import app.model.response.ReferenceResponse
import app.models.ActionResult
import app.request.UserRequest
import app.request2.RequestViewModel
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.SearchFormBinding
import app.util2.BackPressHandler
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
class ReferralCodeFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    private val viewModel: RequestViewModel by viewModel()

    private lateinit var binding: SearchFormBinding
    private var screenType: String? = null

    /**
     * Assigned only in initEvent, and onDestroy reads it, so initEvent must have run before the
     * fragment is destroyed or this lateinit access throws.
     */
    private lateinit var mTextViewDisposable: Disposable
    /**
     * The code last loaded from the server. Outside the register screen, input equal to it counts
     * as unchanged and is not accepted.
     */
    private var referenceCode: String? = null
    private fun initEvent() {
        binding.imvGotoHomeScreen.let {
            binding.btnInputAccept.let { it2 -> ViewUtils.bindClick(this, it, it2) }
        }
        bindTouchToHideKeyboard(binding.contentLayout)

        binding.iconEnd.setOnClickListener { v -> clearInput(v) } // clear the reference code

        // The 100 ms debounce runs the check once per pause in typing. The result is observed on
        // the main thread because the subscriber changes views.
        this.mTextViewDisposable = binding.edtInputReference.afterTextChangeEvents()
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { textView ->
                textView.editable.toString()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s ->
                if(s.isNotEmpty()) {
                    ViewUtils.show2(binding.iconEnd)
                    binding.btnInputAccept.isEnabled = isValidReferenceCode(s)
                }
                else {
                    binding.btnInputAccept.isEnabled = false
                    ViewUtils.hide(binding.iconEnd)
                }
            }
    }

    fun clearInput(v: View?) {
        binding.edtInputReference.setText("")
    }

    /**
     * Determines if the entered referral code is valid.
     *
     * @param input The referral code input
     * @return true if the referral code meets validation criteria
     */
    fun isValidReferenceCode(input: String): Boolean {
        // Examples: on the register screen, a 10-character input is accepted by the first branch
        // even if it matches the loaded code. On any screen, a 12-character input that differs
        // from referenceCode passes the second branch. A 9-character input fails. A 12-character
        // input equal to the loaded code falls to false.
        return when {
            screenType == "TYPE_SCREEN_REGISTER" && input.length == 10 -> true
            input != referenceCode  && input.isNotEmpty() -> input.length >= 10
            else -> false
        }
    }

    override fun setupData() {
        initEvent()

        // Carries the outcome of the fetchUser call made by the confirm button.
        viewModel.userListResult.observe(this) {
            onAccountResponse(it)
        }

        // Delivers the reference requested by viewModel.logout() in setupViews.
        viewModel.logoutResult.observe(this) {
           onReferenceLoaded(it)
        }
    }

    /**
     * A null result is ignored. A failure keeps the user on this screen and shows the server
     * message.
     */
    fun onAccountResponse(result: ActionResult?) {
        if (result != null) {
            if (result.isSuccess == true) {
                finishReferenceFlow(isUpdate = true)
            } else {
              baseActivity?.showMessageBar(result.message)
            }
        }
    }

    fun onReferenceLoaded(response: ReferenceResponse?) {
        if (response != null) {
            if (!response.refCode.isNullOrEmpty()) {
                referenceCode = response.refCode
               // setText fires the text stream, so the button state is worked out again. Because
               // the text now equals referenceCode, the button stays disabled unless this is the
               // register screen and the code is 10 characters long.
               binding.edtInputReference.setText(response.refCode)
                // Stays editable when the response allows edits or on the register screen.
                // Otherwise the field is locked, the clear icon becomes a check mark and the
                // accept button is hidden.
                if (response.editable == true || screenType == "TYPE_SCREEN_REGISTER") {
                    setInputEnabled(true)
                } else {
                    setInputEnabled(false)
                    binding.iconEnd.setImageResource(DrawableRes.icnCheck)
                    binding.iconEnd.setPadding(0,0,0,0)
                    ViewUtils.hide(binding.btnInputAccept)
                }
            } else {
                // With no stored code, the field starts empty and editable.
                binding.edtInputReference.setText("")
                setInputEnabled(true)
            }
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        when (v?.id) {
            binding.imvGotoHomeScreen.id -> {
                finishReferenceFlow(isUpdate = false)
            }
            ResourceIds.confirmButton -> {
                logScreenEvent("signup_referral_code")
                // A null text is sent as an empty string.
                viewModel.fetchUser(UserRequest(code = binding.edtInputReference.text?.toString().orEmpty()))
            }
        }
    }

    fun finishReferenceFlow(isUpdate: Boolean) {
         // Only the reference-code screen stays in this flow: success shows a status message and
         // cancel goes back. Any other screen type, including register, opens HomeActivity as the
         // exit.
         if (arguments?.getString("KEY_BUNDLE_SCREEN") == "TYPE_SCREEN_REFERENCE_CODE") {
            if (isUpdate) showStatusMessage(message = getString(StringResIds.msgUpdateSuccess), isSuccess = true) else goBack()
        } else {
            baseActivity?.navigateToActivity(HomeActivity::class.java, null, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizes the window when the soft keyboard opens so the input can stay visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }


    override fun onBackPressed(): Boolean {
        finishReferenceFlow(isUpdate = false)
        // Returning true consumes the back press, so it always goes through finishReferenceFlow.
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        mTextViewDisposable.let {
            if (!it.isDisposed) it.dispose()
        }

    }
    fun setInputEnabled(isEditable: Boolean) {
        binding.edtInputReference.isEnabled = isEditable
        binding.iconEnd.isEnabled = isEditable
    }

    override fun setupViews() {
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN");
        // Appends to the existing filters rather than replacing them.
        binding.edtInputReference.filters += InputFilter.AllCaps()
        viewModel.logout()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = SearchFormBinding.inflate(inflater, container, false)
        return binding.root
    }
}
