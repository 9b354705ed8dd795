package payments

import android.app.Application
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.binding.EmptyStateBinding
import app.ui.binding.RefreshListBinding
import app.ui.binding.TabPagerBinding
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.InsuranceListFragment
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviTabsFragment
import org.robolectric.Robolectric
import payments.PaymentsEnv.until
import app.order.model.PaymentDetail
import app.order.model.Product
import insurance.InsuranceRepository
import insurance.InsuranceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.backend.PaymentRoutes

/** My insurances: the policies the user paid for come back in their tab's list. */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceListTest {
    @After
    fun tearDown() = stopKoin()

    /** My insurances: each tab lists its own policy, bought as the app orders them (the motorbike order names no type). */
    @Test
    fun eachTabListsItsOwnPolicy() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app)
        val n = System.nanoTime() % 100_000
        val plates = mapOf("insurance-moto" to "M$n", "insurance-car" to "C$n")
        for ((kind, plate) in plates) {
            val product = PaymentRoutes.PRODUCTS.values.first { it.kind == kind }
            val order = api.createEcommerceInvoice(BillInfoRequest(products = listOf(Product(productId = product.id,
                orderInfo = PaymentDetail().apply { licensePlate = plate; ownerName = "Tran Binh" })))).execute().body()!!
            api.authenticateEcommerce(CredentialRequest(order.transactionId!!, credential = PaymentsEnv.PASSWORD)).execute()
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.pvi.ui.MyPviActivity") as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<PviTabsFragment>().single()
        fun rows(page: Fragment): List<String> {
            val list = until { RefreshListBinding.bind(page.requireView()).primaryList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { EmptyStateBinding.bind(list.getChildAt(it)).tvErrorText.text.toString().substringBefore("-") }
        }
        val moto = rows(until { tabs.childFragmentManager.fragments.firstOrNull { it is InsuranceListFragment } })
        assertTrue(plates["insurance-moto"] in moto && plates["insurance-car"] !in moto)
        TabPagerBinding.bind(tabs.requireView()).tabPhoneService.getTabAt(1)!!.view.performClick()
        val car = rows(tabs.childFragmentManager.fragments.first { it !is InsuranceListFragment })
        assertTrue(plates["insurance-car"] in car && plates["insurance-moto"] !in car)
    }

    /** My insurances -> a policy: the row's View details opens that policy's own page, with its owner, plate and product. */
    @Test
    fun aPolicyRowOpensItsOwnDetail() {
        val api = PaymentsEnv.start(RuntimeEnvironment.getApplication())
        val moto = PaymentRoutes.PRODUCTS.values.first { it.kind == "insurance-moto" }
        val order = api.createEcommerceInvoice(BillInfoRequest(products = listOf(Product(productId = moto.id,
            orderInfo = PaymentDetail().apply { licensePlate = "29B-30777"; ownerName = "Le Hoa" })))).execute().body()!!
        api.authenticateEcommerce(CredentialRequest(order.transactionId!!, credential = PaymentsEnv.PASSWORD)).execute()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.pvi.ui.MyPviActivity") as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<PviTabsFragment>().single()
        val page = until { tabs.childFragmentManager.fragments.firstOrNull { it is InsuranceListFragment } }
        val list = until { RefreshListBinding.bind(page.requireView()).primaryList.takeIf { it.isShown && it.childCount > 0 } }
        val row = (0 until list.childCount).map { EmptyStateBinding.bind(list.getChildAt(it)) }.single { it.tvErrorText.text.startsWith("29B-30777") }
        assertEquals("View details", row.tvErrorReload.text.toString())
        testing.Screens.shot(activity, "my-insurance-rows")
        // A finger on the row's View details.
        banking.BankEnv.tap(row.tvErrorReload)
        val shown = PaymentsEnv.waitFor { listOf("Le Hoa", "29B-30777", moto.name).all { PaymentsEnv.shows(activity, it) } }
        testing.Screens.shot(activity, "my-insurance-policy")
        assertTrue(shown && PaymentsEnv.shows(activity, "Motorbike insurance"))
        // Scrolled down to the policy's rows.
        fun text(v: android.view.View, s: String): android.view.View? = if (v is android.widget.TextView && v.text.toString() == s) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { text(g.getChildAt(it), s) } }
        assertTrue(PaymentsEnv.reachable(text(activity.window.decorView, moto.name)!!))
        testing.Screens.shot(activity, "my-insurance-policy-rows")
        // Each button the policy's page shows does something; at its foot, its support button.
        val detail = PaymentsEnv.all(activity.supportFragmentManager).filterIsInstance<feature.transactiondetail.TransactionDetailFragment>().single().requireView()
        assertEquals(emptyList<String>(), transactiondetail.TransactionDetailLoadTest.deadButtons(detail))
        assertTrue(PaymentsEnv.reachable(detail.findViewById(com.renlaria.cyvomex.foxsdk.R.id.btnSupport)))
        testing.Screens.shot(activity, "my-insurance-policy-buttons")
        // Its header shows only its Back, described (not the eye: the page hides it), which leads to the list.
        val icons = entry.EntryEnv.headerIcons(detail.findViewById(com.renlaria.cyvomex.foxsdk.R.id.detailHeader))
        assertEquals(mapOf("imvToolbarLeft" to "Back"), icons.mapValues { it.value.contentDescription.toString() })
        banking.BankEnv.tap(icons["imvToolbarLeft"]!!)
        assertTrue(PaymentsEnv.waitFor { detail.parent == null && list.isShown })
    }

    /** My insurances' back arrow closes the tabs. */
    @Test
    fun tabsBackArrowClosesMyInsurances() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.pvi.ui.MyPviActivity") as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<PviTabsFragment>().single()
        until { tabs.childFragmentManager.fragments.firstOrNull { it is InsuranceListFragment }?.view }
        val back = TabPagerBinding.bind(tabs.requireView()).toolbar.imvToolbarLeft
        testing.Screens.shot(activity, "my-insurance-tabs")
        assertTrue(PaymentsEnv.reachable(back))
        banking.BankEnv.tap(back)
        assertTrue(PaymentsEnv.waitFor { activity.isFinishing })
    }

    @Test
    fun cachedLoadKeepsTheLastListUntilARefresh() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app)
        val vm = InsuranceViewModel(InsuranceRepository(api))
        vm.fetchInsurances(app, isUseCache = false, partnerId = 14)
        val first = PaymentsEnv.await(vm.insurances)
        val before = (first.data as List<*>).size
        // A new policy is paid for; a load that may use the cache still answers with the last list.
        val moto = PaymentRoutes.PRODUCTS.values.first { it.kind == "insurance-moto" }
        val order = api.createEcommerceInvoice(BillInfoRequest(idTxnType = 14,
            products = listOf(Product(productId = moto.id)))).execute().body()!!
        api.authenticateEcommerce(CredentialRequest(order.transactionId!!, credential = PaymentsEnv.PASSWORD)).execute()
        vm.fetchInsurances(app, isUseCache = true, partnerId = 14)
        assertEquals(before, (vm.insurances.value!!.data as List<*>).size)
        // A pull-to-refresh (no cache) shows it.
        vm.fetchInsurances(app, isUseCache = false, partnerId = 14)
        assertEquals(before + 1, (PaymentsEnv.await(vm.insurances, vm.insurances.value).data as List<*>).size)
    }
}
