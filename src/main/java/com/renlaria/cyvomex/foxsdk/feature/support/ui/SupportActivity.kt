/*
 * Opens the support area and picks a hotline fragment or a general support fragment from the
 * intent; both receive the full intent extras.
 */
package com.renlaria.cyvomex.foxsdk.feature.support.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import q7.HistoryElement
import app.support.HotlineFragment
import app.support.SupportFragment
import app.ui.binding.LoadingBinding

class SupportActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent
        val data = bundle?.getParcelableExtra<HistoryElement?>("KEY_BUNDLE_DATA")
        val key = bundle?.getStringExtra("KEY_BUNDLE_SCREEN")
        // Either a HistoryElement under KEY_BUNDLE_DATA or the history screen key selects
        // HotlineFragment. For example, a history key with no data still picks it; anything else,
        // including no extras, falls to SupportFragment.
        if (data != null || key == "TYPE_SCREEN_SUPPORT_HISTORY") {
            replaceFragment(HotlineFragment(), intent.extras)
        } else {
            replaceFragment(SupportFragment(), intent.extras)
        }
        subscribeBackEvent()
    }

    override fun initView() {

    }
}
