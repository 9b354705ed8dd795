package p4

import android.os.Bundle
import android.widget.TextView
import app.api.handler.VpbRequestHandler
import app.banklink.TransactionRequest
import app.viewmodel.RequestViewModel
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInActivity
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInResultFragment
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.OtpFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import stubs.backend.AuthRoutes
import stubs.backend.WalletRoutes

/** J6 cash in: CashInFragment's fee check, order and PIN confirm, then the bank's OTP on OtpFragment puts the amount in the wallet and shows the result (J8). */
@RunWith(testing.BackendTestRunner::class)
class CashInTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun pinThenBankOtpPutsTheAmountInTheWallet() {
        val u = P4Env.user(0)
        val vm = RequestViewModel(VpbRequestHandler(P4Env.api(u)))
        vm.loadTypedRequest(TransactionRequest(bankAcc = "9704", amount = 50_000), "cash_in")
        P4Env.waitFor { vm.typedRequestResult.value != null }
        assertEquals(50_000L, vm.typedRequestResult.value?.totalAmount)
        vm.submitPaymentRequest(TransactionRequest(bankAcc = "9704", amount = 50_000, fee = 0))
        P4Env.waitFor { vm.paymentRequest.value != null }
        val order = vm.paymentRequest.value!!
        vm.loadRequestDetail(TransactionRequest(serviceType = order.transId, service = order.service, batEnquiry = order.batEnquiry, otp = "123456"))
        P4Env.waitFor { vm.requestDetail.value != null }
        val confirmed = vm.requestDetail.value!!

        // TransactionFragment opens OtpFragment for a confirm that asks for the bank's OTP.
        val activity = Robolectric.buildActivity(CashInActivity::class.java).setup().get()
        activity.replaceFragment(OtpFragment.newInstance(Bundle().apply { putParcelable("KEY_BUNDLE_DATA", confirmed) }), null)
        assertTrue(P4Env.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().firstOrNull()?.view != null })
        val otp = activity.supportFragmentManager.fragments.filterIsInstance<OtpFragment>().single().requireView()
        otp.findViewById<UnderlineNumberView>(R.id.amountView).getEdittextOTP()!!.setText(WalletRoutes.CASH_INS[order.transId]!!.bankOtp)
        assertTrue(P4Env.waitFor { AuthRoutes.USERS[u.phone]!!.balance == 50_000L })
        assertTrue(P4Env.waitFor { activity.supportFragmentManager.fragments.any { it is CashInResultFragment && it.view != null } })
        val result = activity.supportFragmentManager.fragments.filterIsInstance<CashInResultFragment>().single().requireView()
        assertEquals(activity.getString(R.string.success_text), result.findViewById<TextView>(R.id.txtStatus).text.toString())
    }
}
