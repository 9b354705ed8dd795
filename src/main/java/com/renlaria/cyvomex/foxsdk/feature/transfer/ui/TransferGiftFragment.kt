package com.renlaria.cyvomex.foxsdk.feature.transfer.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import callback.DialogCallback
import java.util.TimerTask
import kotlin.jvm.internal.FunctionAdapter
import logging.AppLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import payment.PaymentViewModel
import com.renlaria.cyvomex.foxsdk.R
import app.social.SocialViewModel

/**
 * Amounts are Ints in the same unit as the values shown with formatPrice.
 */
class TransferFragment : LuckyMoneyFragment() {
    private var isAmountEditable = true
    /**
     * Total gift amount. It keeps this default until the amount dialog returns a value.
     */
    var inputMoneyOf = 10000
    private var moneyDistribute = 1000
    val selectedFriends: MutableList<User> = mutableListOf()
    private val distributionMoney = HashMap<String, Int>()
    private val hintHandler = Handler(Looper.getMainLooper())
    var qrResponse: QrParam? = null

    companion object {
        fun newInstance(bundle: Bundle): TransferFragment {
            val fragment = TransferFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun isOutTheme() = false

    override fun setupData() {
    }

    override fun setupViews() {
        super.setupViews()
        sendEventChangeColor(AppResId.PkgColor.TRANSFER)
        setStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                Colors.Transfer.StatusBarColor
            )
        )
        with(binding) {
            sendMoneyButton.setOnClickListener { checkAndSendGift() }
            btnEditMoney.setOnClickListener { showInputLuckyMoneyDialog() }
            btnEditFriendMoney.setOnClickListener { showInputFriendMoneyDialog() }
            txtSeeFriendDetail.setOnClickListener { showSelectedFriendMoneyDistributeDialog() }
            layoutSearch?.setOnClickListener {
                replaceFragment(
                    R.id.fragmentContainer,
                    UserInfoFragment.newInstance(bundleOf().apply {
                        putString(
                            KeyConstants.KEY_BUNDLE_SCREEN,
                            Screen.TYPE_SCREEN_LUCKY_MONEY_FIND_USER
                        )
                    }),
                    true
                )
            }
        }
    }

    private fun showInputLuckyMoneyDialog() {
        InputLuckyMoneyDialog.open(requireContext(), 0, "Số tiền tặng") { amount ->
            inputMoneyOf = amount
            binding.amountContainer.apply {
                txtGreyMoney?.text = inputMoneyOf.formatPrice()
                txtPrice?.text = txtGreyMoney?.text.toString()
                txtCurrency?.text = AppConstants.CURRENCY_MONEY_UNIT
                txtCurrency2?.show()
                containerMoneyEditInfo?.show()
                presetMoneyGroup?.hide()
            }
        }
    }

