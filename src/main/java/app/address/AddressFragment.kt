/*
 * Collects a home address and a work address, each as a province, district and ward spinner chain
 * plus a free-text line, and hands them on as a LendingData bundle. Each spinner pick that needs a
 * sub-list calls loadLocation, the view model fetches it, and handleAddressResponse gets the
 * result through the locationResult observer. addressType records which spinner asked, so the
 * reply fills the right adapter. cbSamePermanent fills the home side from the permanent address in
 * the incoming LendingData and locks its spinners, while cbWorkAddress makes the work side mirror
 * the home side's lists, positions and text. Continue checks only that the home text is non-empty,
 * then opens LendingFormFragment with the collected ids and text.
 */
package app.address

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import app.adapter5.CustomSpinnerAdapter as BaseSpinnerAdapter
import app.base2.BaseFragment
import app.res.DimenResIds
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.FormBinding
import lending.model.AddressArgs
import lending.model.District
import lending.model.LendingAddress
import lending.model.LendingData
import lending.model.Location
import viewmodel.LendingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

class AddressFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in createContentView; every other method reads views through it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FormBinding
    /**
     * Read from the arguments and passed on to the next fragment unchanged under the same key.
     */
    private var initialData: AddressArgs? = null
    /**
     * Incoming data whose permanentAddress supplies the ids and text used when cbSamePermanent is
     * checked.
     */
    private var lendingData: LendingData? = null
    /**
     * Home spinners are spinnerThree (province), spinnerOne (district) and spinnerFive (ward); the
     * work adapters below back spinnerFour, spinnerTwo and spinnerSix.
     */
    private lateinit var provinceCityAdapter : CustomSpinnerAdapter<Location>
    private lateinit var districtAdapter : CustomSpinnerAdapter<District>
    private lateinit var wardAdapter : CustomSpinnerAdapter<District>
    private lateinit var provinceCityWorkAdapter : CustomSpinnerAdapter<Location>
    private lateinit var districtWorkAdapter : CustomSpinnerAdapter<District>
    private lateinit var wardWorkAdapter : CustomSpinnerAdapter<District>
    /**
     * Last picked id per spinner, updated by the selection listeners and sent as they stand on
     * Continue, so an untouched spinner leaves its id null.
     */
    private var wardId : Int? = null
    private var provinceId : Int? = null
    private var districtId : Int? = null
    private var wardWorkId : Int? = null
    private var provinceWorkId : Int? = null
    private var districtWorkId : Int? = null
    /**
     * The last response that carried locations, districts and wards together; its first entry of
     * each list gives the permanent address ids to select when cbSamePermanent is checked.
     */
    private var addressData : LendingAddress? = null
    private val viewModel : LendingViewModel by viewModel()
    /**
     * Backing lists handed to the adapter constructors; later contents come through replaceItems
     * and setItemsWithFirst.
     */
    private var wardItems  = ArrayList<District>()
    private var provinceCityItems = ArrayList<Location>()
    private var districtItems = ArrayList<District>()
    private var wardWorkItems  = ArrayList<District>()
    private var provinceCityWorkItems = ArrayList<Location>()
    private var districtWorkItems = ArrayList<District>()
    /**
     * Set by the province and district listeners before they fetch, so handleAddressResponse knows
     * which adapter a district or ward list belongs to.
     */
    private var addressType = AddressType.province
    /**
     * Goes 0 to 1 on the first ward list for the home district, then 1 to 2 when the work adapters
     * get their prompt rows, so that setup runs once.
     */
    private var stepCount = 0
    /**
     * Calls with no ids, one id or two ids ask for provinces, districts of a province, or wards of
     * a district; the reply arrives later in handleAddressResponse.
     */
    private fun loadLocation(
        locationId: Int? = null,
        districtId: Int? = null,
        wardId: Int? = null
    ) {
        viewModel.fetchLocations(locationId, districtId, wardId)
    }

    /**
     * The full province list with no prompt row; listeners compare an adapter's size with it to
     * tell whether a prompt row is still at the top.
     */
    private var provinceCities = ArrayList<Location>()

    /**
     * Only starts a fetch with the permanent address ids and sets the home text; the spinners are
     * filled when the reply comes through the observer.
     */
    private fun prefillFromLendingData() {
        lendingData?.let { data ->
            data.permanentAddress?.let { address ->
            loadLocation(
                locationId = address.provinceId,
                districtId = address.districtId,
                wardId = address.wardId
            )
                address.address?.let { binding.inputOne.setText(it) }
            }
        }
    }

    /**
     * Returns an empty string when the field has no text, so callers can test with isEmpty.
     */
    private fun getAddressInput(): String = binding.inputOne.text?.toString() ?: ""

    private fun handleAddressResponse(response: LendingAddress) {
        when {
            // A reply with an error code only shows its message; none of its lists reach the
            // adapters.
            !response.errorCode.isNullOrEmpty() -> baseActivity?.showMessageBar(message = response.errorMessage)
            else -> {
                // Handle Province/City data
                if (!response.locations.isNullOrEmpty() && response.locations!!.size > 1) {
                   // Only lists with more than one entry replace the provinces, so a reply holding
                   // a single location leaves the current list in place.
                   provinceCities.clear()
                    provinceCities.addAll(response.locations!!)
                    provinceCityAdapter.replaceItems(provinceCities)
                    if (binding.cbSamePermanent.isChecked) {
                        // With cbSamePermanent checked, the permanent province from addressData is
                        // looked up by id and its index selected.
                        val selectedItem = provinceCityAdapter.items!!.firstOrNull { it.id == addressData!!.locations?.get(0)!!.id }
                        val selectedPosition = provinceCityAdapter.items!!.indexOf(selectedItem)
                        binding.spinnerThree.setSelection(selectedPosition)
                    }
                }

                // Handle District data
                if (!response.districts.isNullOrEmpty() && response.districts!!.size > 1) {
                    // When the work address mirrors home, one district list fills both adapters
                    // and both spinners get the same position, keeping spinnerTwo in step with
                    // spinnerOne.
                    if (binding.cbWorkAddress.isChecked) {
                        districtAdapter.replaceItems(response.districts!!)
                            districtWorkAdapter.replaceItems(response.districts!!)
                        if (binding.cbSamePermanent.isChecked) {
                            val selectedItem = districtAdapter.items!!.firstOrNull { it.id == addressData!!.districts?.get(0)!!.id }
                            val selectedPosition = districtAdapter.items!!.indexOf(selectedItem)
                            binding.spinnerOne.setSelection(selectedPosition)
                            binding.spinnerTwo.setSelection(selectedPosition)
                        }else{
                            binding.spinnerOne.setSelection(0)
                            binding.spinnerTwo.setSelection(0)
                        }
                    } else {
                        // Without mirroring, addressType picks the target: a home province pick
                        // fills the home districts, a work province pick fills the work districts
                        // and resets spinnerTwo to its first row.
                        if (addressType == AddressType.province) {
                            districtAdapter.replaceItems(response.districts!!)
                            if (binding.cbSamePermanent.isChecked) {
                                val selectedItem =
                                    districtAdapter.items!!.firstOrNull { it.id == addressData!!.districts?.get(0)!!.id }
                                val selectedPosition = districtAdapter.items!!.indexOf(selectedItem)
                                binding.spinnerOne.setSelection(selectedPosition)
                            }else binding.spinnerOne.setSelection(0)
                        } else if (addressType == AddressType.provinceWork) {
                            districtWorkAdapter.replaceItems(response.districts!!)
                            binding.spinnerTwo.setSelection(0)
                        }
                    }
                }

                // Handle Ward data
                if (!response.wards.isNullOrEmpty()) {
                    // Ward lists follow the same split, keyed on a district pick instead of a
                    // province pick; wards need no size check, so a single ward is still applied.
                    if (binding.cbWorkAddress.isChecked) {
                        wardAdapter.replaceItems(response.wards!!)
                        wardWorkAdapter.replaceItems(response.wards!!)
                        if (binding.cbSamePermanent.isChecked) {
                            val selectedItem = wardAdapter.items!!.firstOrNull { it.id == addressData!!.wards?.get(0)!!.id }
                            val selectedPosition = wardAdapter.items!!.indexOf(selectedItem)
                            binding.spinnerFive.setSelection(selectedPosition)
                            binding.spinnerSix.setSelection(selectedPosition)
                        }
                    } else {
                        if (addressType == AddressType.district) {
                            wardAdapter.replaceItems(response.wards!!)
                            if (binding.cbSamePermanent.isChecked) {
                                val selectedItem =
                                    wardAdapter.items!!.firstOrNull { it.id == addressData!!.wards?.get(0)!!.id }
                                val selectedPosition = wardAdapter.items!!.indexOf(selectedItem)
                                binding.spinnerFive.setSelection(selectedPosition)
                            }else binding.spinnerFive.setSelection(0)
                            // Only the home ward path advances stepCount from 0, which arms the
                            // one-time work prompt setup below.
                            if (stepCount == 0) stepCount++
                        } else if (addressType == AddressType.districtWork) {
                            wardWorkAdapter.replaceItems(response.wards!!)
                            binding.spinnerSix.setSelection(0)
                        }
                    }
                }

                // A reply with all three lists, such as the one started by prefillFromLendingData,
                // is kept as addressData, and a fetch with no ids follows.
                if (!response.locations.isNullOrEmpty() && !response.districts.isNullOrEmpty() && !response.wards.isNullOrEmpty()) {
                    addressData = response
                    loadLocation()
                }
                // Gives the three work adapters prompt rows once stepCount reaches 1; the province
                // row has locationId -1, the district and ward lists hold only their prompt.
                if (stepCount == 1) {
                    provinceCityWorkAdapter.setItemsWithFirst(provinceCities, Location(descriptionVn = getString(StringResIds.selectPrompt), locationId = -1))
                    districtWorkAdapter.setItemsWithFirst(null, District(null, null, null, null, null, getString(StringResIds.selectPrompt)))
                    wardWorkAdapter.setItemsWithFirst(null, District(null, null, null, null, null, getString(StringResIds.selectPrompt)))
                    stepCount += 1
                }

            }
        }
    }



    /**
     * Same empty-string rule as getAddressInput, for the work text.
     */
    private fun getWorkAddressInput(): String = binding.inputTwo.text?.toString() ?: ""

    override fun setupViews() {

        // API 33 and later use the typed getParcelable; older versions cast with as?, which gives
        // null when the stored value is not an AddressArgs.
        initialData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA", AddressArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("KEY_BUNDLE_DATA") as? AddressArgs
            }
        }
        lendingData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA_LENDING", LendingData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("KEY_BUNDLE_DATA_LENDING") as? LendingData
            }
        }
        binding.toolbar.tvToolbarTitle.setText(getString(StringResIds.toolbarTitle))
        setupToolbarSteps()
        // The TextWatcher is attached only at the end of this method, so the text set by these
        // three calls is not mirrored into inputTwo; toggleWorkAddressInputs copies inputOne once,
        // after toggleHomeAddressInputs has filled it.
        toggleHomeAddressInputs()
        toggleWorkAddressInputs()
        prefillFromLendingData()

        // Adapters are created after prefillFromLendingData, which only starts a fetch; its reply
        // is handled through the observer registered in setupData.
        provinceCityAdapter = CustomSpinnerAdapter(requireBaseActivity(), provinceCityItems)
        binding.spinnerThree.adapter = provinceCityAdapter
        districtAdapter = CustomSpinnerAdapter(requireBaseActivity(), districtItems)
        binding.spinnerOne.adapter = districtAdapter
        wardAdapter = CustomSpinnerAdapter(requireBaseActivity(), wardItems)
        binding.spinnerFive.adapter = wardAdapter
        provinceCityWorkAdapter = CustomSpinnerAdapter(requireBaseActivity(), provinceCityWorkItems)
        binding.spinnerFour.adapter = provinceCityWorkAdapter
        districtWorkAdapter = CustomSpinnerAdapter(requireBaseActivity(), districtWorkItems)
        binding.spinnerTwo.adapter = districtWorkAdapter
        wardWorkAdapter = CustomSpinnerAdapter(requireBaseActivity(), wardWorkItems)
        binding.spinnerSix.adapter = wardWorkAdapter

        binding.spinnerThree.onItemSelectedListener =  object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads the picked id before any list change, so provinceId is the row the user
                // chose.
                addressType = AddressType.province
                provinceId = provinceCityAdapter.items!![position].id
                // If a prompt row sits on top, the lists differ by one, so dropping it shifts
                // every row up: a pick at position 3 becomes position 2 in provinceCities.
                if (!binding.cbSamePermanent.isChecked && provinceId != -1 && provinceCityAdapter.items!!.size != provinceCities.size) {

                    provinceCityAdapter.replaceItems(provinceCities)
                    binding.spinnerThree.setSelection(position -1)
                }
                // The prompt row is skipped, so choosing it fetches nothing.
                if (provinceId != -1) loadLocation(provinceId)
                // With the work address mirrored, the work province spinner copies the home list
                // and position.
                if (binding.cbWorkAddress.isChecked) {
                    provinceCityWorkAdapter.replaceItems(provinceCityAdapter.items!!)
                    binding.spinnerFour.setSelection(binding.spinnerThree.selectedItemPosition)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerOne.onItemSelectedListener =  object : AdapterView.OnItemSelectedListener {
            override  fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                addressType = AddressType.district
                districtId = districtAdapter.items!![position].id
                // Fetches wards for the chosen province and district; the work district spinner
                // mirrors the position because both adapters hold the same list when mirrored.
                loadLocation(provinceId, districtId)
                if (binding.cbWorkAddress.isChecked) {
                    binding.spinnerTwo.setSelection(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerFive.onItemSelectedListener =  object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Wards are the last level, so this only records the id and mirrors the position.
                wardId = wardAdapter.items!![position].id
                if (binding.cbWorkAddress.isChecked) {
                    binding.spinnerSix.setSelection(position)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerFour.onItemSelectedListener =  object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                addressType = AddressType.provinceWork
                provinceWorkId = provinceCityWorkAdapter.items!![position].id
                // While mirroring, the home spinner drives the work side, so the work province
                // neither trims its prompt row nor fetches.
                if (!binding.cbWorkAddress.isChecked && provinceWorkId != -1) {
                    if (provinceCityWorkAdapter.items!!.size != provinceCities.size) {
                        provinceCityWorkAdapter.replaceItems(provinceCities)
                        binding.spinnerFour.setSelection(position -1)
                    }
                    loadLocation(provinceWorkId)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerTwo.onItemSelectedListener =  object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                addressType = AddressType.districtWork
                districtWorkId = districtWorkAdapter.items!![position].id
                // Same rule: the work district fetches wards only when not mirroring.
                if (!binding.cbWorkAddress.isChecked) loadLocation(provinceWorkId, districtWorkId)

            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerSix.onItemSelectedListener =  object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Last level of the work chain: records the id with no fetch.
                wardWorkId = wardWorkAdapter.items!![position].id
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // These rebuild spinner contents on a check change; onClick handles the same boxes for
        // enable state and text, so one tap runs both.
        binding.cbSamePermanent.setOnCheckedChangeListener { buttonView, isChecked -> onSamePermanentChecked(buttonView, isChecked) }
         binding.cbWorkAddress.setOnCheckedChangeListener { buttonView, isChecked -> onWorkAddressChecked(buttonView, isChecked) }

        binding.inputOne.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every edit to the home address copies it into inputTwo when cbWorkAddress is
            // checked, and otherwise leaves inputTwo as it is.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.cbWorkAddress.isChecked) {
                    binding.inputTwo.setText(getAddressInput())
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * Marks step 2 as current in the toolbar and fills the headings of all three steps.
     */
    private fun setupToolbarSteps() {
        setTextStyle(binding.llToolbarPosition.imgStep2, DimenResIds.stepActiveStyle)
        binding.llToolbarPosition.imgStep2.setBackgroundResource(DrawableRes.stepActiveBackground)
        setTextStyle(binding.llToolbarPosition.tvHeader2, DimenResIds.stepInactiveStyle)
        setTextStyle(binding.llToolbarPosition.tvSubHeader2, DimenResIds.stepInactiveStyle)
        binding.llToolbarPosition.tvHeader1.setText(getString(StringResIds.step1Header))
        binding.llToolbarPosition.tvSubHeader1.setText(getString(StringResIds.step1SubHeader))
        binding.llToolbarPosition.tvHeader2.setText(getString(StringResIds.step2Header))
        binding.llToolbarPosition.tvSubHeader2.setText(getString(StringResIds.step2SubHeader))
        binding.llToolbarPosition.tvHeader3.setText(getString(StringResIds.step3Label))
        binding.llToolbarPosition.tvSubHeader3.setText(getString(StringResIds.step3Title))
    }

    /**
     * Checking restores the plain province list and selects the saved permanent province;
     * unchecking puts the prompt rows back in the home adapters and, when mirroring, in the work
     * adapters too.
     */
    private fun onSamePermanentChecked(buttonView: CompoundButton?, isChecked: Boolean) {

        if(isChecked){
            provinceCityAdapter.replaceItems(provinceCities)
            // Before any full reply has arrived addressData is null, and the selection stays where
            // it was.
            addressData?.let { data ->
                val selectedItem = provinceCityAdapter.items!!.firstOrNull { it.id == data.locations?.get(0)!!.id }
                val selectedPosition = provinceCityAdapter.items!!.indexOf(selectedItem)
                binding.spinnerThree.setSelection(selectedPosition)
            }
        }else{
            provinceCityAdapter.setItemsWithFirst(provinceCities, Location(descriptionVn = getString(StringResIds.selectPrompt), locationId = -1))
            binding.spinnerThree.setSelection(0)
            districtAdapter.setItemsWithFirst(null, District(null, null, null, null, null, getString(StringResIds.selectPrompt)))
            wardAdapter.setItemsWithFirst(null, District(null, null, null, null, null, getString(StringResIds.selectPrompt)))
            if (binding.cbWorkAddress.isChecked){
                resetWorkAddressSpinners()
            }
        }
    }

    /**
     * Checking copies the home lists and positions into the work spinners; the province list keeps
     * a prompt row only when the home province is still the prompt (id -1).
     */
    private fun onWorkAddressChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            if (provinceId == null || provinceId != -1) {
                provinceCityWorkAdapter.replaceItems(provinceCities)
               binding.spinnerFour.setSelection(binding.spinnerThree.selectedItemPosition)

            } else {
                provinceCityWorkAdapter.setItemsWithFirst(provinceCities, Location(descriptionVn = getString(StringResIds.selectPrompt), locationId = -1))
                binding.spinnerFour.setSelection(0)
            }
            // District and ward lists are copied from the home adapters as they stand, so the
            // positions copied next point at the same entries.
            districtWorkAdapter.replaceItems(districtAdapter.items!!)
            binding.spinnerTwo.setSelection(binding.spinnerOne.selectedItemPosition)
            wardWorkAdapter.replaceItems(wardAdapter.items!!)
            binding.spinnerSix.setSelection(binding.spinnerFive.selectedItemPosition)
        } else {
           resetWorkAddressSpinners()
        }
    }

    /**
     * The observer is bound to this fragment's lifecycle and feeds every fetch result to
     * handleAddressResponse.
     */
    override fun setupData() {
        ViewUtils.setOnClickListeners(
            this,
            binding.toolbar.imvToolbarLeft,
            binding.btnContinue,
            binding.cbSamePermanent,
            binding.cbWorkAddress
        )
        viewModel.locationResult.observe(
            this
        ) { handleAddressResponse(it) }

    }

    override fun onClick(view: View?) {
        ClickTracker.track(view)
        when (view?.id) {
            ResourceIds.imvToolbarLeft -> navigateBack()
            binding.btnContinue.id -> {
                if (validateAddressInput()) {
                    // Local copies take the field values at the moment of the tap for the
                    // LendingData built next.
                    val provinceId = provinceId
                    val districtId = districtId
                    val wardId = wardId
                    val addressInput = getAddressInput()
                    val provinceCityWorkId = provinceWorkId
                    val districtWorkId = districtWorkId
                    val wardWorkId = wardWorkId
                    val addrWorkInput = getWorkAddressInput()
                    val lendingData = LendingData(
                        address = addressInput,
                        provinceId = provinceId ,
                        districtId = districtId,
                        wardId =  wardId,
                        address2 = addrWorkInput,
                        provinceId2 = provinceCityWorkId,
                        districtId2 = districtWorkId,
                        wardId2 = wardWorkId
                    )
                    // The lending data goes under the same key setupViews reads, and initialData
                    // is passed on unchanged.
                    val bundle = Bundle().apply {
                        putParcelable("KEY_BUNDLE_DATA_LENDING", lendingData)
                        putParcelable("KEY_BUNDLE_DATA", initialData)
                    }
                    addFragmentToBackStack(LendingFormFragment(), bundle)
                }
            }
            ResourceIds.cbSamePermanent -> toggleHomeAddressInputs()
            ResourceIds.cbWorkAddress -> toggleWorkAddressInputs()
        }
    }

    /**
     * Only the home text is checked; spinner ids and the work text may be null or empty and still
     * pass.
     */
    private fun validateAddressInput(): Boolean {
        val addressText = getAddressInput()
        return when {
            addressText.isEmpty() -> {
                ViewUtils.show(binding.balanceView)
                binding.balanceView.setText(getString(StringResIds.addressRequiredError))
                false
            }

            else -> {
                ViewUtils.hide(binding.balanceView)
                true
            }
        }
    }

     /**
      * Checked: locks the home spinners and copies the permanent address text when it is not null;
      * otherwise the field keeps its text.
      */
     private fun toggleHomeAddressInputs() {
        binding.apply {
            if(binding.cbSamePermanent.isChecked){
                spinnerThree.isEnabled = false
                spinnerOne.isEnabled = false
                spinnerFive.isEnabled = false
                lendingData?.let { data ->
                    data.permanentAddress?.let { address ->
                        val current = address.address
                        if (current != null) {
                            inputOne.setText(current)
                        }
                    }
                }
            }else{
                spinnerThree.isEnabled = true
                spinnerOne.isEnabled = true
                spinnerFive.isEnabled = true
                // Unchecking clears the text, which also mirrors into inputTwo through the
                // TextWatcher when cbWorkAddress is checked.
                inputOne.setText("")
            }
        }
    }

     /**
      * Checked copies the current home text once; later home edits reach inputTwo through the
      * TextWatcher.
      */
     private fun toggleWorkAddressInputs() {
        val isUsePermanentAddress = binding.cbWorkAddress.isChecked
        binding.apply {
            if (isUsePermanentAddress) {
                spinnerFour.isEnabled = false
                spinnerTwo.isEnabled = false
                spinnerSix.isEnabled = false
                inputTwo.setText(getAddressInput())
            } else {
                spinnerFour.isEnabled = true
                spinnerTwo.isEnabled = true
                spinnerSix.isEnabled = true
               inputTwo.setText("")
            }
        }
    }


    /**
     * Work province gets the full list under a prompt row and selects it; district and ward hold
     * only their prompt rows until a new pick triggers a fetch.
     */
    private fun resetWorkAddressSpinners() {
        provinceCityWorkAdapter.setItemsWithFirst(provinceCities, Location(descriptionVn = getString(StringResIds.selectPrompt), locationId = -1))
        binding.spinnerFour.setSelection(0)
        districtWorkAdapter.setItemsWithFirst(null, District(null, null, null, null, null, getString(StringResIds.selectPrompt)))
        wardWorkAdapter.setItemsWithFirst(null, District(null, null, null, null, null, getString(StringResIds.selectPrompt)))
    }

    /**
     * Inflates with attachToParent false and stores the binding for every later view access.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FormBinding.inflate(inflater, container, false)
        return binding.root
    }
}

/** The spinner adapter over one item type, so the address lists read back as Location/District. */
private class CustomSpinnerAdapter<T>(context: android.content.Context, list: ArrayList<T>) : BaseSpinnerAdapter(context, list) {
    /**
     * T is erased at runtime, so the cast only checks for an ArrayList; the JVM getter is renamed
     * so it does not clash with the inherited getItems.
     */
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("typedItems")
    val items: ArrayList<T>? get() = getItems() as ArrayList<T>?
}

/**
 * Exposes getId() as a property so the selection lookups can compare ids with it.id.
 */
private val District.id: Int? get() = getId()

/** The text of an address list error. */
private val LendingAddress.errorMessage: String? get() = errorDescription
