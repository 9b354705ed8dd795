package com.renlaria.cyvomex.foxsdk.feature.kyc

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.kyc.identity.KycFragment
import app.ui.binding.LoadingBinding

/**
 * Account authentication (KYC) screen: the KYC gate of BaseActivity sends the user here; it hosts
 * the KYC status screen.
 */
class AuthentAccountActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding.inflate(layoutInflater).root
    }

    override fun initView() {
    }

    override fun initData(intent: Bundle?) {
        subscribeBackEvent()
        replaceFragment(KycFragment(), this.intent?.extras)
    }
}
