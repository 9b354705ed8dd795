package p4

import app.claim.ClaimRequest
import app.repository.request.RequestRepository
import feature.request.RequestViewModel
import history.HistoryViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import stubs.backend.TransferRoutes

/** J5 request money: ClaimMoneyFragment's request (one mobile -> amount per receiver) creates a claim whose id the detail (J10) loads. */
@RunWith(testing.BackendTestRunner::class)
class ClaimTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun claimIsCreatedForEachReceiverAndItsDetailLoads() {
        val me = P4Env.user(0)
        val friend = P4Env.user(50_000)
        val vm = RequestViewModel(RequestRepository(P4Env.api(me)))
        val request = ClaimRequest().apply {
            setData(hashMapOf(friend.phone to 30_000L))
            setAmount(30_000L)
            setType("demanding_money")
            setDescription("Dinner")
        }
        vm.submitRequest(request)
        P4Env.waitFor { vm.resultLiveData.value != null }
        val response = vm.resultLiveData.value!!
        assertNull(response.getError())
        val id = response.idClaimValue!!
        @Suppress("UNCHECKED_CAST")
        assertEquals(30_000L, (TransferRoutes.CLAIMS[id]!!["data"] as Map<String, Long>)[friend.phone])

        val history = HistoryViewModel(P4Env.api(me))
        history.loadHistory(id)
        P4Env.waitFor { history.cardDetail.value != null }
        assertEquals("Dinner", history.cardDetail.value?.data?.description)
    }

    @Test
    fun claimWithoutAmountIsRefused() {
        val vm = RequestViewModel(RequestRepository(P4Env.api(P4Env.user(0))))
        vm.submitRequest(ClaimRequest().apply { setData(hashMapOf("0912000000" to 0L)); setAmount(0L) })
        P4Env.waitFor { vm.resultLiveData.value != null }
        assertEquals("invalid_amount", vm.resultLiveData.value?.getError())
    }
}
