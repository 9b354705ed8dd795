/*
 * Hosts the wallet payment screen. initData places a WalletPaymentFragment and then clears the
 * pending flag and pending data kept in appPreferences.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import ui.bill.WalletPaymentFragment
import app.ui.binding.PaymentSdkBinding

class PaymentSdkActivity : BaseActivity() {

    private lateinit var binding: PaymentSdkBinding

    override fun getContentView(): View {
        binding = PaymentSdkBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        replaceFragment(WalletPaymentFragment(), null)
        // These values are cleared after the fragment is placed, so a stale pending value does not
        // carry into a later launch.
        appPreferences.pendingFlag = null
        appPreferences.pendingData = null
    }
}
