package com.renlaria.cyvomex.foxsdk.feature.fptplay.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2

/**
 * Hosts the partner web store (PaymentWebFragment), as the other feature activities host their
 * screen.
 */
class FptPlayActivity : BaseActivity() {
    override fun getContentView(): View {
        val binding = LoadingBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()
        // The launching intent's extras go on to the store page, which reads its keys from them.
        replaceFragment(PaymentWebFragment.newInstance(intent?.extras), null)
    }
}
