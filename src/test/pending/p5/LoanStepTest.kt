package p5

import android.os.Looper
import lending.model.CreateLendingRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import viewmodel.LendingViewModel

/**
 * J8 loan wizard (pending: LendingViewModel uses ApiCallHandler, which comes in with the
 * BaseActivity cycle). A term outside 4 to 12 months is refused; without an approved KYC the
 * next step is the portrait capture.
 */
@RunWith(testing.BackendTestRunner::class)
class LoanStepTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun termIsCheckedAndPortraitComesNextWithoutKyc() {
        Backend.start(Backend.PORT)
        val vm = LendingViewModel(org.koin.java.KoinJavaComponent.get(app.api2.ApiService::class.java))
        vm.createLoanRequest(CreateLendingRequest(amount = 5_000_000))
        shadowOf(Looper.getMainLooper()).idle()
        val id = vm.getLoanRequestResult().value!!.lendingId()
        vm.createLending(CreateLendingRequest(idLoanRequest = id, period = 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("invalid_period", vm.lendingResult().value?.data?.error)
        vm.createLending(CreateLendingRequest(idLoanRequest = id, period = 6))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no_kyc_portrait", vm.lendingResult().value?.data?.nextStep())
    }
}
