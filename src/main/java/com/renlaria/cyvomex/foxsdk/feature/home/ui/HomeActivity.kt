package com.renlaria.cyvomex.foxsdk.feature.home.ui

import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import app.friend.search.FriendSearchFragment
import app.friend.search.HomeFragment
import app.friend.search.SearchFragment
import app.friend.search.ServicePickerFragment
import app.ui.binding.LoadingBinding2

/**
 * The signed-in home: the tab host (HomeFragment), or, when started with a service screen
 * (KEY_BUNDLE_SCREEN): all services, the global search, or the service search list, which hands
 * the chosen service back as the activity result.
 */
class HomeActivity : BaseActivity() {

    override fun getContentView(): View {
        return LoadingBinding2.inflate(layoutInflater).root
    }

    override fun initData(savedInstanceState: Bundle?) {
        when (intent?.getStringExtra("KEY_BUNDLE_SCREEN")) {
            // All services (with KEY_BUNDLE_ACTION / KEY_BUNDLE_FILTER_SERVICE), the home's search
            // icon (friends, groups, users), and a service for a home slot (KEY_BUNDLE_DATA_MENU).
            "TYPE_SCREEN_ALL_SERVICE" -> replaceFragment(ServicePickerFragment(), intent?.extras)
            "TYPE_SCREEN_SEARCH_SERVICE" -> replaceFragment(FriendSearchFragment(), intent?.extras)
            "TYPE_SCREEN_CHOOSE_SERVICE" ->
                replaceFragment(SearchFragment(), intent?.extras)
            else -> replaceFragment(HomeFragment(), intent?.extras)
        }
    }

    override fun initView() {
    }
}
