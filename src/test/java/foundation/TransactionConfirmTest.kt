package foundation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.api2.ApiService
import app.base2.TransactionFragment
import app.billing.CardResponse
import app.billing.PaymentRequest
import app.dialog.PasswordDialog
import app.res.ResourceIds
import app.transaction.ApiRequest
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import payment.PaymentViewModel
import stubs.backend.AuthRoutes

/**
 * A transfer confirmed through TransactionFragment: the PIN sheet, a wrong PIN kept in the
 * sheet with the server's message, then the right PIN moving the money and opening the result.
 */
@RunWith(testing.BackendTestRunner::class)
class TransactionConfirmTest {
    /** The confirm step as the transfer screen writes it: the PIN goes to wallet/transfer/confirm. */
    class ConfirmStep : TransactionFragment() {
        private val vm: PaymentViewModel by viewModel()
        override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) = FrameLayout(requireContext())
        override fun setupViews() {}
        override fun setupData() {
            vm.confirmResult.observe(this) { if (it != null) showConfirmOtp(it, 3, null, it.transactionId) }
        }
        override fun performTransaction(transRequest: PaymentRequest, credentical: String?) =
            vm.confirmSingleTransfer(ApiRequest(credential = credentical, transactionId = transRequest.transactionId))
        override fun retryPayment() {}
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun texts(v: android.view.View): List<TextView> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)

    @Test
    fun wrongPinStaysInTheSheetAndTheRightOneTransfers() {
        val from = AuthRoutes.User().apply { phone = "0900000051"; token = "tok-p1-51"; password = "246810"; balance = 100_000 }
        val to = AuthRoutes.User().apply { phone = "0900000052"; token = "tok-p1-52"; balance = 0 }
        FoundationEnv.start(from)
        AuthRoutes.USERS[to.phone] = to
        val activity = FoundationEnv.open(signedIn = true).get()
        val api = GlobalContext.get().get<ApiService>()
        val order = api.createTransferOrder(ApiRequest(amount = 30_000, phone = to.phone)).execute().body() as Map<*, *>

        val step = ConfirmStep()
        activity.addFragment(step, null)
        FoundationEnv.idle()
        step.submitTransaction(PaymentRequest(transactionId = order["transaction_id"] as String, secondaryAuthMethod = "password"), 3, null)
        FoundationEnv.idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog
        val input = { sheet.dialog!!.findViewById<EditText>(ResourceIds.edittext_pass) }

        input().setText("111111")
        assertTrue(FoundationEnv.waitFor { texts(sheet.dialog!!.window!!.decorView).any { it.text.toString() == "incorrect password" } })
        assertEquals(100_000L, AuthRoutes.USERS[from.phone]!!.balance)
        assertTrue(activity.isDialogShowing())

        input().setText("246810")
        assertTrue(FoundationEnv.waitFor { activity.supportFragmentManager.fragments.any { it is CashInResultFragment } })
        val result = activity.supportFragmentManager.fragments.first { it is CashInResultFragment }
        assertEquals(200, result.requireArguments().getParcelable<CardResponse>("KEY_BUNDLE_DATA")!!.resultCode)
        assertEquals(70_000L, AuthRoutes.USERS[from.phone]!!.balance)
        assertEquals(30_000L, AuthRoutes.USERS[to.phone]!!.balance)
    }
}
