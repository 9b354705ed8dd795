/*
 * Keeps two parallel lists, fragments and titles, which addFragment and clear grow and empty
 * together. That way index i gives both a page and its label, for the pager and for the tab views
 * built by createTabView.
 */
package app.adapter4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import app.res.LayoutIds
import app.res.ResourceIds
import view.gone
import view.visible

class TabPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, 1) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]

    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /**
     * The pager is not notified here, so a caller that refills the lists has to call
     * notifyDataSetChanged itself.
     */
    fun clear() {
        fragments.clear()
        titles.clear()
    }

    fun clearFragments() = clear()

    fun getFragmentAt(position: Int): Fragment = fragments[position]

    fun getTabView(position: Int, badgeCount: Int, tabLayout: TabLayout): View =
        createTabView(position, badgeCount, tabLayout)

    fun createTabView(position: Int, badgeCount: Int, tabLayout: TabLayout): View {

        val view = LayoutInflater.from(context)
            .inflate(LayoutIds.tabItemLayout, tabLayout, false)

        val titleView = view.findViewById<AppCompatTextView>(ResourceIds.tabTitle)
        titleView.text = titles[position]

        // Only the tab at position 1 can show a badge; badgeCount 3 at position 0 hides it, and
        // badgeCount 0 hides it on every tab.
        if (badgeCount > 0 && position == 1) {
            view.findViewById<View>(ResourceIds.tabBadge).visible()
        } else {
            view.findViewById<View>(ResourceIds.tabBadge).gone()
        }

        return view
    }
}
