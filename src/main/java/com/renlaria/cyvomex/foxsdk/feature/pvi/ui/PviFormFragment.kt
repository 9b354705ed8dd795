/*
 * Drives an insurance quote form built from cascading spinners. A view model loads a product, and
 * its purpose list fills spinner2. Each spinner's selection then rebuilds the adapter of the next
 * one, in the order spinner2, spinner4, spinner5, spinner3. Choosing a seat entry or a period in
 * spinner1 sends a fee calculation whose total is displayed and unlocks continuing. A date picker
 * sets the start date and times, and the end date text is derived from them by adding the chosen
 * period in years. On submit the collected fields are packed into a ChatMessageRequest and handed
 * to VehicleInfoFragment.
 */
package com.renlaria.cyvomex.foxsdk.feature.pvi.ui

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import app.adapter5.CustomSpinnerAdapter
import app.base2.BaseFragment
import app.cartype.CalculateFeeResponse
import app.cartype.ChatMessageRequest
import app.cartype.OtoProductResponse
import app.cartype.PurposeResponse
import app.cartype.SeatList
import app.cartype.TypeListResponse
import app.cartype.CarTypeListResponse
import app.dialog.PolicyWebDialog
import app.payment.ui.VehicleInfoFragment
import res.ArrayResIds
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.TransferFormBinding2
import app.util2.AppUtils
import app.util2.DateUtils
import insurance.InsuranceViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import view.ClickTracker
import view.ViewUtils

/**
 * Form state lives in plain mutable fields. The spinner listeners, the date picker and the fee
 * observer write them, and the submit branch of onClick reads them all at once.
 */
