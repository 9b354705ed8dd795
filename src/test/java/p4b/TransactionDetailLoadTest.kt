package p4b

import app.transaction.ApiRequest
import history.HistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import p4.P4Env
import payment.PaymentRepository
import payment.PaymentViewModel

/** J10 the transaction detail's load (loadStatus): a finished transfer comes back paid; an unknown id comes back as an error. */
@RunWith(testing.BackendTestRunner::class)
class TransactionDetailLoadTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun finishedTransferLoadsAsPaid() {
        val from = P4Env.user(100_000)
        val pay = PaymentViewModel(PaymentRepository(P4Env.api(from)))
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        pay.sendDirectTransfer(activity, ApiRequest(amount = 30_000, phone = P4Env.user(0).phone))
        P4Env.waitFor { pay.transferResult.value != null }
        val id = pay.transferResult.value?.transactionId
        pay.confirmSingleTransfer(ApiRequest(credential = "123456", transactionId = id))
        P4Env.waitFor { pay.confirmResult.value != null }

        val vm = HistoryViewModel(P4Env.api(from))
        vm.loadStatus(id)
        P4Env.waitFor { vm.transactionDetail.value != null }
        val item = vm.transactionDetail.value?.data
        assertEquals(1, item?.status)
        assertEquals(30_000L, item?.amount)
    }

    @Test
    fun unknownIdComesBackAsError() {
        val vm = HistoryViewModel(P4Env.api(P4Env.user(0)))
        vm.loadStatus("missing")
        P4Env.waitFor { vm.transactionDetail.value != null }
        assertEquals("transaction_not_found", vm.transactionDetail.value?.data?.errorCode)
    }
}
