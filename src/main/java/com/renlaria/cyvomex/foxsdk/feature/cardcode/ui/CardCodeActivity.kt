/*
 * Hosts the card code screen: it shows a loading layout as its content, subscribes to back events,
 * then places a CardCodeFragment built from the intent extras.
 */
package com.renlaria.cyvomex.foxsdk.feature.cardcode.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2

class CardCodeActivity : BaseActivity() {
    override fun getContentView(): View {
        val binding = LoadingBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()
        replaceFragment(CardCodeFragment.newInstance(intent?.extras), null)
    }
}