@SuppressLint("SimpleDateFormat")
class PviFormFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: TransferFormBinding2
    private lateinit var mAdapterPurpose: CustomSpinnerAdapter
    private lateinit var mAdapterType: CustomSpinnerAdapter
    private lateinit var mAdapterTypeCar: CustomSpinnerAdapter
    private lateinit var mAdapterSeatCount: CustomSpinnerAdapter
    /**
     * Holds the product's idInvType and is sent as insuranceUsageTypeCode.
     */
    private var purposeCodeText: String? = null
    private var purposeCode: String? = null
    private var carTypeCode: String? = null
    private var carVariantCode: String? = null
    /**
     * Holds the seatCount of the chosen SeatList entry. It is sent as seatNumber on submit and as
     * seatCount in the quote request.
     */
    private var yearValue: Int? = null
    /**
     * Set to spinner1 position plus one, so the first period entry gives 1. updateDurationText
     * acts only on 1, 2 or 3.
     */
    private var periodType: Int? = null
    /**
     * The derived end date text, sent as endDate on submit.
     */
    private var durationText: String? = null
    private var startTimeText: String? = null
    private var endTimeText: String? = null
    /**
     * Holds the chosen SeatList entry's carTypeCode as a string, sent as carTypeCode in both
     * requests.
     */
    private var carYear: String? = null
    /**
     * Start date parts. The month is stored 1-based.
     */
    private var startDay = 0
    private var startMonth = 0
    private var startYear = 0
    private var seatCountLabel: String? = null
    /**
     * Lists are untyped, so each spinner listener casts its element to the type expected at that
     * level of the cascade.
     */
    private var purposeList: ArrayList<*>? = null
    private var carModelList: ArrayList<*>? = null
    private var carTypeList: ArrayList<*>? = null
    private var carVariantList: ArrayList<*>? = null
    /**
     * Stays 0 until a fee result without an error arrives.
     */
    private var premium: Long? = 0L
    /**
     * Captured once, when the fragment is created. The later "is it today" check compares against
     * this instant, not against the moment of picking.
     */
    private var nowMillis = Calendar.getInstance().timeInMillis
    /**
     * Also fixed at creation. It supplies the clock time used for a same-day start.
     */
    private var selectedCalendar = Calendar.getInstance()
    private val timeFormat = SimpleDateFormat("HH:mm")
    private val viewModel : InsuranceViewModel by viewModel()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = TransferFormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupData() {
        ViewUtils.setOnClickListeners(
            this,
            binding.btnSelectTime,
            binding.btnContinue,
            binding.llDetailBenefits
        )

        // Product results feed the purpose spinner, and fee results feed the premium display.
        viewModel.otoProduct.observe(this){ onPurposesLoaded(it)}
        viewModel.feeResult.observe(this){ onPremiumLoaded(it)}
    }

    override fun onClick(v: View?) {
        ClickTracker.track(v)
        when (v?.id) {
            ResourceIds.btnSelectTime -> {
                showDatePicker()
            }

            ResourceIds.submitButton -> {
                // Start date comes from the button text, and end date from durationText. The other
                // fields are whatever the spinners and the picker last stored.
                val request = ChatMessageRequest(
                    purpose = purposeCode,
                    type = carTypeCode,
                    carType = carVariantCode,
                    seatNumber = yearValue,
                    amount = premium,
                    insuranceUsageTypeCode = purposeCodeText,
                    carTypeCode = carYear,
                    startDate = getDateText(),
                    endDate = durationText,
                    startTime = startTimeText,
                    endTime = endTimeText,
                    periodOfAssurance = periodType
                )
                val fragment = VehicleInfoFragment()
                val bundle = Bundle().apply {
                    // The request travels to the next fragment as a Parcelable under this key.
                    putParcelable("KEY_BUNDLE_DATA", request)
                }
                addFragmentToBackStack(fragment, bundle)
            }

            ResourceIds.tvPolicy, ResourceIds.llDetailBenefits -> {
                val dialog = PolicyWebDialog(
                    false, true,
                    AppUtils.getCarTndsPdfUrl(requireBaseActivity()), "TYPE_PVI_CAR"
                )
                dialog.show(childFragmentManager, "POLICY")
            }
        }
    }

    // region event
    private fun onPurposesLoaded(data: OtoProductResponse?) {
        // Null data is ignored. An error code shows the server message, or a generic failure
        // string when the message is null.
        data?.let { product ->
            if (product.errorCode == null) {
                purposeList = product.usagePurposeList
                mAdapterPurpose = CustomSpinnerAdapter(requireBaseActivity(), purposeList)
                binding.spinner2.adapter = mAdapterPurpose
                // Starting at the first purpose lets the spinner2 listener fill the following
                // spinners from that entry.
                binding.spinner2.setSelection(0)
                purposeCodeText = product.idInvType
            } else {
                baseActivity?.showMessageBar(product.errorMessage ?: getString(StringResIds.msg_request_failed))
            }
        }
    }

    /**
     * Only a result with no error code updates the display, premium and button. Error results
     * leave all three as they were.
     */
    private fun onPremiumLoaded(result: CalculateFeeResponse?) {
        result?.let {
            if (it.errorCode == null) {
                // A null totalFee becomes an empty string before formatting.
                binding.balanceView.setMoneyText(AppUtils.formatMoneyText(it.totalFee?.toString().orEmpty()))
                premium = it.totalFee
                binding.btnContinue.isEnabled = true
            }
        }
    }
    // endregion event

    private fun getDateText(): String {
        // Both the submitted start date and the same-day check in onDateSelected read the date
        // back from this button text.
        return binding.btnSelectTime.text?.toString().orEmpty()
    }

    // region picker
    private fun showDatePicker() {
        // The picker opens on today and uses the current instant as its minimum, so earlier days
        // cannot be chosen.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val minDateMillis = calendar.timeInMillis
        DateUtils.formatTimestamp(minDateMillis)

        val datePicker = DatePickerDialog(
            requireBaseActivity(), { view, selectedYear, monthOfYear, dayOfMonth ->
                onDateSelected(view, selectedYear, monthOfYear, dayOfMonth)
            }, year, month, day
        )

        datePicker.datePicker.minDate = minDateMillis
        datePicker.show()
    }

    private fun onDateSelected(
        view: DatePicker?,
        selectedYear: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        // The picker month is 0-based, so one is added before formatting.
        binding.btnSelectTime.text = getString(
            StringResIds.format_date,
            AppUtils.padTwoDigits(dayOfMonth),
            AppUtils.padTwoDigits(monthOfYear + 1),
            selectedYear.toString()
        )
        val selectedDate = getDateText()
        // Picking today starts and ends cover at the clock time captured at creation. Any other
        // day runs from 00:00 to 23:59, and the start is moved one day earlier. For example,
        // picking 10 June 2025 with periodType 1 stores day 9, month 6, year 2025, and the end
        // text is built from day 9, month 6, year 2026.
        if (selectedDate == DateUtils.formatTimestamp(nowMillis)) {
            startTimeText = timeFormat.format(selectedCalendar.time)
            endTimeText = timeFormat.format(selectedCalendar.time)
            startDay = dayOfMonth
        } else {
            startTimeText = "00:00"
            endTimeText = "23:59"
            startDay = dayOfMonth - 1
        }
        // DatePicker months are 0-based; startMonth is stored 1-based, to match setupViews. The
        // calendar carries day 0 (the day before a 1st) back to the last day of the month before.
        val startDate = Calendar.getInstance().apply { set(selectedYear, monthOfYear, startDay) }
        // Reading the fields back from the calendar gives the normalized date after any roll into
        // the previous month.
        startDay = startDate.get(Calendar.DAY_OF_MONTH)
        startYear = startDate.get(Calendar.YEAR)
        startMonth = startDate.get(Calendar.MONTH) + 1
        // The end date must be rebuilt because the start fields just changed.
        updateDurationText()
    }
    // endregion picker

    private fun requestQuote() {
        // Only seat count, car type code and period drive the quote. The three option flags are
        // always sent as 0.
        val request = ChatMessageRequest(
            seatCount = yearValue,
            carTypeCode = carYear,
            periodOfAssurance = periodType,
            accidentOption = 0,
            passengerOption = 0,
            cargoOption = 0
        )
        // The answer arrives through the feeResult observer in onPremiumLoaded.
        viewModel.calculateFee(request)
    }

    /**
     * Keeps the start day and month and adds periodType years to the start year. A null or
     * unlisted periodType leaves the previous durationText in place.
     */
    private fun updateDurationText() {
        when (periodType) {
            1 -> durationText = getString(
                StringResIds.format_date,
                AppUtils.padTwoDigits(startDay),
                AppUtils.padTwoDigits(startMonth),
                AppUtils.padTwoDigits(startYear + 1)
            )

            2 -> durationText = getString(
                StringResIds.format_date,
                AppUtils.padTwoDigits(startDay),
                AppUtils.padTwoDigits(startMonth),
                AppUtils.padTwoDigits(startYear + 2)
            )

            3 -> durationText = getString(
                StringResIds.format_date,
                AppUtils.padTwoDigits(startDay),
                AppUtils.padTwoDigits(startMonth),
                AppUtils.padTwoDigits(startYear + 3)
            )
        }
    }

    /**
     * Initial state assumes a same-day start. The button shows today, both times use the creation
     * clock time, and the start fields come from selectedCalendar.
     */
    override fun setupViews() {
        binding.label7.text = AppUtils.fromHtml(getHexColorString(StringResIds.pvi_car_note))
        binding.btnSelectTime.text = DateUtils.formatTimestamp(nowMillis)
        startTimeText = timeFormat.format(selectedCalendar.time)
        endTimeText = timeFormat.format(selectedCalendar.time)
        startDay = selectedCalendar.get(Calendar.DAY_OF_MONTH)
        startMonth = selectedCalendar.get(Calendar.MONTH) + 1
        startYear = selectedCalendar.get(Calendar.YEAR)

        // Each listener reads the item at the selected position from the current level's list,
        // builds the next spinner's adapter from its child list, and records one display value.
        binding.spinner2.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // The chosen purpose's usageTypeList feeds spinner4, and its purposeDisplayName
                // becomes purposeCode.
                carModelList = (purposeList!![position] as PurposeResponse).usageTypeList
                mAdapterType = CustomSpinnerAdapter(requireContext(), carModelList)
                binding.spinner4.adapter = mAdapterType
                purposeCode = (purposeList!![position] as PurposeResponse).purposeDisplayName
            }
        }

        binding.spinner4.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // The chosen usage type's carTypeList feeds spinner5, and its usageTypeDisplayName
                // becomes carTypeCode.
                carTypeList = (carModelList!![position] as TypeListResponse).carTypeList
                mAdapterTypeCar = CustomSpinnerAdapter(requireContext(), carTypeList)
                binding.spinner5.adapter = mAdapterTypeCar
                carTypeCode = (carModelList!![position] as TypeListResponse).usageTypeDisplayName
            }
        }

        binding.spinner5.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // The chosen car type's seatList feeds spinner3, and its carTypeDisplayName
                // becomes carVariantCode.
                carVariantList = (carTypeList!![position] as CarTypeListResponse).seatList
                mAdapterSeatCount = CustomSpinnerAdapter(requireContext(), carVariantList)
                binding.spinner3.adapter = mAdapterSeatCount
                carVariantCode = (carTypeList!![position] as CarTypeListResponse).carTypeDisplayName
            }
        }

        binding.spinner3.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // This is the last level of the cascade. Its values complete the quote inputs, so
                // a new fee request follows immediately.
                yearValue = (carVariantList!![position] as SeatList).seatCount
                carYear = (carVariantList!![position] as SeatList).carTypeCode.toString()

                requestQuote()
            }
        }

        // Period choices come from a string array resource, so their order defines periodType.
        val periodAdapter = ArrayAdapter.createFromResource(
            requireBaseActivity(),
            ArrayResIds.pvi_periods,
            LayoutIds.item_texview
        )
        periodAdapter.setDropDownViewResource(LayoutIds.item_spinner_dropdown)
        binding.spinner1.adapter = periodAdapter
        binding.spinner1.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Stores the visible period label text.
                seatCountLabel = parent!!.getItemAtPosition(position).toString()
                periodType = position + 1
                // A period change moves the end date and the premium, so both are refreshed.
                updateDurationText()
                requestQuote()
            }
        }

        // Loading the product triggers the otoProduct observer, which starts the spinner cascade.
        viewModel.fetchData()
    }

    companion object FACTORY {
        /**
         * Arguments are attached only when a bundle is given. Otherwise the fragment keeps no
         * arguments.
         */
        fun newInstance(bundle: Bundle?) = PviFormFragment().apply { if (bundle != null) arguments = bundle }
    }
}
