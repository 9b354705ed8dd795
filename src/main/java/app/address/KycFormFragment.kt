/*
 * Collects a borrower's identity and contact details, checks them, and passes them on to
 * AddressFragment. setupViews reads two Parcelable arguments, starts both view models loading and
 * wires the two spinners. setupData binds clicks and observers: the KYC result pre-fills the text
 * fields through showKycResponse, and the lookup result fills the spinners. The continue click
 * runs validateForm, builds a LendingData, stores it in AppSession and pushes AddressFragment.
 * Every getter and handler reads `binding`, so createContentView must inflate it before any of
 * them runs.
 */
package app.address

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import app.adapter5.CustomSpinnerAdapter
import app.base2.BaseFragment
import app.kyc.KycResponse
import viewmodel.KycViewModel
import viewmodel.LendingViewModel
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.FormScreenBinding
import app.util2.AppSession
import app.util2.AppUtils
import lending.model.AddressArgs
import lending.model.EducationStatus
import lending.model.LendingData
import lending.model.LookupResult
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

  class KycFormFragment : BaseFragment(),View.OnClickListener   {


  /**
   * Set only in createContentView. Reading it earlier throws, because the property is lateinit.
   */
  lateinit var binding: FormScreenBinding
      private lateinit var marriageAdapter: CustomSpinnerAdapter
      private lateinit var educationAdapter: CustomSpinnerAdapter

      /**
       * Backing lists handed to the spinner adapters. The selection listeners index them by
       * adapter position.
       */
      private val marriageOptions = ArrayList<EducationStatus>()
      private val educationOptions = ArrayList<EducationStatus>()


      /**
       * Codes sent as LendingData.gender: "Nam" maps to 1, "Nu" maps to 0.
       */
      private val maleGenderCode = 1
      private var femaleGenderCode = 0
      /**
       * Stays null until the spinner reports a selection. It becomes -1 when the "choose"
       * placeholder is selected.
       */
      private var marriageId: Int? = null
      private var jobId: Int? = null
      private var educationId: Int? = null
      /**
       * Both are read from the arguments in setupViews and put back unchanged into the bundle for
       * AddressFragment.
       */
      private var kycData: AddressArgs? = null
      private var lendingData: LendingData? = null

      private val kycViewModel: KycViewModel by viewModel()
      private val lendingViewModel: LendingViewModel by viewModel()

      companion object {
        }

      private fun getFullName(): String {
        return binding.postalInput.text?.toString() ?: ""
      }

      /**
       * Matches the exact gender text. Any other text, including an empty field, yields null, and
       * that null is sent as the gender.
       */
      private fun getGenderCode(): Int? {
        return when (getGender()) {
          "Nam" -> maleGenderCode
          "Nu" -> femaleGenderCode
          else -> null
        }


      }

      fun getGender(): String {
        return binding.cityInput.text?.toString() ?: ""
      }

      private fun getIdNumber() : String {
          return binding.titleLabel.text?.toString() ?: ""
      }

      fun getDateOfBirth() : String {
          return binding.noteInput.text?.toString() ?: ""
      }

      private fun getIssueAddress() : String {
          return binding.referenceInput.text?.toString() ?: ""
      }

      // The placeholder text counts as an empty value
      private fun getSpouseName() : String {
          return  if(binding.phoneInput.text.toString() == getString(StringResIds.emptyFieldPlaceholder))"" else binding.phoneInput.text?.toString() ?: ""
      }

      /**
       * Applies the same placeholder rule as getSpouseName to nameInput. showKycResponse writes
       * dateOfBirth or passportDob into that field.
       */
      private fun getSpouseId() : String {
          return if(binding.nameInput.text.toString() == getString(StringResIds.emptyFieldPlaceholder)) "" else binding.nameInput.text?.toString() ?: ""
      }

      fun getPhoneNumber(): String {
        return binding.emailInput.text?.toString() ?: ""
      }

      fun getAddress(): String {
        return binding.addressInput.text?.toString() ?: ""
      }

      /**
       * Pre-fills the form. The user's stored name goes into noteInput, which getDateOfBirth later
       * reads. The other fields come from the KYC response when it is non-null.
       */
      fun showKycResponse(kycResponse: KycResponse?) {

        val userInfo = sharedPreferences.userInfo
        userInfo?.let {
          binding.noteInput.setText(it.name)
        }

        kycResponse?.let {
          binding.postalInput.setText(it.fullName)
          binding.phoneInput.setText(it.phone)
          binding.addressInput.setText(it.address ?: "")

          // Only docType 1 shows "CMND". Any other value, including 3, shows "CCCD".
          if (it.docType != 1) {
            binding.summaryLabel.text = "CCCD"
          } else {
            binding.summaryLabel.text = "CMND"
          }

          // A prefilled address is locked. An empty one stays editable and gets an end icon.
          if (!it.address.isNullOrEmpty()) {
            binding.addressInput.isEnabled = false
          } else {
            binding.addressInput.isEnabled = true
            binding.addressInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
              0,
              0,
              DrawableRes.fieldEndIcon,
              0
            )
          }

          // With a null status the options row is hidden and the gender and ID fields are left as
          // they are.
          if (it.status == null) {
            ViewUtils.hide(binding.optionsRow)
          } else {

            ViewUtils.show(binding.optionsRow)

            // Status 1 writes the male string. Any other non-null value writes the female one.
            if (it.status != 1) {
              binding.cityInput.setText(getString(StringResIds.genderFemale))
            } else {
              binding.cityInput.setText(getString(StringResIds.genderMale))
            }

            // For docType 3 the passport variants fill the same three fields. For example,
            // idNumberPassport goes into titleLabel.
            if (it.docType != 3) {
              binding.referenceInput.setText(it.referenceNo)
              binding.titleLabel.setText(it.idNumber)
              binding.nameInput.setText(it.dateOfBirth)

            } else {
              binding.titleLabel.setText(it.idNumberPassport)
              binding.referenceInput.setText(it.passportRef)
              binding.nameInput.setText(it.passportDob)

            }


          }
        }

      }


      /**
       * Fills the six step labels of the included progress section.
       */
      private fun bindLabels() {
          binding.includedSection.apply {
          labelOne.setText(getString(StringResIds.stepLabelOne))
          labelTwo.setText(getString(StringResIds.stepLabelTwo))
          labelThree.setText(getString(StringResIds.stepLabelThree))
          labelFour.setText(getString(StringResIds.stepLabelFour))
          labelFive.setText(getString(StringResIds.stepLabelFive))
          labelSix.setText(getString(StringResIds.stepLabelSix))
        }
      }

    /**
     * Checks fields in a fixed order and stops at the first failure. Only that one message is
     * shown in footerLabel. For the spinners, only the -1 placeholder fails; a null id passes.
     */
    fun validateForm(): Boolean{

            if (getFullName().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorEmptyFullName))
                return false
            }
            if (getSpouseName().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorEmptySpouseName))
                return false
            }
            if (getGender().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorEmptyGender))
                return false
            }

            if (getDateOfBirth().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorEmptyDateOfBirth))
                return false
            }

            if (marriageId == -1){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorSelectMarriage))
                return false
            }

            if (educationId == -1){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorSelectEducation))
                return false
            }

            if (jobId == -1){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorSelectJob))
                return false
            }



            if (getIdNumber().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorEmptyIdNumber))
                return false
            }

            // Accepts only 9 or 12 characters. For example, an 8-character number fails here even
            // though it is not empty.
            if (getIdNumber().length != 9 && getIdNumber().length != 12 ){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorInvalidIdNumber))
                return false
            }
            if (getSpouseId().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorEmptySpouseId))
                return false
            }
            if (getIssueAddress().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorEmptyIssueAddress))
                return false
            }

            if (getPhoneNumber().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorEmptyPhoneNumber))
                return false
            }

            if (getAddress().isEmpty()){
                ViewUtils.show(binding.footerLabel)
                binding.footerLabel.setText(getString(StringResIds.errorInvalidAddress))
                return false
            }

            // By this point the address text is non-empty and is checked as an email. A valid one
            // hides footerLabel, clearing a message left by an earlier failed attempt.
            if (getAddress().isNotEmpty()){
                if (AppUtils.isValidEmail(getAddress())){
                    ViewUtils.hide(binding.footerLabel)
                }else{
                    ViewUtils.show(binding.footerLabel)
                    binding.footerLabel.setText(getString(StringResIds.errorInvalidAddress))
                    return false
                }

            }else{
                ViewUtils.hide(binding.footerLabel)
            }
            return true
    }

    override fun setupData() {
        ViewUtils.bindButtons(this, binding.toolbar.imvToolbarLeft, binding.btnContinue)
        // Observes with the fragment as lifecycle owner. Each emitted result goes to its handler.
        kycViewModel.kycResult.observe(this) { handleKycResult(it) }
        lendingViewModel.lendingResult.observe(this) { handleLendingResult(it) }
    }

    override fun onClick(view: View?) {
        // Tracks every click before dispatch, including clicks on views that match neither branch.
        ClickTracker.trackClick(view)
        val id = view?.id

        when (id) {

            ResourceIds.imvToolbarLeft -> goBack()

            binding.btnContinue.id -> {
                if(validateForm()){
                    val lendingData = LendingData(
                        spouseName1 = getSpouseName(),
                        degreeId = educationId,
                        email = getAddress(),
                        employer = getFullName(),
                        statusJobId = jobId,
                        lendingId = AppSession.lendingData?.lendingId,
                        maritalStatusId = marriageId,
                        spouseIdNumber = getSpouseId(),
                        userId = getIdNumber(),
                        gender = getGenderCode(),
                        issueAddress = getIssueAddress(),
                        dateOfBirth = getDateOfBirth()
                    )
                    val bundle = Bundle()
                    AppSession.lendingData = lendingData
                    // The bundle carries the objects received as arguments. The LendingData built
                    // here reaches AddressFragment only through AppSession.
                    bundle.putParcelable( "KEY_BUNDLE_DATA", kycData)
                    // Forwards the lending data received in the arguments
                    bundle.putParcelable("KEY_BUNDLE_DATA_LENDING", this.lendingData)
                    addFragmentToBackStack(AddressFragment(),bundle);
                }
            }


        }
    }

    override fun setupViews() {

        // From API 33 the typed getParcelable is used. Older versions use the untyped call with a
        // safe cast, so a value of the wrong type becomes null there.
        kycData =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable( "KEY_BUNDLE_DATA", AddressArgs::class.java)
        } else {
            arguments?.getParcelable<Parcelable>( "KEY_BUNDLE_DATA") as? AddressArgs
        }

        lendingData =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("KEY_BUNDLE_DATA_LENDING", LendingData::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA_LENDING") as? LendingData
        }


      binding.toolbar.titleText.setText(getString( StringResIds.kycFormTitle))

        bindLabels()

        // Both loads are started here. Their results arrive through the observers registered in
        // setupData.
        kycViewModel.loadData()

        lendingViewModel.loadData()

        marriageAdapter = CustomSpinnerAdapter( requireBaseActivity(), marriageOptions)

        binding.regionSpinner.setAdapter(marriageAdapter)

        educationAdapter = CustomSpinnerAdapter( requireBaseActivity(), educationOptions)

        binding.countrySpinner.setAdapter(educationAdapter)

        binding.regionSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // position indexes marriageOptions, so it must stay in step with what the adapter
                // shows. Selecting the placeholder sets marriageId to -1.
                marriageId = marriageOptions[position].value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        binding.countrySpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Same rule as the marriage spinner: the placeholder sets educationId to -1.
                educationId = educationOptions[position].value
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates without attaching (attachToRoot is false). The host attaches the returned root
        // view.
        binding = FormScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

      /**
       * A null response is ignored. A response with an error shows errorDescription in the
       * activity's message bar and leaves the form untouched.
       */
      private fun handleKycResult(kycResponse: KycResponse?) {
        kycResponse?.let {
          if (it.error.isNullOrEmpty()) {
            showKycResponse(it)
          } else {
            getBaseActivity()?.showMessageBar(it.errorDescription)
          }
        }
      }

      /**
       * On success both spinners are refilled with a leading "choose" entry valued -1, which
       * validateForm treats as no selection. On error only the message bar is shown.
       */
      private fun handleLendingResult(lendingResult: LookupResult?) {
        lendingResult?.let {
          if (it.error.isNullOrEmpty()) {

            marriageAdapter.setItemsWithFirst(
              it.marriageStatuses,
              EducationStatus(getString(StringResIds.spinnerChooseOption), -1)
            )

            educationAdapter.setItemsWithFirst(
              it.educationStatuses,
              EducationStatus(getString(StringResIds.spinnerChooseOption), -1)
            )


          } else {
            getBaseActivity()?.showMessageBar(it.errorDescription)
          }
        }
      }


    }
