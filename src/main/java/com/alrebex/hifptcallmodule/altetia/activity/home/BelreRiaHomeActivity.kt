/*
 * Hosts a two-page pager, with the search page first and the contact list second, and fills the
 * contact pages with roster data. initViews hands loadRoster to XMPPManager.callAction as a
 * callback. loadRoster turns the connection's roster into ContactEntryWrapper items and posts them
 * to RosterManagerViewModel.contactEntries. The listenedRoster and rosterLoadedListener fields
 * record the one active registration, so removeRosterListener can undo it before a reload and in
 * onDestroy. Each page selection runs three HomeTabs hooks.
 */
package com.alrebex.hifptcallmodule.altetia.activity.home

import adapter.HomePagerAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseCallActivity
import app.binding.MainActivityBinding
import app.friends.ui.ContactListFragment
import app.friends.ui.ContactSearchFragment
import home.HomeTabs
import home.HomeViewModel
import app.res2.LayoutIds
import app.util.CallHelper
import com.alrebex.hifptcallmodule.altetia.manager.roster.RosterManagerViewModel
import com.alrebex.hifptcallmodule.altetia.manager.roster.model.ContactEntryWrapper
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import org.jivesoftware.smack.roster.Roster
import org.jivesoftware.smack.roster.RosterLoadedListener

class BelreRiaHomeActivity : BaseCallActivity<MainActivityBinding, HomeViewModel>() {
    companion object {
        private val DEFAULT_TAB: Int = HomeTabs.instance.defaultTab()
    }

    private lateinit var viewPagerAdapter: HomePagerAdapter

    private var listenedRoster: Roster? = null
    private var rosterLoadedListener: RosterLoadedListener? = null

    override fun getLayoutId() = LayoutIds.activity_altetia_home

    override fun createViewModel(): HomeViewModel {
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun initViews() {
        val fragment1 = ContactSearchFragment()
        val fragment2 = ContactListFragment()
        setupViewPager(listOf(fragment1, fragment2))
        (contentBinding as? MainActivityBinding)?.setActivity(this)
        // loadRoster runs only when callAction invokes this lambda. Because loadRoster removes any
        // earlier listener first, repeated invocations leave just one registered.
        XMPPManager.getInstance().callAction(this) { loadRoster() }
    }

    /** Hands the signed-in account's roster, once loaded, to the contact pages (RosterManagerViewModel). */
    private fun loadRoster() {
        // ViewModelProvider(this) gives the activity-scoped instance, the same object any other
        // lookup scoped to this activity gets.
        val contacts = ViewModelProvider(this)[RosterManagerViewModel::class.java].contactEntries
        val roster = Roster.getInstanceFor(CallHelper.getConnection())
        // Each entry becomes a wrapper with null as its second argument and the entry's current
        // availability. For example, two entries with one online give a new list of two wrappers
        // flagged true and false. postValue can be called from any thread.
        val handOn = { r: Roster ->
            contacts.postValue(ArrayList(r.entries.map { ContactEntryWrapper(it, null, r.getPresence(it.jid).isAvailable) }))
        }
        // The previous registration must be dropped before the fields are overwritten, or it could
        // no longer be removed.
        removeRosterListener()
        val listener = object : RosterLoadedListener {
            override fun onRosterLoaded(r: Roster) = handOn(r)
            override fun onRosterLoadingFailed(e: Exception?) {}
        }
        listenedRoster = roster
        rosterLoadedListener = listener
        roster.addRosterLoadedListener(listener)
        // This covers a roster that finished loading before the listener was added. If both paths
        // post, the second list simply replaces the first.
        if (roster.isLoaded) handOn(roster)
    }

    /**
     * The fields are always reset, so a second call finds null and does nothing else.
     */
    private fun removeRosterListener() {
        val listener = rosterLoadedListener
        if (listener != null) listenedRoster?.removeRosterLoadedListener(listener)
        rosterLoadedListener = null
        listenedRoster = null
    }

    override fun onDestroy() {
        // The listener is detached before the base teardown so the roster no longer calls back
        // into this activity.
        removeRosterListener()
        super.onDestroy()
    }

    /**
     * List order is page order, so index 0 is the search page and index 1 is the contact list.
     */
    fun setupViewPager(tabs: List<Fragment>) {
        viewPagerAdapter = HomePagerAdapter(this)
        for (fragment in tabs) {
            viewPagerAdapter.addFragment(fragment)
        }
        (contentBinding as? MainActivityBinding)?.pager?.adapter = viewPagerAdapter
        (contentBinding as? MainActivityBinding)?.pager?.offscreenPageLimit =
            HomeTabs.instance.offscreenPageLimit()

        (contentBinding as? MainActivityBinding)?.pager?.registerOnPageChangeCallback(
            PageChangeCallback()
        )
    }

    /**
     * Switches the pager to the given index; selectTab(1) shows the contact list and triggers
     * PageChangeCallback.
     */
    fun selectTab(Default: Int) {
        (contentBinding as? MainActivityBinding)?.pager?.currentItem = Default
    }

    /**
     * This is a nested class rather than an inner one, so it keeps no reference to the activity.
     * On every selection it calls onTabShown, loadTabData and updateTitle in that order.
     */
    private class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            HomeTabs.instance.onTabShown()
            HomeTabs.instance.loadTabData()
            HomeTabs.instance.updateTitle()
        }
    }
}
