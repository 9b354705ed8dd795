/*
 * Hosts the KYC flow. It shows a loading layout as its content, then puts the entry fragment in
 * place and passes it the launching intent's extras.
 */
package com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui

import app.ui.binding.LoadingBinding
import app.base2.BaseActivity
import com.renlaria.cyvomex.foxsdk.feature.kyctpb.ui.KycTpbFragment2 as KycTpbEntryFragment
import android.os.Bundle
import android.view.View

class KycTpbActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding.inflate(layoutInflater).root
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()
        // The intent is nullable, so null extras reach newInstance when it is missing.
        replaceFragment(KycTpbEntryFragment.newInstance(intent?.extras), null)
    }
}
