/*
 * Lets the user pick a loan term, shows interest, insurance fee and a computed monthly payment,
 * and submits a lending request. setupViews reads two parcelable arguments, builds a three-row
 * info list and wires a term spinner whose selection recomputes the last row. Tapping the confirm
 * checkbox sets whether continue is enabled, and continue sends the session loan amount, lending
 * id and chosen term to LendingViewModel. setupData observes the lending result, and navigateNext
 * passes the original arguments on to the screen picked by the result's next step.
 */
package app.address

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import app.base2.BaseFragment
import app.ui.binding.CardFormBinding
import app.util2.AppSession
import app.util2.AppUtils
import java.text.DecimalFormat
import kotlin.math.pow
import com.renlaria.cyvomex.foxsdk.R
import lending.model.AddressArgs
import lending.model.CreateLendingRequest
import lending.model.LendingData
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils
import viewmodel.LendingViewModel

class LoanCalculatorFragment : BaseFragment(), View.OnClickListener {
    /**
     * Rows shown by the adapter; the monthly payment row must stay last because the spinner
     * listener replaces the final element.
     */
    private var items = ArrayList<InfoItem>()
    private lateinit var binding: CardFormBinding
    private lateinit var adapter: TextListAdapter
    private var bundleData: AddressArgs? = null
    private var lendingData: LendingData? = null
    /**
     * Unformatted digit string from computeMonthlyPayment; it is still empty on the first render,
     * before any spinner selection.
     */
    private var monthlyPayment: String = ""
    private val viewModel by viewModel<LendingViewModel>()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = CardFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onClick(view: View?) {
        ClickTracker.trackClick(view)
        when(view?.id) {
            // Keeps the button enabled state in step with the checkbox on every tap.
            binding.cbConfirm.id -> {
                binding.btnContinue.isEnabled = binding.cbConfirm.isChecked
            }

            R.id.imvToolbarLeft -> {
                goBack()
            }

            binding.btnContinue.id -> {
                val selected = parseSelectedTerm()
                // A term of 0 keeps the user here with a validation message; any other result
                // builds the request.
                if (selected == 0) {
                    ViewUtils.show(binding.subtitleView)
                    binding.subtitleView.text = getString(R.string.kl_validate_loan_term)
                } else {
                    ViewUtils.hide(binding.subtitleView)
                    val request = CreateLendingRequest(
                        AppSession.currentLoan()?.amount(),
                        AppSession.lendingData()?.lendingId(),
                        period = parseSelectedTerm()
                    )
                    viewModel.createLending(request)
                }

            }
        }
    }

