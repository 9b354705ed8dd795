/*
 * Lets the user review and edit how a money total is split among receivers, then hands the outcome
 * back to the target fragment. setupViews reads the receivers, total and group id from arguments,
 * keeps the starting list and copies of the starting amounts, and builds the adapter. Removing
 * receivers, editing an amount in a dialog, or adding receivers through SelectReceiverFragment
 * changes selectedFriends and totalMoney. Confirm sends these back only when every amount is set.
 * Back or the toolbar's left button instead sends originalFriends with their starting amounts
 * restored, together with initialMoney.
 */
package app.ui.money

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ReceiverAdapter
import app.base2.BaseFragment
import app.dialog.InputMoneyDialog
import app.friends.SelectReceiverFragment
import logging.AppLogger
import app.model3.UserInfo
import app.res.ResourceIds
import app.res.StringResIds
import app.util2.AppUtils
import app.util2.BackPressHandler
import app.ui.binding.PaymentListBinding
import view.ClickTracker
import view.ViewUtils

class ChooseReceiverFragment : BaseFragment(), View.OnClickListener, BackPressHandler {

    companion object {
        /**
         * Matched in onActivityResult to pick out the list returned by SelectReceiverFragment.
         */
        private const val REQUEST_CODE_SELECT_RECEIVER = 1011
    }

    /**
     * Running total shown in amountView, changed by removals, edits and added receivers.
     */
    private var totalMoney: Long = 0L
    private lateinit var binding: PaymentListBinding
    private var selectedFriends: ArrayList<UserInfo>? = null
    private var adapter: ReceiverAdapter? = null
    /**
     * Separate name and amount copies of the starting receivers, used to restore amounts when
     * leaving by back.
     */
    private var moneyList: ArrayList<UserInfo>? = null
    private var initialMoney: Long = 0L
    private var originalFriends: ArrayList<UserInfo>? = null

    override fun setupData() {
        setupToolbar()
    }

