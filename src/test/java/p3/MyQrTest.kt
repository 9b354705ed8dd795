package p3

import android.app.Application
import app.payment.model.ScanQrRequest
import kyc.KycViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment

/** J17 my QR: the QR without an amount, then with one; a payer who scans it reaches this wallet. */
@RunWith(testing.BackendTestRunner::class)
class MyQrTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun qrWithAndWithoutAmountLeadToThisWallet() {
        val app = RuntimeEnvironment.getApplication()
        val api = P3Env.start(app)
        val vm = KycViewModel(api)

        vm.loadQrCode(0L)
        val plain = P3Env.await(vm.qrCodeResult())!!
        assertNull(plain.errorMessage())

        vm.loadQrCode(40_000L)
        val withAmount = P3Env.await(vm.qrCodeResult(), plain)!!
        assertNotEquals(plain.qrContent(), withAmount.qrContent())

        val scanned = api.scanQr(ScanQrRequest(qrCode = withAmount.qrContent())).execute().body() as Map<*, *>
        assertEquals("transfer", scanned["type"])
        assertEquals(P3Env.PHONE, scanned["phone"])
        assertEquals(40_000.0, scanned["amount"])
    }
}
