/*
 * Shows WebTransferFragment for a transfer theme in one of two ways. It either passes the intent
 * extras straight through, or, when opened from a notification, first loads the event detail
 * through WalletViewModel. In the notification case the fragment's bundle is built from the loaded
 * InsuranceItem and the current user's profile, so none of the incoming extras reach it.
 */
package com.renlaria.cyvomex.foxsdk.feature.transfer.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.billing.InsuranceItem
import app.transaction.LuckyMoney
import app.ui.binding.LoadingBinding
import app.util2.AppSession
import app.util2.AppUtils
import wallet.WalletViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseThemeActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle: Bundle? = intent?.extras
        // A missing bundle or key becomes an empty string, which lands in the else branch.
        val type = bundle?.getString("KEY_BUNDLE_SCREEN") ?: ""

        when (type) {
            "TYPE_SCREEN_RECEIVER" -> {
                replaceFragment(WebTransferFragment(), intent?.extras)
                return
            }
            "TYPE_SCREEN_FROM_NOTIFY" -> {
                // The Koin delegate is lazy, so the view model is resolved on its first use below.
                val walletViewModel: WalletViewModel by viewModel()
                val eventId = intent?.getStringExtra("KEY_BUNDLE_DATA")
                // With no event id nothing is loaded, but detail is still observed.
                eventId?.let { walletViewModel.loadDetail(it) }
                // Each value that detail emits calls openReceiverScreen again, which replaces the
                // shown fragment with a new one.
                walletViewModel.detail.observe(this) {
                    openReceiverScreen(this, it)
                }
                return
            }
            else -> {
                replaceFragment(WebTransferFragment(), intent?.extras)
                return
            }
        }
    }

    override fun initView() {

    }

    private fun openReceiverScreen(activity: ChooseThemeActivity, insuranceItem: InsuranceItem?) {
        // A null item adds no fragment at all.
        insuranceItem?.let {
            val amount = it.amount
            val senderName = activity.appPreferences.userInfo?.fullName
            val senderAvatar = AppUtils.getAvatarPlaceholder(
                activity, activity.appPreferences.userInfo?.avatar, false
            )
            val message = it.message
            val luckyMoney = LuckyMoney(senderAvatar, senderName, amount, message)
            // The receiver fields keep whatever values LuckyMoney starts with when the item has no
            // receiver.
            it.receiver?.let { user ->
                luckyMoney.receiverName = user.name
                luckyMoney.receiverAvatar = AppUtils.getAvatarPlaceholder(activity, user.avatar, false)
                luckyMoney.receiverId = user.userId
                luckyMoney.receiverMobile = user.mobile
            }
            val bundle = Bundle()
            bundle.putParcelable("KEY_BUNDLE_DATA", luckyMoney)
            bundle.putString(
                "KEY_BUNDLE_DATA_ID", it.id
            )
            bundle.putString(
                "KEY_BUNDLE_SCREEN", "TYPE_SCREEN_RECEIVER"
            )
            val config = AppSession.config
            // KEY_BUNDLE_ACTION is set only when a config exists and its luckyMoney flag is true;
            // otherwise the key is absent rather than false.
            if (config != null && config.luckyMoney) {
                bundle.putBoolean("KEY_BUNDLE_ACTION", true)
            }
            activity.replaceFragment(WebTransferFragment(), bundle)
        }

    }

}
