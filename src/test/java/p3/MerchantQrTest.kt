package p3

import app.api.DataHandler
import app.feedback.viewmodel.FeedbackViewModel
import app.payment.model.ScanQrRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes

/**
 * J12 wallet-merchant QR, as QrPaymentFragment calls it: the code is read, the fee check prices
 * the typed amount, the order is made from the check's request id, then the password pays it.
 */
@RunWith(testing.BackendTestRunner::class)
class MerchantQrTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun scannedMerchantIsPaidTheTypedAmount() {
        val app = RuntimeEnvironment.getApplication()
        val vm = FeedbackViewModel(DataHandler(P3Env.start(app, balance = 100_000)))
        PaymentRoutes.registerMerchantQr("SHOP-0312", "M0312")

        vm.fetchScanQrInfo(ScanQrRequest(qrCode = "SHOP-0312"))
        assertEquals("M0312", P3Env.await(vm.scanResult())!!.merchantCode)

        vm.checkFee(ScanQrRequest(qrContent = "SHOP-0312", amount = 30_000))
        val fee = P3Env.await(vm.getSurveyResult())!!
        assertEquals(30_000L, fee.totalAmount)

        vm.createTransaction(ScanQrRequest().apply { setRequestId(fee.requestId) })
        val order = P3Env.await(vm.getCommentResult())!!

        vm.confirmPayment(ScanQrRequest(channel = "WALLET_APP", credential = "wrong", transactionId = order.transactionId))
        val wrong = P3Env.await(vm.getFeedbackResult())!!
        assertEquals("incorrect_password", wrong.errorCode)
        vm.confirmPayment(ScanQrRequest(channel = "WALLET_APP", credential = P3Env.PASSWORD, transactionId = order.transactionId))
        P3Env.await(vm.getFeedbackResult(), wrong)
        assertEquals(70_000L, AuthRoutes.USERS[P3Env.PHONE]!!.balance)
    }
}
