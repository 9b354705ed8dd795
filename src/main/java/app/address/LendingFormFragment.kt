/*
 * Collects the last step of a loan request and submits it. Its inputs are the typed fields, four
 * spinners and data from the fragment arguments and from AppSession.lendingData. setupViews reads
 * the arguments, wires the adapters and listeners, asks the view model to load lookup data and
 * prefills fields from the session. setupData then registers click handling and observes the view
 * model's lookup and save results. Continue runs validateInput, builds a LendingData, merges in
 * the address-step and session values and calls submitLending. A successful save clears the
 * session copy and leaves through a dialog.
 */
package app.address

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import app.adapter5.CustomSpinnerAdapter
import app.base2.BaseFragment
import app.res.DimenResIds
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.FormCardBinding
import app.util2.AppSession
import app.util2.AppUtils
import mask.AmountTextWatcher
import lending.model.AddressArgs
import lending.model.EducationStatus
import lending.model.LendingData
import lending.model.LookupResult
import viewmodel.LendingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

class LendingFormFragment : BaseFragment(), View.OnClickListener {
    /**
     * Address-step data passed in under KEY_BUNDLE_DATA; it stays null when the fragment has no
     * arguments or the key is absent.
     */
    private var formArgs: AddressArgs? = null
    /**
     * Filled from KEY_BUNDLE_DATA_LENDING; onClick copies its home and work address ids and
     * address2 into the submitted data.
     */
    private var lendingData: LendingData? = null
    private lateinit var binding: FormCardBinding
    private val vm: LendingViewModel by viewModel()

    /**
     * Backing lists handed to the three adapters; each spinner listener reads the selected item's
     * value from one of these lists by position.
     */
    private var relationshipList = ArrayList<EducationStatus>()
    private var refList = ArrayList<EducationStatus>()
    private var purposeList = ArrayList<EducationStatus>()

    private lateinit var mAdapterRelationship: CustomSpinnerAdapter
    private lateinit var mAdapterRef: CustomSpinnerAdapter
    private lateinit var mAdapterPurpose: CustomSpinnerAdapter

