package p4b

import android.os.Bundle
import android.widget.TextView
import app.transaction.ApiRequest
import com.renlaria.cyvomex.foxsdk.R
import feature.transactiondetail.TransactionDetailFragment
import history.HistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import p4.P4Env
import payment.PaymentRepository
import payment.PaymentViewModel

/** J10 the transaction detail (as a history row opens it): a finished transfer shows as paid; an unknown id comes back as an error. */
@RunWith(testing.BackendTestRunner::class)
class TransactionDetailLoadTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun finishedTransferShowsAsPaid() {
        val from = P4Env.user(100_000)
        val pay = PaymentViewModel(PaymentRepository(P4Env.api(from)))
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        pay.sendDirectTransfer(activity, ApiRequest(amount = 30_000, phone = P4Env.user(0).phone))
        P4Env.waitFor { pay.transferResult.value != null }
        val id = pay.transferResult.value?.transactionId
        pay.confirmSingleTransfer(ApiRequest(credential = "123456", transactionId = id))
        P4Env.waitFor { pay.confirmResult.value != null }

        // The history row opens the detail with the row's id, its type (none: -1) and the action flag.
        activity.replaceFragment(TransactionDetailFragment(), Bundle().apply {
            putString("KEY_BUNDLE_DATA", id); putInt("KEY_BUNDLE_SCREEN", -1); putBoolean("KEY_BUNDLE_ACTION", true)
        })
        val paid = activity.getString(R.string.payment_success)
        assertTrue(P4Env.waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<TransactionDetailFragment>().firstOrNull()
                ?.view?.findViewById<TextView>(R.id.detailFinalText)?.text?.toString() == paid
        })
    }

    @Test
    fun unknownIdComesBackAsError() {
        val vm = HistoryViewModel(P4Env.api(P4Env.user(0)))
        vm.loadStatus("missing")
        P4Env.waitFor { vm.transactionDetail.value != null }
        assertEquals("transaction_not_found", vm.transactionDetail.value?.data?.errorCode)
    }
}
