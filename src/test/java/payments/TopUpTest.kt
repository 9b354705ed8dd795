package payments

import payments.PaymentsEnv.until
import android.widget.EditText
import android.widget.TextView
import app.friends.FriendsFragment
import app.res.ResourceIds
import org.robolectric.shadows.ShadowDialog
import stubs.backend.SocialRoutes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.billing.BankInfo
import app.util2.AppSession
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneDataFragment
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeFragment3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes

/**
 * Airtime top-up: the screen draws the operators and the first one's amounts, the confirm
 * sheet prices the order, and paying with the password takes the amount from the wallet.
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TopUpTest {
    @After
    fun tearDown() = stopKoin()

    /** Lets the answers in flight (and the phone field's debounce) arrive. */
    private fun settle() {
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) }
    }

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    /** The top-up screen of a signed-in user with 100 000 in the wallet, and its phone form. */
    private fun openTopUp(): Pair<AppCompatActivity, PhoneRechargeFragment3> {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 100_000)
        PrefsStore(app).setBalance(100_000)
        AppSession.setCurrentBank(BankInfo(type = 1, id = "wallet"))
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity") as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        return activity to until {
            activity.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<PhoneRechargeFragment3>().firstOrNull()
        }
    }

    @Test
    fun topUpThroughTheScreen() {
        val (activity, screen) = openTopUp()
        val root = screen.requireView()
        // The operators, and the amounts of the first (10 000 selected first).
        until { root.findViewById<RecyclerView>(R.id.item_list).adapter?.itemCount?.takeIf { it == 3 } }
        until { root.findViewById<RecyclerView>(R.id.secondRecyclerView).adapter?.itemCount?.takeIf { it == 4 } }
        settle()
        testing.Screens.shot(activity, "top-up")
        // Both lists are drawn with their rows.
        for (list in listOf(R.id.item_list, R.id.secondRecyclerView).map { root.findViewById<RecyclerView>(it) }) {
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            assertTrue(list.childCount > 0)
        }
        // The selected operator (the first) carries the selection mark; the others do not.
        val operators = root.findViewById<RecyclerView>(R.id.item_list)
        assertEquals(listOf(true, false, false), (0 until 3).map {
            operators.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.secondaryImage).isShown
        })

        root.findViewById<EditText>(R.id.search_input).setText("0961234567")
        settle()
        until { root.findViewById<android.view.View>(R.id.submitButton).takeIf { it.isEnabled } }.performClick()
        // The sheet prices the order; its pay button asks for the password.
        val sheet = until { screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        until { sheet.view?.findViewById<android.view.View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        settle()
        sheet.requireView().findViewById<android.view.View>(R.id.fsdk_detail_paycheck).performClick()
        settle()
        val prompt = until { activity.supportFragmentManager.findFragmentByTag("TAG_PASS") }
        val listener = prompt.javaClass.getDeclaredField("inputListener").apply { isAccessible = true }.get(prompt)
        (listener as callback.CredentialCallback).onPasswordResult(PaymentsEnv.PASSWORD)
        until { AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance.takeIf { it == 90_000L } }
        val paid = PaymentRoutes.TXNS.values.filter { it.kind == "topup" && it.status == "success" }.maxBy { it.time }
        assertEquals("0961234567", paid.mobile)
    }

    /** A number typed, then cleared: Confirm goes off, and an order sent anyway is refused with its message and nothing is charged. */
    @Test
    fun emptiedNumberIsRefusedAndNothingCharged() {
        val (activity, screen) = openTopUp()
        val root = screen.requireView()
        until { root.findViewById<RecyclerView>(R.id.item_list).adapter?.itemCount?.takeIf { it == 3 } }
        val phone = root.findViewById<EditText>(R.id.search_input)
        phone.setText("0961234567")
        settle()
        val ok = until { root.findViewById<android.view.View>(R.id.submitButton).takeIf { it.isEnabled } }
        phone.setText("")
        settle()
        assertTrue("Confirm still on for an emptied number", !ok.isEnabled && PaymentsEnv.reachable(ok))
        ok.performClick()
        val sheet = until { screen.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        until { sheet.view?.findViewById<android.view.View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }
        settle()
        sheet.requireView().findViewById<android.view.View>(R.id.fsdk_detail_paycheck).performClick()
        assertTrue(PaymentsEnv.waitFor { PaymentsEnv.shows(activity, "The phone number is not valid") })
        assertNull(activity.supportFragmentManager.findFragmentByTag("TAG_PASS"))
        assertTrue(PaymentRoutes.TXNS.values.none { it.kind == "topup" && it.mobile.isNullOrEmpty() })
        assertEquals(100_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }

    /** The top-up opens with no error dialog; a friend picked from the contacts shows by name. */
    @Test
    fun opensWithoutErrorAndNamesThePickedFriend() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        val lan = AuthRoutes.User().apply { phone = "0961230304"; name = "Lan Pham"; token = "tok-lan" }
        AuthRoutes.USERS[lan.phone] = lan
        SocialRoutes.befriend(PaymentsEnv.PHONE, lan.phone)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity") as Class<AppCompatActivity>
        // The top-up keeps the contacts' answer; its phone screen reads the kept friends as it opens, so the user
        // comes back to it once the first opening has kept them.
        val first = Robolectric.buildActivity(cls).setup()
        until { PrefsStore(app).getSectionFriends()?.takeIf { it.isNotEmpty() } }
        settle()
        assertNull(ShadowDialog.getLatestDialog())
        first.pause().stop().destroy()
        val activity = Robolectric.buildActivity(cls).setup().get()
        val screen = until {
            activity.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<PhoneRechargeFragment3>().firstOrNull()
        }
        until { screen.requireView().findViewById<RecyclerView>(R.id.item_list).adapter?.itemCount?.takeIf { it == 3 } }

        screen.requireView().findViewById<android.view.View>(R.id.search_icon).performClick()
        val picker = until { activity.supportFragmentManager.fragments.filterIsInstance<FriendsFragment>().firstOrNull() }
        val list = until { picker.view?.findViewById<RecyclerView>(ResourceIds.primaryList)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        settle()
        assertEquals("Lan Pham", screen.requireView().findViewById<TextView>(R.id.empty_text).text.toString())
    }

    /** Data packs: the data tab lists the operators and the first one's packs. */
    @Test
    fun dataTabShowsThePacksOfTheFirstOperator() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity") as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        val packs = until {
            activity.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<PhoneDataFragment>().firstOrNull()
        }
        until { (packs.view as? RecyclerView)?.adapter?.itemCount?.takeIf { it == 2 } }
        // A tap on the data tab shows its packs, and its Confirm lies in the 320x470 window.
        PaymentsEnv.tapSecondTab(activity)
        PaymentsEnv.slide(activity)
        val data = activity.supportFragmentManager.fragments.flatMap { it.all() }
            .filterIsInstance<com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeFragment2>().first().requireView()
        PaymentsEnv.frames()
        assertTrue(packs.requireView().let { it.isShown && it.height > 0 } && PaymentsEnv.reachable(data.findViewById(R.id.btnSubmit)))
        testing.Screens.shot(activity, "data-packs")
    }

    /** A data tab the system rebuilds (a rotation) keeps its packs. */
    @Test
    fun dataTabIsRebuiltWithItsPacksAfterRecreation() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity") as Class<AppCompatActivity>
        val controller = Robolectric.buildActivity(cls).setup()
        fun packs() = controller.get().supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<PhoneDataFragment>()
            .firstNotNullOfOrNull { (it.view as? RecyclerView)?.adapter?.itemCount?.takeIf { n -> n == 2 } }
        until { packs() }
        controller.recreate()
        until { packs() }
        testing.Screens.shot(controller.get(), "data-packs-restored")
    }
}
