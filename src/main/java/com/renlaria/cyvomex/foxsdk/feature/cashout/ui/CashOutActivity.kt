/*
 * Hosts the cash-out flow on a loading layout and picks its first screen from the
 * "KEY_BUNDLE_SCREEN" intent extra: "TYPE_SCREEN_RESULT_TRANS" shows CashInResultFragment, and any
 * other value shows CashOutFragment.
 */
package com.renlaria.cyvomex.foxsdk.feature.cashout.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.res.ResourceIds
import app.ui.binding.LoadingBinding
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment

class CashOutActivity : BaseActivity() {
    override fun getContentView(): View {
        val binding = LoadingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        applyStatusBarColor()
        subscribeBackEvent()

        // A null intent or a missing extra becomes an empty string, which falls to the
        // CashOutFragment branch.
        val typeScreen = intent?.getStringExtra("KEY_BUNDLE_SCREEN") ?: ""
        if (typeScreen == "TYPE_SCREEN_RESULT_TRANS") {
            val bundle = Bundle()
            // Copies the card response under the same key CashInResultFragment reads; a missing
            // extra stores null, which that fragment shows as a failure.
            bundle.putParcelable(
                "KEY_BUNDLE_DATA",
                intent?.getParcelableExtra("KEY_BUNDLE_DATA")
            )
            replaceFragmentWithId(
                CashInResultFragment.newInstance(bundle),
                null,
                ResourceIds.transitionId
            )
        } else {
            replaceFragmentWithId(
                CashOutFragment.newInstance(null),
                null,
                ResourceIds.transitionId
            )
        }
    }
}
