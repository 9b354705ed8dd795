package walletflows

import action.ActionData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.promotion.PromotionFragment
import app.promotion.PromotionFragment2
import app.promotion.VoucherListFragment
import app.res.ResourceIds
import app.ui.binding.ItemCardBinding2
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.promotion.PromotionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.VoucherRoutes

/** Voucher lists (the home's promotion tab, PromotionFragment2): tab 0 lists every voucher, tab 1 the user's own; a row opens the voucher's detail. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class VoucherListsTest {
    @After fun tearDown() { stopKoin() }

    private fun voucher(id: Int, name: String) = VoucherRoutes.Voucher().also {
        it.id = id; it.categoryId = 7; it.name = name; it.quantity = 10; VoucherRoutes.VOUCHERS[id] = it
    }

    @Test
    fun bothTabsListTheirVouchersAndARowOpensItsDetail() {
        val me = WalletEnv.user(0)
        WalletEnv.api(me)
        voucher(4101, "Coffee 20%"); voucher(4102, "Cinema 50k")
        VoucherRoutes.SAVED[me.phone] = java.util.concurrent.ConcurrentHashMap(mapOf(4102 to ""))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(ResourceIds.viewPager).currentItem = 1
        val tabs = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PromotionFragment2>().single()
        val all = tabs.childFragmentManager.fragments.filterIsInstance<VoucherListFragment>().single().requireView().findViewById<RecyclerView>(ResourceIds.refreshPrimaryList)
        val mine = tabs.childFragmentManager.fragments.filterIsInstance<PromotionFragment>().single().requireView().findViewById<RecyclerView>(ResourceIds.refreshPrimaryList)
        assertTrue(WalletEnv.waitFor { all.adapter!!.itemCount == 2 && mine.adapter!!.itemCount == 1 })

        all.measure(0, 0); all.layout(0, 0, 1080, 1920)
        ItemCardBinding2.bind(all.getChildAt(0)).itemLayout.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PromotionActivity::class.java.name, next.component!!.className)
        assertEquals(4102, next.getParcelableExtra<ActionData>("KEY_BUNDLE_DATA")!!.id)
    }

    @Test
    fun sortAndSearchIconsOpenTheirChoices() {
        WalletEnv.api(WalletEnv.user(0))
        voucher(4101, "Coffee 20%"); voucher(4102, "Cinema 50k")
        app.util2.PrefsStore(WalletEnv.context()).putBoolean("KEY_SHOW_GUIDE_HOME", true) // the home's guide was seen before
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The home's bottom tab "Vouchers".
        fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text.toString() == "Vouchers" && v.getGlobalVisibleRect(android.graphics.Rect())) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var tab = find(activity.window.decorView)!!
        while (!tab.isClickable) tab = tab.parent as android.view.View
        WalletEnv.tap(tab)
        val tabs = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PromotionFragment2>().single()
        val sort = tabs.requireView().findViewById<android.view.View>(ResourceIds.imvSort)
        // The pager slides to the tab as frames are drawn (its scroll runs in draw): a second passes, and a frame is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        testing.Screens.shot(activity, "wallet-voucher-tab")
        // The header shows just the icons the vouchers handle, described and drawn apart: Sort and Search.
        val header = sort.parent as android.view.ViewGroup
        val icons = entry.EntryEnv.headerIcons(header)
        assertEquals(mapOf("imvSort" to "Sort", "imvToolbarRight" to "Search"), icons.mapValues { it.value.contentDescription.toString() })
        // Sort: the sheet's two boxes read their order; "Oldest" confirmed is the stored order.
        WalletEnv.tap(sort)
        var sheet: android.view.View? = null
        assertTrue(WalletEnv.waitFor { sheet = (tabs.childFragmentManager.findFragmentByTag("PROMOTION_SORT") as? androidx.fragment.app.DialogFragment)?.view; sheet != null })
        val oldest = sheet!!.findViewById<android.widget.CheckBox>(R.id.cbOldest)
        assertEquals(listOf("Latest", "Oldest"), listOf(sheet!!.findViewById<android.widget.CheckBox>(R.id.cbLatest).text.toString(), oldest.text.toString()))
        testing.Screens.shot(activity, "wallet-voucher-sort")
        WalletEnv.tap(oldest)
        WalletEnv.tap(sheet!!.findViewById(ResourceIds.confirmButton))
        assertTrue(app.util2.PrefsStore(WalletEnv.context()).getBoolean("KEY_SORT_VOUCHER"))
        // Search: no field shows until the icon opens it; a typed name leaves its voucher alone in the list.
        val search = tabs.requireView().findViewById<android.widget.EditText>(R.id.edtSearch)
        assertFalse(search.isShown)
        WalletEnv.tap(icons["imvToolbarRight"]!!)
        assertEquals(android.view.View.VISIBLE, tabs.requireView().findViewById<android.view.View>(R.id.layoutSearch).visibility)
        val all = tabs.childFragmentManager.fragments.filterIsInstance<VoucherListFragment>().single().requireView().findViewById<RecyclerView>(ResourceIds.refreshPrimaryList)
        assertTrue(WalletEnv.waitFor { all.adapter!!.itemCount == 2 })
        assertTrue(search.isShown && search.getGlobalVisibleRect(android.graphics.Rect()))
        search.setText("cinema")
        assertTrue(WalletEnv.waitFor { all.adapter!!.itemCount == 1 })
        assertEquals("Cinema 50k", ItemCardBinding2.bind(all.findViewHolderForAdapterPosition(0)!!.itemView).subtitle.text.toString())
        testing.Screens.shot(activity, "wallet-voucher-search")
        // Searching a typed name, Sort, Clear and leave-search (Cancel) show, drawn apart; clear empties the field, leave-search closes it.
        val searching = entry.EntryEnv.headerIcons(header)
        assertEquals(mapOf("imvSort" to "Sort", "imvClearText" to "Clear", "imvToolbarBack" to "Cancel"), searching.mapValues { it.value.contentDescription.toString() })
        WalletEnv.tap(searching["imvClearText"]!!)
        assertEquals("", search.text.toString())
        WalletEnv.tap(searching["imvToolbarBack"]!!)
        assertTrue(!search.isShown && icons["imvToolbarRight"]!!.isShown)
    }
}
