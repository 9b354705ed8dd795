/*
 * Hosts the cash-in flow and picks its first fragment from the launch intent: TYPE_SCREEN_DETAIL
 * in KEY_BUNDLE_SCREEN shows CashInResultFragment, and any other value or a missing extra shows
 * CashInFragment with no arguments.
 */
package com.renlaria.cyvomex.foxsdk.feature.cashIn.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2
import app.res.ResourceIds

class CashInActivity : BaseActivity() {
    override fun getContentView(): View {
        val binding = LoadingBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()
        if (intent?.getStringExtra("KEY_BUNDLE_SCREEN") == "TYPE_SCREEN_DETAIL") {
            // Only the KEY_BUNDLE_DATA parcelable is copied into a new bundle; other intent extras
            // are not forwarded.
            val bundle = Bundle()
            bundle.putParcelable(
                "KEY_BUNDLE_DATA",
                intent?.getParcelableExtra("KEY_BUNDLE_DATA")
            )
            replaceFragmentWithId(
                CashInResultFragment.newInstance(bundle),
                null,
                ResourceIds.fragmentContainer
            )
        } else {
            replaceFragmentWithId(
                CashInFragment.newInstance(null),
                null,
                ResourceIds.fragmentContainer
            )
        }
    }

    override fun initView() {

    }
}
