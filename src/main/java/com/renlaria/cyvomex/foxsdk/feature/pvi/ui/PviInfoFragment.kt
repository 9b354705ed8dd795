/*
 * Collects owner and vehicle details for a motorbike policy purchase and passes them on as a
 * ChatMessageRequest to PviMotoFragment. createContentView inflates the binding that every other
 * method reads; setupViews fills defaults, builds the product grid, installs text watchers and
 * asks the view model to load products; setupData wires clicks and observes the product result.
 * Choosing a product in the grid stores it in the selected* fields, which goToNextStep later
 * copies into the request. The alternateFormShown flag switches between two field groups and
 * decides which fields validation requires, and a main-thread Handler debounces license plate
 * checks while typing.
 */
package com.renlaria.cyvomex.foxsdk.feature.pvi.ui

import app.adapter5.ItemAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.cartype.ChatMessageRequest
import app.cartype.MotoProductsResponse
import app.ui.binding.ScrollFormBinding2
import app.dialog.PolicyWebDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.ui.PviMotoFragment
import app.res.ColorRes
import app.res.ResourceIds
import app.res.StringResIds
import app.util2.AppUtils
import app.util2.DateUtils
import view.ClickTracker
import view.hide
import view.setOnClickListeners
import view.show
import insurance.InsuranceViewModel

/**
 * Screen with two field groups; clicks are routed through this fragment's own onClick, registered
 * in setupData.
 */
class PviInfoFragment : BaseFragment(), View.OnClickListener {
    /**
     * True while firstGroup is visible, so chassis and secondary number are required; false while
     * secondGroup is visible, so the vehicle model is required. Only setAlternateFormShown changes
     * it.
     */
    private var alternateFormShown = false
    private var adapter: ItemAdapter? = null
    private var selectedCategoryId: Int? = null
    private var selectedVehicleType: String? = null
    private var selectedOption: String? = null
    /**
     * Set only by the grid's item click; while null, isFormValid fails in both modes.
     */
    private var selectedItem: MotoProductsResponse? = null
    private lateinit var binding: ScrollFormBinding2
    /**
     * Taken when the fragment instance is created and shown as the start date in setupViews.
     */
    private var createdTimeMillis: Long = Calendar.getInstance().timeInMillis
    /**
     * Moved forward one year in setupViews to produce the end date text.
     */
    private val calendar = Calendar.getInstance()
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val viewModel by viewModel<InsuranceViewModel>()
    /**
     * Starts at 0 rather than null, then takes the chosen product's grossAmount, which may itself
     * be null.
     */
    private var selectedAmount: Long? = 0
    /**
     * A plate check runs only once typing has paused this long.
     */
    private val debounceDelayMs = 1000L
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Posted and removed as one object so that removeCallbacks can cancel a pending check.
     */
    private val plateCheckRunnable =
        Runnable { onPlateCheck() }

    companion object {
        /**
         * With null args the new fragment's arguments stay unset.
         */
        fun newInstance(args: Bundle?): PviInfoFragment {
            return PviInfoFragment().apply {
                args?.let { arguments = it }
            }
        }
    }

    /**
     * Only the owner name is trimmed, so it alone rejects input made only of spaces; the other
     * getters accept it as non-empty.
     */
    private fun getOwnerName(): String = binding.noteInput.text?.toString()?.trim().orEmpty()

    private fun getLicensePlate(): String = binding.codeInput.text?.toString().orEmpty()

    private fun getVehicleModel(): String = binding.addressInput.text?.toString().orEmpty()

    private fun getEngineNumber(): String = binding.amountInput.text?.toString().orEmpty()

    private fun getSecondaryNumber(): String = binding.nameInput.text?.toString().orEmpty()

    private fun getChassisNumber(): String = binding.phoneInput.text?.toString().orEmpty()

    private fun getStartTimeText(): String = binding.btnSelectTime.text?.toString().orEmpty()

    private fun getEndTimeText(): String = binding.btnEndTime.text?.toString().orEmpty()

