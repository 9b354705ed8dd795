/*
 * Collects a vehicle's chassis, engine and plate, plus either a registration number or a secondary
 * number and code pair, then sends them on to PviPaymentFragment. setupViews reads the incoming
 * ChatMessageRequest and pre-fills fields from stored user info, and setupData routes clicks to
 * onClick. Two edit links switch between the registration field and the secondary fields, clearing
 * whichever gets hidden and recording the mode in showSecondaryFields. validateInputs reads that
 * flag to decide which fields are required. Once validation passes, a new ChatMessageRequest is
 * built and pushed onto the back stack together with the original one.
 */
package app.payment.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.cartype.ChatMessageRequest
import app.model3.UserInfo
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.VehicleInfoBinding
import app.util2.AppUtils
import view.ViewUtils

class VehicleInfoFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: VehicleInfoBinding

    private var paymentData: ChatMessageRequest? = null
    /**
     * False means registration mode. Only updateFieldVisibility changes it, and validateInputs
     * relies on it to pick the required fields.
     */
    private var showSecondaryFields = false


    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = VehicleInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        // API 33 added the typed getParcelable overload. Older versions use the untyped call with
        // a safe cast, so a value of another type becomes null instead of throwing.
        paymentData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("KEY_BUNDLE_DATA", ChatMessageRequest::class.java)
        } else {
            arguments?.getParcelable("KEY_BUNDLE_DATA") as? ChatMessageRequest
        }
        // Fields are pre-filled only when stored user info exists; model and note are never
        // pre-filled.
        val userInfo: UserInfo? = sharedPreferences.getUserInfo()
        userInfo?.let {
            binding.edtChassis.setText(it.chassisNumber)
            binding.edtEngine.setText(it.engineNumber)
            binding.edtPlate.setText(it.plateNumber)
        }
        binding.llToolbarAll.txtToolbarTitle.text = getString(StringResIds.vehicleInfoTitle)
    }

    override fun setupData() {
        ViewUtils.setOnClickListeners(
            this,
            binding.llToolbarAll.imvToolbarLeft,
            binding.txtEditChassis,
            binding.txtEditLicensePlate,
            binding.btnContinue
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ResourceIds.imvToolbarLeft -> {
                navigateBack()
            }

            ResourceIds.txtEditLicensePlate -> {
                // Clears the secondary number and code, then returns to registration mode, where
                // only the registration number is required.
                binding.edtSecondaryNumber.setText("")
                binding.edtSecondaryCode.setText("")
                updateFieldVisibility(false)
            }

            ResourceIds.txtEditChassis -> {
                // Clears the registration number and switches to secondary mode, where the
                // secondary number and code are required instead.
                binding.edtRegistrationNumber.setText("")
                updateFieldVisibility(true)
            }

            ResourceIds.btnContinue -> {
                submitData()
            }
        }
    }

    private fun submitData() {
        // On failure, validateInputs has already shown an error and nothing is sent. On success,
        // any earlier error is hidden before navigating.
        if (validateInputs()) {
            ViewUtils.hide(binding.txtError)
            val chassisNumber = getChassisNumber()
            val plateNumber = getPlateNumber()
            val registrationNumber = getRegistrationNumber()
            val secondaryNumber = getSecondaryNumber()
            val secondaryCode = getSecondaryCode()
            val engineNumber = getEngineNumber()
            val model = getModel()
            val note = getNote()

            // Model and note are optional and pass through as empty strings when blank.
            // Registration and secondary values are both sent in either mode.
            val chatMessageRequest = ChatMessageRequest(
                chassisNumber = chassisNumber,
                licensePlate = plateNumber,
                registrationNumber = registrationNumber,
                secondaryIDNumber = secondaryNumber,
                secondaryIDCode = secondaryCode,
                engineNumber = engineNumber,
                vehicleNote = note,
                model = model
            )
            val userInfo: UserInfo? = sharedPreferences.getUserInfo()
            if (userInfo != null) {
                // The owner chassis comes from stored user info, which can differ from the chassis
                // the user typed.
                chatMessageRequest.ownerChassisNumber = userInfo.chassisNumber
            }

            val bundle = Bundle().apply {
                putParcelable("KEY_BUNDLE_DATA", chatMessageRequest)
                // The request received in arguments is passed along unchanged under a second key,
                // and is null if none arrived.
                putParcelable("KEY_BUNDLE_DATA_PAYMENT", paymentData)
            }
            addFragmentToBackStack(PviPaymentFragment(), bundle)
        }
    }

    /**
     * Each getter returns the raw field text, or an empty string when the text is null. Nothing is
     * trimmed, so whitespace alone passes the emptiness checks.
     */
    private fun getEngineNumber(): String {
        return binding.edtEngine.text?.toString() ?: ""
    }

    private fun getSecondaryNumber(): String {
        return binding.edtSecondaryNumber.text?.toString() ?: ""
    }

    private fun getPlateNumber(): String {
        return binding.edtPlate.text?.toString() ?: ""
    }

    private fun getSecondaryCode(): String {
        return binding.edtSecondaryCode.text?.toString() ?: ""
    }

    private fun getChassisNumber(): String {
        return binding.edtChassis.text?.toString() ?: ""
    }

    private fun getRegistrationNumber(): String {
        return binding.edtRegistrationNumber.text?.toString() ?: ""
    }

    fun getModel(): String {
        return binding.edtModel.text?.toString() ?: ""
    }

    fun getNote(): String {
        return binding.edtNote.text?.toString() ?: ""
    }

    private fun updateFieldVisibility(isShow: Boolean) {
        if (isShow) {
            showSecondaryFields = true
            ViewUtils.show(binding.layoutSecondary)
            ViewUtils.hide(binding.layoutRegistration)
        } else {
            showSecondaryFields = false
            ViewUtils.hide(binding.layoutSecondary)
            ViewUtils.show(binding.layoutRegistration)
        }
    }

    /**
     * Checks run in a fixed order: chassis, engine, plate, then the mode's fields. Only the first
     * failure is shown; for example, with a chassis present and the engine empty, the engine error
     * appears and the plate is never checked.
     */
    private fun validateInputs(): Boolean {
        if (getChassisNumber().isEmpty()) {
            ViewUtils.show(binding.txtError)
            binding.txtError.text = getString(StringResIds.errorChassisEmpty)
            return false
        }
        if (getEngineNumber().isEmpty()) {
            ViewUtils.show(binding.txtError)
            binding.txtError.text = getString(StringResIds.errorEngineEmpty)
            return false
        }
        if (!AppUtils.isValidLicensePlate(getPlateNumber())) {
            // Among plates the validator rejects, an empty one gets its own message instead of the
            // format error.
            if (getPlateNumber().isEmpty()) {
                ViewUtils.show(binding.txtError)
                binding.txtError.text = getString(StringResIds.errorPlateEmpty)
            } else {
                ViewUtils.show(binding.txtError)
                binding.txtError.text = getString(StringResIds.errorPlateInvalid)
            }
            return false
        }
        if (!showSecondaryFields) {
            if (getRegistrationNumber().isEmpty()) {
                ViewUtils.show(binding.txtError)
                binding.txtError.text = getString(StringResIds.errorRegistrationEmpty)
                return false
            }
        } else {
            if (getSecondaryNumber().isEmpty()) {
                ViewUtils.show(binding.txtError)
                binding.txtError.text = getString(StringResIds.errorSecondaryNumberEmpty)
                return false
            }
            if (getSecondaryCode().isEmpty()) {
                ViewUtils.show(binding.txtError)
                binding.txtError.text = getString(StringResIds.errorSecondaryCodeEmpty)
                return false
            }
        }
        return true
    }
}