    /**
     * Ids picked in the spinners; each is null until its spinner reports a selection, and -1 once
     * the hint item is chosen.
     */
    private var relationshipId: Int? = null
    private var secondaryRelationshipId: Int? = null
    private var refId: Int? = null
    private var purposeId: Int? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FormCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // From API 33 the typed getParcelable is used; on older levels the untyped call plus a
        // safe cast yields null instead of throwing when the stored object has another type.
        formArgs = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_BUNDLE_DATA", AddressArgs::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? AddressArgs
            }
        }

        lendingData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_BUNDLE_DATA_LENDING", LendingData::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA_LENDING") as? LendingData
            }
        }

        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.txt_lending_title)


        setupStepToolbar()
        // The lookup lists requested here come back through vm.lookupResult, which setupData
        // observes and passes to onLookupResult.
        vm.loadData()
        binding.tvNote.text = AppUtils.fromHtml(getHexColorString(StringResIds.txt_lending_note))
        binding.tvNote.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableRes.ic_note, 0, 0, 0)

        // districtSpinner and wardSpinner share one adapter, so both offer the relationship list,
        // and their listeners both index relationshipList.
        mAdapterRelationship = CustomSpinnerAdapter(requireBaseActivity(), relationshipList)
        binding.districtSpinner.adapter = mAdapterRelationship
        binding.wardSpinner.adapter = mAdapterRelationship
        mAdapterRef = CustomSpinnerAdapter(requireBaseActivity(), refList)
        binding.bankSpinner.adapter = mAdapterRef

        mAdapterPurpose = CustomSpinnerAdapter(requireBaseActivity(), purposeList)
        binding.provinceSpinner.adapter = mAdapterPurpose

        // The mask groups the income digits in threes with dots, such as 1.500.000. onClick
        // removes the dots before parsing, and both listener callbacks do nothing.
        val amountTextWatcher = AmountTextWatcher(
            "[000].[000].[000].[000].[000]",
            binding.edtIncome,
            object : AmountTextWatcher.AmountListener {
                override fun onAmountChanged(amount: String?) {
                }

                override fun onMaxLengthReached() {
                }
            }
        )
        amountTextWatcher.enable(true)
        binding.edtIncome.addTextChangedListener(amountTextWatcher)

        // Each listener stores the chosen item's value; position 0 is the hint item with value -1
        // once onLookupResult has filled the adapter.
        binding.districtSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                relationshipId = relationshipList[position].value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.wardSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                secondaryRelationshipId = relationshipList[position].value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.bankSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                refId = refList[position].value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.provinceSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                purposeId = purposeList[position].value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // The view ids and the values differ: phoneInput holds the name, emailInput the phone and
        // noteInput the id number. The getters below read the same views, so prefill and submit
        // stay consistent.
        binding.phoneInput.setText(AppSession.lendingData?.name)
        binding.addressInput.setText(AppSession.lendingData?.detail)
        binding.emailInput.setText(AppSession.lendingData?.phone)
        binding.noteInput.setText(AppSession.lendingData?.idNumber)
    }

    override fun setupData() {
        // Registers this fragment as the click listener for these views; onClick tells them apart
        // by id.
        ViewUtils.bindClick(
            this,
            binding.btnContinue,
            binding.toolbar.imvToolbarLeft,
            binding.edtIncome,
            binding.llIncom
        )
        // Observing with the fragment as lifecycle owner stops delivery once the fragment is
        // destroyed.
        vm.lookupResult.observe(this) {
            onLookupResult(it)
        }
        vm.lendingSaved.observe(this) {
            onLendingSaved(it)
        }
    }

    /**
     * Each getter turns a null text into an empty string, so the isEmpty checks in validateInput
     * also cover missing text.
     */
    private fun getNameText(): String {
        return binding.phoneInput.text?.toString().orEmpty()
    }


    fun getPhoneText(): String {
        return binding.emailInput.text?.toString().orEmpty()
    }


    private fun getAddressText(): String {
        return binding.addressInput.text?.toString().orEmpty()
    }

    /**
     * The note comes from codeInput, which setupViews does not prefill.
     */
    fun getNoteText(): String {
        return binding.codeInput.text?.toString().orEmpty()
    }

    fun getIdNumberText(): String {
        return binding.noteInput.text?.toString().orEmpty()
    }

    fun getIncomeText(): String {
        return binding.edtIncome.text?.toString().orEmpty()
    }

    /**
     * A member extension, usable only inside this fragment; SHOW_IMPLICIT requests the keyboard
     * without forcing it.
     */
    fun EditText.showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Steps 2 and 3 get the active background and text styles; step 1 only gets its texts.
     */
    private fun setupStepToolbar() {
        binding.llToolbarPosition.imgStep3.setTextStyle(
            DimenResIds.step_number_text
        )
        binding.llToolbarPosition.imgStep3.setBackgroundResource(DrawableRes.bg_step_active)
        binding.llToolbarPosition.tvHeader3.setTextStyle(
            DimenResIds.step_label_text
        )
        binding.llToolbarPosition.tvSubHeader3.setTextStyle(
            DimenResIds.step_label_text
        )

        binding.llToolbarPosition.imgStep2.setTextStyle(
            DimenResIds.step_number_text
        )
        binding.llToolbarPosition.imgStep2.setBackgroundResource(DrawableRes.bg_step_active)
        binding.llToolbarPosition.tvHeader2.setTextStyle(
            DimenResIds.step_label_text
        )
        binding.llToolbarPosition.tvSubHeader2.setTextStyle(
            DimenResIds.step_label_text
        )

        binding.llToolbarPosition.tvHeader1.text = getString(StringResIds.txt_step1_header)
        binding.llToolbarPosition.tvSubHeader1.text = getString(StringResIds.txt_step1_sub_header)

        binding.llToolbarPosition.tvHeader2.text = getString(StringResIds.txt_step2_header)
        binding.llToolbarPosition.tvSubHeader2.text = getString(StringResIds.txt_step2_sub_header)

        binding.llToolbarPosition.tvHeader3.text = getString(StringResIds.txt_step3_header)
        binding.llToolbarPosition.tvSubHeader3.text = getString(StringResIds.txt_step3_sub_header)
    }

    // Only the spinners' placeholder item (-1) counts as "not selected".
    private fun validateInput(): Boolean {
        // Checks run in form order and the first failure returns, so valueEight shows one message
        // at a time; the relationship and name messages are reused for the second relationship and
        // the phone.
        if (relationshipId == -1) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_select_relationship)
            return false
        }

        if (getNameText().isEmpty()) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_empty_name)
            return false
        }

        if (getAddressText().isEmpty()) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_empty_detail)
            return false
        }

        if (secondaryRelationshipId == -1) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_select_relationship)
            return false
        }

        if (getPhoneText().isEmpty()) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_empty_name)
            return false
        }

        if (getIdNumberText().isEmpty()) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_empty_detail)
            return false
        }

        if (purposeId == -1) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_select_purpose)
            return false
        }

        if (getIncomeText().isEmpty()) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_empty_income)
            return false
        }

        if (refId == -1) {
            ViewUtils.showError(binding.valueEight)
            binding.valueEight.text = getString(StringResIds.msg_select_ref)
            return false
        }

        // Reached only when every check passes; any earlier error shown in valueEight is cleared.
        ViewUtils.clearError(binding.valueEight)
        return true
    }

    override fun onClick(v: View?) {
        ClickTracker.logger.track(v)
        when (v?.id) {
            // Tapping the income row focuses edtIncome and opens the keyboard for it.
            ResourceIds.llIncom -> {
                binding.edtIncome.requestFocus()
                binding.edtIncome.isFocusable
                binding.edtIncome.showKeyboard()
            }

            binding.btnContinue.id -> {
                if (validateInput()) {
                    // The mask dots are removed before toLong, so 1.500.000 becomes 1500000.
                    val income = getIncomeText().replace(".", "")
                    val fullName = getNameText()
                    val phone = getPhoneText()
                    val address = getAddressText()
                    val idNumber = getIdNumberText()
                    // The spinner ids go into the request as they are, so a spinner that never
                    // reported a selection contributes null.
                    val district = relationshipId
                    val ward = secondaryRelationshipId
                    val province = purposeId
                    val bank = refId
                    val note = getNoteText()

                    // Only the typed fields and spinner ids are set here; the two blocks below
                    // fill the rest from the address step and the session.
                    val data = LendingData(
                        income = income.toLong(),
                        fullName = fullName,
                        phone = phone,
                        address = address,
                        idNumber = idNumber,
                        note = note,
                        relationshipId = district,
                        secondaryRelationshipId = ward,
                        purposeId = province,
                        refId = bank,
                    )

                    // The address step's home and work addresses (its ids and the work address)
                    // join the typed values; the typed address of this form stays.
                    lendingData?.let {
                        data.provinceId = it.provinceId
                        data.districtId = it.districtId
                        data.wardId = it.wardId
                        data.address2 = it.address2
                        data.provinceId2 = it.provinceId2
                        data.districtId2 = it.districtId2
                        data.wardId2 = it.wardId2
                    }

                    // The session copy holds the personal step's values and the loan request's id
                    // (lending_id, kept since the request was opened); they fill what this form does
                    // not ask, and the typed values stay.
                    AppSession.lendingData?.let {
                        data.bankName = it.bankName
                        data.bankAccount = it.bankAccount
                        data.district = it.district
                        data.ward = it.ward
                        data.reference = it.reference
                        data.province = it.province
                        data.purpose = it.purpose
                        data.lendingId = it.lendingId
                        data.createdAt = it.createdAt
                        data.userId = it.userId
                        data.email = it.email
                        data.gender = it.gender
                        data.dateOfBirth = it.dateOfBirth
                        data.issueAddress = it.issueAddress
                        data.maritalStatusId = it.maritalStatusId
                        data.spouseName1 = it.spouseName1
                        data.spouseIdNumber = it.spouseIdNumber
                        data.degreeId = it.degreeId
                        data.statusJobId = it.statusJobId
                        data.employer = it.employer
                    }

                    // The save result comes back through vm.lendingSaved to onLendingSaved.
                    vm.submitLending(data)
                }
            }

            ResourceIds.imvToolbarLeft -> {
                navigateBack()
            }


        }
    }

    /**
     * A result with a non-empty error shows its message and leaves the adapters untouched.
     * Otherwise each adapter gets its list with the hint item (value -1) put first.
     */
    private fun onLookupResult(result: LookupResult?) {
        result?.let {
            if (it.error.orEmpty().isNotEmpty()) {
                getBaseActivity()?.showMessageBar(it.message)
            } else {
                mAdapterRelationship.setItemsWithFirst(
                    it.relationships,
                    EducationStatus(getString(StringResIds.txt_spinner_hint), -1)
                )
                // The refs list feeds bankSpinner, and purposes feeds provinceSpinner.
                mAdapterRef.setItemsWithFirst(
                    it.refs,
                    EducationStatus(getString(StringResIds.txt_spinner_hint), -1)
                )
                mAdapterPurpose.setItemsWithFirst(
                    it.purposes,
                    EducationStatus(getString(StringResIds.txt_spinner_hint), -1)
                )
            }
        }
    }

    /**
     * A null result is ignored. A non-empty error shows its message, and the fragment stays open
     * so the user can retry.
     */
    private fun onLendingSaved(result: LendingData?) {
        result?.let {
            if (it.error.orEmpty().isNotEmpty()) {
                getBaseActivity()?.showMessageBar(it.message)
            } else {
                // Clearing the session copy means a later opening of this form finds nothing to
                // prefill, and a later submit merges no session values.
                AppSession.lendingData = null
                // The dialog cannot be dismissed by tapping outside it; both buttons call
                // navigateBack.
                requireBaseActivity().showDialogConfirmTwoCallback(
                    message = getString(StringResIds.msg_lending_success),
                    positiveButtonText = getString(StringResIds.txt_view_detail),
                    negativeButtonText = getString(StringResIds.btn_close),
                    onPositive = { navigateBack() },
                    onNegative = { navigateBack() },
                    cancelable = false
                )
            }
        }
    }
}

/**
 * Applies a text appearance style resource by id through TextViewCompat, which also handles older
 * API levels; it is private to this file and used by setupStepToolbar.
 */
private fun android.widget.TextView.setTextStyle(styleId: Int) = androidx.core.widget.TextViewCompat.setTextAppearance(this, styleId)
