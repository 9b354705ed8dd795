package walletflows

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.bank.linking.BankLinkFragment
import app.model2.CashOutRequest
import app.res.ResourceIds
import app.transaction.ApiRequest
import app.wallet.transfer.TransferFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import feature.transactiondetail.LuckyMoneyHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import feature.transactiondetail.TransactionDetailFragment
import stubs.backend.BankRoutes
import stubs.backend.PaymentRoutes
import stubs.backend.TransferRoutes

/** The wallet history (the home tab) and the bank choice: the banks to link and the wallet row. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class WalletScreensTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun historyShowsTheMonthOfADoneTransfer() {
        val from = WalletEnv.user(100_000)
        WalletEnv.api(from)
        TransferRoutes.TRANSFERS["H" + from.phone] = TransferRoutes.Transfer().apply {
            id = "H" + from.phone; this.from = from.phone; to = WalletEnv.user(0).phone
            amount = 30_000; time = System.currentTimeMillis(); status = 200
        }
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        activity.replaceFragment(LuckyMoneyHistoryFragment(), null)
        var list: RecyclerView? = null
        assertTrue(WalletEnv.waitFor {
            list = activity.supportFragmentManager.fragments.filterIsInstance<LuckyMoneyHistoryFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rcv_list_order)
            (list?.adapter?.itemCount ?: 0) > 0
        })
        assertEquals(1, list!!.adapter!!.itemCount)
    }

    @Test
    fun historyFilterPicksAStartDateWithTheCalendarsOk() {
        val me = WalletEnv.user(100_000)
        WalletEnv.api(me)
        TransferRoutes.TRANSFERS["F" + me.phone] = TransferRoutes.Transfer().apply {
            id = "F" + me.phone; from = me.phone; to = WalletEnv.user(0).phone; amount = 30_000; time = System.currentTimeMillis(); status = 200
        }
        // One more, 40 days ago: before the start date picked below.
        TransferRoutes.TRANSFERS["G" + me.phone] = TransferRoutes.Transfer().apply {
            id = "G" + me.phone; from = me.phone; to = WalletEnv.user(0).phone; amount = 20_000; time = System.currentTimeMillis() - 40L * 86_400_000; status = 200
        }
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        activity.replaceFragment(LuckyMoneyHistoryFragment(), null)
        var history: LuckyMoneyHistoryFragment? = null
        assertTrue(WalletEnv.waitFor { history = activity.supportFragmentManager.fragments.filterIsInstance<LuckyMoneyHistoryFragment>().firstOrNull()
            ((history?.view?.findViewById<RecyclerView>(R.id.rcv_list_order))?.adapter?.itemCount ?: 0) > 0 })
        // The header's filter icon, described and drawn unlike the icons beside it, opens the filter sheet; its start date opens the calendar, whose OK sets the date.
        val header = app.ui.binding.ImageTextRowBinding.bind(history!!.requireView().findViewById(R.id.fsdk_header))
        assertTrue(entry.EntryEnv.shownAs(header.filterButton, "Filter history", R.drawable.sign_sort))
        assertTrue(listOf(header.backButton, header.selectAllButton).none { entry.EntryEnv.pixels(it) == entry.EntryEnv.pixels(header.filterButton) })
        WalletEnv.tap(header.filterButton)
        var filter: View? = null
        assertTrue(WalletEnv.waitFor { filter = history!!.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.dialog?.window?.decorView; filter != null })
        val start = filter!!.findViewById<android.widget.TextView>(ResourceIds.cardListSubtitleText)
        // The dates read From and To beside them, the type check box its word.
        fun texts(v: View): List<android.widget.TextView> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? android.widget.TextView)
        fun shownText(root: View, word: String) = texts(root).single { it.text.toString() == word && it.isShown && it.width > 0 }
        assertTrue(shownText(filter!!, "From").bottom <= start.top)
        assertTrue(shownText(filter!!, "To").bottom <= filter!!.findViewById<View>(ResourceIds.cardListTitleText).top)
        assertEquals("All", filter!!.findViewById<android.widget.CheckBox>(ResourceIds.cardListAgreeCheckBox).text.toString())
        testing.Screens.shot(activity, "wallet-history-filter")
        WalletEnv.tap(start)
        var calendar: View? = null
        assertTrue(WalletEnv.waitFor { calendar = history!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.dialog?.window?.decorView; calendar != null })
        testing.Screens.shot(activity, "wallet-history-calendar")
        // The month's first day takes a seventh of the calendar's width; a tap on it and OK make it the start.
        val first = texts(calendar!!).single { it.text.toString() == "1" && it.getGlobalVisibleRect(android.graphics.Rect()) }
        assertTrue(first.width * 7 >= calendar!!.findViewById<View>(R.id.calendar_view).width - 7)
        WalletEnv.tap(first)
        WalletEnv.tap(calendar!!.findViewById(R.id.action_button))
        val day = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }
        assertTrue(WalletEnv.waitFor { start.text.toString() == app.util2.DateUtils.formatTimestamp(day.timeInMillis) })
        // The filter's Confirm: only this month's transfer is left (the month of the older one is gone).
        val list = history!!.requireView().findViewById<RecyclerView>(R.id.rcv_list_order)
        assertEquals(2, list.adapter!!.itemCount)
        // The sheet dragged up to its Confirm, under the list of types.
        payments.PaymentsEnv.expand(history!!.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single())
        WalletEnv.tap(filter!!.findViewById(ResourceIds.cardListConfirmButton))
        assertTrue(WalletEnv.waitFor { list.adapter!!.itemCount == 1 })
        testing.Screens.shot(activity, "wallet-history-filtered")
    }

    /** A paid bill, a top-up and a cash in are listed with a transfer and a cash out, newest first, those two with the balance after them; the filter keeps the chosen types within its dates; the bill's row opens its detail. */
    @Test
    fun historyListsPaymentsNewestFirstFiltersThemAndOpensABillsDetail() {
        val me = WalletEnv.user(100_000)
        val api = WalletEnv.api(me)
        val now = System.currentTimeMillis()
        // Done as the stand-in records them: a cash in 40 days ago, a top-up and an electricity bill; then a transfer and a cash out through it.
        fun paid(kind: String, amount: Long, ago: Long) = PaymentRoutes.Txn().also {
            it.transactionId = "P$kind${me.phone}"; it.phone = me.phone; it.kind = kind; it.amount = amount; it.status = "success"; it.time = now - ago
            PaymentRoutes.TXNS[it.transactionId] = it
        }
        paid("cashin", 50_000, 40L * 86_400_000)
        val topUp = PaymentRoutes.PRODUCTS.values.first { it.kind == "topup" && it.providerId == 1 && it.price == 10_000L }
        paid("topup", 10_000, 120_000).apply { productIds.add(topUp.id); mobile = me.phone }
        val bill = paid("bill", 90_000, 60_000).apply { bill = PaymentRoutes.issueBill("1", "PE0306", "Tran Binh", 90_000).also { b -> b.paid = true } }
        val order = api.createTransferOrder(ApiRequest(amount = 30_000, phone = WalletEnv.user(0).phone, content = "Lunch")).execute().body() as Map<*, *>
        api.confirmTransfer(ApiRequest(credential = "123456", transactionId = order["transaction_id"] as String)).execute()
        BankRoutes.LINKS[me.phone] = arrayListOf(BankRoutes.BankLink().apply { idPi = "L1"; bankCode = "tpbank"; cardNumber = "9704001122334455" })
        val out = api.createCashoutOrder(CashOutRequest(bankLinkId = "L1", amount = 15_000)).execute().body()!!
        api.confirmCashout(CashOutRequest(transactionId = out.transactionId, token = out.token, credentical = "123456")).execute()

        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        activity.replaceFragment(LuckyMoneyHistoryFragment(), null)
        var history: LuckyMoneyHistoryFragment? = null
        fun column(id: Int): List<String> = history!!.requireView().findViewById<RecyclerView>(R.id.rcv_list_order).let { months ->
            (0 until months.childCount).flatMap { i -> months.getChildAt(i).findViewById<RecyclerView>(ResourceIds.statementTransactionList).let { rows ->
                (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(id).let { v -> (v as? android.widget.TextView ?: v.findViewById<android.widget.TextView>(ResourceIds.tvMoney)).text.toString() } } } } }
        fun notes() = column(ResourceIds.noteText)
        assertTrue(WalletEnv.waitFor { history = activity.supportFragmentManager.fragments.filterIsInstance<LuckyMoneyHistoryFragment>().firstOrNull()
            history?.view != null && notes().size == 5 })
        assertEquals(listOf("TPBank ****4455", "Lunch", "Electricity PE0306", topUp.name, ""), notes())
        // The cash out's and the transfer's rows each show the wallet's balance after it: 100,000 less 30,000, then less 15,000.
        assertEquals(listOf("55000", "70000").map { app.util2.AppUtils.formatMoneyText(it) }, column(ResourceIds.amountText).take(2))
        testing.Screens.shot(activity, "wallet-history-payments")

        // The filter: from this month's first day, only bills and cash ins ("All" ticked and unticked clears the types).
        WalletEnv.tap(app.ui.binding.ImageTextRowBinding.bind(history!!.requireView().findViewById(R.id.fsdk_header)).filterButton)
        var filter: View? = null
        assertTrue(WalletEnv.waitFor { filter = history!!.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.dialog?.window?.decorView; filter != null })
        payments.PaymentsEnv.expand(history!!.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single())
        fun choice(name: String): View { val grid = filter!!.findViewById<RecyclerView>(ResourceIds.cardListHistoryList)
            return (0 until grid.childCount).map { grid.getChildAt(it) as android.widget.CheckBox }.single { it.text.toString() == name } }
        WalletEnv.tap(filter!!.findViewById(ResourceIds.cardListAgreeCheckBox))
        WalletEnv.tap(filter!!.findViewById(ResourceIds.cardListAgreeCheckBox))
        WalletEnv.tap(choice("Bill"))
        WalletEnv.tap(choice("Cash in"))
        WalletEnv.tap(filter!!.findViewById(ResourceIds.cardListSubtitleText))
        var calendar: View? = null
        assertTrue(WalletEnv.waitFor { calendar = history!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.dialog?.window?.decorView; calendar != null })
        fun texts(v: View): List<android.widget.TextView> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? android.widget.TextView)
        WalletEnv.tap(texts(calendar!!).single { it.text.toString() == "1" && it.getGlobalVisibleRect(android.graphics.Rect()) })
        WalletEnv.tap(calendar!!.findViewById(R.id.action_button))
        payments.PaymentsEnv.frames()
        testing.Screens.shot(activity, "wallet-history-filter-types")
        WalletEnv.tap(filter!!.findViewById(ResourceIds.cardListConfirmButton))
        assertTrue(WalletEnv.waitFor { notes() == listOf("Electricity PE0306") })

        // The bill's row opens its detail: amount and code, then the biller, contract, service and customer, each labelled.
        WalletEnv.tap(history!!.requireView().findViewById<RecyclerView>(R.id.rcv_list_order).getChildAt(0).findViewById<RecyclerView>(ResourceIds.statementTransactionList).getChildAt(0))
        var detail: TransactionDetailFragment? = null
        assertTrue(WalletEnv.waitFor { detail = activity.supportFragmentManager.fragments.filterIsInstance<TransactionDetailFragment>().firstOrNull()
            detail?.view?.findViewById<android.widget.TextView>(R.id.detailFinalText)?.text?.toString() == activity.getString(R.string.payment_success) })
        fun rows(id: Int) = detail!!.requireView().findViewById<RecyclerView>(id).let { list -> (0 until list.childCount).map { i -> list.getChildAt(i).let {
            it.findViewById<android.widget.TextView>(R.id.textPairTwo).text.toString() to it.findViewById<android.widget.TextView>(R.id.textPairOne).text.toString() } } }
        assertEquals(listOf("Amount" to app.util2.AppUtils.formatMoneyStringWithUnit(activity, "90000"), "Code" to bill.transactionId), rows(R.id.detailFirstList))
        val footer = detail!!.requireView().findViewById<RecyclerView>(R.id.detailSecondList)
        footer.requestRectangleOnScreen(android.graphics.Rect(0, 0, footer.width, footer.height), true) // scrolled to, as a person would
        shadowOf(android.os.Looper.getMainLooper()).idle()
        testing.Screens.shot(activity, "wallet-bill-detail")
        assertEquals(listOf("Merchant" to "EVN", "Contract number" to "PE0306", "Service" to "Electricity", "Full name" to "Tran Binh"), rows(R.id.detailSecondList))
        // Its header shows Back and the amount's eye, described; the eye hides the amount, Back leads to the history.
        val icons = entry.EntryEnv.headerIcons(detail!!.requireView().findViewById(R.id.detailHeader))
        assertEquals(mapOf("imvToolbarLeft" to "Back", "imvEye" to "Show or hide the amount"), icons.mapValues { it.value.contentDescription.toString() })
        WalletEnv.tap(icons["imvEye"]!!)
        assertEquals("Amount" to "******", rows(R.id.detailFirstList)[0])
        WalletEnv.tap(icons["imvToolbarLeft"]!!)
        assertTrue(WalletEnv.waitFor { detail!!.view == null && history!!.requireView().isShown })
    }

    @Test
    fun walletRowReturnsTheWalletToTheBankLink() {
        WalletEnv.api(WalletEnv.user(100_000))
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        val bankLink = BankLinkFragment()
        activity.replaceFragment(bankLink, android.os.Bundle().apply { putString("KEY_BUNDLE_SCREEN", "transfer") })
        WalletEnv.waitFor { bankLink.view != null }
        var choice: TransferFragment? = null
        fun openChooser() {
            bankLink.requireView().findViewById<View>(R.id.btnChooseBank).performClick()
            assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().firstOrNull()?.also { choice = it }?.view != null })
        }
        openChooser()
        // The banks one can link (wallet/get-banks): TPBank and BIDV in the grid, Visa among the cards.
        val grid = choice!!.requireView().findViewById<RecyclerView>(ResourceIds.historyList)
        assertTrue(WalletEnv.waitFor { grid.adapter?.itemCount == 2 })
        assertEquals(1, choice!!.requireView().findViewById<RecyclerView>(ResourceIds.promoList).adapter?.itemCount)
        // Each bank's tile shows its logo (logo_url, served by the stand-in): a loaded bitmap, not the placeholder.
        val logos = { (0 until grid.childCount).map { grid.getChildAt(it).findViewById<ImageView>(R.id.avatar_image).drawable } }
        assertTrue(WalletEnv.waitFor { logos().size == 2 && logos().all { it is BitmapDrawable } })
        testing.Screens.shot(activity, "wallet-bank-chooser")
        // The search bar's icons, which nothing here listens on, don't show.
        assertFalse(choice!!.requireView().findViewById<View>(ResourceIds.bottomBar).isShown)
        // Nor the seven placeholder images the binding looks up and nothing here shows (a column of grey dots above the banks).
        val dots = listOf(R.id.logoImage, R.id.bannerImage, R.id.backImage, R.id.shareImage, R.id.notifyImage, R.id.helpImage, R.id.closeImage)
        assertEquals(emptyList<String>(), dots.filter { choice!!.requireView().findViewById<View>(it).isShown }.map { activity.resources.getResourceEntryName(it) })
        val head = { id: Int -> choice!!.requireView().findViewById<View>(id) }
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        // Its header (Back, "Close", Search) stands at its top in the window, with no search field until Search is tapped.
        assertEquals("the header's top", top(choice!!.requireView()), top(head(R.id.toolbar)))
        assertTrue("Back, Close and Search in the window", listOf(R.id.imvToolbarBack, R.id.titleLabel, R.id.imvToolbarRight).all { entry.EntryEnv.inWindow(head(it)) })
        assertFalse("the search field shows on opening", head(R.id.searchEdit).isShown)
        // Nor the money card and bank row parts that no code reads (homeHeader, listHeader).
        assertEquals(emptyList<String>(), listOf(R.id.homeHeader, R.id.listHeader).filter { head(it).isShown }.map { activity.resources.getResourceEntryName(it) })
        // Each section row names its list and lies right above it: a tap on the row, through the window, shows that list under it and hides the other.
        fun texts(v: View): List<android.widget.TextView> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? android.widget.TextView)
        for ((row, list, other, word) in listOf(listOf(R.id.llInternationalCard, ResourceIds.promoList, ResourceIds.historyList, "Card"), listOf(R.id.llBankSupportInOut, ResourceIds.historyList, ResourceIds.promoList, "Bank account"))) {
            assertEquals(listOf(word), texts(head(row as Int)).filter { it.isShown }.map { it.text.toString() })
            assertTrue("$word row reachable", banking.BankEnv.reachable(head(row)))
            banking.BankEnv.tap(head(row))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertTrue("$word: its list shown, the other hidden", head(list as Int).isShown && !head(other as Int).isShown)
            assertEquals("$word: its list's top", top(head(row)) + head(row).height, top(head(list)))
        }
        // The only-in row (hidden here: the stand-in lists no such bank) carries its word, and its list follows it.
        val onlyIn = head(R.id.llBankSupportOnlyIn)
        assertEquals(listOf("Top up"), texts(onlyIn).map { it.text.toString() })
        assertEquals((onlyIn.parent as android.view.ViewGroup).indexOfChild(onlyIn) + 1, (onlyIn.parent as android.view.ViewGroup).indexOfChild(head(ResourceIds.itemsList)))
        // Its header still works by taps: Search opens the field, a name filters the grid and shows Clear, Clear empties it, Cancel leaves search.
        WalletEnv.tap(head(R.id.imvToolbarRight))
        (head(R.id.searchEdit) as android.widget.EditText).setText("BIDV")
        assertTrue(WalletEnv.waitFor { grid.adapter?.itemCount == 1 && head(R.id.imvClearText).isShown })
        WalletEnv.tap(head(R.id.imvClearText))
        assertTrue(WalletEnv.waitFor { grid.adapter?.itemCount == 2 })
        // A name no bank has leaves the chooser filling the window; a tap where the bank link's "CHOOSE BANK" lies beneath stays on it.
        (head(R.id.searchEdit) as android.widget.EditText).setText("vietcom")
        assertTrue(WalletEnv.waitFor { grid.adapter?.itemCount == 0 && head(ResourceIds.promoList).let { (it as RecyclerView).adapter?.itemCount == 0 } && grid.childCount == 0 })
        testing.Screens.shot(activity, "wallet-bank-chooser-no-match")
        assertEquals("the chooser's height", activity.findViewById<View>(android.R.id.content).height, choice!!.requireView().height)
        banking.BankEnv.tap(bankLink.requireView().findViewById(R.id.btnChooseBank))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("choosers open after a tap over CHOOSE BANK", 1, activity.supportFragmentManager.fragments.filterIsInstance<TransferFragment>().size)
        WalletEnv.tap(head(R.id.imvLeft))
        assertTrue(!head(R.id.searchEdit).isShown && (head(R.id.titleLabel) as android.widget.TextView).text.toString() == "Close")
        // Its Back (beside "Close") closes it; opened again, the wallet row returns the wallet.
        WalletEnv.tap(head(R.id.imvToolbarBack))
        assertTrue(WalletEnv.waitFor { activity.supportFragmentManager.fragments.none { it is TransferFragment } && bankLink.requireView().isShown })
        openChooser()
        // Scrolled to, the wallet row shows "My wallet" in the window, without the bank row's placeholder images.
        val wallet = app.ui.binding.BalanceItemBinding.bind(head(R.id.llMyWalletInfo))
        assertTrue("wallet row reachable", banking.BankEnv.reachable(wallet.root))
        assertEquals("My wallet", wallet.titleText.text.toString())
        assertTrue("My wallet in the window", entry.EntryEnv.inWindow(wallet.titleText))
        assertFalse("the wallet row's placeholder images show", wallet.imageIcon.isShown || wallet.avatarImage.isShown)
        banking.BankEnv.tap(wallet.root)
        WalletEnv.waitFor { bankLink.selectedBankLink != null }
        assertEquals(true, bankLink.selectedBankLink?.isMyWallet)
    }
}
