package app.forgotpassword

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.base2.BaseFragment
import app.model.response.RegisterResponse
import app.ui.binding.CardFormBinding3
import app.res.ResourceIds
import app.res.StringResIds
import app.util2.AppUtils
import view.ClickTracker
import view.ViewUtils
import java.util.Locale
import java.util.regex.Pattern

/**
 * Collects the two name fields, keeps the Continue button enabled only while both pass
 * isValidName, and forwards the arguments' RegisterResponse, with the names filled in, to
 * RegisterPasswordFragment.
 */
class NameInputFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: CardFormBinding3
    private var userData: RegisterResponse? = null
    /**
     * Set by onKeyboardVisibilityChanged so the scroll runs once per keyboard appearance rather
     * than on every layout pass.
     */
    private var keyboardVisible = false

    override fun setupData() {
        ViewUtils.setOnClickListeners(this, binding.toolbar.imvToolbarLeft, binding.btnContinue)
        bindTouchToHideKeyboard(binding.container)
        // Each field's watcher re-checks both fields, because the button depends on the pair, not
        // on the field that changed.
        binding.firstInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setContinueEnabled(areNamesValid(getSurName(), getGivenName()))
            }
        })
        binding.secondInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                setContinueEnabled(areNamesValid(getSurName(), getGivenName()))
            }
        })
        // On Done, the form advances only when both names are valid, and the action is consumed
        // either way so the default editor handling does not run.
        binding.secondInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (areNamesValid(getSurName(), getGivenName())) {
                        proceedNext()
                    }
                    return true
                }
                return false
            }
        })
    }

    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)
        // The keyboard is hidden before the branch, so it closes for any tracked click, including
        // ids that match neither case.
        AppUtils.hideKeyboard(requireBaseActivity())
        when (view?.id) {
            ResourceIds.submitButton -> {
                proceedNext()
            }

            ResourceIds.imvToolbarLeft -> {
                // Back leads to HomeScreen when fingerprint is enabled; otherwise the whole
                // activity finishes rather than popping this fragment.
                if (isFingerprintEnabled()) {
                    replaceFragment(HomeScreen(), null)
                } else {
                    finishActivity()
                }
            }
        }
    }

    override fun setupViews() {
        // Resize mode shrinks the window when the keyboard opens, which makes the visible-frame
        // measurement in onKeyboardVisibilityChanged change.
        getBaseActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.firstInput.requestFocus()
        AppUtils.toggleKeyboard(requireBaseActivity())
        binding.toolbar.tvToolbarTitle.setText(getString(StringResIds.enterNameTitle))
        // Starts disabled until the watchers see two valid names.
        binding.btnContinue.isEnabled = false
        // Uses the typed getParcelable on API 33 and up; older versions use the deprecated form
        // with a safe cast, so a missing or foreign value leaves userData null.
        userData = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("KEY_BUNDLE_DATA", RegisterResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? RegisterResponse
            }
        }
        // Runs on every global layout of the container, not only on keyboard changes.
        binding.container.viewTreeObserver.addOnGlobalLayoutListener {
            onKeyboardVisibilityChanged()
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CardFormBinding3.inflate(inflater, container, false)
        return binding.root
    }

    private fun scrollToFocusedField() {
        // Scrolls to a y offset equal to the scroll view's bottom edge, falling back to 0 if the
        // view is absent.
        binding.scrollView?.scrollTo(0, binding.scrollView?.bottom ?: 0)
    }

    private fun getGivenName(): String {
        // Trimmed, so surrounding spaces are dropped before validation and storage; a null text
        // gives "".
        return binding.secondInput.text?.toString()?.trim().orEmpty()
    }

    private fun getSurName(): String {
        return binding.firstInput.text?.toString()?.trim().orEmpty()
    }

    private fun proceedNext() {
        logScreenEvent("signup_enter_name")
        // If userData is null, these assignments are skipped and a null parcelable is still passed
        // on under the same key.
        userData?.lastName = getSurName()
        userData?.firstName = getGivenName()
        val model = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", userData)
        }
        addFragmentToBackStack(RegisterPasswordFragment(), model)
    }

    fun isValidName(name: String): Boolean {
        // Rejects empty or whitespace-only input before the regex runs.
        if (name.isBlank()) {
            return false
        }
        val nameRegex =
            Pattern.compile("^[a-zA-Z0-9_\u00c0\u00c1\u00c2\u00c3\u1ea5\u1ea7\u1eab\u1eaa\u1ea6\u1ea4\u00c8\u00c9\u00ca\u00cc\u00cd\u00d2\u00d3\u00d4\u00d5\u00d9\u00da\u0102\u0110\u0128\u0168\u01a0\u00e0\u00e1\u00e2\u00e3\u00e8\u00e9\u00ea\u00ec\u00ed\u00f2\u00f3\u00f4\u00f5\u00f9\u00fa\u0103\u0111\u0129\u0169\u01a1\u01af\u0102\u1ea0\u1ea2\u1ea4\u1ea6\u1ea8\u1eaa\u1eac\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u1eb8\u1eba\u1ebc\u1ec0\u1ec0\u1ec2\u01b0\u0103\u1ea1\u1ea3\u1ea5\u1ea7\u1ea9\u1eab\u1ead\u1eaf\u1eb1\u1eb3\u1eb5\u1eb7\u1eb9\u1ebb\u1ebd\u1ec1\u1ec1\u1ec3\u1ec4\u1ec6\u00e9\u1ebe\u1ebf\u00c9\u1ec8\u1eca\u1ecc\u1ece\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8\u1eda\u1edc\u1ede\u1ee0\u1ee2\u1ee4\u1ee6\u1ee8\u1eea\u1ec5\u1ec7\u1ec9\u1ecb\u1ecd\u1ecf\u1ed1\u1ed3\u1ed5\u1ed7\u1ed9\u1edb\u1edd\u1edf\u1ee1\u1ee3\u1ee5\u1ee7\u1ee9\u1eeb\u1eec\u1eee\u1ef0\u1ef2\u1ef4\u00dd\u1ef6\u1ef8\u1eed\u1eef\u1ef1\u1ef3\u1ef5\u1ef7\u1ef9\u00fd\u00dd\\s]+$")
        // The name is uppercased with the default locale before matching, so "an" is tested as
        // "AN"; letters, digits, underscore, whitespace and the listed characters pass, while a
        // name like "O'Neil" fails on the apostrophe.
        return nameRegex.matcher(name.uppercase(Locale.getDefault())).matches()
    }

    private fun areNamesValid(surName: String, name: String): Boolean {
        return isValidName(surName) && isValidName(name)
    }

    /**
     * Sets both the enabled flag and the button's enabled styling so they stay in step.
     */
    private fun setContinueEnabled(isEnable: Boolean) {
        if (isEnable) {
            binding.btnContinue.isEnabled = true
            setButtonEnabled(true, binding.btnContinue)
        } else {
            binding.btnContinue.isEnabled = false
            setButtonEnabled(false, binding.btnContinue)
        }
    }

    private fun onKeyboardVisibilityChanged() {
        val r = Rect()
        binding.container.getWindowVisibleDisplayFrame(r)
        // Example: a root height of 2000 and a visible bottom of 1200 give a keypad of 800, which
        // is above 300, so the keyboard counts as shown.
        val screenHeight = binding.container.rootView?.height ?: 0
        val keypadHeight = screenHeight - r.bottom
        // The keyboard counts as shown once it covers more than 15% of the screen
        if (keypadHeight > screenHeight * 0.15) {
            if (!keyboardVisible) {
                keyboardVisible = true
                // Posting defers the scroll until after the current layout pass, when the resized
                // scroll view has its new size.
                binding.scrollView?.post {
                    scrollToFocusedField()
                }
            }
        } else {
            // Resetting the flag lets the next keyboard appearance trigger the scroll again.
            keyboardVisible = false
        }
    }
}
