/*
 * Shows a set of child screens in a view pager under a bottom tab bar and keeps the two in step.
 * setupViews builds a default five-item menu list and passes it to setupMenus, which turns each
 * item into a page and builds a tab bar whose clicks move the pager. Home data observed in
 * setupData saves its menus to preferences and rebuilds both when menus are present. Two event bus
 * subscriptions switch tabs, hide or show the bar, and refresh the voucher count.
 * createContentView must set binding before setupViews runs, and onDestroy disposes both
 * subscriptions.
 */
package app.friend.search

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.base2.MenuKeywords
import app.event.GroupDetail
import app.friends.FriendFragment
import app.home.BottomTabBuilder
import app.home.FragmentListAdapter
import feature.transactiondetail.LuckyMoneyHistoryFragment as HistoryFragment
import app.home.TabClickListener
import logging.AppLogger
import app.model3.HomeData
import app.model3.MenuItem2
import app.promotion.PromotionFragment2
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.ViewPagerBinding
import app.ui.text.TabItemView
import app.util2.AnalyticsEvent
import app.util2.BackPressHandler
import view.EventBus
import app.statusbar.StatusBarHelper
import view.hide
import view.show
import app.viewmodel2.HistoryViewModel
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment(), BackPressHandler {
    private val viewModel: HistoryViewModel by viewModel()
    /**
     * Replaced by a new adapter on every setupMenus call, so old pages are dropped when menus are
     * rebuilt.
     */
    private var pagerAdapter: FragmentListAdapter? = null
    private lateinit var binding: ViewPagerBinding
    private lateinit var eventsBusDisposable: Disposable
    private var homeDisposable: Disposable? = null
    /**
     * Kept so onActivityResult can hand menu results to the home page; stays null when no item's
     * keyword contains the home keyword.
     */
    private var menuFragment: MenuFragment? = null
    private var bottomBar: BottomTabBuilder? = null

    /**
     * A response without menus leaves the current pages and tabs as they are.
     */
    private fun bindMenus(homeResponse: HomeData) {
        val menus = homeResponse.menus
        if (menus != null) {
            sharedPreferences.saveMenus(menus)
            setupMenus(menus)
        }
    }

    /**
     * The bus delivers every object type here, so anything but GroupDetail is ignored; a null
     * index shows as a count of 0.
     */
    private fun onTabbarEvent(o: Any) {
        if (o is GroupDetail){
            val total = o.getIndex()
            bottomBar?.updateTotalVoucher(binding.llBottomTabbar, total?: 0)
        }
    }

    private fun onHomeResponse(homeResponse: HomeData?) {
        if (homeResponse != null) {
            bindMenus(homeResponse)
        }
    }

    private fun observeGotoEvents() {
        eventsBusDisposable = EventBus.bus.toObservable(AnalyticsEvent::class.java)
            .subscribe { event -> handleGotoEvent(event) }
    }

    /**
     * With the default list from setupViews, pager index 1 is the promotion page and index 3 the
     * friends page; a menu list from home data can order pages differently.
     */
    private fun handleGotoEvent(event: AnalyticsEvent) {
        when (event) {
            AnalyticsEvent.MENU_VOUCHER -> {
                binding.viewPager.currentItem = 1
                bottomBar?.renderTabsWithSelection(binding.llBottomTabbar, 1)
            }
            AnalyticsEvent.MENU_MY_WALLET -> {
                baseActivity?.applyStatusBarColor()
                binding.viewPager.currentItem = 3
                bottomBar?.renderTabsWithSelection(binding.llBottomTabbar, 3)
            }
            AnalyticsEvent.RELOAD_THEME -> {
            }
            AnalyticsEvent.HIDE_BOTTOM_BAR_HOME -> {
                // post queues the visibility change on the view's UI thread, because the
                // subscription has no scheduler and runs on whatever thread published the event.
                binding.llBottomTabbar.post {
                    hide(binding.llBottomTabbar)
                    hide(binding.imageView)
                }
            }
            AnalyticsEvent.SHOW_BOTTOM_BAR_HOME -> {
                binding.llBottomTabbar.post {
                    show(binding.llBottomTabbar)
                    show(binding.imageView)
                }
            }
            else -> {
            }
        }
    }

    private fun observeBottomEvents() {
        // Subscribing to Any receives every bus event, AnalyticsEvent ones included.
        homeDisposable = EventBus.bus.toObservable(Any::class.java)
            .subscribe { o -> onTabbarEvent(o) }
    }

    /**
     * Checks run in order and use substring matching, so a keyword containing both the home and
     * promotion strings gets the home page. An item that matches none adds no page, so pager
     * positions equal list indices only when every item adds a page.
     */
    private fun setupMenus(b: ArrayList<MenuItem2>?) {
        if (b == null) return
        pagerAdapter = FragmentListAdapter(childFragmentManager)

        for (item in b) {
            when {
                item.keyword?.contains(MenuKeywords.home()) == true -> {
                    menuFragment = MenuFragment()
                    pagerAdapter?.addFragment(menuFragment!!)
                }
                item.keyword?.contains(MenuKeywords.promotion()) == true -> {
                    pagerAdapter?.addFragment(PromotionFragment2())
                }
                item.keyword?.contains(menuTag) == true -> {
                    pagerAdapter?.addFragment(EmptyFragment())
                }
                item.keyword?.contains(MenuKeywords.friends()) == true -> {
                    pagerAdapter?.addFragment(FriendFragment())
                }
                item.keyword?.contains(MenuKeywords.history()) == true -> {
                    pagerAdapter?.addFragment(HistoryFragment())
                }
            }
        }
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to five pages on each side alive, so with the five default pages none is
        // destroyed when switching tabs.
        binding.viewPager.offscreenPageLimit = 5
        bottomBar = BottomTabBuilder(b)
        bottomBar?.setListener(object : TabClickListener {
                override fun onTabClick(tabView: TabItemView?, menu: MenuItem2) {
                    tabView?.deselect()
                    // indexOf gives the first position equal to menu, or -1 when it is absent.
                    binding.viewPager.currentItem = b.indexOf(menu)
                    if (menu.keyword?.contains(MenuKeywords.home()) == true) {
                        // On the home tab the status bar turns light, and transparent only when no
                        // setup is required; other tabs restore the themed bar through
                        // updateNavigationBar.
                        if (isFingerprintEnabled) {
                            StatusBarHelper.setLight(requireBaseActivity(), true)
                            if (!isSetupRequired()) {
                                StatusBarHelper.setTransparent(requireBaseActivity())
                            }
                        }
                    } else {
                        if (isFingerprintEnabled) {
                            updateNavigationBar()
                        }
                    }
                }
            })
            ?.renderTabs(binding.llBottomTabbar)
    }

    override fun setupData() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.getSendMessageResult().observe(this) { homeResponse -> onHomeResponse(homeResponse) }
    }

    override fun onBackPressed(): Boolean {
        // Back always closes the host activity and reports the press as handled.
        finishActivity()
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment =
            childFragmentManager.findFragmentById(binding.viewPager.id)
        AppLogger.logger.log("Jdoe---------onActivityResult--MainFragment: $fragment")
        if (fragment != null) {
            // Request code 1021 with RESULT_OK goes to the home page as a menu result; any other
            // result is forwarded to the fragment that was found.
            if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
                var menu: MenuItem2? = null
                // item is read through a safe call and menu only when data is present, so either
                // may reach onMenuResult as null.
                var item: MenuItem2? = data?.getParcelableExtra("KEY_BUNDLE_DATA")
                if (data != null) {
                    menu = data.getParcelableExtra("KEY_BUNDLE_DATA_MENU")
                }
                menuFragment?.onMenuResult(menu, item)
            } else {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            // When the pager holds no page yet, default handling applies.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // eventsBusDisposable is lateinit, so this line throws if observeGotoEvents never ran.
        if (!eventsBusDisposable.isDisposed) eventsBusDisposable.dispose()
        if (homeDisposable != null && !homeDisposable!!.isDisposed) {
            homeDisposable!!.dispose()
        }
    }

    override fun setupViews() {
        if (isFingerprintEnabled) {
            updateNavigationBar()
        }
        // Order sets both tab and page order: home 0, promotion 1, QR 2 with an empty placeholder
        // page and no icon, friends 3, history 4.
        val b = ArrayList<MenuItem2>()
        b.add(MenuItem2(iconRes = R.drawable.ic_menu_home, keyword = MenuKeywords.home(), title = getString(R.string.layout_word_home)))
        b.add(MenuItem2(iconRes = R.drawable.ic_menu_promotion, keyword = MenuKeywords.promotion(), title = getString(R.string.title_promotion)))
        b.add(MenuItem2(keyword = menuTag, title = getString(R.string.scanner_title)))
        b.add(MenuItem2(iconRes = R.drawable.ic_menu_friends, keyword = MenuKeywords.friends(), title = getString(R.string.txt_friend_list)))
        b.add(MenuItem2(iconRes = R.drawable.ic_menu_history, keyword = MenuKeywords.history(), title = getString(R.string.layout_word_history)))
        setupMenus(b)
        observeGotoEvents()
        observeBottomEvents()
        binding.imageView.setOnClickListener { view -> onQrClick(view) }
    }

    private fun onQrClick(view: View) {
        baseActivity?.goToScreen(11, null)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Not attached to the container here; the stored binding is used by every later view
        // access.
        binding = ViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun updateNavigationBar() {
        // Changes the bar only when isCyvoMexApp returns true; a theme value of 1 makes the bar
        // transparent, and any other value restores the default.
        baseActivity?.let { activity ->
            if (activity.isCyvoMexApp()) {
                if (activity.sharedPreferences.getThemeApp() == 1) {
                    StatusBarHelper.setTransparent(activity)
                } else {
                    StatusBarHelper.setDefault(activity)
                }
            }
        }
    }

    companion object {
        /**
         * Serves as the keyword of the QR tab in setupViews and as the match string for its
         * placeholder page in setupMenus.
         */
        val menuTag = "MENU_HOME_QR"
    }

    /** Tab modes that a home menu item can carry (MenuItem2.mode). */
    enum class Mode(val modeName: String) {
        BOOKING("booking")
    }
}
