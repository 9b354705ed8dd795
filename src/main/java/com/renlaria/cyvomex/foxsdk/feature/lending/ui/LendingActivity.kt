/*
 * Chooses the first lending screen from the launching intent. The "KEY_BUNDLE_DATA" extra is read
 * both as a string and as a parcelable, and which of the two it holds decides between the list
 * screen and the loan detail screen.
 */
package com.renlaria.cyvomex.foxsdk.feature.lending.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2
import app.address.LoanDetailFragment

class LendingActivity: BaseActivity() {
    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()
        val keyBundle = intent?.getStringExtra("KEY_BUNDLE_DATA")
        // A null or empty string selects the list screen. The parcelable extra under the same key
        // is forwarded, and it may itself be null.
        if (keyBundle.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putParcelable(
                    "KEY_BUNDLE_DATA_LENDING",
                    intent?.getParcelableExtra("KEY_BUNDLE_DATA")
                )
            }
            replaceFragment(LendingListFragment.newInstance(bundle), null)
        } else {
            val bundle = Bundle().apply {
                putString("KEY_BUNDLE_DATA_LENDING", keyBundle)
            }
            replaceFragment(LoanDetailFragment(), bundle)
        }
    }
}
