package payments

import android.app.Application
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.order.model.Product
import cardmodels.PurchasedCardResponse
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import com.renlaria.cyvomex.foxsdk.feature.cardcode.ui.PurchasedCardCodeFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.cardcode.ui.CardCodeActivity
import com.renlaria.cyvomex.foxsdk.feature.cardcode.ui.CardCodeEntryFragment
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import recharge.PhoneRechargeRepository
import recharge.PhoneRechargeViewModel
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes

/** Card codes: a bought card shows under its purchase day and can be marked used or deleted. */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class CardCodesTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun boughtCardIsListedThenUsedThenDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app, balance = 100_000)
        val card = PaymentRoutes.PRODUCTS.values.first { it.kind == "card" && it.price == 50_000L }
        val order = api.createEcommerceInvoice(BillInfoRequest(products = listOf(Product(productId = card.id))))
            .execute().body()!!
        api.authenticateEcommerce(CredentialRequest(order.transactionId!!, credential = PaymentsEnv.PASSWORD)).execute()
        assertEquals(50_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)

        val vm = PhoneRechargeViewModel(PhoneRechargeRepository(api))
        vm.loadPurchasedCards(app, 1, 20, null, null, null, true)
        val list = PaymentsEnv.await(vm.cardListResult)
        assertEquals(200, list.code)
        val bought = (list.data as List<*>).map { it as PurchasedCardResponse }.single().data.single()
        assertEquals(50_000, bought.amount)
        assertFalse(bought.isUsed)

        vm.activateCard(bought.id)
        assertNull(PaymentsEnv.await(vm.activateResult).error)
        assertTrue(PaymentRoutes.CARD_CODES[bought.id]!!.used)

        vm.deleteCard(bought.id)
        assertNull(PaymentsEnv.await(vm.deleteResult).error)
        // A second delete of the same card is refused.
        val first = vm.deleteResult.value
        vm.deleteCard(bought.id)
        assertEquals("card_not_found", PaymentsEnv.await(vm.deleteResult, first).error)
    }

    /** The purchased tab draws the bought cards as rows. */
    @Test
    fun purchasedTabDrawsTheBoughtCards() {
        val app = RuntimeEnvironment.getApplication()
        val api = PaymentsEnv.start(app, balance = 100_000)
        val card = PaymentRoutes.PRODUCTS.values.first { it.kind == "card" && it.price == 50_000L }
        val order = api.createEcommerceInvoice(BillInfoRequest(products = listOf(Product(productId = card.id)))).execute().body()!!
        api.authenticateEcommerce(CredentialRequest(order.transactionId!!, credential = PaymentsEnv.PASSWORD)).execute()

        val activity = Robolectric.buildActivity(CardCodeActivity::class.java).setup().get()
        fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }
        // Drawn once, so the pager puts both pages in (the purchased one is kept alongside).
        testing.Screens.shot(activity, "card-codes")
        val list = PaymentsEnv.until {
            activity.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<PurchasedCardCodeFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rvPurchasedCards)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
        }
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        assertTrue(list.childCount > 0)

        // The card's info icon opens the card dialog in share mode: its rows show the card, a tap shares the top-up code.
        PaymentsEnv.tapSecondTab(activity)
        list.requestLayout()
        PaymentsEnv.slide(activity)
        testing.Screens.shot(activity, "purchased-card-codes")
        // The bought card's row shows inside the window; "Mark as used" marks it used there and at the server.
        val use = list.findViewById<android.widget.Button>(R.id.purchasedCardActivate)
        assertTrue(PaymentsEnv.reachable(use))
        use.performClick()
        assertTrue(PaymentsEnv.waitFor { PaymentsEnv.shows(activity, "Used") && PaymentRoutes.CARD_CODES.values.maxBy { it.id }.used })
        val info = list.findViewById<android.view.View>(R.id.purchasedCardInfo)
        assertTrue(info.isShown && info.width > 0 && info.height > 0)
        info.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        val code = dialog.findViewById<android.widget.TextView>(R.id.detail_label_9)
        assertTrue(PaymentsEnv.reachable(code) && code.text.startsWith("Top-up code: "))
        testing.Screens.shot(activity, "recharge-card-dialog")
        dialog.findViewById<android.view.View>(R.id.detail_row_three).performClick()
        val shared = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, shared.action)
        assertEquals(code.text.toString(), shared.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    /** The buy tab lists the card providers and the first one's denominations. */
    @Test
    fun buyTabListsProvidersAndDenominations() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val activity = Robolectric.buildActivity(CardCodeActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 10_000
        fun count(id: Int) = activity.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0
        while ((count(R.id.rvProviders) < 3 || count(R.id.rvTitles) < 4) && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(3, count(R.id.rvProviders))
        assertEquals(4, count(R.id.rvTitles))
    }

    /** The buy tab's plus and minus step the card count, up to 5 and back down. */
    @Test
    fun quantityButtonsStepTheCount() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(CardCodeActivity::class.java).setup().get()
        PaymentsEnv.until { activity.findViewById<RecyclerView>(R.id.rvTitles)?.adapter?.itemCount?.takeIf { it > 0 } }
        val add = activity.findViewById<android.view.View>(R.id.ivAddCard)
        val quantity = activity.findViewById<android.widget.TextView>(R.id.tvQuantity)
        assertTrue(PaymentsEnv.reachable(add))
        repeat(5) { banking.BankEnv.tap(add); PaymentsEnv.frames() }
        assertEquals("5", quantity.text.toString())
        banking.BankEnv.tap(activity.findViewById(R.id.ivMinusCard)); PaymentsEnv.frames()
        assertEquals("4", quantity.text.toString())
        testing.Screens.shot(activity, "card-codes-quantity")
    }

    /** Two cards picked with plus: the sheet prices two, and paying takes two cards' price and delivers two cards. */
    @Test
    fun twoPickedCardsArePricedAndBought() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        val before = PaymentRoutes.CARD_CODES.keys.toSet()
        val txns = PaymentRoutes.TXNS.keys.toSet()
        PaymentsEnv.payFromWallet()
        val activity = Robolectric.buildActivity(CardCodeActivity::class.java).setup().get()
        PaymentsEnv.until { activity.findViewById<RecyclerView>(R.id.rvTitles)?.adapter?.itemCount?.takeIf { it > 0 } }
        banking.BankEnv.tap(activity.findViewById(R.id.ivAddCard)); PaymentsEnv.frames()
        val confirm = activity.findViewById<android.view.View>(R.id.btConfirm)
        assertTrue(PaymentsEnv.reachable(confirm))
        banking.BankEnv.tap(confirm)
        val screen = PaymentsEnv.all(activity.supportFragmentManager).filterIsInstance<CardCodeEntryFragment>().single()
        val sheet = PaymentsEnv.until { screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        val pay = PaymentsEnv.until { sheet.view?.findViewById<android.view.View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        fun texts(v: android.view.View): String = (v as? android.widget.TextView)?.text?.toString()
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).joinToString(" ") { texts(g.getChildAt(it)) } } ?: ""
        val total = PaymentsEnv.until { texts(sheet.requireView().findViewById(R.id.fsdk_detail_total)).takeIf { it.any(Char::isDigit) } }
        testing.Screens.shot(activity, "card-codes-two-sheet")
        pay.performClick()
        PaymentsEnv.enterPin(activity)
        assertTrue(PaymentsEnv.waitFor { PaymentRoutes.TXNS.values.any { it.kind == "card" && it.status == "success" && it.transactionId !in txns } })
        val cards = PaymentRoutes.CARD_CODES.values.filter { it.phone == PaymentsEnv.PHONE && it.id !in before }
        assertEquals(2, cards.size)
        val price = cards[0].value
        assertEquals(1_000_000L - 2 * price, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
        assertTrue(total, total.contains(app.util2.AppUtils.formatMoneyText((2 * price).toString())!!))
    }
}
