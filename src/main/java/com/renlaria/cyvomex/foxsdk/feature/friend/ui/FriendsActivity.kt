package com.renlaria.cyvomex.foxsdk.feature.friend.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.friends.FriendDetailFragment2
import app.friends.FriendFragment
import app.ui.binding.LoadingBinding2

/**
 * Hosts the friends screens: a friend's profile (KEY_BUNDLE_SCREEN = TYPE_SCREEN_DETAIL, with the
 * scanned QrData in KEY_BUNDLE_DATA_QR or the UserInfo in KEY_BUNDLE_DATA), else the contacts list.
 */
class FriendsActivity : BaseActivity() {
    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initData(intent: Bundle?) {
        val extras = this.intent?.extras ?: Bundle()
        if (extras.getString("KEY_BUNDLE_SCREEN") == "TYPE_SCREEN_DETAIL") {
            replaceFragment(FriendDetailFragment2(), extras)
        } else {
            replaceFragment(FriendFragment(), extras)
        }
        subscribeBackEvent()
    }

    override fun initView() {
    }
}
