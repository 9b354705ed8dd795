/*
 * Shows one bank-linking fragment on a loading layout, chosen by the intent's screen extra: a
 * notification launch forwards the data extra as the web fragment's URL, and anything else opens
 * the link fragment for account payment.
 */
package com.renlaria.cyvomex.foxsdk.feature.profile.ui

import android.os.Bundle
import android.view.View
import app.bank.linking.BankLinkFragment
import app.bank.linking.LinkBankWebFragment
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2

internal class ManageAccountActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (intent?.getStringExtra("KEY_BUNDLE_SCREEN") == "TYPE_SCREEN_FROM_NOTIFY") { // linkWeb
            val bundle = Bundle()
            bundle.putString("KEY_URL", intent?.getStringExtra("KEY_BUNDLE_DATA"))
            replaceFragment(LinkBankWebFragment(), bundle)
        } else {
            val bundle = Bundle()
            // Only this fixed screen key is passed, so no intent extras reach this fragment.
            bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ACCOUNT_PAYMENT")
            replaceFragment(BankLinkFragment(), bundle)
        }
    }

    override fun initView() {
    }
}
