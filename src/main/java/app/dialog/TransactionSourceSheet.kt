package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseActivity
import app.billing.BankInfo
import app.billing.BankLinkListResponse
import app.billing.CheckInfoResponse
import app.res.DimenResIds
import app.res.DrawableRes
import app.res.StringResIds
import app.ui.binding.TicketDetailBinding
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.ImageLoader
import app.util2.PrefsStore
import app.viewmodel.RequestViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import action.ActionData
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.ViewUtils

/**
 * Bottom sheet for choosing a transaction source. Every choice goes back through
 * TransactionListener, and dismissListener is told only about a cancel, and only when
 * notifyOnCancel is set.
 */
class TransactionSourceSheet : BottomSheetDialogFragment {

    private var notifyOnCancel: Boolean = false

    interface DismissListener {
        fun onDismiss()
    }

    /**
     * The screens implement each call under one of several names; a name not overridden hands the
     * call on to the next one (promotion: onItemSelected, onPromotionChanged, onPromotionSelected;
     * cancel: onCancel2, onCancel, onDismiss; next: onNext, onConfirm). The sheet has no picker of
     * its own, so onSelectPromotion / onSelectSource (and their other names) are never called.
     */
    interface TransactionListener {
        fun onItemSelected(data: ActionData?) = onPromotionChanged(data)
        fun onCancel2() = onCancel()
        fun onDone() {}
        fun onNext() = onConfirm()
        fun onPromotionChanged(selected: ActionData?) = onPromotionSelected(selected)
        fun onPromotionSelected(promotion: ActionData?) {}
        fun onCancel() = onDismiss()
        fun onDismiss() {}
        fun onConfirm() {}
        fun onSelectPromotion() {}
        fun onChoosePromotion() {}
        fun onChangePromotion() {}
        fun onSelectSource() {}
        fun onChangeSource() {}
    }

    private lateinit var binding: TicketDetailBinding

    lateinit var sharedPreferences: PrefsStore
    private var selectedItem: ActionData? = null
    private val viewModel: RequestViewModel by viewModel()
    // The host is read when needed; it is the screen that showed the sheet.
    @get:JvmName("hostContext")
    private val context: Context get() = requireActivity()

    private var typeBank: String = ""

    private var dismissListener: DismissListener? = null

    private var fromWallet = false

    private var bank: BankInfo? = null

    private lateinit var listener: TransactionListener

    private var isDisabled: Boolean = false

    /**
     * The no-argument constructor is the system's, for a sheet it restores; such a sheet has no
     * listener and closes itself in onCreate.
     */
    constructor() : super()

    /**
     * When isDisabled is set, initView turns summaryLayout off, so onDoneClick can't be reached by
     * tapping it.
     */
    constructor (
        mContext: Context,
        bank: BankInfo?,
        fromWallet: Boolean = false,
        typeBank: String,
        isDisabled: Boolean,
        selectedItem: ActionData?,
        mOnConfirmTransactionListener: TransactionListener
    ) : this(mContext, bank, fromWallet, typeBank, selectedItem, mOnConfirmTransactionListener) {
        this.isDisabled = isDisabled
    }

    constructor (
        mContext: Context,
        bank: BankInfo?,
        fromWallet: Boolean = false,
        typeBank: String,
        selectedItem: ActionData?,
        mOnConfirmTransactionListener: TransactionListener,
        dismissListener: DismissListener?,
        notifyOnCancel: Boolean
    ) : this(mContext, bank, fromWallet, typeBank, selectedItem, mOnConfirmTransactionListener) {
        this.dismissListener = dismissListener
        this.notifyOnCancel = notifyOnCancel
    }

    /**
     * Chú thích: Khởi tạo BottomSheet và truyền Context.
     */
    constructor (
        mContext: Context,
        bank: BankInfo?,
        fromWallet: Boolean = false,
        typeBank: String,
        selectedItem: ActionData?,
        mOnConfirmTransactionListener: TransactionListener
    ) : super() {
        // The host's context is used for getString and balance formatting. On the error path in
        // onBankResult it is cast to BaseActivity, so the host must be one.
        this.typeBank = typeBank
        this.listener = mOnConfirmTransactionListener
        this.selectedItem = selectedItem
        this.fromWallet = fromWallet
        this.bank = bank
    }

