/*
 * Shows the phone service fragment on a loading layout, passing the launch extras to its factory.
 */
package com.renlaria.cyvomex.foxsdk.feature.pvi.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2

internal class PviActivity : BaseActivity() {
    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()
        val fragment = PhoneServiceFragment.newInstance(intent?.extras)
        // The extras travel through newInstance, so no separate bundle is given.
        replaceFragment(fragment, null)
    }

    override fun initView() {
    }
}
