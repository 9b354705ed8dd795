package payments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.FragmentPayment2Binding
import app.ui.binding.ImageTextRowBinding
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import stubs.backend.MenuRoutes

/** The router and the bill-service grid: the router's default screen shows a category's services; a tap opens the bill lookup. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class BillGridTest {
    @After
    fun tearDown() = stopKoin()

    private fun grids(v: View): List<RecyclerView> =
        (if (v is RecyclerView && v.adapter is app.adapter3.ProviderAdapter) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { grids(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun categoryGridOpensTheLookupOfTheTappedService() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val intent = Intent(app, PaymentActivity::class.java).putExtra("KEY_BUNDLE_DATA", "1")
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        fun grid() = grids(activity.window.decorView).firstOrNull()
        while ((grid()?.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        val adapter = grid()!!.adapter as app.adapter3.ProviderAdapter
        assertEquals(2, adapter.itemCount)

        // A tap on "Electricity" opens the lookup with that service.
        val list = grid()!!
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val lookup = activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment2>().single()
        assertEquals("Electricity", (lookup.requireArguments().getParcelable<app.bill.ProviderItem>("KEY_BUNDLE_DATA"))!!.name)
        // The lookup asks the tapped service's bill kind: its provider shows, and its bill is found.
        val screen = FragmentPayment2Binding.bind(lookup.requireView())
        PaymentsEnv.until { screen.txtProvider.text.toString().takeIf { it == "Electricity" } }
        stubs.backend.PaymentRoutes.issueBill("1", "PE0313", "Tran Binh", 90_000)
        screen.txtContact.setText("PE0313")
        screen.mncBtnContinue.performClick()
        PaymentsEnv.until { activity.supportFragmentManager.fragments.filterIsInstance<com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment>().firstOrNull() }
    }

    /** A bill menu (code 6) tapped among all services hands its category on: the grid lists that category's services. */
    @Test
    fun menuItemOpensTheGridOfItsCategory() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        MenuRoutes.MENUS[1] = listOf(mapOf("id" to "31", "name" to "Power and water", "code" to "6", "data" to 1))
        MenuRoutes.MENUS[2] = MenuRoutes.MENUS[1]!!
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent(app, HomeActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ALL_SERVICE")).setup().get()
        val services = home.findViewById<RecyclerView>(ResourceIds.pageBottomList)
        PaymentsEnv.until { services.adapter?.itemCount?.takeIf { it > 0 } }
        services.measure(1080, 1920); services.layout(0, 0, 1080, 1920)
        services.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, next).setup().get()
        val grid = PaymentsEnv.until { grids(activity.window.decorView).firstOrNull()?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        testing.Screens.shot(activity, "bill-grid")
        // Nothing on the grid listens on a Back arrow, an OK or the square under it: none shows.
        fun shownIds(v: View): List<Int> = (if (v.isShown) listOf(v.id) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownIds(g.getChildAt(it)) } } ?: emptyList())
        assertEquals(emptyList<Int>(), shownIds(activity.window.decorView).filter { it in listOf(R.id.rowIconFirst, R.id.listButton, R.id.listImageView) })
        val adapter = grid.adapter as app.adapter3.ProviderAdapter
        assertEquals(listOf("Electricity", "Water"), adapter.listData.map { (it as app.bill.ProviderItem).name })
        // A person picks a provider by its name: the name shows whole in its cell in the window, and a tap on it opens that service's lookup.
        val name = ImageTextRowBinding.bind(grid.findViewHolderForAdapterPosition(1)!!.itemView).label
        assertEquals("Water", name.text.toString())
        org.junit.Assert.assertTrue(PaymentsEnv.reachable(name))
        banking.BankEnv.tap(name)
        val lookup = PaymentsEnv.until { activity.supportFragmentManager.fragments.filterIsInstance<PaymentFragment2>().firstOrNull() }
        assertEquals("Water", lookup.requireArguments().getParcelable<app.bill.ProviderItem>("KEY_BUNDLE_DATA")!!.name)
    }
}
