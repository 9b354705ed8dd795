/*
 * Shows a loading layout as its content view, and in initData places a new HomeFragment into the
 * fragment_container view with a null second argument; initView sets up nothing.
 */
package com.renlaria.cyvomex.foxsdk.feature.mywallet.ui

import app.ui.binding.LoadingBinding2
import app.base2.BaseActivity
import app.home2.HomeFragment
import android.os.Bundle
import android.view.View
import app.res.ResourceIds

class MyWalletActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
        replaceFragmentWithId(HomeFragment(), null, ResourceIds.fragment_container)
    }
}
