package p3

import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.billing.InsuranceItem
import app.cartype.MotoProductsResponse
import app.order.model.PaymentDetail
import app.order.model.Product
import insurance.InsuranceRepository
import insurance.InsuranceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import recharge.PhoneRechargeRepository
import recharge.PhoneRechargeViewModel
import stubs.backend.AuthRoutes

/**
 * J23 motorbike insurance, as PviInfoFragment and PviMotoFragment call it: the form's products,
 * the invoice for the chosen policy with the vehicle, the password confirm by the invoice's
 * request id; the policy is then among the user's insurances.
 */
@RunWith(testing.BackendTestRunner::class)
class MotoInsuranceTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun boughtPolicyCarriesTheVehicle() {
        val app = RuntimeEnvironment.getApplication()
        val api = P3Env.start(app, balance = 100_000)
        val insurance = InsuranceViewModel(InsuranceRepository(api))
        insurance.loadOptions(app)
        val product = (P3Env.await(insurance.options()).data as List<*>).first() as MotoProductsResponse
        assertEquals(66_000L, product.amount)

        val pay = PhoneRechargeViewModel(PhoneRechargeRepository(api))
        pay.fetchBillInfo(BillInfoRequest(products = listOf(Product(idPolicy = product.idPolicy, quantity = 1,
            orderInfo = PaymentDetail().apply { licensePlate = "29B-30123"; ownerName = "Tran Binh" }))))
        val invoice = P3Env.await(pay.paymentRequest)!!
        pay.confirmCredential(CredentialRequest(invoice.requestId!!, invoice.authType, P3Env.PASSWORD))
        assertNull(P3Env.await(pay.cardResult)!!.errorCode)
        assertEquals(34_000L, AuthRoutes.USERS[P3Env.PHONE]!!.balance)

        insurance.fetchInsurances(app, isUseCache = false, partnerId = 14)
        val mine = (P3Env.await(insurance.insurances).data as List<*>).map { it as InsuranceItem }
        assertEquals("29B-30123", mine.single { it.code() == invoice.transactionId }.detail.vehicle.code)
    }
}
