/*
 * Routes the transfer flow to a fragment chosen by the KEY_BUNDLE_SCREEN extra, and falls back to
 * TransferReceiverFragment for an unknown or missing value. Each TransferFragment branch copies
 * only the extras it needs into a new Bundle given to newInstance, so the arguments passed to
 * replaceFragmentWithId stay null. The fallback branch passes its bundle there instead. The input
 * branch also reads the shared selectedFriend from appPreferences. subscribeBackEvent runs after
 * whichever branch was taken.
 */
package com.renlaria.cyvomex.foxsdk.feature.transfer.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base2.BaseActivity
import com.renlaria.cyvomex.foxsdk.R
import app.luckymoney.LuckyMoneyFragment
import app.ui.binding.LoadingBinding
import app.ui.money.TransferReceiverFragment

class TransferActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent
        val type = bundle?.getStringExtra("KEY_BUNDLE_SCREEN") ?: ""
        when (type) {
            "TYPE_SCREEN_TRANSFER_INPUT_FRIEND" -> {
                // The friend list arrives under KEY_BUNDLE_DATA and is passed on under the same
                // key.
                val fragment = TransferFragment.newInstance(Bundle().apply {
                    putParcelableArrayList("KEY_BUNDLE_DATA", bundle?.let {
                        // API 33 added the typed getParcelableArrayListExtra; older devices use
                        // the untyped form, and both return null when the key is absent.
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelableArrayListExtra("KEY_BUNDLE_DATA", Parcelable::class.java)
                        } else {
                            it.getParcelableArrayListExtra<Parcelable>("KEY_BUNDLE_DATA")
                        }
                    })
                })
                replaceFragmentWithId(fragment, null, R.id.fragmentContainer)
            }
            "TYPE_SCREEN_TRANSFER_INPUT" -> {
                val fragment = TransferFragment.newInstance(Bundle().apply {
                    // A stored selectedFriend takes precedence over any group in the intent: its
                    // typeScreen becomes this fragment's screen key, and the group key is then not
                    // set.
                    if(appPreferences.selectedFriend != null) {
                        putParcelable(
                            "KEY_BUNDLE_DATA_FRIEND",
                            appPreferences.selectedFriend
                        )
                        putString("KEY_BUNDLE_SCREEN", appPreferences.selectedFriend?.typeScreen)
                    } else {
                        // Without a selected friend, the group parcelable is copied from the
                        // intent, possibly as null.
                        putParcelable(
                            "KEY_BUNDLE_DATA_GROUP",
                            bundle?.let {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    it.getParcelableExtra("KEY_BUNDLE_DATA_GROUP", Parcelable::class.java)
                                } else {
                                    it.getParcelableExtra<Parcelable>("KEY_BUNDLE_DATA_GROUP")
                                }
                            }
                        )
                    }
                })
                replaceFragmentWithId(fragment, null, R.id.fragmentContainer)
            }
            "TYPE_SCREEN_QR_CODE_INPUT" -> {
                // A QR payload is forwarded unchanged under KEY_BUNDLE_DATA_QR.
                val fragment = TransferFragment.newInstance(Bundle().apply {
                    putParcelable(
                        "KEY_BUNDLE_DATA_QR",
                        bundle?.let {
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getParcelableExtra("KEY_BUNDLE_DATA_QR", Parcelable::class.java)
                            } else {
                                it.getParcelableExtra<Parcelable>("KEY_BUNDLE_DATA_QR")
                            }
                        }
                    )
                })
                replaceFragmentWithId(fragment, null, R.id.fragmentContainer)
            }
            "TYPE_SCREEN_CLAIM_TRANSFER" -> {
                // This carries only the claim id; the lucky money claim branch below differs only
                // in also passing its screen key.
                val fragment = TransferFragment.newInstance(Bundle().apply {
                    putString(
                        "KEY_BUNDLE_CLAIM_ID",
                        bundle?.getStringExtra("KEY_BUNDLE_CLAIM_ID")
                    )
                })
                replaceFragmentWithId(fragment, null, R.id.fragmentContainer)
            }
            "TYPE_SCREEN_LUCKY_MONEY_CLAIM" -> {
                val fragment = TransferFragment.newInstance(Bundle().apply {
                    putString(
                        "KEY_BUNDLE_CLAIM_ID",
                        bundle?.getStringExtra("KEY_BUNDLE_CLAIM_ID")
                    )
                    putString(
                        "KEY_BUNDLE_SCREEN",
                        "TYPE_SCREEN_LUCKY_MONEY_CLAIM"
                    )
                })
                replaceFragmentWithId(fragment, null, R.id.fragmentContainer)
            }
            "TYPE_SCREEN_LUCKY_MONEY" -> {
                // Unlike the other branches, this adds the fragment by tag rather than replacing
                // in fragmentContainer, and LuckyMoneyFragment gets no arguments.
                addFragmentWithTag(LuckyMoneyFragment(), null, "TYPE_SCREEN_LUCKY_MONEY")
            }
            else -> {
                // The fallback also covers an intent with no screen key; the friend list is copied
                // under KEY_BUNDLE_DATA_FRIEND.
                replaceFragmentWithId(TransferReceiverFragment(), Bundle().apply {
                    putParcelableArrayList(
                        "KEY_BUNDLE_DATA_FRIEND", bundle?.let {
                            if (Build.VERSION.SDK_INT >= 33) {
                                it.getParcelableArrayListExtra("KEY_BUNDLE_DATA_FRIEND", Parcelable::class.java)
                            } else {
                                it.getParcelableArrayListExtra<Parcelable>("KEY_BUNDLE_DATA_FRIEND")
                            }
                        }
                    )
                }, R.id.fragmentContainer)
            }
        }
        subscribeBackEvent()
    }

    override fun initView() {
        // setScanResultAndFinish is called every time initView runs, whatever screen type was
        // chosen.
        setScanResultAndFinish()
    }

}
