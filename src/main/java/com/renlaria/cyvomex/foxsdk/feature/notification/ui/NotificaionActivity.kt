/*
 * Shows a two-tab notification screen. initData builds a pager with a personal
 * NotificationFragment and an all-notifications NotificationListFragment, attaches it to the tab
 * bar, gives each tab a custom view and starts a shimmer placeholder. The header's action image
 * asks NotificationViewModel to mark notifications read; initView observes the result and either
 * posts an EventBus event or shows a message bar. The shimmer stays until showLoadingState is
 * called. The second tab's unread button is hidden the first time that tab is selected.
 */
package com.renlaria.cyvomex.foxsdk.feature.notification.ui

import app.ui.binding.HomeTabsBinding
import app.base2.BaseActivity
import app.notification2.NotificationFragment
import viewmodel.NotificationViewModel
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.res.ResourceIds
import app.res.StringResIds
import app.util2.AnalyticsEvent
import app.adapter4.TabPagerAdapter
import app.models.ActionResult
import model.NotificationData
import view.EventBus
import view.ViewUtils
import app.model.NotiRequest
import app.notification2.NotificationListFragment
import app.res.DrawableRes
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificaionActivity : BaseActivity() {

    /**
     * Assigned in getContentView; initView and initData both read it, so the content view must be
     * created before they run.
     */
    private lateinit var binding: HomeTabsBinding

    /**
     * Assigned in setupPager, which initData calls before the tab loop that asks this adapter for
     * custom tab views.
     */
    private lateinit var pagerAdapter: TabPagerAdapter

    private val viewModel: NotificationViewModel by viewModel()

    private var notificationData: NotificationData? = null

    /**
     * Stays true until tab index 1 is first selected, so the unread button is hidden only once.
     */
    private var badgePending = true

    override fun getContentView(): View {
        binding = HomeTabsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.includedPager.backButton.setOnClickListener {
            onBackClicked(it)
        }

        binding.includedPager.actionImage.setOnClickListener {
            onMarkAllClicked(it)
        }

        binding.tabNotification.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (badgePending) {
                    // Index 1 is the "all" tab, because setupPager adds NotificationListFragment
                    // second.
                    if (binding.tabNotification.getTabAt(1)?.isSelected == true) {
                        val t = binding.tabNotification.getTabAt(1)?.customView?.findViewById<AppCompatButton>(ResourceIds.btn_unread)
                        ViewUtils.invisible(t)
                        badgePending = false
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // Every result of a status update, including one for mark-all, goes through handleStatus.
        viewModel.updateStatusResult().observe(this) { status ->
            handleStatus(status)
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onMarkAllClicked(view: View) {
        // Sends a request built with its defaults, and the outcome arrives through the observer
        // set up in initView.
        viewModel.updateNotificationStatus(NotiRequest())
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.includedPager.titleText.text = getString(StringResIds.title_notification)

        notificationData = intent?.let {
            // From API 33 the typed getParcelableExtra overload is used; older versions read a
            // Parcelable and a safe cast yields null on a type mismatch.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(
                    "KEY_BUNDLE_DATA",
                    NotificationData::class.java
                )
            } else {
                it.getParcelableExtra<Parcelable>("KEY_BUNDLE_DATA") as? NotificationData
            }
        }

        ViewUtils.show(binding.includedPager.actionImage)
        binding.includedPager.actionImage.setImageResource(DrawableRes.ic_read_all)

        // Initialize ViewPager
        val viewPager = binding.viewPagerNotification
        setupPager(viewPager)

        // Start shimmer
        binding.shimmerLayout.startShimmer()

        binding.tabNotification?.let { tab ->
            tab.setupWithViewPager(binding.viewPagerNotification)

            // Inflate custom tab views
            for (i in 0 until tab.tabCount) {
                val tabItem = tab.getTabAt(i)
                if (tabItem != null) {
                    // Each tab gets a custom view from the adapter; these views hold the
                    // btn_unread button that the tab listener hides.
                    tabItem.customView = pagerAdapter.createTabView(i, 0, tab)
                    // Child 0 of the TabLayout is the strip that holds the tab views, so child i
                    // is tab i; its right margin is set to 25 pixels.
                    val tabView = (tab.getChildAt(0) as ViewGroup).getChildAt(i)
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 25, 0)
                    tabView.requestLayout()
                }
            }
            // A null ripple color removes the touch ripple from the tabs.
            tab.setTabRippleColor(null)
        }

    }


    private fun setupPager(viewPager: ViewPager) {
        // The order of addFragment calls fixes the tab indices: personal is 0 and all is 1.
        pagerAdapter = TabPagerAdapter(this, supportFragmentManager)


        // Add all Fragment for pager
        pagerAdapter.addFragment(
            NotificationFragment(),
            this.getString(StringResIds.tab_personal)
        )

        pagerAdapter.addFragment(
            NotificationListFragment(),
            this.getString(StringResIds.txt_all)
        )
        viewPager.adapter = pagerAdapter

    }

    /**
     * Ends the placeholder by stopping and hiding the shimmer and revealing the content layout.
     */
    fun showLoadingState() {
        binding.shimmerLayout.stopShimmer()
        ViewUtils.hide(binding.shimmerLayout)
        ViewUtils.show(binding.contentLayout)
    }

    /**
     * A null result is ignored. A success == true result posts UPDATE_STATUS_NOTIFICATION, and a
     * false or null success shows the result's message.
     */
    private fun handleStatus(status: ActionResult?) {
        status?.let {
            if (it.success == true) {
                EventBus.post(AnalyticsEvent.UPDATE_STATUS_NOTIFICATION)
            } else {
                this.showMessageBar(it.message)
            }

        }
    }
}
