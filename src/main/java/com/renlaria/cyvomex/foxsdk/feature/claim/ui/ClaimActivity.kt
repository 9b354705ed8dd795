/*
 * Hosts the claim flow on a loading layout and picks its first screen from the "KEY_BUNDLE_SCREEN"
 * intent extra. Two values open ClaimMoneyFragment, one with a group parcelable and one with a
 * list, and any other or missing value opens TransferReceiverFragment. Each branch copies its
 * extra from the intent into a new bundle under the same key.
 */
package com.renlaria.cyvomex.foxsdk.feature.claim.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base2.BaseActivity
import app.moneyrequest.ui.ClaimMoneyFragment
import app.res.ResourceIds
import app.ui.binding.LoadingBinding
import app.ui.money.TransferReceiverFragment

class ClaimActivity : BaseActivity() {
    override fun getContentView(): View {
        val binding = LoadingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {

    }

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()

        // A null intent or a missing extra gives an empty string and so reaches the last branch.
        val typeScreen = intent?.getStringExtra("KEY_BUNDLE_SCREEN") ?: ""
        if (typeScreen == "TYPE_SCREEN_TRANSFER_INPUT") {
            val bundle = Bundle()
            bundle.putParcelable(
                "KEY_BUNDLE_DATA_GROUP",
                intent?.getParcelableExtra("KEY_BUNDLE_DATA_GROUP")
            )
            replaceFragmentWithId(
                ClaimMoneyFragment(),
                bundle,
                ResourceIds.transitionId
            )
        } else if (typeScreen == "TYPE_SCREEN_CLAIM_INPUT_FRIEND") {
            val bundle = Bundle()
            // The list is copied as Parcelable; a missing extra stores a null list under the key.
            bundle.putParcelableArrayList(
                "KEY_BUNDLE_DATA",
                intent?.getParcelableArrayListExtra<Parcelable>("KEY_BUNDLE_DATA")
            )
            replaceFragmentWithId(
                ClaimMoneyFragment(),
                bundle,
                ResourceIds.transitionId
            )
        } else {
            val bundle = Bundle()
            bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CLAIM")
            bundle.putParcelableArrayList(
                "KEY_BUNDLE_DATA_FRIEND",
                intent?.getParcelableArrayListExtra<Parcelable>("KEY_BUNDLE_DATA_FRIEND")
            )
            // Unlike the other two branches, this one uses replaceFragment with no transition id.
            replaceFragment(TransferReceiverFragment(), bundle)
        }
    }
}
