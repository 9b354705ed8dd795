package p3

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
import p3.P3Env.until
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
import stubs.backend.PaymentRoutes

/** J25 my insurances: the policies the user paid for come back in their tab's list. */
@RunWith(testing.BackendTestRunner::class)
class InsuranceListTest {
    @After
    fun tearDown() = stopKoin()

    /** My insurances: each tab lists its own policy, bought as the app orders them (the motorbike order names no type). */
    @Test
    fun eachTabListsItsOwnPolicy() {
        val app = RuntimeEnvironment.getApplication()
        val api = P3Env.start(app)
        val n = System.nanoTime() % 100_000
        val plates = mapOf("insurance-moto" to "M$n", "insurance-car" to "C$n")
        for ((kind, plate) in plates) {
            val product = PaymentRoutes.PRODUCTS.values.first { it.kind == kind }
            val order = api.createEcommerceInvoice(BillInfoRequest(products = listOf(Product(productId = product.id,
                orderInfo = PaymentDetail().apply { licensePlate = plate; ownerName = "Tran Binh" })))).execute().body()!!
            api.authenticateEcommerce(CredentialRequest(order.transactionId!!, credential = P3Env.PASSWORD)).execute()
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

    @Test
    fun cachedLoadKeepsTheLastListUntilARefresh() {
        val app = RuntimeEnvironment.getApplication()
        val api = P3Env.start(app)
        val vm = InsuranceViewModel(InsuranceRepository(api))
        vm.fetchInsurances(app, isUseCache = false, partnerId = 14)
        val first = P3Env.await(vm.insurances)
        val before = (first.data as List<*>).size
        // A new policy is paid for; a load that may use the cache still answers with the last list.
        val moto = PaymentRoutes.PRODUCTS.values.first { it.kind == "insurance-moto" }
        val order = api.createEcommerceInvoice(BillInfoRequest(idTxnType = 14,
            products = listOf(Product(productId = moto.id)))).execute().body()!!
        api.authenticateEcommerce(CredentialRequest(order.transactionId!!, credential = P3Env.PASSWORD)).execute()
        vm.fetchInsurances(app, isUseCache = true, partnerId = 14)
        assertEquals(before, (vm.insurances.value!!.data as List<*>).size)
        // A pull-to-refresh (no cache) shows it.
        vm.fetchInsurances(app, isUseCache = false, partnerId = 14)
        assertEquals(before + 1, (P3Env.await(vm.insurances, vm.insurances.value).data as List<*>).size)
    }
}
