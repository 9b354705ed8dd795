/*
 * Builds a row of equal-width tab views inside a LinearLayout from a list of menu items and sends
 * taps to a TabClickListener. Each render call clears the container, creates one TabItemView per
 * item, picks its icon by position from two shared five-entry lists and records the tabs in
 * tabViews. updateTotalVoucher reuses those recorded tabs to set a badge on the second tab, or
 * builds the row first if nothing is recorded. The click lambdas read listener only at tap time,
 * so a listener set after rendering still receives taps.
 */
package app.home

import android.view.ViewGroup
import android.widget.LinearLayout
import app.friend.search.HomeFragment
import logging.AppLogger
import app.model3.MenuItem2
import app.res.DrawableRes
import app.ui.text.TabItemView

class BottomTabBuilder {

    /**
     * Copied once from the constructor list; the position of an item here is the index used into
     * both icon lists.
     */
    private val items = mutableListOf<MenuItem2>()
    private var listener: TabClickListener? = null
    /**
     * Null until the first render; every render replaces it with a new list, so it holds only the
     * tabs currently in the container.
     */
    private var tabViews: MutableList<TabItemView>? = null

    companion object {

        /**
         * Indexed by tab position, so an item list longer than five would throw
         * IndexOutOfBoundsException while rendering.
         */
        private val iconNormal : ArrayList<Int> = arrayListOf(
            DrawableRes.ic_inactive_tabbar_discovery, DrawableRes.ic_inactive_tabbar_vip, 0, DrawableRes.ic_inactive_tabbar_me, DrawableRes.ic_inactive_tabbar_extra)

        private val iconActive : ArrayList<Int> = arrayListOf(
            DrawableRes.ic_active_tabbar_discovery,  DrawableRes.ic_active_tabbar_vip,0, DrawableRes.ic_active_tabbar_me, DrawableRes.ic_active_tabbar_extra)

        /**
         * Returns the shared list itself, so a caller that changes it changes the icons for every
         * builder.
         */
        fun getIconNormal(): ArrayList<Int> {
            return iconNormal
        }

        fun getIconActive(): ArrayList<Int> {
            return iconActive
        }
    }


    constructor(list : List<MenuItem2>?){
        // A null list leaves items empty, and rendering then only clears the container.
        list?.let {
            items.addAll(it)
        }
    }

    fun setListener(listener: TabClickListener) : BottomTabBuilder {
        this.listener = listener
        return this
    }

    fun renderTabsWithSelection(
        container : LinearLayout,
        selectedIndex : Int
    ){
        tabViews = ArrayList()
        container.removeAllViews()
        items.forEachIndexed { index, menuResponse ->
            val tab1 = TabItemView(container, menuResponse.title ?: menuResponse.name)
            // A selectedIndex outside 0 until items.size leaves every tab unselected with its
            // normal icon.
            if (index == selectedIndex) {
                tab1.setSelected(true)
                tab1.setImageResource(iconActive[index])
            } else {
                tab1.setImageResource(iconNormal[index])
            }

            tabViews?.add(tab1)

            tab1.setOnClickListener {
                listener?.onTabClick(tab1, menuResponse)
            }

            // Width 0 with weight 1 splits the row evenly, e.g. four tabs each take a quarter of
            // the container width.
            container.addView(
                tab1, LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                )
            )
        }
    }

    fun renderTabs(
        container : LinearLayout
    ){
        tabViews = ArrayList()
        container.removeAllViews()
        items.forEachIndexed { index, menuResponse ->
            val tab1 = TabItemView(container, menuResponse.title ?: menuResponse.name)
            if (index == 0) {
                tab1.setSelected(true)
                tab1.setImageResource(iconActive[0])
            } else {
                tab1.setImageResource(iconNormal[index])
            }

            tabViews?.add(tab1)

            // Tabs whose mode matches the BOOKING mode name, ignoring case, are disabled and get
            // no click listener, so they can never reach onTabClick.
            if (menuResponse.mode.equals(HomeFragment.Mode.BOOKING.modeName, true)) {
                tab1.isClickable = false
                tab1.isEnabled = false
            } else {
                tab1.isClickable = true
                tab1.setOnClickListener {
                    listener?.onTabClick(tab1, menuResponse)
                }
            }

            container.addView(
                tab1, LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                )
            )
        }
    }

    fun updateTotalVoucher(
        container : LinearLayout,
        totalVoucher: Int
    ){
        // With no recorded tabs, the row is built here with the first tab selected, and unlike
        // renderTabs, no tab is disabled for BOOKING mode.
        if(tabViews == null || tabViews?.isEmpty() == true) {
            tabViews = ArrayList()
            container.removeAllViews()
            items.forEachIndexed { index, menuResponse ->
                val tab1 = TabItemView(container, menuResponse.title ?: menuResponse.name)

                if (index == 0) {
                    tab1.setSelected(true)
                    tab1.setImageResource(iconActive[index])
                } else {
                    tab1.setImageResource(iconNormal[index])
                }
                // Only the tab at position 1 carries the voucher badge.
                if (index == 1) {
                    AppLogger.log("Minhdq--updateTotalVoucher---totalVoucher: $totalVoucher")
                    tab1.setBadgeCount(totalVoucher)
                }

                tabViews?.add(tab1)

                tab1.setOnClickListener {
                    listener?.onTabClick(tab1, menuResponse)
                }

                container.addView(
                    tab1, LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1f
                    )
                )
            }
        } else{
            // Assumes the recorded row has at least two tabs; with one tab this index throws.
            val tab1 = tabViews!![1]
            AppLogger.log("Minhdq--updateTotalVoucher--2-totalVoucher: $totalVoucher")
            tab1.setBadgeCount(totalVoucher)
        }
    }

}
