package social

import app.api.DataHandler
import app.billing.CardResponse
import app.billing.CheckInfoResponse
import app.feedback.viewmodel.FeedbackViewModel
import app.payment.model.ScanQrRequest
import app.qr.QrData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import social.SocialEnv.waitFor
import stubs.backend.PaymentRoutes

/**
 * The e-com chain's errors (FeedbackViewModel → DataHandler), read as the merchant QR screen
 * reads them: an unknown code at the fee check, an order made from a check that does not exist, and
 * an order paid a second time, which is refused and charges nothing more.
 */
@RunWith(testing.BackendTestRunner::class)
class EcomPaymentErrorsTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun errorsAreReadAndAnOrderIsPaidOnce() {
        val me = SocialEnv.user("An").apply { password = "pw-6"; balance = 100_000 }
        val vm = FeedbackViewModel(DataHandler(SocialEnv.api(me)))
        PaymentRoutes.registerMerchantQr("SHOP-${me.phone}", "M6")

        vm.checkFee(ScanQrRequest(qrContent = "SHOP-UNKNOWN", amount = 30_000))
        assertEquals("qr_invalid", waitFor<CheckInfoResponse> { vm.getSurveyResult().value }.errorCode())
        vm.createTransaction(ScanQrRequest().apply { setRequestId("no-such-check") })
        assertEquals("transaction_not_found", waitFor<QrData> { vm.getCommentResult().value }.getErrorCode())

        vm.getSurveyResult().value = null
        vm.checkFee(ScanQrRequest(qrContent = "SHOP-${me.phone}", amount = 30_000))
        val fee = waitFor<CheckInfoResponse> { vm.getSurveyResult().value }
        vm.getCommentResult().value = null
        vm.createTransaction(ScanQrRequest().apply { setRequestId(fee.requestId) })
        val order = waitFor<QrData> { vm.getCommentResult().value }
        assertNull(order.getErrorCode())

        val answers = (1..2).map {
            vm.getFeedbackResult().value = null
            vm.confirmPayment(ScanQrRequest(channel = "WALLET_APP", credential = "pw-6", transactionId = order.transactionId))
            waitFor<CardResponse> { vm.getFeedbackResult().value }.errorCode
        }
        assertEquals(listOf(null, "transaction_done"), answers)
        assertEquals(70_000L, me.balance)
    }
}
