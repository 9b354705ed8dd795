/*
 * Opens the voucher detail fragment on a loading layout, building its arguments from the launching
 * intent. A detail launch turns the string data extra into an integer id, and any other launch
 * forwards the data extra as a parcelable.
 */
package com.renlaria.cyvomex.foxsdk.feature.promotion

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.ui.binding.LoadingBinding2
import app.promotion.VoucherDetailFragment

internal class PromotionActivity : BaseActivity() {
    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        var data: Bundle? = null
        if (intent?.getStringExtra("KEY_BUNDLE_SCREEN") == "TYPE_SCREEN_DETAIL") {
            val voucherId = intent?.getStringExtra("KEY_BUNDLE_DATA")
                .takeIf { !it.isNullOrEmpty() } ?: "-1"
            // A missing or non-numeric id falls back to -1
            var voucherIdInt = -1
            try {
                // For example "42" becomes 42, while "4a" throws and the -1 set above stays.
                voucherIdInt = voucherId.toInt()
            } catch (ignore: Exception) {
            }
            data = Bundle().apply {
                putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL")
                putInt("KEY_BUNDLE_DATA", voucherIdInt)
            }
        } else {
            // This path sets no screen key, and a missing extra is stored as null.
            data = Bundle().apply {
                putParcelable("KEY_BUNDLE_DATA", intent?.getParcelableExtra("KEY_BUNDLE_DATA"))
            }
        }
        replaceFragment(VoucherDetailFragment(), data)
        subscribeBackEvent()
    }

    override fun initView() {
    }
}
