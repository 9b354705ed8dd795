package app.address

import android.annotation.SuppressLint
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.InfoItem
import app.adapter3.TextListAdapter
import app.base2.BaseFragment
import app.ui.binding.CardListBinding4
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.text.BaseIntAdapter
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import viewmodel.LendingViewModel
import lending.model.LendingItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date

class LoanDetailFragment :
    BaseFragment(), View.OnClickListener, BackPressHandler {


    /**
     * Rows for `secondList`. `bindLoanDetail` clears this list before refilling it for every type,
     * so repeated detail emissions never add duplicate rows.
     */
    private val items = arrayListOf<InfoItem>()
    /**
     * Rows for `firstList`. These are filled only when the loan type is 2.
     */
    private val bottomItems = arrayListOf<InfoItem>()
    private lateinit var adapter: TextListAdapter
    /**
     * Assigned only in the type 2 branch, so reading it before a type 2 item has been bound throws
     * because it is lateinit.
     */
    private lateinit var adapterBottom: TextListAdapter
    private lateinit var binding: CardListBinding4

    private val viewModel by viewModel<LendingViewModel>()

    /**
     * Item parcelled into the arguments. It is used here only for its `lendingId`, as a fallback
     * key for loading.
     */
    private var loanDetail: LendingItem? = null

    private var lendingKey: String? = null

    /**
     * Runs for each value that `viewModel.detail` emits. If `errorMessage` is null or empty, it
     * hides both cards before binding, so only the views that a type branch shows again end up
     * visible. Type 7 shows `secondCard` again, but no branch in `bindLoanDetail` shows
     * `firstCard` again. Otherwise it shows the item's `message` in the activity's message bar and
     * leaves the current views as they are.
     */
    private fun handleDetailUpdate(detail: LendingItem) {
        if (detail.errorMessage.isNullOrEmpty()) {
            ViewUtils.hide(binding.firstCard)
            ViewUtils.hide(binding.secondCard)
            bindLoanDetail(detail)
        } else {
            getBaseActivity()?.showMessageBar(detail.message)
        }
    }

    /**
     * Back press and the toolbar back icon both come here. When `AppSession.pendingUrl` is set,
     * the whole activity finishes and the global value is cleared, so a later screen that checks
     * it falls through to `goBack`.
     */
    private fun handleBack() {
        if (AppSession.pendingUrl != null) {
            requireBaseActivity().finish()
            AppSession.pendingUrl = null
        } else goBack()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // `setupData` and `setupViews` both read `binding`, so they can only run after this
        // assignment, because lateinit access throws otherwise.
        binding = CardListBinding4.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun setupData() {
        // Passes this fragment for the toolbar's left icon, and `onClick` handles that view's id
        // by calling `handleBack`.
        ViewUtils.setBackClick(this, binding.toolbar.imvToolbarLeft)

        // Observes with the fragment itself as the lifecycle owner. Each emission rebinds the
        // whole screen from scratch.
        viewModel.detail.observe(this) {
            handleDetailUpdate(it)
        }
    }

    /**
     * Returning true reports the press as consumed, so back navigation always goes through
     * `handleBack`.
     */
    override fun onBackPressed(): Boolean {
        handleBack()
        return true
    }

    override fun onClick(view: View?) {
        // Tracking runs before dispatch. A null view matches no branch and does nothing more.
        ClickTracker.track(view)
        when (view?.id) {
            ResourceIds.imvToolbarLeft -> {
                handleBack()
            }
        }
    }

    /**
     * Does nothing for a null item. Otherwise it builds the row lists for the item's `type`, sets
     * which views are visible, and attaches new adapters. Views that a branch doesn't touch keep
     * the state they had before.
     */
    @SuppressLint("SetTextI18n")
    fun bindLoanDetail(dataDetail: LendingItem?) {
        dataDetail?.let {
            it.type.let { type ->
                if (type != 7) {
                    items.clear()
                    items.add(InfoItem(getString(StringResIds.txt_loan), it.loanName))
                    // The fixed suffix is appended to whatever `formatMoneyText` returns for the
                    // amount string, including when `loanAmount` is null.
                    items.add(
                        InfoItem(
                            getString(StringResIds.txt_money_loan), AppUtils.formatMoneyText(
                                it.loanAmount?.toString()
                            ) + "\u20AB"
                        )
                    )
                    items.add(InfoItem(getString(StringResIds.txt_stage), it.stage))
                }
                when (type) {
                    7 -> {
                        ViewUtils.show(binding.secondCard)
                        ViewUtils.show(binding.contentLayout)
                        ViewUtils.show(binding.textThree)
                        // Type 7 throws away any earlier rows and builds its own order: stage,
                        // optional expiry date, loan name, the signed-in user's full name, amount,
                        // monthly payment, period and optional end date. Null dates are skipped,
                        // so the list has 6 to 8 rows.
                        items.clear()
                        items.add(InfoItem(getString(StringResIds.txt_stage), it.stage))
                        it.expireContractDate?.let { expire ->
                            items.add(
                                InfoItem(
                                    getString(StringResIds.txt_expire_contract_date),
                                    formatDate(expire)
                                )
                            )
                        }
                        items.add(InfoItem(getString(StringResIds.txt_loan), it.loanName))
                        items.add(
                            InfoItem(
                                getString(StringResIds.txt_person_loan),
                                sharedPreferences.userInfo?.fullName
                            )
                        )
                        items.add(
                            InfoItem(
                                getString(StringResIds.txt_money_loan), AppUtils.formatMoneyText(
                                    it.loanAmount?.toString()
                                ) + "\u20AB"
                            )
                        )
                        items.add(
                            InfoItem(
                                getString(StringResIds.txt_money_moth), AppUtils.formatMoneyText(
                                    it.monthlyPayment?.toString()
                                ) + "\u20AB"
                            )
                        )
                        // The month count is turned to text and followed by a fixed unit suffix,
                        // so 12 becomes "12" plus that suffix.
                        items.add(
                            InfoItem(
                                getString(StringResIds.txt_period),
                                it.periodMonths.toString() + " Tháng"
                            )
                        )
                        it.endDate?.let { e ->
                            items.add(
                                InfoItem(
                                    getString(StringResIds.msg_end_date_loan), formatDate(
                                        e
                                    )
                                )
                            )
                        }
                    }
                    // Type 2 puts amount, monthly payment and period in `firstList`, while the
                    // three shared rows go to `secondList`. The amount therefore appears in both
                    // lists.
                    2 -> {
                        ViewUtils.show(binding.textOne)
                        ViewUtils.hide(binding.textFour)
                        ViewUtils.show(binding.firstList)
                        bottomItems.clear()
                        bottomItems.add(
                            InfoItem(
                                getString(StringResIds.txt_money_loan), AppUtils.formatMoneyText(
                                    it.loanAmount?.toString()
                                ) + "\u20AB"
                            )
                        )
                        bottomItems.add(
                            InfoItem(
                                getString(StringResIds.txt_money_moth), AppUtils.formatMoneyText(
                                    it.monthlyPayment?.toString()
                                ) + "\u20AB"
                            )
                        )
                        bottomItems.add(
                            InfoItem(
                                getString(StringResIds.txt_period),
                                it.periodMonths.toString() + " Tháng"
                            )
                        )
                        adapterBottom = TextListAdapter(bottomItems)
                        // The listener does nothing, so selecting a row has no effect.
                        adapterBottom.setItemSelectListener(object :
                            BaseIntAdapter.ItemSelectListener {
                            override fun onItemSelected(position: Int) {
                            }
                        })
                        // A new layout manager and adapter are attached on every bind.
                        binding.firstList.layoutManager = LinearLayoutManager(activity)
                        binding.firstList.adapter = adapterBottom
                        binding.iconThree.setImageResource(DrawableRes.iconDefault)
                    }
                    5 -> {
                        ViewUtils.hide(binding.textOne)
                        ViewUtils.show(binding.textFour)
                        ViewUtils.show(binding.firstList)
                        // Fills `textOne` with the welcome string formatted with the user's
                        // `displayName`. A null name is passed through to `getString` as it is.
                        binding.textOne.text =
                            getString(
                                StringResIds.msg_welcome,
                                sharedPreferences.userInfo?.displayName
                            )
                        binding.iconThree.setImageResource(DrawableRes.iconDefault)
                        binding.iconOne.setImageResource(DrawableRes.iconDefault)
                    }
                    // Same as type 5, but it also shows `textThree`, sets `iconTwo`, and uses a
                    // different welcome string.
                    6 -> {
                        ViewUtils.hide(binding.textOne)
                        ViewUtils.show(binding.textFour)
                        ViewUtils.show(binding.firstList)
                        ViewUtils.show(binding.textThree)
                        binding.textOne.text =
                            getString(
                                StringResIds.msg_welcome_user,
                                sharedPreferences.userInfo?.displayName
                            )
                        binding.iconThree.setImageResource(DrawableRes.iconDefault)
                        binding.iconOne.setImageResource(DrawableRes.iconDefault)
                        binding.iconTwo.setImageResource(DrawableRes.iconDefault)
                    }
                    else -> {

                    }
                }
            }
            // Created after the `when`, so it shows whatever rows the chosen branch left in
            // `items`.
            adapter = TextListAdapter(items)
            adapter.setItemSelectListener(object : BaseIntAdapter.ItemSelectListener {
                override fun onItemSelected(position: Int) {
                }
            })
            binding.secondList.layoutManager = LinearLayoutManager(activity)
            binding.secondList.adapter = adapter
            // `textThree` is overwritten only when `dueDate` is present. Otherwise it keeps its
            // earlier text.
            it.dueDate?.let { e ->
                binding.textThree.text = getString(
                    StringResIds.txt_due_date,
                    formatDate(e)
                )
            }
        }
    }

    // time is given in seconds
    fun formatDate(time: Long): String {
        // Converts seconds to milliseconds, so 90 becomes 90,000.
        val date = Date(time * 1000L)
        // A new formatter is made on each call, so no `SimpleDateFormat` instance is shared. It
        // uses the default locale and time zone and produces hours and minutes, then day, month
        // and year.
        val sdf = SimpleDateFormat("HH:mm - dd/MM/yyyy")
        return sdf.format(date)
    }

    /**
     * Reads the arguments and starts the load. A non-empty `KEY_BUNDLE_DATA_LENDING` string takes
     * precedence over the parcelled item's `lendingId`. If both are absent, `loadDetail` receives
     * null.
     */
    override fun setupViews() {
        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.txt_loan_detail)
        loanDetail = arguments?.let {
            // API 33 and later use the typed lookup. Older versions use the deprecated call with a
            // safe cast, which gives null when the stored value isn't a `LendingItem`.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("KEY_BUNDLE_DATA", LendingItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? LendingItem
            }
        }
        lendingKey = arguments?.getString("KEY_BUNDLE_DATA_LENDING")
        if (!lendingKey.isNullOrEmpty()) {
            viewModel.loadDetail(lendingKey)
        } else {
            viewModel.loadDetail(loanDetail?.lendingId)
        }
    }
}
