package com.renlaria.cyvomex.foxsdk.feature.kyc.fragment

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding
import com.renlaria.cyvomex.foxsdk.R

/**
 * Result of a KYC submission: KEY_BUNDLE_DATA tells success, KEY_BUNDLE_DATA_SECONDARY carries the
 * server's message. The message is shown, then the screen closes.
 */
class ResultKycActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding.inflate(layoutInflater).root
    }

    override fun initView() {
    }

    override fun initData(intent: Bundle?) {
        val extras = this.intent?.extras
        val success = extras?.getBoolean("KEY_BUNDLE_DATA") == true
        val message = extras?.getString("KEY_BUNDLE_DATA_SECONDARY")
        showMessageAndFinish(if (success || message.isNullOrEmpty()) getString(R.string.kyc_result_sent) else message)
    }
}
