/*
 * Hosts a two-tab pager. The first tab is InsuranceListFragment and the second is PviListFragment,
 * and both are built from this fragment's own arguments. setupViews must call setupPager first so
 * that pagerAdapter exists before the tab loop asks it for custom tab views. It then wires the
 * back arrow, sets the title and styles the tabs. Finally it selects the second tab when the
 * passed TransactionInfo has isDataRecharge set. Clicks on the back arrow arrive in onClick, which
 * logs them and navigates back.
 */
package com.renlaria.cyvomex.foxsdk.feature.pvi.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.base2.BaseFragment
import app.transaction.TransactionInfo
import app.ui.binding.TabPagerBinding
import app.adapter4.TabPagerAdapter
import app.res.ResourceIds
import app.res.StringResIds
import view.ClickTracker
import view.ViewUtils

class PviTabsFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance(bundle: Bundle?) : PviTabsFragment {
            val fragment = PviTabsFragment()
            bundle?.let { fragment.arguments = it }
            return fragment
        }
    }

    private lateinit var binding: TabPagerBinding
    private var motoFragment: InsuranceListFragment? = null
    private var otoFragment: PviListFragment? = null
    private var pagerAdapter: TabPagerAdapter? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupBackButton() {
        ViewUtils.setClick(this, binding.toolbar.imvToolbarLeft)
    }

    override fun setupViews() {
        setupPager(binding.vpPhoneService)
        setupBackButton()
        binding.toolbar.title.text = getString(StringResIds.txt_pvi_title)

        // setupWithViewPager builds one tab per pager page, so tabCount here is 2.
        binding.tabPhoneService?.let {
            it.setupWithViewPager(binding.vpPhoneService)
            for (i in 0 until binding.tabPhoneService.tabCount) {
                val tab = binding.tabPhoneService.getTabAt(i)
                if (tab != null) {
                    tab.setCustomView(pagerAdapter?.createTabView(i, 0, binding.tabPhoneService))
                    // The TabLayout's first child is the strip that holds the tab views, and its
                    // i-th child is tab i. setMargins takes pixels, so each tab gets a 20 px right
                    // margin.
                    val tabView = (binding.tabPhoneService.getChildAt(0) as ViewGroup).getChildAt(i)
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 20, 0)
                    tabView.requestLayout()
                }
            }

            // Setting the ripple color to null removes the touch ripple from the tabs.
            binding.tabPhoneService.tabRippleColor = null
        }

        selectDefaultTab()
    }

    private fun selectDefaultTab() {
        // API 33 and newer use the typed getParcelable. Older versions read an untyped Parcelable
        // and safe-cast it. A missing value or a value of another type yields null, which leaves
        // the first tab selected.
        val data = if (Build.VERSION.SDK_INT >= 33) arguments?.getParcelable("KEY_BUNDLE_DATA",
                                                                             TransactionInfo::class.java) else arguments?.getParcelable<Parcelable>(
            "KEY_BUNDLE_DATA") as? TransactionInfo
        if (data?.isDataRecharge == true) {
            // Index 1 is the second page added in setupPager, otoFragment.
            val tab = binding.tabPhoneService.getTabAt(1)
            tab?.select()
        }
    }

    override fun onClick(v: View?) {
        ClickTracker.ClickLogger.log(v)
        when (v?.id) {
            // Only the toolbar's left icon is handled. Clicks on any other view are logged and
            // then ignored.
            ResourceIds.imv_toolbar_left -> navigateBack()
            else -> {}
        }
    }

    override fun setupData() {
    }

    private fun setupPager(viewPager: ViewPager) {
        otoFragment = PviListFragment.newInstance(arguments)
        motoFragment = InsuranceListFragment.newInstance(arguments)

        pagerAdapter = TabPagerAdapter(requireBaseActivity(), childFragmentManager)

        // The order of addFragment sets the tab order: motoFragment is index 0 and otoFragment is
        // index 1, which selectDefaultTab relies on.
        pagerAdapter?.addFragment(motoFragment!!, getString(StringResIds.txt_pvi_moto))
        pagerAdapter?.addFragment(otoFragment!!, getString(StringResIds.txt_pvi_oto))

        viewPager.adapter = pagerAdapter
        // With only two pages, a limit of 2 keeps both child fragments alive while the user
        // switches tabs.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
