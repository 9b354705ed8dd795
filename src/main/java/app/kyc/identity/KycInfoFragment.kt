/*
 * Shows a KYC form prefilled from a JSON bundle argument, lets the user edit personal fields plus
 * either passport or ID-card fields, validates them, and submits the changed KycData through
 * KycViewModel. setupViews parses the arguments and fills the form, onViewCreated styles the step
 * indicator and starts a countdown that keeps the submit button disabled, and setupData wires the
 * click listeners and observes updateKycResult. The screenType string read from the arguments
 * picks which field set is bound, validated and written back, so bindKycData, onClick and
 * validateInputs must agree on it. A non-null result saves a status code, posts an event and opens
 * ResultKycActivity.
 */
package app.kyc.identity

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.kyc.KycData
import viewmodel.KycViewModel
import app.models.ActionResult
import app.res.ColorRes
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.PaymentFormBinding
import app.util2.AnalyticsEvent
import app.util2.AppUtils
import app.util2.BackPressHandler
import com.renlaria.cyvomex.foxsdk.feature.kyc.fragment.ResultKycActivity
import com.google.gson.Gson
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils

/**
 * Acts as the click listener for the date fields, submit button and clear icon, and as the
 * back-press handler for its host.
 */
class KycInfoFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    private lateinit var binding: PaymentFormBinding
    /**
     * "passport" selects the passport field set; any other value, including the empty default,
     * selects the ID-card field set.
     */
    var screenType = ""
    var placeholder: String? = "null"
    private val viewModel by viewModel<KycViewModel>()

    /**
     * getLastName reads inputFive, which bindKycData fills from idNumber and onClick writes back
     * into idNumber.
     */
    private fun getFirstName() = binding.inputFour.text?.toString() ?: ""
    private fun getLastName() = binding.inputFive.text?.toString() ?: ""
    /**
     * Both bindKycData and getGender use these two ids, so radioOne always maps to 0 and radioTwo
     * to 1 in both directions.
     */
    private val genderFemaleId = 0
    private val genderMaleId = 1

    /**
     * Stays null when the bundle has no KEY_BUNDLE_DATA_KYC string; then nothing is prefilled and
     * submit sends no update.
     */
    private var kycData: KycData? = null

    private fun onBackButtonClick(v: View) {
        ClickTracker.onClickTracker(v)
        navigateBack()
    }
    override fun setupViews() {
        kycData = Gson().fromJson(arguments?.getString(
            "KEY_BUNDLE_DATA_KYC"), KycData::class.java)

        // Read before bindKycData runs, because binding needs it to choose between passport and ID
        // fields.
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""
        bindKycData(kycData)

        binding.headerBinding.apply {
            tvScreenName.text = getString(StringResIds.titleKycInfo)
            btnBack.setOnClickListener(::onBackButtonClick)
        }
    }

    /**
     * Routes all five views to onClick, which tells them apart by view id.
     */
    private fun setupInputListeners() {
        binding.apply {
            ViewUtils.setOnClickListeners(
                this@KycInfoFragment,
                edtDateOfBirth,
                edtDateReleased,
                edtOutOfDate,
                btnSendAuthent,
                imvClearOutOfDate
            )
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PaymentFormBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyResourceStyles()
        startCountdown()
    }

    /**
     * Always consumes the back press after navigating back, so the host does not handle it again.
     */
    override fun onBackPressed(): Boolean {
        navigateBack()
        return true
    }

    /**
     * Set once the countdown ends so that no later tick changes the label or button again.
     */
    private var countdownFinished = false

    /**
     * Bound to the main looper so each tick can update views directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun applyResourceStyles() {
        binding.apply {
            sectionBinding.apply {
                ivStepOne.setImageResource(DrawableRes.icStepDone)
                vLineUp.setBackgroundResource(ColorRes.stepLineDone)
                ivStepTwo.setImageResource(DrawableRes.icStepDone)
                vLineDown.setBackgroundResource(ColorRes.stepLineDone)
                ivStepThree.setImageResource(DrawableRes.icStepCurrent)
                tvStepThree.setTypeface(tvStepThree.typeface, Typeface.BOLD)
            }
        }
    }

    private var countdownSeconds = 8

    // Ticks once a second until the countdown passes zero, then enables the submit button
    private val countdownRunnable = object : Runnable {
        override fun run() {
            // When the fragment is not visible the tick does nothing and does not re-post, so the
            // chain stops and the button stays disabled until startCountdown runs again.
            if (!countdownFinished && isVisible) {
                countdownSeconds--
                binding.labelFour.setText(countdownSeconds.toString())

                // Starting from 8, ticks show 7 down to 0 and re-post each time; the ninth tick,
                // about nine seconds after start, reaches -1 and takes the else branch.
                if (countdownSeconds >= 0) {
                    handler.postDelayed(this, 1000)
                } else {
                    countdownFinished = true

                    ViewUtils.hide(binding.labelFour)
                    ViewUtils.hide(binding.iconOne)
                    setButtonEnabled(true, binding.btnSendAuthent)
                    binding.btnSendAuthent.text = getString(StringResIds.textConfirm)
                }
            }
        }
    }

    override fun setupData()
    {
        setupInputListeners()
        // Each result from updateKyc arrives here; the fragment itself is the lifecycle owner.
        viewModel.updateKycResult.observe(this) { actionResult ->
            handleKycResult(actionResult)
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.onClickTracker(v)
        // The keyboard is hidden for every click, before the view id is checked.
        AppUtils.hideKeyboard(requireBaseActivity())
        when (v?.id) {
            binding.edtDateOfBirth.id -> showDateOfBirthPicker()
            binding.edtDateReleased.id -> showReleaseDatePicker()
            binding.edtOutOfDate.id -> showExpiryDatePicker()
            binding.btnSendAuthent.id -> {
                // A failed check leaves its message in labelFive and sends nothing.
                if (!validateInputs()) return
                logScreenEvent("kyc_confirm_info")
                // Inside apply, this is the KycData itself, so the fields are changed in place and
                // the same object is passed to updateKyc.
                kycData?.apply {
                    fullName = getFirstName()
                    genderType = getGender()
                    idNumber = getLastName()
                    birthday = getDateOfBirth()
                    // Only the chosen type's fields are overwritten; the other type's fields keep
                    // the values parsed from the arguments.
                    if(screenType=="passport") {
                        passportNo = getPassportNumber()
                        passportNationality = getNationality()
                        passportIssueDate = getDateReleased()
                        passportExpiry = getExpiryDate()
                        passportName = getPassportGivenName()
                        passportIssuePlace = getIssuePlace()
                    }else{
                        // May be null when the expiry field is empty or still shows the
                        // select-date text.
                        idExpiry = getExpiryDate()
                        idNationality = getNationality()
                        idIssueDate = getDateReleased()
                        idCitizen = getCitizenId()
                        contactEmail = getEmail()
                    }
                    viewModel.updateKyc(this)
                }
            }
            // Clearing the expiry empties the field and hides the icon, so getExpiryDate then
            // returns null.
            binding.imvClearOutOfDate.id -> {
                binding.edtOutOfDate.setText("")
                ViewUtils.hide(binding.imvClearOutOfDate)
            }
        }
    }

    /**
     * Any non-null result, whether it succeeded or failed, stores 3 and posts the event before
     * navigating.
     */
    private fun handleKycResult(actionResult: ActionResult?)
    {
        actionResult?.let {
            getSharedPreferences().putInt("KEY_STATUS_KYC", 3)
            EventBus.post(AnalyticsEvent.UPDATE_STATUS_KYC)
            navigateToResult(it.success, it.message)
        }
    }

    /**
     * A genderType other than 0 or 1, or null, leaves both radio buttons unchecked, so validation
     * later asks for a gender.
     */
    private fun bindKycData(kycData: KycData?) {
        kycData?.let {
            binding.inputFour.setText(it.fullName)
            binding.inputFive.setText(it.idNumber)
            when (it.genderType) {
                genderFemaleId -> binding.radioOne.isChecked = true
                genderMaleId -> binding.radioTwo.isChecked = true
            }
            binding.edtDateOfBirth.setText(it.birthday)
            if (screenType == "passport") {
                binding.inputEight.setText(it.passportNo)
                binding.inputTen.setText(it.passportNationality)
                binding.edtDateReleased.setText(it.passportIssueDate)
                binding.edtOutOfDate.setText(it.passportExpiry)
                binding.inputNine.setText(it.passportName)
                binding.inputSix.setText(it.passportIssuePlace)
            } else {
                binding.apply {
                    edtOutOfDate.setText(it.idExpiry)
                    inputTen.setText(it.idNationality)
                    edtDateReleased.setText(it.idIssueDate)
                    inputThree.setText(it.idCitizen)
                    inputEleven.setText(it.contactEmail)
                }
            }
            // Runs after the expiry text is set, so the clear icon appears only for a prefilled
            // non-empty expiry.
            updateClearButtonVisibility()
        }
    }

    private fun getEmail() = binding.inputEleven.text?.toString() ?: ""
    private fun getCitizenId() = binding.inputThree.text?.toString() ?: ""
    private fun getPassportNumber() = binding.inputEight.text?.toString() ?: ""
    private fun getPassportGivenName() = binding.inputNine.text?.toString() ?: ""
    private fun getIssuePlace() = binding.inputSix.text?.toString() ?: ""
    private fun getNationality() = binding.inputTen.text?.toString() ?: ""
    /**
     * The select-date text counts as no value, so validation treats an untouched date field as
     * empty.
     */
    private fun getDateReleased(): String {
        return if (binding.edtDateReleased.text.toString() ==getString(StringResIds.textSelectDate)) "" else binding.edtDateReleased.text?.toString() ?: ""
    }

    private fun getDateOfBirth(): String {
        return if (binding.edtDateOfBirth.text.toString() ==getString(StringResIds.textSelectDate)) "" else binding.edtDateOfBirth.text?.toString() ?: ""
    }
    /**
     * Returns null rather than an empty string for both the select-date text and empty text, so an
     * expiry is either a real value or null.
     */
    private fun getExpiryDate(): String? {
        return if (binding.edtOutOfDate.text.toString() ==getString(StringResIds.textSelectDate))  null
        else if (binding.edtOutOfDate.text?.toString().isNullOrEmpty()) null
        else binding.edtOutOfDate.text?.toString()
    }

    /**
     * radioTwo is checked first, so if both were checked the result would be genderMaleId.
     */
    private fun getGender(): Int? = when {
        binding.radioTwo.isChecked -> genderMaleId
        binding.radioOne.isChecked -> genderFemaleId
        else -> null
    }

    /**
     * A null status is sent as false; the message is passed through unchanged and may be null.
     */
    private fun navigateToResult(status: Boolean?, value: String?) {
        val bundle = Bundle().apply {
            putBoolean("KEY_BUNDLE_DATA", status == true)
            putString("KEY_BUNDLE_DATA_SECONDARY", value)
        }
        getBaseActivity()?.navigateToActivity(
            ResultKycActivity::class.java,
            bundle,
            true
        )
    }

    /**
     * The spinner turns from 360 to 0 degrees; repeatCount 8 gives 9 runs of 1500 ms, about 13.5
     * seconds, independent of the countdown's own timing.
     */
    private fun startCountdown() {
        val spinAnimator = ObjectAnimator.ofFloat(binding.iconOne, "rotation", 360f, 0f).apply {
            repeatCount = 8
            duration = 1500
        }
        spinAnimator.start()
        binding.btnSendAuthent.text = getString(StringResIds.textWaiting)
        setButtonEnabled(false, binding.btnSendAuthent)
        countdownSeconds = 8
        binding.labelFour.setText(countdownSeconds.toString())
        countdownFinished = false
        // Removing pending ticks first stops two chains from decrementing the counter twice a
        // second.
        handler.removeCallbacks(countdownRunnable)
        handler.postDelayed(countdownRunnable, 1000)
    }

    // Latest selectable birth date is 14 years before today
    private fun showDateOfBirthPicker() {
        // The picker also opens on that same date, and passing null leaves the earliest date open.
        val today = Calendar.getInstance().apply { add(Calendar.YEAR, -14) }
        val maxDate = today.timeInMillis
        getBaseActivity()?.showDatePickerWithLimits(
            binding.edtDateOfBirth,
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH),
            null,
            maxDate
        )
    }

    /**
     * Opens on today and uses today as the upper limit, so a release date cannot be in the future.
     */
    private fun showReleaseDatePicker() {
        val today = Calendar.getInstance()
        getBaseActivity()?.showDatePickerWithLimits(
            binding.edtDateReleased,
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH),
            null,
            today.timeInMillis
        )
    }

    /**
     * Uses the clearable picker, which receives today's time and the clear icon so that it can
     * control that icon.
     */
    private fun showExpiryDatePicker() {
        val today = Calendar.getInstance()
        getBaseActivity()?.showClearableDatePicker(
            binding.edtOutOfDate,
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH),
            today.timeInMillis,
            null,
            binding.imvClearOutOfDate
        )
    }

    private fun updateClearButtonVisibility() {
        val hasValue = getExpiryDate()?.isNotEmpty() == true
        if (hasValue) {
            ViewUtils.show(binding.imvClearOutOfDate)
        } else {
            ViewUtils.hide(binding.imvClearOutOfDate)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so labelFive shows only one
     * message at a time. Release date and nationality are required for both types, while the
     * expiry date is never checked.
     */
    private fun validateInputs(): Boolean {
        if (getFirstName().isEmpty()) {
            binding.labelFive.apply {
                ViewUtils.show(this)
                text = getString(StringResIds.errorEmptyFirstName)
            }
            return false
        }
        if (getDateOfBirth().isEmpty()) {
            binding.labelFive.apply {
                ViewUtils.show(this)
                text = getString(StringResIds.errorEmptyDateOfBirth)
            }
            return false
        }
        if (getGender()==null) {
            binding.labelFive.apply {
                ViewUtils.show(this)
                text = getString(StringResIds.errorEmptyGender)
            }
            return false
        }
        if (getLastName().isEmpty()) {
            binding.labelFive.apply {
                ViewUtils.show(this)
                text = getString(StringResIds.errorEmptyLastName)
            }
            return false
        }
        // Only lengths 9 and 12 pass, so a 10-character value fails here after passing the
        // emptiness check.
        if ((getLastName().length != 9) && (getLastName().length!= 12)) {
            binding.labelFive.apply {
                ViewUtils.show(this)
                text = getString(StringResIds.errorInvalidLastNameLength)
            }
            return false
        }
        if (getDateReleased().isEmpty()) {
            binding.labelFive.apply {
                ViewUtils.show(this)
                text = getString(StringResIds.errorEmptyDateReleased)
            }
            return false
        }
        if (getNationality().isEmpty()) {
            binding.labelFive.apply {
                ViewUtils.show(this)
                text = getString(StringResIds.errorEmptyNationality)
            }
            return false
        }
        // Passport mode requires number, given name and issue place; any other screenType requires
        // citizen id and email instead.
        if (screenType == "passport") {
            if (getPassportNumber().isEmpty()) {
                binding.labelFive.apply {
                    ViewUtils.show(this)
                    text = getString(StringResIds.errorEmptyPassportNumber)
                }
                return false
            }
            if (getPassportGivenName().isEmpty()) {
                binding.labelFive.apply {
                    ViewUtils.show(this)
                    text = getString(StringResIds.errorEmptyPassportGivenName)
                }
                return false
            }
            if (getIssuePlace().isEmpty()) {
                binding.labelFive.apply {
                    ViewUtils.show(this)
                    text = getString(StringResIds.errorEmptyIssuePlace)
                }
                return false
            }
        } else {
            if (getCitizenId().isEmpty()) {
                binding.labelFive.apply {
                    ViewUtils.show(this)
                    text = getString(StringResIds.errorEmptyCitizenId)
                }
                return false
            }
            if (getEmail().isEmpty()) {
                binding.labelFive.apply {
                    ViewUtils.show(this)
                    text = getString(StringResIds.errorEmptyEmail)
                }
                return false
            }
        }
        // Reached only when every check passes, so an error left from an earlier attempt is hidden
        // here.
        ViewUtils.hide(binding.labelFive)
        return true
    }

}
