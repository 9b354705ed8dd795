package p3

import android.app.Application
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.order.model.Product
import cardmodels.PurchasedCardResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import recharge.PhoneRechargeRepository
import recharge.PhoneRechargeViewModel
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes

/** J21 card codes: a bought card shows under its purchase day and can be marked used or deleted. */
@RunWith(testing.BackendTestRunner::class)
@Config(application = Application::class)
class CardCodesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun boughtCardIsListedThenUsedThenDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val api = P3Env.start(app, balance = 100_000)
        val card = PaymentRoutes.PRODUCTS.values.first { it.kind == "card" && it.price == 50_000L }
        val order = api.createEcommerceInvoice(BillInfoRequest(products = listOf(Product(productId = card.id))))
            .execute().body() as Map<*, *>
        api.authenticateEcommerce(CredentialRequest(order["transaction_id"] as String, credential = P3Env.PASSWORD)).execute()
        assertEquals(50_000L, AuthRoutes.USERS[P3Env.PHONE]!!.balance)

        val vm = PhoneRechargeViewModel(PhoneRechargeRepository(api))
        vm.loadPurchasedCards(app, 1, 20, null, null, null, true)
        val list = P3Env.await(vm.cardListResult)
        assertEquals(200, list.code)
        val bought = (list.data as List<*>).map { it as PurchasedCardResponse }.single().data.single()
        assertEquals(50_000, bought.amount)
        assertFalse(bought.isUsed)

        vm.activateCard(bought.id)
        assertNull(P3Env.await(vm.activateResult).error)
        assertTrue(PaymentRoutes.CARD_CODES[bought.id]!!.used)

        vm.deleteCard(bought.id)
        assertNull(P3Env.await(vm.deleteResult).error)
        // A second delete of the same card is refused.
        val first = vm.deleteResult.value
        vm.deleteCard(bought.id)
        assertEquals("card_not_found", P3Env.await(vm.deleteResult, first).error)
    }
}
