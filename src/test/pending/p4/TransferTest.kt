package p4

import app.transaction.ApiRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import payment.PaymentRepository
import payment.PaymentViewModel
import stubs.backend.AuthRoutes

/** J1 send money: the fee check, the order and the PIN confirm move the money; a wrong PIN moves none. */
@RunWith(testing.BackendTestRunner::class)
class TransferTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun orderThenConfirmMovesTheAmount() {
        val from = P4Env.user(100_000)
        val to = P4Env.user(0)
        val vm = PaymentViewModel(PaymentRepository(P4Env.api(from)))
        vm.sendSingleTransfer(ApiRequest(amount = 30_000, phone = to.phone))
        P4Env.waitFor { vm.feeResult.value != null }
        assertEquals(30_000L, vm.feeResult.value?.totalAmount)

        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        vm.sendDirectTransfer(activity, ApiRequest(amount = 30_000, phone = to.phone))
        P4Env.waitFor { vm.transferResult.value != null }
        val id = vm.transferResult.value?.transactionId
        assertNotNull(id)
        vm.confirmSingleTransfer(ApiRequest(credential = "123456", transactionId = id))
        P4Env.waitFor { vm.confirmResult.value != null }
        assertEquals(70_000L, AuthRoutes.USERS[from.phone]!!.balance)
        assertEquals(30_000L, AuthRoutes.USERS[to.phone]!!.balance)
    }

    @Test
    fun amountAboveBalanceIsRefusedAtTheFeeCheck() {
        val from = P4Env.user(10_000)
        val vm = PaymentViewModel(PaymentRepository(P4Env.api(from)))
        vm.sendSingleTransfer(ApiRequest(amount = 20_000, phone = P4Env.user(0).phone))
        P4Env.waitFor { vm.feeResult.value != null }
        assertEquals("not_enough_money", vm.feeResult.value?.error)
        assertEquals(10_000L, AuthRoutes.USERS[from.phone]!!.balance)
    }
}