    /**
     * Both modes need owner name, engine number, a selected product and a plate that passes
     * AppUtils.isValidLicensePlate. The alternate mode also needs chassis and secondary number,
     * the other mode needs the vehicle model. For example, with a model typed but no chassis, the
     * form passes only while alternateFormShown is false.
     */
    private fun isFormValid(): Boolean {
        return if (alternateFormShown) {
            getOwnerName().isNotEmpty() &&
                    selectedItem != null &&
                    getEngineNumber().isNotEmpty() &&
                    getSecondaryNumber().isNotEmpty() &&
                    getChassisNumber().isNotEmpty() &&
                    AppUtils.isValidLicensePlate(getLicensePlate())
        } else {
            getOwnerName().isNotEmpty() &&
                    getEngineNumber().isNotEmpty() &&
                    selectedItem != null &&
                    getVehicleModel().isNotEmpty() &&
                    AppUtils.isValidLicensePlate(getLicensePlate())
        }
    }

    /**
     * Keeps the flag and the visible group in step, so isFormValid checks the fields the user can
     * actually see.
     */
    private fun setAlternateFormShown(show: Boolean) {
        if (show) {
            alternateFormShown = true
            show(binding.firstGroup)
            hide(binding.secondGroup)
        } else {
            alternateFormShown = false
            hide(binding.firstGroup)
            show(binding.secondGroup)
        }
    }

    /**
     * Only turns empty fields of the current mode red and never clears the red; the text watchers
     * restore the normal tint once the user types.
     */
    private fun showFieldErrors() {
        if (alternateFormShown) {
            if (getChassisNumber().isEmpty()) {
                binding.phoneInput.backgroundTintList =
                    ColorStateList.valueOf(Color.RED)
            }
            if (getSecondaryNumber().isEmpty()) {
                binding.nameInput.backgroundTintList =
                    ColorStateList.valueOf(Color.RED)
            }
        } else if (getVehicleModel().isEmpty()) {
            binding.addressInput.backgroundTintList = ColorStateList.valueOf(Color.RED)
        }
    }

    private fun showDatePicker() {
        // A local calendar, separate from the field, so the picker always starts from the current
        // moment.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val todayMillis = calendar.timeInMillis

        // Hands both date buttons to the activity's picker, which does nothing if no base activity
        // is attached.
        getBaseActivity()?.showDateRangePicker(
            binding.btnSelectTime,
            year,
            month,
            day,
            todayMillis,
            null,
            binding.btnEndTime
        )
    }