    /**
     * Chú thích: Xử lý click hủy.
     */
    private fun onCancelClick(view: View) {
        listener.onCancel2()
        dismiss()
    }

    /**
     * Chú thích: Xử lý click vào noteText.
     */
    private fun onNoteClick(view: View) {
        listener.onCancel2()
        dismiss()
    }

    /**
     * Chú thích: Xử lý click vào detailLayout.
     */
    private fun onBackClick(view: View) {
        listener.onCancel2()
        dismiss()
    }

    /**
     * Chú thích: Xử lý click QR để bỏ chọn.
     */
    private fun onClearSelected(view: View) {
        selectedItem = null
        ViewUtils.show(binding.codeText)
        ViewUtils.hide(binding.detailGroup)
        listener.onItemSelected(selectedItem)
    }

    /**
     * Chú thích: Xử lý click hoàn tất.
     */
    private fun onDoneClick(view: View) {
        listener.onDone()
        dismiss()
    }

    /**
     * Chú thích: Xử lý click tiếp tục.
     */
    private fun onNextClick(view: View) {
        // Unlike the other handlers, this leaves the sheet open and the caller decides when to
        // dismiss.
        ClickTracker.logger.log(view)
        listener.onNext()
    }

    /**
     * Chú thích: Xử lý kết quả fetch bank.
     */
    private fun onBankResult(data: BankLinkListResponse?) {
        data?.let {
            // A null response is ignored. A non-empty error code shows errorDescription, or a
            // generic message when that is null.
            if (!it.errorTitle.isNullOrEmpty()) {
                val errMsg =
                    it.errorMessage ?: context.getString(StringResIds.msg_request_failed)
                    (context as BaseActivity).showFailedMessage(errMsg)
 
            } else {
    
                // The first bank is marked selected for every typeBank, but only "myWallet" adopts
                // it and then reports the selection.
                data.banks?.firstOrNull()?.setSelected(true)
                if (typeBank == "myWallet") {
                    bank = data.banks?.firstOrNull()
                    applyBankDetails(bank)
                    listener.onItemSelected(selectedItem)
                } 
            }
        }
    }

    /**
     * Chú thích: Khởi tạo view và load dữ liệu.
     */
    private fun initView() {
        // The fetch runs only when opened from the wallet with no bank. "myWallet" asks for "all".
        // In that case the listener hears of the selection from onBankResult, and only for
        // "myWallet".
        if (fromWallet && bank == null) {

            if (typeBank == "myWallet") {
                viewModel.updateRequestStatus("all", true)
            } else {
                viewModel.updateRequestStatus(typeBank, true)
            }
        } else {
            listener.onItemSelected(selectedItem)
        }

        // Observing starts after the request, so the result is picked up as soon as the observer
        // is registered.
        observeData()

        bank?.let { bindBankInfo(it) }

        selectedItem?.let {
            binding.noteText.text = it.title
            ViewUtils.show(binding.detailGroup)
            ViewUtils.hide(binding.codeText)
            binding.noteText.isSelected = true
        } ?: run {
            ViewUtils.show(binding.codeText)
            ViewUtils.hide(binding.detailGroup)
        }

        // INVISIBLE keeps the icon's space, so the layout doesn't shift.
        if (isDisabled) {
            binding.summaryLayout.isEnabled = false
            binding.summaryLayout.isClickable = false
            binding.statusIcon.visibility = View.INVISIBLE
        }
    }

    /**
     * Chú thích: Gán các sự kiện click cho view.
     */
    fun setupClickListeners() {
        binding.codeText.setOnClickListener { onCancelClick(it) }
        binding.noteText.setOnClickListener { onNoteClick(it) }
        binding.detailLayout.setOnClickListener { onBackClick(it) }
        binding.qrImage.setOnClickListener { onClearSelected(it) }
        binding.summaryLayout.setOnClickListener { onDoneClick(it) }
        binding.payButton.setOnClickListener { onNextClick(it) }
    }

    /**
     * Chú thích: Quan sát dữ liệu từ ViewModel.
     */
    fun observeData() {
        viewModel.requestStatus.observe(this) {
            onBankResult(it as Any? as? BankLinkListResponse)
        }
    }

