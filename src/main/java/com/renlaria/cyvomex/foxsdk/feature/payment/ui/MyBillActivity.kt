/*
 * Shows the bill list screen. The content view is only the inflated loading layout, and initData
 * places a MyBillServiceFragment with no arguments.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import ui.bill.MyBillServiceFragment
import app.ui.binding.LoadingBinding2

class MyBillActivity : BaseActivity() {

    override fun getContentView(): View {
        val binding = LoadingBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        replaceFragment(MyBillServiceFragment(), null)
    }
}
