/*
 * Shows the insurance tabs fragment on a loading layout, passing every launch extra to its
 * factory.
 */
package com.renlaria.cyvomex.foxsdk.feature.pvi.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2

internal class MyPviActivity: BaseActivity() {
    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        val fragment = PviTabsFragment.newInstance(intent?.extras)
        // The extras were already given to newInstance, so no bundle goes here.
        replaceFragment(fragment, null)
    }

    override fun initView() {
    }
}
