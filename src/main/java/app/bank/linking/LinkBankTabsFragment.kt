/*
 * Builds a two-tab screen for linking a bank, with a card tab and an account tab that are both
 * LinkBankFragment instances made from this fragment's arguments. The account tab gets a copy of
 * those arguments with one extra int flag set to 1. setupViews calls setupPager first, so the
 * adapter exists before the tab layout asks it for custom tab views. binding is lateinit and is
 * assigned only in createContentView, so touching it before then throws.
 */
package app.bank.linking

import app.adapter4.TabPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.base2.BaseFragment
import app.ui.binding.TabsPagerBinding
import app.res.ResourceIds
import app.res.StringResIds
import view.ClickTracker
import view.ViewUtils

class LinkBankTabsFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: TabsPagerBinding

    private var pagerAdapter: TabPagerAdapter? = null

    /**
     * Holds the card tab's fragment itself, not a bundle, despite the name. It stays null until
     * setupPager runs.
     */
    private var cardArgs: LinkBankFragment? = null
    private var accountArgs: AccountArgs? = null

    private fun setupBackButton() {
        ViewUtils.setBackButtonListener(this, binding.toolbar.imvToolbarLeft)
    }

    private fun setupPager(viewPager: ViewPager) {
        cardArgs = LinkBankFragment.fromArguments(arguments)
        // The arguments are copied into a new Bundle, so adding the flag does not change the
        // shared arguments the card tab was just built from. Null arguments become an empty
        // bundle.
        accountArgs = AccountArgs.fromArguments(Bundle(arguments ?: Bundle()).apply { putInt("KEY_LINK_BANK_BIDV", 1) })
        // pager
        pagerAdapter = TabPagerAdapter(requireBaseActivity(), childFragmentManager)
        // The order of addFragment sets the pages and tab labels: the card tab is index 0 and the
        // account tab is index 1.
        pagerAdapter!!.addFragment(cardArgs!!, getString(StringResIds.txt_card))
        pagerAdapter?.addFragment(accountArgs!!, getString(StringResIds.txt_account))
        viewPager.adapter = pagerAdapter
        // A limit of 2 covers both pages, so neither tab fragment is destroyed and rebuilt while
        // the user switches between them.
        viewPager.offscreenPageLimit = 2
        // listener
        viewPager.addOnPageChangeListener(PageChangeListener())
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
        }
    }

    override fun setupViews() {
        // set view pager
        setupPager(binding.vpLinkBankBIDV)
        // btn back top left
        setupBackButton()
        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.title_link_bank)
        // set custom tab
        if (binding.tabLinkBankBIDV != null) {
            // This creates one tab per adapter page. The loop below must run after it, because
            // before this call tabCount is 0.
            binding.tabLinkBankBIDV.setupWithViewPager(binding.vpLinkBankBIDV)
            for (i in 0 until binding.tabLinkBankBIDV.tabCount) {
                val tab = binding.tabLinkBankBIDV.getTabAt(i)
                if (tab != null) {
                    // The default tab view is replaced with the view the adapter builds for
                    // position i.
                    tab.customView = pagerAdapter?.createTabView(i, 0, binding.tabLinkBankBIDV)
                    // add spacing after each tab
                    val tabStrip = binding.tabLinkBankBIDV.getChildAt(0) as ViewGroup
                    val tabView = tabStrip.getChildAt(i)
                    val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    params.setMargins(0, 0, 20, 0)
                    // Without requestLayout the changed margins would not be applied until some
                    // later layout pass.
                    tabView.requestLayout()
                }
            }
            // A null ripple colour removes the press ripple from the tabs.
            binding.tabLinkBankBIDV.tabRippleColor = null
        }
    }

    override fun onClick(v: View?) {
        // Every click is logged before dispatch. Only the btn_back id leads to an action.
        ClickTracker.logger.logClick(v)
        when (v?.id) {
            ResourceIds.btn_back -> navigateBack()
        }
    }

    override fun setupData() {}

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The view is inflated without attaching it to the container, and its root is returned as
        // the fragment's view.
        binding = TabsPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object
}

/**
 * The account tab of the BIDV/MB link screen: the same link form as the card tab (its request
 * already carries the account fields), built from the screen's arguments with KEY_LINK_BANK_BIDV 1,
 * the account mode that the form's words and its OTP step read.
 */
typealias AccountArgs = LinkBankFragment