    private fun showInputFriendMoneyDialog() {
        InputLuckyMoneyDialog.open(requireContext(), moneyDistribute, "Số tiền sẽ chia") { amount ->
            if (amount in 0 until 20.oneK()) {
                showHintText("Số tiền bạn gửi nhỏ hơn 20.000 không thể chia được")
            } else moneyDistribute = amount
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showHintText(hint: String) {
        binding.txtHint.show()
        binding.txtHint.text = hint

        // Each call cancels any hide still pending from an earlier call, so a newer hint stays
        // for its full 3 seconds.
        hintHandler.removeCallbacksAndMessages(null)
        hintHandler.postDelayed({ binding.txtHint.hide() }, 3000)
    }

    fun showSelectedFriendMoneyDistributeDialog() {
        distributeDialog = AdjustMoneyHelper.open(
            requireActivity(),
            selectedFriends,
            isAmountEditable,
            inputMoneyOf,
            false,
            isTotalGreater = {
            },
            onMoneyChanged = { view, _ ->
                distributeAmountCallback(selectedFriends, inputMoneyOf)
            })
    }

    private fun checkAndSendGift() {
        binding.sendMessageView.text.toString().let {
            if (it.isValidString()) {
                sendGiftWithoutConfirmRule()
            } else signal("Hãy gửi lời chúc cho người nhận")
        }
    }

    private fun sendGiftWithoutConfirmRule() {
        val bundle = Bundle()
        // KEY_BUNDLE_DATA_ID carries the total amount and KEY_BUNDLE_DATA_POSITION the recipient
        // count. The confirm screen reads both by these keys.
        bundle.putParcelableArrayList(KeyConstants.KEY_BUNDLE_DATA, ArrayList(selectedFriends))
        bundle.putInt(KeyConstants.KEY_BUNDLE_DATA_ID, inputMoneyOf)
        bundle.putInt(KeyConstants.KEY_BUNDLE_DATA_POSITION, selectedFriends.size)
        bundle.putString(KeyConstants.KEY_BUNDLE_SCREEN, Screen.TYPE_SCREEN_LUCKY_MONEY_CONFIRM)
        bundle.putParcelable(KeyConstants.KEY_BUNDLE_DATA_SOURCE, selectedBackgroundMessage)
        bundle.putParcelable(KeyConstants.KEY_BUNDLE_DATA_LIST, selectedSoundMessage)
        bundle.putParcelable(KeyConstants.KEY_BUNDLE_DATA_MONEY, selectedMoney)
        // When no adapter exists, the whole total is reported as remaining.
        bundle.putInt(
            KeyConstants.KEY_BUNDLE_DATA_POSITION_2,
            distributeAdapter?.getRemainingMoney() ?: inputMoneyOf
        )
        bundle.putParcelable(
            KeyConstants.KEY_BUNDLE_DATA_POSITION_3,
            distributeDialog?.currentDistributionData
        )
        bundle.putString(
            KeyConstants.KEY_BUNDLE_DATA_MESSAGE_SEND,
            binding.sendMessageView.text.toString()
        )
        bundle.putBoolean(KeyConstants.KEY_BUNDLE_DATA_LAST, true)

        // More than five recipients get the full-screen confirm fragment. Five or fewer get a
        // dialog whose callback dispatches on the returned data type.
        if (selectedFriends.size > 5) {
            replaceFragment(
                R.id.fragmentContainer,
                LuckyMoneyConfirmFragment.newInstance(bundle, ruleConfirmFragment),
                true
            )
        } else {
            ConfirmTransferDialogG.open(
                requireContext(),
                bundle,
                ruleConfirmFragment
            ) { isSuccess, type ->
                when (type) {
                    RuleConfirmFragment.DATA_TYPE_LUCKY_MONEY -> requestSendGift(isSuccess)
                    RuleConfirmFragment.DATA_TYPE_EXAM_POINT -> requestSendExamPoint(
                        isSuccess, QuestionModel(
                            title = sendMessageView.text.toString(),
                            gift = giftModel
                        )
                    )
                    RuleConfirmFragment.DATA_TYPE_EXAM_POINT_VOUCHER -> requestSendExamPointVoucher(
                        isSuccess,
                        examPointVoucherModel
                    )
                    RuleConfirmFragment.DATA_TYPE_EXAM_POINT_BANNER -> requestSendExamPointBanner(
                        isSuccess, QuestionModel(
                            title = sendMessageView.text.toString(),
                            gift = giftModel
                        )
                    )
                    RuleConfirmFragment.DATA_TYPE_REQUEST_EXAM_POINT -> showRequestPointSuccess()
                    RuleConfirmFragment.DATA_TYPE_REQUEST_EXAM_BANNER -> showRequestPointSuccess()
                }
            }
        }
    }

    /**
     * When locked, presets are hidden, inputMoneyOf is shown as fixed, and tapping it only shows a
     * warning. Unlocking brings the presets back.
     */
    private fun setAmountEditable(isEditable: Boolean) {
        isAmountEditable = isEditable

        if (!isEditable) {
            with(binding.amountContainer) {
                presetMoneyGroup?.hide()
                txtGreyMoney?.text = inputMoneyOf.formatPrice()
                txtPrice?.text = txtGreyMoney?.text.toString()
                txtCurrency?.text = AppConstants.CURRENCY_MONEY_UNIT
                txtCurrency2?.show()
                containerMoneyEditInfo?.show()
                containerMoneyEditInfo?.setOnClickListener {
                    signal(R.string.txt_selecting_a_gift_warning)
                }
            }
        } else binding.amountContainer.run {
            presetMoneyGroup?.show()
            containerMoneyEditInfo?.hide()
        }
    }

    private fun setFriendPickerEnabled(enabled: Boolean) {
        binding.layoutSearch?.isEnabled = enabled
    }

    /**
     * Splits totalAmount across userList into distributionMoney, keyed by user id. The map is
     * cleared first, so the counts below only cover the ids in userList.
     */
    fun distributeAmountCallback(userList: MutableList<User>, totalAmount: Int) {
        distributionMoney.clear()
        LuckyMoneyUtils.distributeMoney(
            userList = userList,
            totalAmount = totalAmount,
            fixedAmount = moneyDistribute,
            minimumAmount = 20.oneK(),
            multiplier = 1.hundred(),
            setNotFriendAmount = { users, m ->
                distributionMoney[users?.id!!] = m
            },
            setAmount = { users, m ->
                distributionMoney[users.id] = m
            },
            isAmountEditable = false
        )
        // The dialog gets this same map instance, not a copy, so later calls update what it sees.
        distributeDialog?.moneyDistributions = distributionMoney
        var finalFriendNormal = userList.size
        var numFriendTotal = 0
        distributionMoney.forEach {
            // Integer division: any share below twice 20.oneK() gives count 0 or 1 and is counted
            // as short. For example, 1.5 times the minimum gives count 1.
            val count = it.value / 20.oneK()
            if (count < 2) {
                finalFriendNormal--
                numFriendTotal++
            }
        }

        AppLogger.logger.log("moneyDistribute: $finalFriendNormal<=====>$numFriendTotal<=====>$totalAmount<=====>$moneyDistribute")
        val ruleMax =
            (if (numFriendTotal > 0) "Bỏ bớt $numFriendTotal người nhận lì xì" else "") +
                    (if (numFriendTotal > 0) ", nếu muốn nhận đều $moneyDistribute đ/người." else "Bạn đang nhận đều $moneyDistribute đ/người.")
        // With three or more recipients, the hint is built from parts, and the extra-friends
        // clause appears only above five. Fewer than three show the not-enough message.
        val warningMessage = if (userList.size >= 3)
            (if (userList.size > 5) "Nhận lì xì thêm ${userList.size - 3} người bạn, " else "")
                .plus(if (numFriendTotal > 0) "Bỏ bớt $numFriendTotal người nhận lì xì, " else "")
                .plus("nếu muốn chia 1 lần $totalAmount.đ")
        else
            "Chưa đủ 3 người nhận được chia"
        binding.txtMaxAmountHint?.text = warningMessage
        binding.txtMaxAmountHint?.show()
        binding.amountContainer.apply {
            txtWarningMessage?.text = ruleMax
            tvWarningMessage?.text = "Bạn đang nhận đều $moneyDistribute đ/người."
            // The checks below run in order and overwrite tvWarningMessage. For five or fewer
            // recipients at 10.thousand() or 20.thousand(), the last write wins whatever this
            // branch set.
            if (totalAmount == 10.thousand()) {
                if (moneyDistribute > 10.thousand()) {
                    tvWarningMessage?.text = "Nếu chia đều chỉ chia cho 1 người.đ"
                    txtWarningMessage?.show()
                } else {
                    tvWarningMessage?.text = "Duy trì tối thiểu 3 người nhận liì xì"
                }
            }

            if (userList.size <= 5 && totalAmount == 10.thousand()) {
                tvWarningMessage?.text = "Duy trì tối thiểu 3 người nhận liì xì"
            }

            if (userList.size <= 5 && totalAmount == 20.thousand()) {
                tvWarningMessage?.text = "Duy trì tối thiểu 3 người nhận liì xì"
            }
        }
    }

    private fun sendTransferFromCallback() {
    }

    /**
     * Resolves PaymentViewModel through Koin in the fragment's scope. It uses the supplied extras
     * if given, otherwise the fragment's defaults, and passes a null key.
     */
    class PaymentViewModelInitializer(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
    ) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val viewModelStore = storeProducer().viewModelStore
            val creationExtras = (extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras())
            val scope = fragment.getKoinScope()

            return resolveViewModel(
                PaymentViewModel::class,
                viewModelStore,
                null,
                creationExtras,
                qualifier,
                scope,
                parameters
            )
        }
    }

