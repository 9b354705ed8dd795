package p4

import app.api.handler.VpbRequestHandler
import app.banklink.TransactionRequest
import app.model2.CashOutRequest
import app.payment.PaymentRepository
import app.payment.PaymentViewModel
import app.viewmodel.RequestViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import stubs.backend.AuthRoutes
import stubs.backend.BankRoutes

/** J7 cash out: CashOutFragment's fee check, order and PIN confirm take the amount from the wallet, once; a wrong PIN takes none. */
@RunWith(testing.BackendTestRunner::class)
class CashOutTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun feeOrderAndPinMoveTheAmountToTheLinkedBank() {
        val u = P4Env.user(100_000)
        BankRoutes.LINKS[u.phone] = arrayListOf(BankRoutes.BankLink().apply { idPi = "L1"; bankCode = "tpbank" })
        val api = P4Env.api(u)
        val fee = RequestViewModel(VpbRequestHandler(api))
        fee.loadTypedRequest(TransactionRequest(linkId = "L1", amount = 40_000), "cash_out")
        P4Env.waitFor { fee.typedRequestResult.value != null }
        assertEquals(40_000L, fee.typedRequestResult.value?.totalAmount)

        val pay = PaymentViewModel(PaymentRepository(api))
        pay.startRequest(P4Env.context(), CashOutRequest(bankLinkId = "L1", amount = 40_000, feeAmount = 0))
        P4Env.waitFor { pay.resultData.value != null }
        val order = pay.resultData.value!!
        fun confirm(pin: String): String? {
            pay.requestData.value = null
            pay.submitRequest(CashOutRequest(transactionId = order.transactionId, token = order.token, authenticationMethod = order.authenticationMethod, credentical = pin))
            P4Env.waitFor { pay.requestData.value != null }
            return pay.requestData.value?.errorCode
        }
        assertEquals("incorrect_password", confirm("000000"))
        assertEquals(100_000L, AuthRoutes.USERS[u.phone]!!.balance)
        assertEquals(null, confirm("123456"))
        assertEquals(60_000L, AuthRoutes.USERS[u.phone]!!.balance)
        assertEquals("transaction_not_found", confirm("123456"))
        assertEquals(60_000L, AuthRoutes.USERS[u.phone]!!.balance)
    }

    @Test
    fun accountNotLinkedIsRefusedAtTheFeeCheck() {
        val fee = RequestViewModel(VpbRequestHandler(P4Env.api(P4Env.user(100_000))))
        fee.loadTypedRequest(TransactionRequest(linkId = "someone-else", amount = 40_000), "cash_out")
        P4Env.waitFor { fee.typedRequestResult.value != null }
        assertEquals("bank_not_linked", fee.typedRequestResult.value?.errorCode())
    }
}
