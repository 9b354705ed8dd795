/*
 * A fragment that shows two voucher lists in a tabbed ViewPager, with a toolbar that switches
 * between a title mode and a search mode. Each edit in the search field restarts a one-second
 * Timer. When the Timer fires on its own thread, SearchTask moves to the UI thread and sends the
 * current text to the list of the selected tab. Changing page or confirming the sort sheet posts
 * refresh events on EventBus instead of calling the lists directly. Every method reads the
 * lateinit binding, so createContentView must run before any of them.
 */
package app.promotion

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.adapter4.TabPagerAdapter
import app.base2.BaseFragment
import app.dialog.SortVoucherSheet
import app.promotion.VoucherListFragment as MyPromotionFragment
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.FragmentPromotionBinding
import app.util2.AnalyticsEvent
import callback.DialogCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import viewmodel2.HomeViewModel
import java.util.Timer
import java.util.TimerTask
import android.app.Dialog

class PromotionFragment2 : BaseFragment(), View.OnClickListener {
    val viewModel: HomeViewModel by viewModel()
    private var voucherAdapter: TabPagerAdapter? = null
    /**
     * Both list references are null until setupViewPager runs, and applySearch reaches the lists
     * only through them.
     */
    private var myPromotionList: MyPromotionFragment? = null
    private var allPromotionList: PromotionFragment? = null
    private lateinit var binding: FragmentPromotionBinding

    override fun setupData() {
    }

    /**
     * The back icon restores title mode and hides the keyboard, while the right icon opens search
     * mode and shows it.
     */
    override fun onClick(view: View?) {
        ClickTracker.track(view)
        when (view?.id) {
            ResourceIds.imvToolbarBack -> {
                getBaseActivity()?.let { ViewUtils.hideKeyboard(it) }
                ViewUtils.visible(binding.toolbar.imvToolbarRight)
                ViewUtils.visible(binding.toolbar.tvToolbarTitle)
                ViewUtils.gone(binding.toolbar.imvToolbarBack)
                ViewUtils.gone(binding.toolbar.viewToolbarOption)
                // Clearing the field fires the TextWatcher, which hides the clear icon and
                // schedules a search with an empty string.
                binding.toolbar.edtSearch.setText("")
                ViewUtils.invisible(binding.toolbar.layoutSearch)
            }
            ResourceIds.imvToolbarRight -> {
                ViewUtils.invisible(binding.toolbar.viewToolbarOption)
                ViewUtils.visible(binding.toolbar.layoutSearch)
                binding.toolbar.edtSearch.setText("")
                ViewUtils.invisible(binding.toolbar.imvToolbarRight)
                ViewUtils.invisible(binding.toolbar.tvToolbarTitle)
                ViewUtils.visible(binding.toolbar.imvToolbarBack)
                binding.toolbar.edtSearch.requestFocus()
                getBaseActivity()?.let { ViewUtils.showKeyboard(it) }
            }
            ResourceIds.imvClearText -> {
                binding.toolbar.edtSearch.setText("")
            }
            ResourceIds.imvSort -> {
                // The sheet gets a SortDialogListener, whose onAction posts both refresh events.
                SortVoucherSheet(requireBaseActivity(), SortDialogListener()).show(
                    childFragmentManager, "PROMOTION_SORT"
                )
            }
        }
    }

    /**
     * Returns an empty string when the field has no text, so callers never receive null.
     */
    fun getSearchText(): String {
        return binding.toolbar.edtSearch?.text?.toString() ?: ""
    }

    private fun setupViewPager(viewPager: ViewPager) {
        // Add Fragment Here !
        myPromotionList = MyPromotionFragment()
        allPromotionList = PromotionFragment()

        // Page order fixes the tab indexes: page 0 is MyPromotionFragment and page 1 is
        // PromotionFragment, and applySearch depends on this order through selectedTabPosition.
        voucherAdapter = TabPagerAdapter(requireBaseActivity(), childFragmentManager)
        voucherAdapter?.addFragment(myPromotionList!!, getString(StringResIds.title_promotion))
        voucherAdapter?.addFragment(
            allPromotionList!!, getString(StringResIds.txt_my_promotion)
        )

        viewPager.adapter = voucherAdapter
        // With only two pages, a limit of 2 keeps both page fragments alive while either one is
        // shown.
        viewPager.offscreenPageLimit = 2
        viewPager.addOnPageChangeListener(PromotionPageListener())
    }

    class PromotionPageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

