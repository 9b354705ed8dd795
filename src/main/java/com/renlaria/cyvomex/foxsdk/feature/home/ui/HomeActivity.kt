package com.renlaria.cyvomex.foxsdk.feature.home.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.friend.search.HomeFragment
import app.friend.search.SearchFragment
import app.ui.binding.LoadingBinding2

/**
 * The signed-in home: the tab host (HomeFragment), or, when started with a service screen
 * (KEY_BUNDLE_SCREEN all / search / choose service), the service search list, which hands the
 * chosen service back as the activity result.
 */
class HomeActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        when (intent?.getStringExtra("KEY_BUNDLE_SCREEN")) {
            "TYPE_SCREEN_ALL_SERVICE", "TYPE_SCREEN_SEARCH_SERVICE", "TYPE_SCREEN_CHOOSE_SERVICE" ->
                replaceFragment(SearchFragment(), intent?.extras)
            else -> replaceFragment(HomeFragment(), intent?.extras)
        }
    }

    override fun initView() {
    }
}