    /**
     * Chú thích: Hiển thị balance.
     */
    fun bindBalance(data: CheckInfoResponse?) = data?.run {

        // A null fee counts as 0, so dateText shows instead of a fee. For example, fee 1500 shows
        // totalText, while fee 0 or null shows dateText.
        if ((this.feeAmount ?: 0L) > 0L) {
            ViewUtils.hide(binding.dateText)
            ViewUtils.show(binding.totalText)
            binding.totalText.setMoneyText(
                AppUtils.formatMoneyText(this.feeAmount?.toString() ?: "")
            )
        } else {
            ViewUtils.show(binding.dateText)
            ViewUtils.hide(binding.totalText)
        }

        // A null total maps to -1 and hides feeText, but a total of 0 is still shown.
        if ((this.totalAmount ?: -1L) >= 0L) {
            ViewUtils.show(binding.feeText)
            binding.feeText.setSimpleMoneyText(this.totalAmount)
        } else {
            ViewUtils.hide(binding.feeText)
        }


        binding.codeText.isEnabled = true
        binding.payButton.isEnabled = true
    } ?: run {
        binding.codeText.isEnabled = false
        binding.payButton.isEnabled = false
    }

    /**
     * Chú thích: Hiển thị thông tin bank.
     */
    fun bindBankInfo(bank: BankInfo) {
        // A non-empty alias takes precedence over the bank name.
        binding.footerText?.text = if (!bank.alias.isNullOrEmpty()) bank.alias.toString() else bank.name
        binding.hintText?.text = bank.accountNumber

        if (binding.logoImage != null) {
            // Type 1 uses a bundled logo, and every other type loads logoUrl.
            when (bank.type) {
                1 -> {
                    binding.logoImage.setImageResource(DrawableRes.ic_bank_logo)
                }
                else -> {
                    ImageLoader.loadImageCached(bank.logoUrl, binding.logoImage)
                }
            }
        }

        // Every bind also records this bank as the session's selected bank.
        AppSession.setSelectedBank(bank)

        when (bank.type) {
            // Types 7 and 5 hide bankTypeView.
            7, 5 -> {
                ViewUtils.hide(binding.bankTypeView)
            }
            else -> {
                ViewUtils.show(binding.bankTypeView)
            }
        }
    }

    /**
     * Chú thích: Gán thông tin chi tiết bank từ ví.
     */
    fun applyBankDetails(bank: BankInfo?) {
        // If bank is null, every step here is a no-op. It reads sharedPreferences, which is set
        // only in onViewCreated, so it must not run earlier.
        bank?.setDisplayName(getString(StringResIds.wallet_display_name))
        bank?.setBalance(
            AppUtils.formatMoneyStringWithUnit(
                context, sharedPreferences.getBalance().toString()
            )
        )
        bank?.setSelected(true)
        // Bind data vào bottom sheet
        bank?.let { bindBankInfo(it) }
    }

    /**
     * Chú thích: Reset lại lựa chọn.
     */
    fun clearSelection() {
        selectedItem = null
        ViewUtils.show(binding.codeText)
        ViewUtils.hide(binding.detailGroup)
        listener.onItemSelected(selectedItem)
    }
    fun clearPromotion() = clearSelection()
    fun updateBalance(data: CheckInfoResponse?) = bindBalance(data)
    fun updatePaymentInfo(data: CheckInfoResponse?) = bindBalance(data)
    fun updateWalletInfo(data: CheckInfoResponse?) = bindBalance(data)
    fun setCheckInfo(data: CheckInfoResponse?) = bindBalance(data)

    /**
     * This only dims views, and their click listeners stay active.
     */
    fun dimUnavailable() = binding.run {
        detailLayout.alpha = 0.5f
        noteText.alpha = 0.5f
        qrImage.setImageResource(DrawableRes.ic_qr_disabled)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Button handlers close the sheet with dismiss(), which doesn't call onCancel, so this
        // fires only for back presses or outside taps.
        if (notifyOnCancel) {
            dismissListener?.onDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here, before the dialog is created, lets the theme apply.
        setStyle(STYLE_NORMAL, DimenResIds.BottomSheetDialogTheme)
        // The listener can't be saved, so a sheet the system restores could take a choice but
        // hand it to no one; it is closed instead.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = TicketDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before initView, because a wallet result read through applyBankDetails
        // needs the stored balance.
        sharedPreferences = PrefsStore(context)
        initView()
        setupClickListeners()
    }
}