    /**
     * Runs after the debounce delay; a valid plate hides the error label and restores the normal
     * tint, an invalid one shows the message and turns the field red.
     */
    private fun onPlateCheck() {
        if (AppUtils.isValidLicensePlate(getLicensePlate())) {
            hide(binding.labelTwentyTwo)
            binding.codeInput.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireBaseActivity(),
                        ColorRes.input_tint_normal
                    )
                )
        } else {
            binding.codeInput.backgroundTintList =
                ColorStateList.valueOf(Color.RED)
            show(binding.labelTwentyTwo)
            binding.labelTwentyTwo.text = getString(StringResIds.msg_invalid_license_plate)
        }
    }

    /**
     * On a valid form it builds the request and navigates; otherwise it marks each failing field
     * and shows the fitting message.
     */
    private fun goToNextStep() {
        if (isFormValid()) {
            hide(binding.labelTwentyOne)
            // Fields of both modes are sent, and the hidden mode's fields are empty when an edit
            // link cleared them.
            val requestData = ChatMessageRequest(
                ownerName = getOwnerName(),
                licensePlate = getLicensePlate(),
                category = selectedCategoryId,
                model = getVehicleModel(),
                effectiveFrom = getStartTimeText(),
                effectiveTo = getEndTimeText(),
                chassisNumber = getChassisNumber(),
                secondaryIDNumber = getSecondaryNumber(),
                engineNumber = getEngineNumber(),
                coverage = selectedAmount,
                vehicleType = selectedVehicleType,
                selectedOption = selectedOption,
                idPolicy = selectedItem?.idPolicy
            )
            // fullName is only filled when saved user info exists; otherwise it keeps the
            // request's default.
            val userInfo = sharedPrefs.getUserInfo()
            userInfo?.let { requestData.fullName = it.fullName }
            val bundle = Bundle()
            // The receiving fragment must read the request under this same key.
            bundle.putParcelable("KEY_BUNDLE_DATA", requestData)
            // Pushed onto the back stack, so pressing back returns to this form with its state.
            addFragmentToBackStack(PviMotoFragment(), bundle)
        } else {
            if (getOwnerName().isEmpty()) {
                binding.noteInput.backgroundTintList = ColorStateList.valueOf(Color.RED)
            }
            if (getEngineNumber().isEmpty()) {
                binding.amountInput.backgroundTintList =
                    ColorStateList.valueOf(Color.RED)
            }
            // The generic message stays visible only when the plate is empty; a non-empty plate
            // hides it again, and the plate-specific label takes over.
            show(binding.labelTwentyOne)
            binding.labelTwentyOne.text = getString(StringResIds.msg_fill_required_info)
            if (getLicensePlate().isNotEmpty()) {
                hide(binding.labelTwentyOne)
                if (AppUtils.isValidLicensePlate(getLicensePlate())) {
                    hide(binding.labelTwentyTwo)
                    binding.codeInput.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireBaseActivity(),
                                ColorRes.input_tint_normal
                            )
                        )
                } else {
                    show(binding.labelTwentyTwo)
                    binding.labelTwentyTwo.text = getString(StringResIds.msg_invalid_license_plate)
                    binding.codeInput.backgroundTintList =
                        ColorStateList.valueOf(Color.RED)
                }
            } else {
                binding.codeInput.backgroundTintList =
                    ColorStateList.valueOf(Color.RED)
            }
            // Runs last so the mode-specific fields are marked on top of the shared ones.
            showFieldErrors()
        }
    }

    /**
     * A non-200 code hides labelSix and shows the server message, or a default text when the
     * message is null.
     */
    private fun handleOptionsResult(result: ResponseCommon) {
        if (result.code != 200) {
            hide(binding.labelSix)
            getBaseActivity()?.showMessageBar(result.message ?: getString(StringResIds.msg_request_failed))
        } else {
            // If data is not an ArrayList the safe cast yields null and the grid keeps its current
            // items.
            val data = result.data as? ArrayList<MotoProductsResponse>
            data?.let {
                adapter?.setItems(it)
            }
        }
    }

    /**
     * Listens to the same options LiveData that loadOptions in setupViews fills.
     */
    override fun setupData() {
        setOnClickListeners(
            this,
            binding.btnSelectTime,
            binding.txtEditLicensePlate,
            binding.txtEditChassis,
            binding.btnContinue,
            binding.llDetailBenefits
        )
        // Results are delivered only while this fragment's lifecycle is active.
        viewModel.options().observe(
            this,
            { result ->
                handleOptionsResult(result)
            }
        )
    }

    override fun onClick(view: View?) {
        // Every click is logged first, including ones that match no branch below.
        ClickTracker.logger.logClick(view)
        val id = view?.id

        when (id) {
            ResourceIds.btnSelectTime -> {
                showDatePicker()
            }

            // Clears chassis and secondary number and shows the model group, so no stale values
            // from the other mode reach the request.
            ResourceIds.txtEditLicensePlate -> {
                binding.phoneInput.setText("")
                binding.nameInput.setText("")
                setAlternateFormShown(false)
            }

            // Clears the model and shows the chassis group, the mirror of the branch above.
            ResourceIds.txtEditChassis -> {
                binding.addressInput.setText("")
                setAlternateFormShown(true)
            }

            // Matched by the bound button's own id rather than a ResourceIds constant.
            binding.btnContinue.id -> {
                goToNextStep()
            }

            ResourceIds.llDetailBenefits -> {
                // Opens the benefits PDF in a dialog attached to the child fragment manager under
                // the tag "POLICY".
                val pdfUrl = AppUtils.getMotorbikeTndsPdfUrl(requireBaseActivity())
                PolicyWebDialog(
                    false,
                    true,
                    pdfUrl,
                    "TYPE_PVI_MOTO"
                ).show(childFragmentManager, "POLICY")
            }
        }
    }

    /**
     * Sets defaults, builds the grid, installs watchers and starts the product load; binding must
     * already be inflated by createContentView.
     */
    override fun setupViews() {
        binding.labelFifteen.text = AppUtils.fromHtml(getStringRes(StringResIds.label_fifteen_html))
        binding.labelNineteen.text = AppUtils.fromHtml(getStringRes(StringResIds.label_nineteen_html))
        // The start date is formatted by DateUtils from the creation time, while the end date
        // below uses dateFormat.
        binding.btnSelectTime.text = DateUtils.formatTimestamp(createdTimeMillis)
        // Mutates the shared calendar, so the end date reads one year after the moment the
        // fragment was created.
        calendar.add(Calendar.YEAR, 1)
        binding.btnEndTime.text = dateFormat.format(calendar.time)
        // The end date and its label are only dimmed, not disabled.
        binding.btnEndTime.alpha = 0.5f
        binding.labelTwo.alpha = 0.5f
        binding.headerDivider.alpha = 0.5f
        adapter = ItemAdapter(
            requireBaseActivity(),
            arrayListOf(),
            object : ItemAdapter.OnItemMemberClickListener {
                // One selection sets the price shown, the coverage amount, the category from
                // additionalInfo.capacity, the vehicle type from the name and the option id.
                override fun onItemClick(
                    radioButton: RadioButton,
                    data: MotoProductsResponse
                ) {
                    this@PviInfoFragment.selectedItem = data
                    // A null grossAmount becomes an empty string before formatting.
                    val price = data.grossAmount?.toString().orEmpty()
                    binding.moneyView.setMoneyText(AppUtils.formatMoneyText(price))
                    selectedAmount = data.grossAmount
                    selectedCategoryId = data.additionalInfo?.capacity
                    selectedVehicleType = data.name
                    selectedOption = data.id
                }
            }
        )
        // Products are laid out two per row.
        binding.itemList.layoutManager = GridLayoutManager(requireBaseActivity(), 2)
        binding.itemList.adapter = adapter
        binding.btnContinue.isEnabled = true
        // Prefills name, engine number and plate from saved user info; setting the plate fires its
        // watcher below only if the watcher is already added, which it is not yet.
        sharedPrefs.getUserInfo()?.also {
            binding.noteInput.setText(it.fullName)
            binding.amountInput.setText(it.engineNumber)
            binding.codeInput.setText(it.plateNumber)
        }
        // Any pending check is cancelled first, so quick typing leads to one check 1000 ms after
        // the last change rather than one per keystroke.
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler.removeCallbacks(plateCheckRunnable)
                // Emptying the plate turns it red at once and schedules no check.
                if (s?.length == 0) {
                    binding.codeInput.backgroundTintList =
                        ColorStateList.valueOf(Color.RED)
                } else {
                    handler.postDelayed(plateCheckRunnable, debounceDelayMs)
                    // When the form is invalid, goToNextStep only marks errors and never
                    // navigates, since it re-checks isFormValid.
                    if (isFormValid()) {
                        hide(binding.labelTwentyOne)
                    } else {
                        goToNextStep()
                    }
                    // Resets the tint that goToNextStep may have set; the delayed check turns it
                    // red again if the plate is still invalid.
                    binding.codeInput.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireBaseActivity(), ColorRes.input_tint_normal
                            )
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // This and the next four watchers each turn their own field red when it is emptied and
        // restore the normal tint otherwise.
        binding.noteInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    binding.noteInput.backgroundTintList =
                        ColorStateList.valueOf(Color.RED)
                } else {
                    binding.noteInput.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireBaseActivity(), ColorRes.input_tint_normal
                            )
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    binding.amountInput.backgroundTintList =
                        ColorStateList.valueOf(Color.RED)
                } else {
                    binding.amountInput.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireBaseActivity(), ColorRes.input_tint_normal
                            )
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    binding.addressInput.backgroundTintList =
                        ColorStateList.valueOf(Color.RED)
                } else {
                    binding.addressInput.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireBaseActivity(), ColorRes.input_tint_normal
                            )
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    binding.phoneInput.backgroundTintList =
                        ColorStateList.valueOf(Color.RED)
                } else {
                    binding.phoneInput.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireBaseActivity(), ColorRes.input_tint_normal
                            )
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length == 0) {
                    binding.nameInput.backgroundTintList =
                        ColorStateList.valueOf(Color.RED)
                } else {
                    binding.nameInput.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireBaseActivity(), ColorRes.input_tint_normal
                            )
                        )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The result arrives through the options LiveData observed in setupData and is handled in
        // handleOptionsResult.
        viewModel.loadOptions(requireBaseActivity())
    }

    override fun onDestroyView() {
        // Cancels a pending plate check so it cannot run against a view that has been destroyed.
        handler.removeCallbacks(plateCheckRunnable)
        super.onDestroyView()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Not attached to the container here; the returned root is attached by the fragment
        // framework.
        binding = ScrollFormBinding2.inflate(inflater, container, false)
        return binding.root
    }

}
