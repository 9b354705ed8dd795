/*
 * Builds a two-tab card code screen, with a ViewPager holding an entry page and a purchased card
 * code page and a TabLayout mirroring it. setupViews reads the screen key, fills the pager, wires
 * the toolbar back icon and title, styles each tab, then picks the opening tab. The order in which
 * pages are added sets the tab indices that selectDefaultTab relies on.
 */
package com.renlaria.cyvomex.foxsdk.feature.cardcode.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.adapter4.TabPagerAdapter
import app.base2.BaseFragment
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.TransactionInfo
import app.ui.binding.CardCodeBinding
import com.google.android.material.tabs.TabLayout
import view.ClickTracker
import view.ViewUtils

class CardCodeFragment: BaseFragment(), View.OnClickListener {

    private lateinit var binding: CardCodeBinding

    private var pagerAdapter: TabPagerAdapter? = null
    private var cardCodeEntryFragment: CardCodeEntryFragment? = null
    private var purchasedCardCodeFragment: PurchasedCardCodeFragment? = null
    private var screen: String? = null

    override fun setupData() {

    }

    override fun setupViews() {
        // Read here so selectDefaultTab, called at the end of this method, can compare it.
        screen = arguments?.getString("KEY_BUNDLE_SCREEN")
        setupViewPager(binding.vpMobileCardCode)

        setupToolbar()

        val csts =  getString(R.string.toolbar_title)
        binding.toolbar.tvToolbarTitle.text = csts
        binding.tabMobileCardCode?.apply {
//            setup view tab layout
            setupWithViewPager(binding.vpMobileCardCode)
            // setupWithViewPager made one tab per adapter page, so this loop runs once for each of
            // the two pages and gives each tab the adapter's custom view.
            for (i in 0 until tabCount) {
                //Set margin on each tab
                val tab: TabLayout.Tab? = getTabAt(i)
                if (tab != null) {
                    tab.customView = pagerAdapter?.createTabView(i, 0, binding.tabMobileCardCode)

                    // The TabLayout's first child is cast to a ViewGroup whose i-th child is taken
                    // as tab i's view, which then gets a 25-pixel right margin.
                    val tabLayout = getChildAt(0) as ViewGroup
                    val tabView = tabLayout.getChildAt(i)
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 25, 0)
                    tabView.requestLayout()
                }
            }
            tabRippleColor = null
        }
        selectDefaultTab()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = CardCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)
        val id = v?.id
        when (id) {
            R.id.imvToolbarLeft -> {
                goBack()
            }
        }
    }

    private fun setupToolbar() {
        ViewUtils.setOnClickListener(this, binding.toolbar.imvToolbarLeft)
    }

    private fun setupViewPager(viewPager: ViewPager) {

        cardCodeEntryFragment = CardCodeEntryFragment.newInstance(arguments)
        cardCodeEntryFragment?.apply {
            // The entry page gets this fragment's own arguments bundle, and the purchased page
            // gets none.
            arguments = this@CardCodeFragment.arguments
        }
        purchasedCardCodeFragment = PurchasedCardCodeFragment.newInstance(null)
        pagerAdapter = TabPagerAdapter(requireBaseActivity(), childFragmentManager)
        // Insertion order fixes the tab indices: entry is 0 and purchased is 1.
        pagerAdapter?.addFragment(cardCodeEntryFragment!!, getString(R.string.title_card_code))
        pagerAdapter?.addFragment(purchasedCardCodeFragment!!, getString(R.string.txt_puchased_card_code))
        viewPager.adapter = pagerAdapter
        // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(CardCodePageChangeListener())


    }

    private fun selectDefaultTab() {
        // API 33 and up use the typed lookup. Older versions cast instead, so a value that is not
        // a TransactionInfo becomes null.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? TransactionInfo
        }
        // Tab 1 holds the purchased card codes
        if (screen == "PURCHASED_CARD_CODE") {
            // The screen key wins. Otherwise the transaction flag decides, and if neither applies
            // the pager stays on tab 0.
            binding.tabMobileCardCode.getTabAt(1)?.select()
        } else if (data != null && data.isShowPurchasedCard) {
            binding.tabMobileCardCode.getTabAt(1)?.select()
        }
    }

    class CardCodePageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    companion object {
        /**
         * A null bundle leaves the arguments unset, so screen and data stay null and tab 0 opens.
         */
        fun newInstance(bundle: Bundle?) = CardCodeFragment().apply { bundle?.let { arguments = it } }
    }
}
