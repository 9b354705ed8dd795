/*
 * Shows a QR code screen: the loading layout is the content view, and initData hands a new
 * QrCodeFragment, with no arguments, to replaceFragment.
 */
package com.renlaria.cyvomex.foxsdk.feature.scanqr.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding
import app.qr2.QrCodeFragment

class MyQRActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        replaceFragment(QrCodeFragment(), null)
    }

    override fun initView() {

    }

}