        /**
         * Page 1 posts REFRESH_MY_VOUCHER, and any other position, here page 0, posts
         * REFRESH_ALL_VOUCHER.
         */
        override fun onPageSelected(position: Int) {
            if (position == 1) {
                EventBus.post(AnalyticsEvent.REFRESH_MY_VOUCHER)
            } else {
                EventBus.post(AnalyticsEvent.REFRESH_ALL_VOUCHER)
            }
        }

    }

    override fun setupViews() {
        // The pager must get its adapter first, so setupWithViewPager creates one tab per page and
        // voucherAdapter is non-null when createTabView is called.
        setupViewPager(binding.viewPagerPromotion)
        ViewUtils.gone(binding.toolbar.imvToolbarBack)
        setupToolbar()
        binding.toolbar.tvToolbarTitle.text = getString(StringResIds.title_promotion)
        binding.tabPromotion?.apply {
            binding.tabPromotion.setupWithViewPager(binding.viewPagerPromotion)
            val tabCount = binding.tabPromotion.tabCount
            for (i in 0 until tabCount) {
                val tab = binding.tabPromotion.getTabAt(i)
                if (tab != null) {
                    val customView = voucherAdapter?.createTabView(i, 0, binding.tabPromotion)
                    tab.setCustomView(customView)

                    // update margin to minimum size text
                    val tabStrip = binding.tabPromotion.getChildAt(0) as ViewGroup
                    val tabView = tabStrip.getChildAt(i)
                    val tabLayoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    tabLayoutParams.setMargins(0, 0, 25, 0)
                    tabView.requestLayout()
                }
            }
        }
    }

    private fun setupToolbar() {
        ViewUtils.setClickListeners(
            this,
            binding.toolbar.imvToolbarBack,
            binding.toolbar.imvToolbarRight,
            binding.toolbar.imvClearText,
            binding.toolbar.imvSort
        )
        ViewUtils.show(binding.toolbar.imvToolbarRight)
        binding.toolbar.imvToolbarRight.contentDescription = getString(StringResIds.TITLE_SEARCH)
        ViewUtils.show(binding.toolbar.imvSort)
        ViewUtils.gone(binding.toolbar.imvToolbarLeft)

        binding.toolbar.edtSearch.addTextChangedListener(object : TextWatcher {
            // A cancelled Timer cannot schedule again, so each text change cancels the old Timer
            // and makes a new one.
            var timer = Timer()
            override fun afterTextChanged(s: Editable?) {
                // restart the delay so the search runs only after typing pauses
                timer.cancel()
                timer = Timer()
                // For example, keystrokes at 0.0 s, 0.4 s and 0.9 s cancel the first two tasks,
                // and only the one scheduled at 0.9 s runs, at 1.9 s.
                val DELAY = 1000L
                timer.schedule(SearchTask(this@PromotionFragment2), DELAY)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is shown only while the field holds text, so an emptied field
                // hides it again.
                val keySearch = getSearchText()
                if (keySearch.isEmpty()) {
                    ViewUtils.invisible(binding.toolbar.imvClearText)
                } else {
                    ViewUtils.visible(binding.toolbar.imvClearText)
                }
            }

        })
    }

    /**
     * Confirming a sort asks both lists to reload, whichever tab is selected.
     */
    private class SortDialogListener : DialogCallback {
        override fun onAction(dialogFragment: Dialog?) {
            EventBus.post(AnalyticsEvent.REFRESH_MY_VOUCHER)
            EventBus.post(AnalyticsEvent.REFRESH_ALL_VOUCHER)
        }

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentPromotionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * run executes on the Timer's background thread, so view access goes through runOnUiThread.
     * The isVisible check skips the search while the fragment is hidden.
     */
    private class SearchTask(private val fragment: PromotionFragment2) : TimerTask() {
        override fun run() {
            if (fragment.isVisible) {
                fragment.getBaseActivity()?.runOnUiThread {
                    applySearch(fragment)
                }
            }
        }

        companion object {

            fun applySearch(fragment : PromotionFragment2) {
                // The text is read again at this point, so it is the latest input. Tab 0 uses
                // filterByText on myPromotionList, and any other tab uses applyTextFilter on
                // allPromotionList.
                if (fragment.binding.tabPromotion.selectedTabPosition == 0) {
                    fragment.myPromotionList?.filterByText(fragment.getSearchText())
                } else {
                    fragment.allPromotionList?.applyTextFilter(fragment.getSearchText())
                }
            }
        }
    }

    fun isSearchVisible(): Boolean {
        // isShown is true only when layoutSearch and all of its ancestors are visible and attached
        // to a window.
        return binding.toolbar.layoutSearch.isShown
    }
}
