package p4

import app.base2.BaseActivity
import app.base2.ResponseCommon
import app.model.CategoryItem2
import app.model.SupportItem
import app.support.SupportTicketRequest
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import lending.model.AddressArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import stubs.backend.TransferRoutes
import viewmodel.CategoryViewModel
import viewmodel.LendingViewModel

/** J13 support FAQ, J14 support request and its history, J15 lending providers. */
@RunWith(testing.BackendTestRunner::class)
class SupportAndLendingTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun faqCategoriesArriveWithTheirQuestions() {
        val u = P4Env.user(0)
        TransferRoutes.FAQ.clear()
        TransferRoutes.FAQ.add(mapOf("id" to "1", "name" to "Wallet", "children" to listOf(mapOf("id" to "11", "name" to "Top up?", "answer" to "<p>Bank</p>"))))
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get() as BaseActivity
        val vm = CategoryViewModel(P4Env.api(u))
        vm.loadCategories(activity, "light")
        P4Env.waitFor { vm.categoryResponse().value != null }
        @Suppress("UNCHECKED_CAST")
        val cats = vm.categoryResponse().value!!.data as ArrayList<CategoryItem2>
        assertEquals("Top up?", cats[0].children!![0].name)
    }

    @Test
    fun lendingProvidersListed() {
        val u = P4Env.user(0)
        TransferRoutes.PROVIDERS.clear()
        TransferRoutes.PROVIDERS.add(mapOf("id" to "p1", "title" to "Bank A", "icon_url" to "a.png"))
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get() as BaseActivity
        val vm = LendingViewModel(P4Env.api(u))
        vm.initialize(activity)
        P4Env.waitFor { vm.lendingResponse().value != null }
        val r: ResponseCommon = vm.lendingResponse().value!!
        @Suppress("UNCHECKED_CAST")
        assertEquals("Bank A", (r.data as ArrayList<AddressArgs>)[0].title)
    }

    @Test
    fun sentRequestShowsInHistoryAndEmptyTextIsRefused() {
        val u = P4Env.user(0)
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get() as BaseActivity
        val vm = CategoryViewModel(P4Env.api(u))
        vm.sendSupportRequest(SupportTicketRequest(orderCode = "T1", description = " "))
        P4Env.waitFor { vm.sendRequestResult().value != null }
        assertEquals(false, vm.sendRequestResult().value!!.success == true)
        vm.sendSupportRequest(SupportTicketRequest(orderCode = "T1", description = "Money not received"))
        P4Env.waitFor { vm.sendRequestResult().value?.success == true }
        vm.loadSupportHistory(activity, 1, 20, null)
        P4Env.waitFor { vm.supportHistoryResult().value != null }
        @Suppress("UNCHECKED_CAST")
        assertEquals("Money not received", (vm.supportHistoryResult().value!!.data as ArrayList<SupportItem>).single().description)
    }
}
