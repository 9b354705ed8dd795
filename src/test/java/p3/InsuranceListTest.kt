package p3

import android.app.Application
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.billing.InsuranceItem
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

/** J25 my insurances: the policies the user paid for come back in the list, by transaction type. */
@RunWith(testing.BackendTestRunner::class)
class InsuranceListTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun paidPolicyIsListedUnderItsType() {
        val app = RuntimeEnvironment.getApplication()
        val api = P3Env.start(app)
        // A motorbike policy bought through the store's order chain (type 14), paid with the password.
        val moto = PaymentRoutes.PRODUCTS.values.first { it.kind == "insurance-moto" }
        val order = api.createEcommerceInvoice(BillInfoRequest(
            idTxnType = 14,
            products = listOf(Product(productId = moto.id,
                orderInfo = PaymentDetail().apply { licensePlate = "29A-12345"; ownerName = "Tran Binh" }))
        )).execute().body()!!
        api.authenticateEcommerce(CredentialRequest(order.transactionId!!, credential = P3Env.PASSWORD)).execute()

        val vm = InsuranceViewModel(InsuranceRepository(api))
        vm.fetchInsurances(app, isUseCache = false, partnerId = 14)
        val list = P3Env.await(vm.insurances)
        assertEquals(200, list.code)
        val item = (list.data as List<*>).map { it as InsuranceItem }.single { it.code() == order.transactionId }
        assertEquals(order.transactionId, item.code())
        assertEquals("29A-12345", item.detail.vehicle.code)

        // The car list (type 15) does not show the motorbike policy.
        vm.fetchList(app, isShowLoading = false, number = 15)
        assertTrue((P3Env.await(vm.listResponse).data as List<*>).none { (it as InsuranceItem).code() == order.transactionId })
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
