package p4

import android.view.View
import app.base2.BaseActivity
import app.support.CategorySearchFragment
import app.support.SupportFragment
import androidx.recyclerview.widget.RecyclerView
import app.model.SupportItem
import app.support.SupportTicketRequest
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingListFragment
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import stubs.backend.TransferRoutes
import viewmodel.CategoryViewModel

/** J13 support FAQ (SupportActivity's FAQ row), J14 support request and its history, J15 lending providers (LendingActivity). */
@RunWith(testing.BackendTestRunner::class)
class SupportAndLendingTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun faqRowOpensTheCategories() {
        P4Env.api(P4Env.user(0))
        TransferRoutes.FAQ.clear()
        TransferRoutes.FAQ.add(mapOf("id" to "1", "name" to "Wallet", "children" to listOf(mapOf("id" to "11", "name" to "Top up?", "answer" to "<p>Bank</p>"))))
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        assertTrue(P4Env.waitFor { activity.supportFragmentManager.fragments.any { it is SupportFragment && it.view != null } })
        activity.supportFragmentManager.fragments.filterIsInstance<SupportFragment>().single().requireView().findViewById<View>(R.id.footer_layout).performClick()
        var list: RecyclerView? = null
        assertTrue(P4Env.waitFor {
            list = activity.supportFragmentManager.fragments.filterIsInstance<CategorySearchFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerList)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        assertEquals(1, list!!.adapter!!.itemCount)
    }

    @Test
    fun lendingProvidersListed() {
        P4Env.api(P4Env.user(0))
        TransferRoutes.PROVIDERS.clear()
        TransferRoutes.PROVIDERS.add(mapOf("id" to "p1", "title" to "Bank A", "icon_url" to "a.png"))
        val activity = Robolectric.buildActivity(LendingActivity::class.java).setup().get()
        var list: RecyclerView? = null
        assertTrue(P4Env.waitFor {
            list = activity.supportFragmentManager.fragments.filterIsInstance<LendingListFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        assertEquals(1, list!!.adapter!!.itemCount)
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
