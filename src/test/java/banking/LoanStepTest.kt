package banking

import lending.model.CreateLendingRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import viewmodel.LendingViewModel

/**
 * Loan wizard. A term outside 4 to 12 months is refused; without an approved KYC the
 * next step is the portrait capture.
 */
@RunWith(testing.BackendTestRunner::class)
class LoanStepTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun termIsCheckedAndPortraitComesNextWithoutKyc() {
        BankEnv.user()
        val vm = LendingViewModel(org.koin.java.KoinJavaComponent.get(app.api2.ApiService::class.java))
        vm.createLoanRequest(CreateLendingRequest(amount = 5_000_000))
        assertTrue(BankEnv.waitFor { vm.getLoanRequestResult().value != null })
        val id = vm.getLoanRequestResult().value!!.lendingId()
        vm.createLending(CreateLendingRequest(idLoanRequest = id, period = 2))
        assertTrue(BankEnv.waitFor { vm.lendingResult().value != null })
        assertEquals("invalid_period", vm.lendingResult().value?.data?.error)
        vm.createLending(CreateLendingRequest(idLoanRequest = id, period = 6))
        assertTrue(BankEnv.waitFor { vm.lendingResult().value?.data?.error == null })
        assertEquals("no_kyc_portrait", vm.lendingResult().value?.data?.nextStep())
    }
}