    override fun setupViews() {
        ViewUtils.setClickListeners(this, binding.btnContinue, binding.toolbar.imvToolbarLeft, binding.cbConfirm)
        binding.toolbar.tvToolbarTitle.text = getString(R.string.kl_lending_interest_payment)
        // API 33+ uses the typed lookup; older versions use the deprecated untyped call, and the
        // safe cast yields null if the stored value has another type.
        bundleData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_BUNDLE_DATA, AddressArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_BUNDLE_DATA) as? AddressArgs
            }
        }
        // Read the same way as bundleData; both are only held here and passed on in navigateNext.
        lendingData = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(KEY_BUNDLE_DATA_LENDING, LendingData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_BUNDLE_DATA_LENDING) as? LendingData
            }
        }
        val loan = AppSession.currentLoan()
        if (loan != null)
            binding.moneyView.setMoneyText(AppUtils.formatMoney(loan.amount()))
        val spinnerAdapter = ArrayAdapter.createFromResource(
            requireBaseActivity(),
            R.array.loan_terms, R.layout.item_texview
        )
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        binding.spinner.adapter = spinnerAdapter
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Runs on each spinner selection and recomputes the payment from the session loan
            // amount at a fixed 0.0317 per-month rate.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val amount = AppSession.currentLoan()?.amount()
                if (parseSelectedTerm() == 0 || amount == null) {
                    monthlyPayment = "0"
                } else {
                    // Without a current loan the payment stays at "0".
                    computeMonthlyPayment(amount, 0.0317, parseSelectedTerm())
                }
                // Replaces the third row added below; this needs items to be non-empty, or
                // removeAt throws.
                items.removeAt(items.size - 1)
                items.add(
                    InfoItem(
                        getString(R.string.txt_money_moth),
                        "${AppUtils.formatMoneyText(monthlyPayment)}₫"
                    )
                )
                adapter.notifyDataSetChanged()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        }
        // Clearing first stops rows from doubling if setupViews runs again on the same instance.
        items.clear()
        items.add(
            InfoItem(getString(R.string.txt_interest), getString(R.string.txt_interest_value))
        )
        items.add(
            InfoItem(getString(R.string.txt_fee_insurance), getString(R.string.txt_fee_insurance_value))
        )
        items.add(
            InfoItem(
                getString(R.string.txt_money_moth),
                "${AppUtils.formatMoneyText(monthlyPayment)}₫"
            )
        )
        adapter = TextListAdapter(items)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun setupData() {
        // Every lending result from the view model goes to navigateNext.
        viewModel.lendingResult().observeEvent(this) {
            navigateNext(it)
        }
    }

    private fun getSelectedTermText(): String {
        val condition_book = binding.spinner.selectedItem
        return condition_book.toString()
    }

    // Maps the spinner label to a number of months; 0 means nothing chosen yet
    private fun parseSelectedTerm(): Int? = when {
        getSelectedTermText() == "Vui lòng chọn" -> 0
        getSelectedTermText() == "4 tháng" -> 4
        getSelectedTermText() == "5 tháng" -> 5
        getSelectedTermText() == "6 tháng" -> 6
        getSelectedTermText() == "9 tháng" -> 9
        getSelectedTermText() == "12 tháng" -> 12
        else -> null
    }

    // Annuity formula: principal * r * (1 + r)^n / ((1 + r)^n - 1)
    private fun computeMonthlyPayment(principal: Long, ratePerPeriod: Double, periods: Int?) {
        // Example: principal 10,000,000, rate 0.0317 and 4 periods give (1.0317)^4 ≈ 1.13296,
        // factor ≈ 1.13296 / 0.13296 ≈ 8.521, so the payment is ≈ 10,000,000 × 0.0317 × 8.521 ≈
        // 2.70 million. periods must be non-null because of the !! conversion.
        val rate = ratePerPeriod
        val payment = principal * rate * ((1 + rate)
            .pow(periods!!) / ((1 + rate).pow(periods) - 1)
        )
        // The pattern has no decimals or grouping, so the payment is rounded to a whole number of
        // plain digits using DecimalFormat's default HALF_EVEN mode.
        val df = DecimalFormat("###")
        val formatted = df.format(payment)
        monthlyPayment = formatted
    }

    private fun navigateNext(loanStatus: LendingData) {
        // Reuses the same keys setupViews reads, so the next fragment can unpack the arguments the
        // same way.
        val bundleData = Bundle()
        bundleData.putParcelable(KEY_BUNDLE_DATA, this.bundleData)
        bundleData.putParcelable(KEY_BUNDLE_DATA_LENDING, this.lendingData)
        // A null or empty next step opens the KYC form, "no_kyc_portrait" opens portrait capture,
        // and any other value shows the result's message without navigating.
        if (loanStatus.nextStep().isNullOrEmpty()) {
            addFragmentToBackStack(KycFormFragment(), bundleData)
        } else {
            if (loanStatus.nextStep() == "no_kyc_portrait") {
                addFragmentToBackStack(PortraitCaptureFragment(), bundleData)
            } else {
                getBaseActivity()?.showMessageBar(loanStatus.message())
            }
        }
    }

    companion object {
        private const val KEY_BUNDLE_DATA = "KEY_BUNDLE_DATA"
        private const val KEY_BUNDLE_DATA_LENDING = "KEY_BUNDLE_DATA_LENDING"
    }
}