    class LazyViewModelInitializer(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeProducer: () -> ViewModelStoreOwner,
        private val extrasProducer: (() -> CreationExtras)?,
        private val parameters: ParametersDefinition?
    ) : () -> ViewModel {
        override fun invoke(): ViewModel {
            val viewModelStore = storeProducer().viewModelStore
            val creationExtras = (extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras())
            val scope = fragment.getKoinScope()

            return resolveViewModel(
                SocialViewModel::class,
                viewModelStore,
                null,
                creationExtras,
                qualifier,
                scope,
                parameters
            )
        }
    }

    /**
     * Runs on the Timer thread, so all work hops to the UI thread. It is skipped when baseActivity
     * is null, and isAdded is checked because the fragment may detach before the runnable
     * executes.
     */
    class StatusCheckTask(
        private val fragment: TransferFragment
    ) : TimerTask() {
        override fun run() {
            fragment.baseActivity?.runOnUiThread {
                if (fragment.isAdded) {
                    // Recomputes the split while the amount is editable or differs from
                    // selectedMoney. Otherwise it unlocks the picker and the amount.
                    if (fragment.isAmountEditable || fragment.selectedMoney != fragment.inputMoneyOf) {
                        fragment.distributeAmountCallback(
                            fragment.selectedFriends,
                            fragment.inputMoneyOf
                        )
                    } else {
                        fragment.setFriendPickerEnabled(true)
                        fragment.setAmountEditable(true)
                    }

                    // With a QR response, this always runs. Without one, it runs only when friends
                    // are selected.
                    if (fragment.qrResponse == null) {
                        if (fragment.selectedFriends.isNotEmpty()) {
                            fragment.sendTransferFromCallback()
                        }
                    } else fragment.sendTransferFromCallback()
                }
            }
        }
    }

    class ListPollTask(
        private val fragment: TransferFragment
    ) : TimerTask() {
        override fun run() {
            fragment.baseActivity?.runOnUiThread {
                // Waits a further second after reaching the UI thread, and isAdded is checked only
                // after that delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (fragment.isAdded) {
                        if (fragment.selectedFriends.isNotEmpty()) {
                            fragment.sendTransferFromCallback()
                        }
                    }
                }, 1000)
            }
        }
    }

    class FunctionObserverAdapter(
        private val function: (Any?) -> Unit
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        /**
         * Two adapters wrapping the same function compare equal and hash alike, so removing an
         * observer matches a separately created wrapper.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class DialogFinishListener(
        private val transferFragment: TransferFragment
    ) : DialogCallback {
        override fun onClick(dialog: Dialog?) {
            // Finishes the host only when activityIfVisible is non-null; otherwise the click does
            // nothing.
            transferFragment.activityIfVisible?.finish()
        }
    }
}
