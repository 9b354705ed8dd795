/*
 * Shows two tab pages that are built from the same arguments: an info page and a form page, held
 * in a ViewPager and linked to a TabLayout. The binding is created in createContentView and then
 * used in setupViews. That method builds the pager first, so the tabs can be generated from the
 * adapter's pages. It then gives each tab a custom view and a right margin. If the arguments carry
 * a TransactionInfo marked as a data recharge, the second tab opens first. Every page change
 * clears the selected data in AppSession.
 */
package com.renlaria.cyvomex.foxsdk.feature.pvi.ui

import app.adapter4.TabPagerAdapter
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviInfoFragment
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviFormFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.base2.BaseFragment
import app.ui.binding.TabPagerBinding
import app.transaction.TransactionInfo
import app.res.ResourceIds
import app.res.StringResIds
import app.util2.AppSession
import view.ClickTracker
import view.ViewUtils

class PhoneServiceFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: TabPagerBinding
    var adapter: TabPagerAdapter? = null
    var motoArgs: PviInfoFragment? = null
    var otoArgs: PviFormFragment? = null
    override fun setupData() {}
    /**
     * Only the toolbar's left image reacts; it closes the popup, and other views are just tracked.
     */
    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        val id = v?.id
        if (id == ResourceIds.imvToolbarLeft) {
            finishPopup()
        }
    }

    private fun setupBackButton() {
        val ivClose =
            binding!!.toolbar.imvToolbarLeft
        ViewUtils.setClickListener(this, ivClose)
    }

    /**
     * The adapter must be on the pager before setupWithViewPager runs, and selecting the default
     * tab has to wait until the tabs exist.
     */
    override fun setupViews() {
        setupViewPager(binding.vpPhoneService)
        setupBackButton()
        binding.toolbar.tvToolbarTitle.setText(getString(
            StringResIds.txt_pvi_title))
        if (binding.tabPhoneService != null) {
            binding.tabPhoneService.setupWithViewPager(binding.vpPhoneService)
            // This count comes from the adapter's pages, so with the two added pages it is 2.
            val count = binding.tabPhoneService.tabCount
            for (i in 0 until count) {
                val tab = binding.tabPhoneService.getTabAt(i)
                if (tab != null) {
                    //set customtab
                    tab.customView = if (adapter != null) adapter!!.createTabView(
                        i,
                        0,
                        binding
                            .tabPhoneService
                    ) else null
                    //end set custom
                    //set margin for tab
                    val tabLayout = binding.tabPhoneService.getChildAt(0) as ViewGroup
                    // The TabLayout's first child is the strip that holds one view per tab, in the
                    // same order as the tab indexes.
                    val tabDivide = tabLayout.getChildAt(i)
                    val layoutParams = tabDivide.layoutParams as ViewGroup.MarginLayoutParams
                    // This adds 20 pixels of space after each tab, including the last one.
                    layoutParams.setMargins(0, 0, 20, 0)
                    tabDivide.requestLayout()
                }
            }
            // A null ripple color turns off the touch ripple on the tabs.
            binding.tabPhoneService.setTabRippleColor(null)
            //end margin
        }
        selectDefaultTab()
    }

    private fun selectDefaultTab() {
        val transactionInfo = arguments?.let {
            // From API 33 the typed getParcelable is used; older versions use a safe cast that
            // gives null for a value of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable<TransactionInfo>(
                "KEY_BUNDLE_DATA",
                TransactionInfo::class.java
            ) else {
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? TransactionInfo
            }
        }

        // Index 1 is the form page, the second one added; in every other case the first tab stays
        // selected.
        if (transactionInfo != null && transactionInfo.isDataRecharge) {
            val tab = binding.tabPhoneService.getTabAt(1)
            tab?.select()
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Both pages get the same arguments bundle.
        motoArgs = PviInfoFragment.newInstance(arguments)
        otoArgs = PviFormFragment.FACTORY.newInstance(arguments)
        adapter = TabPagerAdapter(requireBaseActivity(), childFragmentManager)
        adapter?.addFragment(
            motoArgs!!,
            getString(StringResIds.txt_pvi_moto)
        )
        adapter?.addFragment(
            otoArgs!!,
            getString(StringResIds.txt_pvi_oto)
        )
        viewPager.adapter = adapter
        // With two pages, a limit of 2 keeps both fragments alive while the user swipes.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(PageChangeListener())
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = TabPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        /**
         * A null bundle leaves arguments unset, so no default tab is chosen and the first tab
         * shows.
         */
        fun newInstance(bundle: Bundle?): PhoneServiceFragment {
            val fragment = PhoneServiceFragment()
            bundle?.let {
                fragment.arguments = it
            }
            return fragment
        }
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // This runs on every page selection, whichever page is chosen.
            AppSession.setSelectedData(null)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
