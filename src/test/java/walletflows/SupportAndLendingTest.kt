package walletflows

import android.view.View
import app.support.CategorySearchFragment
import app.support.HotlineFragment
import app.support.SupportFragment
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingListFragment
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import feature.transactiondetail.LuckyMoneyHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import stubs.backend.TransferRoutes

/** Support FAQ (SupportActivity's FAQ row, a question's answer closed by its Back icon), support request and its history, lending providers (LendingActivity). */
@RunWith(testing.BackendTestRunner::class)
class SupportAndLendingTest {
    @After fun tearDown() { stopKoin() }

    /** Support's menu, then its FAQ row: the categories, once listed. */
    private fun openFaq(): Pair<SupportActivity, RecyclerView> {
        WalletEnv.api(WalletEnv.user(0))
        TransferRoutes.FAQ.clear()
        TransferRoutes.FAQ.add(mapOf("id" to "1", "name" to "Wallet", "children" to listOf(mapOf("id" to "11", "name" to "Top up?", "answer" to "<p>Bank</p>"))))
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is SupportFragment && it.view != null } })
        WalletEnv.tap(activity.supportFragmentManager.fragments.filterIsInstance<SupportFragment>().single().requireView().findViewById<View>(R.id.footer_layout))
        var list: RecyclerView? = null
        assertTrue(WalletEnv.waitFor {
            list = activity.supportFragmentManager.fragments.filterIsInstance<CategorySearchFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerList)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        return activity to list!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faqRowOpensTheCategories() {
        val (activity, list) = openFaq()
        assertEquals(1, list.adapter!!.itemCount)
        // The category's toggle expands its questions, each row reading its question.
        WalletEnv.tap(list.getChildAt(0).findViewById(R.id.layout_card_content))
        val question = list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_list).getChildAt(0).findViewById<android.widget.TextView>(R.id.rowTitleText)
        assertEquals("Top up?", question.text.toString())
        assertTrue(question.isShown)
        testing.Screens.shot(activity, "wallet-support-faq")
        // The list stands under its header's search field.
        val search = activity.supportFragmentManager.fragments.filterIsInstance<CategorySearchFragment>().single().requireView().findViewById<View>(R.id.searchEdit)
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue(WalletEnv.waitFor { search.isShown && y(search) + search.height <= y(list) })
        // The question opens its answer's page over the list: the page's web view fills the window under its header.
        WalletEnv.tap(list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_list).getChildAt(0))
        var answer: View? = null
        assertTrue(WalletEnv.waitFor { answer = activity.supportFragmentManager.fragments.filterIsInstance<app.support.SupportDetailFragment>().firstOrNull()?.view; answer != null })
        val web = answer!!.findViewById<android.webkit.WebView>(R.id.webView)
        // (Robolectric's WebView takes no frame of its own, its provider being a stand-in: the size it is given is its measured size.)
        assertTrue(WalletEnv.waitFor { web.isShown && web.measuredWidth == answer!!.width && web.measuredHeight > 200 })
        assertTrue(org.robolectric.Shadows.shadowOf(web).lastLoadDataWithBaseURL.data == "<p>Bank</p>")
        assertEquals(activity.findViewById<View>(android.R.id.content).height, answer!!.height)
        testing.Screens.shot(activity, "wallet-support-faq-answer")
        // The answer's Back icon closes it: the questions show again.
        val back = app.ui.binding.WebPageBinding.bind(answer!!).headerBinding.imvToolbarLeft
        assertEquals("Back", back.contentDescription)
        WalletEnv.tap(back)
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.none { it is app.support.SupportDetailFragment } && list.isShown })
    }

    /** The FAQ categories' header: search enters search, clear empties what was typed, leave-search restores the header, back closes the FAQ. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun faqHeaderSearchClearLeaveSearchAndBack() {
        val activity = openFaq().first
        val header = activity.supportFragmentManager.fragments.filterIsInstance<CategorySearchFragment>().single().requireView()
        val (back, search, clear, leave) = listOf(R.id.imvToolbarBack, R.id.imvToolbarRight, R.id.imvClearText, R.id.imvLeft).map { header.findViewById<View>(it) }
        val edit = header.findViewById<EditText>(R.id.searchEdit)
        fun press(v: View) { assertTrue(WalletEnv.waitFor { v.isShown && v.width > 0 && v.getGlobalVisibleRect(android.graphics.Rect()) }); banking.BankEnv.tap(v); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        press(search)
        assertTrue(leave.isShown && !back.isShown && !search.isShown && edit.hasFocus())
        edit.setText("Wal")
        assertTrue(WalletEnv.waitFor { clear.width > 0 })
        testing.Screens.shot(activity, "wallet-support-faq-search")
        // One more key, and nothing matches: the list's note says so, inside the window; cleared, the note goes.
        val note = header.findViewById<android.widget.TextView>(R.id.footerText)
        edit.append("x")
        assertTrue(WalletEnv.waitFor { note.text.toString() == "No results found" && entry.EntryEnv.inWindow(note) })
        testing.Screens.shot(activity, "wallet-support-faq-no-match")
        press(clear)
        assertTrue(edit.text.isEmpty() && leave.isShown && WalletEnv.waitFor { !note.isShown })
        press(leave)
        assertTrue(back.isShown && search.isShown && !leave.isShown)
        press(back)
        assertTrue(activity.isFinishing)
    }

    /** The loan providers are listed; the list's back arrow closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun lendingProvidersListedAndBackArrowCloses() {
        WalletEnv.api(WalletEnv.user(0))
        TransferRoutes.PROVIDERS.clear()
        TransferRoutes.PROVIDERS.add(mapOf("id" to "p1", "title" to "Bank A", "icon_url" to "a.png"))
        val activity = Robolectric.buildActivity(LendingActivity::class.java).setup().get()
        var list: RecyclerView? = null
        assertTrue(WalletEnv.waitFor {
            list = activity.supportFragmentManager.fragments.filterIsInstance<LendingListFragment>().firstOrNull()?.view?.findViewById(R.id.recyclerView)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        assertEquals(1, list!!.adapter!!.itemCount)
        testing.Screens.shot(activity, "wallet-lending-list")
        val back = app.ui.binding.RecyclerContentBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<LendingListFragment>().single().requireView()).content.imvToolbarLeft
        assertTrue(back.isShown)
        banking.BankEnv.tap(back)
        assertTrue(WalletEnv.waitFor { activity.isFinishing })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun supportRequestIsSentAndListedInTheHistoryTab() {
        val u = WalletEnv.user(0)
        WalletEnv.api(u)
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.any { it is SupportFragment && it.view != null } })
        testing.Screens.shot(activity, "wallet-support-menu")
        WalletEnv.tap(activity.supportFragmentManager.fragments.filterIsInstance<SupportFragment>().single().requireView().findViewById<View>(R.id.body_layout))
        var hotline: HotlineFragment? = null
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<HotlineFragment>().firstOrNull()?.also { hotline = it }?.view != null })
        val form = hotline!!.requireView()
        form.findViewById<EditText>(R.id.edtDescription).setText("Money not received")
        // No transaction picked yet: the request can't be sent.
        val send = form.findViewById<View>(R.id.btnSendRequest)
        assertFalse(send.isEnabled)
        TransferRoutes.TRANSFERS["S" + u.phone] = TransferRoutes.Transfer().apply {
            id = "S" + u.phone; from = u.phone; to = WalletEnv.user(0).phone; amount = 10_000; time = System.currentTimeMillis(); status = 200
        }
        WalletEnv.tap(form.findViewById<View>(R.id.llChooseTransaction))
        var row: View? = null
        assertTrue(WalletEnv.waitFor {
            val months = activity.supportFragmentManager.fragments.filterIsInstance<LuckyMoneyHistoryFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rcv_list_order)
            row = months?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.statementTransactionList)
                ?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        })
        WalletEnv.tap(row!!)
        assertTrue(WalletEnv.waitFor { send.isEnabled })
        testing.Screens.shot(activity, "support-request")
        WalletEnv.tap(send)
        assertTrue(WalletEnv.waitFor { TransferRoutes.TICKETS.any { it["owner"] == u.phone } })
        assertEquals("Money not received", TransferRoutes.TICKETS.single { it["owner"] == u.phone }["description"])
        assertEquals("S" + u.phone, TransferRoutes.TICKETS.single { it["owner"] == u.phone }["title"])

        form.findViewById<View>(R.id.btnTabHistory).performClick()
        hotline!!.onRefresh() // the user pulls the list down
        val history = form.findViewById<RecyclerView>(R.id.rvHistory)
        assertTrue(WalletEnv.waitFor { (history.adapter?.itemCount ?: 0) > 0 })
        assertEquals(1, history.adapter!!.itemCount)
    }
}
