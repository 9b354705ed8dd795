package p4

import action.ActionData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.promotion.PromotionFragment
import app.promotion.PromotionFragment2
import app.promotion.VoucherListFragment
import app.res.ResourceIds
import app.ui.binding.ItemCardBinding2
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import com.renlaria.cyvomex.foxsdk.feature.promotion.PromotionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.VoucherRoutes

/** J11 voucher lists (the home's promotion tab, PromotionFragment2): tab 0 lists every voucher, tab 1 the user's own; a row opens the voucher's detail. */
@RunWith(testing.BackendTestRunner::class)
class VoucherListsTest {
    @After fun tearDown() { stopKoin() }

    private fun voucher(id: Int, name: String) = VoucherRoutes.Voucher().also {
        it.id = id; it.categoryId = 7; it.name = name; it.quantity = 10; VoucherRoutes.VOUCHERS[id] = it
    }

    @Test
    fun bothTabsListTheirVouchersAndARowOpensItsDetail() {
        val me = P4Env.user(0)
        P4Env.api(me)
        voucher(4101, "Coffee 20%"); voucher(4102, "Cinema 50k")
        VoucherRoutes.SAVED[me.phone] = java.util.concurrent.ConcurrentHashMap(mapOf(4102 to ""))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<ViewPager>(ResourceIds.viewPager).currentItem = 1
        val tabs = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<PromotionFragment2>().single()
        val all = tabs.childFragmentManager.fragments.filterIsInstance<VoucherListFragment>().single().requireView().findViewById<RecyclerView>(ResourceIds.refreshPrimaryList)
        val mine = tabs.childFragmentManager.fragments.filterIsInstance<PromotionFragment>().single().requireView().findViewById<RecyclerView>(ResourceIds.refreshPrimaryList)
        assertTrue(P4Env.waitFor { all.adapter!!.itemCount == 2 && mine.adapter!!.itemCount == 1 })

        all.measure(0, 0); all.layout(0, 0, 1080, 1920)
        ItemCardBinding2.bind(all.getChildAt(0)).itemLayout.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PromotionActivity::class.java.name, next.component!!.className)
        assertEquals(4102, next.getParcelableExtra<ActionData>("KEY_BUNDLE_DATA")!!.id)
    }
}
