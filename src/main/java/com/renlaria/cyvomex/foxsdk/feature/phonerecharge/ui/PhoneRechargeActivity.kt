/*
 * Hosts PhoneRechargeFragment and passes the launching intent's extras on as its arguments, inside
 * a view inflated from LoadingBinding2.
 */
package com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2

internal class PhoneRechargeActivity : BaseActivity() {

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        replaceFragment(
            PhoneRechargeFragment.newInstance(
                intent?.extras
            ), null
        )
    }


    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

}