    /**
     * Always consumes back and turns it into a submit of the starting values.
     */
    override fun onBackPressed(): Boolean {
        submitSelection()
        return true
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = PaymentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        baseActivity?.let { ViewUtils.applyStatusBar(it) }
        binding.toolbar.tvToolbarTitle.setText(getString(StringResIds.titleReceiverList))
        selectedFriends = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelableArrayList<UserInfo>("KEY_BUNDLE_DATA_FRIEND", UserInfo::class.java) else arguments?.getParcelableArrayList<UserInfo>("KEY_BUNDLE_DATA_FRIEND")
        totalMoney = arguments?.getLong("KEY_BUNDLE_DATA") ?: 0L
        initialMoney = totalMoney

        // originalFriends holds the same UserInfo objects as selectedFriends, not copies, so
        // in-place amount edits reach it too; only moneyList's fresh objects keep the starting
        // amounts.
        originalFriends = ArrayList()
        moneyList = ArrayList()

        if (selectedFriends != null && originalFriends != null) {
            originalFriends!!.addAll(selectedFriends!!)

            for (friend in selectedFriends!!) {
                // Keep each friend's starting amount so it can be restored when leaving without confirming
                if (((friend.amount ?: 0L) <= 0L) || totalMoney <= 0L) {
                    moneyList!!.add(UserInfo(name = friend.name, amount = 0L))
                } else {
                    moneyList!!.add(UserInfo(name = friend.name, amount = friend.amount))
                }
            }
        }

        binding.amountView.setSimpleMoneyText(totalMoney)
        // Any group id other than -1, including the 0 that Bundle.getInt returns for an absent
        // key, hides the add button and makes the adapter non-editable.
        val groupId = arguments?.getInt("KEY_BUNDLE_DATA_GROUP") ?: -1
        var isEdit = true
        if (groupId != -1) {
            ViewUtils.hideView(binding.imvAddMember)
            isEdit = false
        }

        if (selectedFriends == null) {
            selectedFriends = ArrayList()
        }

        // The adapter receives the selectedFriends list itself, so additions and removals made
        // here appear in it once it is refreshed.
        adapter = ReceiverAdapter(requireBaseActivity(), selectedFriends!!, binding.itemList, isEdit, object : ReceiverAdapter.ReceiverItemListener {
            override fun onRemoveClicked(data: UserInfo) {
                // The removed receiver's amount, with null counting as 0, comes off the total; for
                // example, 1000 with a receiver of 300 leaves 700.
                totalMoney -= data.amount ?: 0L
                adapter?.updateAfterRemove(data, totalMoney)
                selectedFriends?.remove(data)
                binding.amountView.setSimpleMoneyText(totalMoney)
                ViewUtils.showView(binding.btnConfirmMoney)
            }

            override fun onEditClicked(data: UserInfo) {
                openMoneyEditor(data)
            }
        })

        binding.itemList.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.itemList.adapter = adapter

        if (totalMoney > 0 && (selectedFriends?.size ?: 0) > 0) {
            val firstFriendAmount = selectedFriends?.get(0)?.amount ?: 0L
            // The total is handed to the adapter only when a positive total arrives and no
            // receiver has a positive amount.
            if (firstFriendAmount == 0L && !selectedFriends!!.any { (it.amount ?: 0L) > 0 }) {
                adapter?.setTotalAmount(totalMoney)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLogger.logger.log("Devuser------onActivityResult------RECEIVER: requestCode : $requestCode")
        if (requestCode == REQUEST_CODE_SELECT_RECEIVER && resultCode == Activity.RESULT_OK) {
            val lstData = data?.getParcelableArrayListExtra<UserInfo>("KEY_BUNDLE_DATA")
            if ((lstData?.size ?: 0) > 0 && selectedFriends != null) {
                var shouldEqualDivide = false
                // New receivers copy the first amount only if every current amount equals it and
                // none is null. For example, [500, 500] plus two new receivers gives each 500 and
                // adds 1000 to the total. With [500, 300] the new receivers get 0, which confirm
                // rejects until they are edited. An empty list leaves firstAmount at 0, so new
                // receivers get 0 and the total stays the same.
                val firstAmount = selectedFriends!!.getOrNull(0)?.amount ?: 0L
                for (friend in selectedFriends!!) {
                    if (friend.amount == null || firstAmount != friend.amount) {
                        shouldEqualDivide = true
                        break
                    }
                }

                for (item in lstData!!) {
                    if (shouldEqualDivide) {
                        item.amount = 0L
                    } else {
                        item.amount = firstAmount
                        totalMoney += firstAmount
                    }
                }

                selectedFriends!!.addAll(lstData)
                binding.amountView.setSimpleMoneyText(totalMoney)
                adapter?.notifyDataSetChanged()
                ViewUtils.showView(binding.btnConfirmMoney)
            }
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.logClick(v)
        val viewId = v?.id
        // The toolbar's left button submits the starting values, the same as a system back.
        if (viewId != null && viewId == ResourceIds.imvToolbarLeft) {
            submitSelection()
        } else if (viewId != null && viewId == ResourceIds.imvAddMember) {
            val extras = Bundle()
            // The current list and the screen tags go to the picker, whose result comes back
            // through onActivityResult with REQUEST_CODE_SELECT_RECEIVER.
            extras.putParcelableArrayList("KEY_BUNDLE_DATA", selectedFriends)
            extras.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CHOOSE_RECEIVER")
            val nextScreen = arguments?.getString("KEY_BUNDLE_SCREEN")
            extras.putString("KEY_BUNDLE_SCREEN_TRANSFER", nextScreen)

            showFragmentForResult(SelectReceiverFragment(), extras, REQUEST_CODE_SELECT_RECEIVER)
        } else if (viewId != null && viewId == ResourceIds.btnConfirmMoney) {
            var shouldShowError = false
            // Any null or zero amount blocks confirm.
            for (friend in selectedFriends!!) {
                if (friend.amount == null || friend.amount == 0L) {
                    shouldShowError = true
                }
            }

            if (shouldShowError) {
                requireBaseActivity().showMessageBar(getString(StringResIds.errorMissingAmount))
            } else {
                // The intent is never started; it only carries the extras straight into
                // targetFragment.onActivityResult. With no target fragment the result is dropped,
                // but the screen still closes.
                val resultIntent = Intent(requireBaseActivity(), ChooseReceiverFragment::class.java)
                resultIntent.putExtra("KEY_BUNDLE_DATA", totalMoney)
                resultIntent.putExtra("KEY_BUNDLE_DATA_FRIEND", selectedFriends)
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
                closeScreen()
            }
        }
    }

    private fun setupToolbar() {
        ViewUtils.setOnClickListeners(this, binding.toolbar.imvToolbarLeft, binding.btnConfirmMoney, binding.imvAddMember)
    }

    private fun closeScreen() {
        val activity = baseActivity
        // Nothing closes while the loading overlay is visible or no activity is attached, although
        // callers have already sent their result by then.
        if (activity != null && !activity.isLoadingVisible) {
            AppUtils.hideKeyboard(requireBaseActivity())
            popBack()
        }
    }

    fun submitSelection() {
        originalFriends?.let { syncMoneyFromSelected(it, initialMoney) }

        val resultIntent = Intent(requireBaseActivity(), ChooseReceiverFragment::class.java)
        // Back discards changes to the total and returns the starting list, which still contains
        // removed receivers and lacks added ones.
        resultIntent.putExtra("KEY_BUNDLE_DATA", initialMoney)
        resultIntent.putExtra("KEY_BUNDLE_DATA_FRIEND", originalFriends)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
        closeScreen()
    }

    /**
     * Copies each moneyList amount onto the lstData item with the same name. With duplicate names
     * the last match wins, and an empty list on either side changes nothing.
     */
    fun syncMoneyFromSelected(lstData: ArrayList<UserInfo>, totalMoney: Long) {
        if (lstData.size > 0 && (moneyList?.size ?: 0) > 0) {
            for (friend in lstData) {
                for (selected in moneyList!!) {
                    if (selected.name == friend.name) {
                        friend.amount = selected.amount
                    }
                }
            }
        }
    }

    fun openMoneyEditor(data: UserInfo) {
        val dialog = InputMoneyDialog(requireBaseActivity(), data, object : InputMoneyDialog.OnAmountSelectedListener {
            override fun onAmountSelected(amount: Long) {
                // Entering the current amount again does nothing.
                if (data.amount == null || data.amount != amount) {
                    val oldAmount = data.amount
                    data.amount = amount
                    adapter?.refreshItem(data)

                    // The new total comes from the adapter's remainingMoney. Text longer than 8
                    // characters is rejected and the old amount is restored; for example,
                    // 123456789 has 9 characters and is refused, while 99999999 is accepted.
                    val moneyStr = adapter?.remainingMoney?.toString() ?: ""
                    if (moneyStr.length > 8) {
                        data.amount = oldAmount
                        adapter?.refreshItem(data)
                        showMessageToast(getString(StringResIds.errorAmountTooLarge))
                        return
                    }

                    totalMoney = moneyStr.toLong()
                    binding.amountView.setSimpleMoneyText(totalMoney)
                    ViewUtils.showView(binding.btnConfirmMoney)
                }
            }
        })
        dialog.show(childFragmentManager, "EDIT_MONEY")
    }
}
