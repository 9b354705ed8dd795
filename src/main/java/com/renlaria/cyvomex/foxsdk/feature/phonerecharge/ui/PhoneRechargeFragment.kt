/*
 * Shows a toolbar screen with two pager tabs, phone recharge and data recharge, and keeps a
 * friends list cached in shared preferences. setupViews builds the pager from the fragment
 * arguments and gives each tab a custom view. It preselects the data tab when the passed
 * TransactionInfo asks for it, and requests friends from SocialViewModel only when no non-empty
 * list is already stored. setupData observes the view model's contacts data and stores a
 * successful parsed reply. The companion also offers a prefix-based phone number length check.
 */
package com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui

import app.adapter4.TabPagerAdapter
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeFragment3
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeFragment2 as DataRechargeFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.base2.BaseFragment
import app.base2.ResponseMapper
import app.ui.binding.TabPagerBinding
import com.renlaria.cyvomex.foxsdk.feature.home.model.SectionFriendsResponse
import app.models.ContactsResponse
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.network.ResponseCallback
import app.friend.FriendQuery as ContactsRequest
import com.renlaria.cyvomex.foxsdk.R
import app.util2.AppSession
import app.social.SocialViewModel
import app.transaction.TransactionInfo
import view.ClickTracker
import view.ViewUtils

class PhoneRechargeFragment : BaseFragment(), View.OnClickListener {

    private var pagerAdapter: TabPagerAdapter? = null
    private var phoneRechargeArgs: PhoneRechargeFragment3? = null
    private var dataRechargeArgs: DataRechargeFragment? = null
    private lateinit var binding: TabPagerBinding
    private val viewModel by viewModel<SocialViewModel>()

    private fun handleFriendsResult(response: ContactsResponse?) {
        // Proceeds only when there is a response with no error description and a non-null friend
        // payload. The parsed result is stored only when its code is 200; any other outcome leaves
        // the cached list unchanged.
        response?.takeIf { it.errorDescription.isNullOrEmpty() }?.friend?.let { friendData ->
            ResponseMapper.parseTyped(
                friendData,
                object : ResponseCallback<SectionFriendsResponse>() {},
                requireBaseActivity()
            )?.takeIf { it.code == 200 }?.let { result ->
                sharedPreferences.setSectionFriends(result.data as ArrayList<SectionFriendsResponse>)
            }
        }
    }

    override fun setupData() {
        // Receives the reply to the getFriends request made at the end of setupViews.
        viewModel.contactsData.observe(this) { contactsResponse ->
            handleFriendsResult(contactsResponse as? ContactsResponse)
        }
    }

    override fun setupViews() {
        val viewPager = binding.vpPhoneService
        setupViewPager(viewPager)
        setupBackButton()
        binding.toolbar.toolbarTitle.text = getString(R.string.txt_phone_recharge)
        if (binding.tabPhoneService != null) {
            // This must run after setupViewPager so the tabs exist; it creates one tab per adapter
            // page.
            binding.tabPhoneService.setupWithViewPager(binding!!.vpPhoneService) // Binds to the ViewPager

            val tabCount = binding.tabPhoneService.tabCount
            for (i in 0 until tabCount) {
                val tab = binding.tabPhoneService.getTabAt(i)
                if (tab != null) {

                    val customTabView = pagerAdapter?.createTabView(i, 0, binding.tabPhoneService)
                    tab.setCustomView(customTabView)
                    // Space each tab from the next one
                    val tabsContainer = binding.tabPhoneService.getChildAt(0) as ViewGroup
                    val tabView = tabsContainer.getChildAt(i)
                    (tabView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 20, 0)
                    tabView.requestLayout()
                }
            }
            // Setting the ripple color to null turns off the touch ripple on the tabs.
            binding.tabPhoneService.tabRippleColor = null
        }

        // This must follow the tab setup, because it selects the tab at index 1.
        selectTabIfNeeded()
        // Together the checks mean the fetch below is skipped only when a stored list exists and
        // is non-empty. A null or empty list triggers a new request.
        if (sharedPreferences.getSectionFriends() != null && (sharedPreferences.getSectionFriends() == null || !sharedPreferences.getSectionFriends()!!
                .isEmpty())
        ) {
            return
        }
        viewModel.getFriends(false, ContactsRequest(type = "all"), false)

    }

    private fun setupBackButton() {
        val backButton = binding.toolbar.imvToolbarLeft

        ViewUtils.setClickListener(this, backButton)  // Register the listener
    }

    override fun onClick(v: View?) {

        ClickTracker.track(v)
        // A null view gives a null id, which matches no branch.
        val i = v?.id

        if (i == R.id.imvToolbarLeft) {
            navigateBack()  // The back action
        }
    }


    private fun setupViewPager(viewPager: ViewPager) {

        // Both pages receive the same arguments bundle.
        phoneRechargeArgs = PhoneRechargeFragment3.newInstance(arguments)
        dataRechargeArgs = DataRechargeFragment.newInstance(arguments)

        pagerAdapter = TabPagerAdapter(requireBaseActivity(), childFragmentManager)
        // The order of these calls fixes the tab indices: phone is 0 and data is 1, which
        // selectTabIfNeeded relies on.
        pagerAdapter?.addFragment(phoneRechargeArgs!!, getString(R.string.txt_phone_recharge))
        pagerAdapter?.addFragment(dataRechargeArgs!!, getString(R.string.txt_data_recharge))
        viewPager.setAdapter(pagerAdapter)
        // A limit of 2 covers both pages, so neither page is destroyed when the user swipes
        // between them.
        viewPager.offscreenPageLimit = 2

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The toolbar title follows the selected page, and any selection held in
                // AppSession is cleared.
                binding.toolbar.toolbarTitle.text = pagerAdapter?.getPageTitle(position)
                AppSession.setSelectedItem(null)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }

    private fun selectTabIfNeeded() {
        // Retrieve the arguments from the fragment
        val transactionInfo: TransactionInfo? = arguments?.let {
            // API 33 and later use the typed getParcelable. Older versions read an untyped
            // Parcelable and cast it, and a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
            } else {
                @Suppress("DEPRECATION") (it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? TransactionInfo)
            }
        }

        if (transactionInfo != null && transactionInfo.isDataRecharge) {
            // Index 1 is the data recharge page.
            binding.tabPhoneService.getTabAt(1)?.select()


        }
    }

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        // binding is lateinit, so setupViews and every other reader must run after this
        // assignment.
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * Arguments are set only when args is non-null, so a null args leaves arguments unset.
         */
        fun newInstance(args: Bundle?) = PhoneRechargeFragment().apply {
            if (args != null) {
                arguments = args
            }
        }

        fun isValidPhoneNumber(phoneNumber: String?): Boolean {
            if (phoneNumber.isNullOrEmpty()) {
                return false
            }

            val length = phoneNumber.length
            // After the null or empty check, strings of length 9 or less are rejected before any
            // prefix test.
            if (length <= 9) {  // No numbers with 9 or fewer characters are valid
                return false
            }

            // The prefixes are tested in order. For example, "0912345678" (length 10) is valid,
            // "84912345678" needs length 11, and "+84912345678" needs length 12. "0" with length
            // 11 is invalid, and any other leading characters give false.
            return when {
                phoneNumber.startsWith("0") -> length == 10  // Valid if starts with "0" and length is 10
                phoneNumber.startsWith("84") -> length == 11  // Valid if starts with "84" and length is 11
                phoneNumber.startsWith("+84") -> length == 12  // Valid if starts with "+84" and length is 12
                else -> false
            }
        }
    }
}
