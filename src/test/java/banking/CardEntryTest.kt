package banking

import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.bank.linking.CardInputFragment
import app.billing.BankInfo
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.profile.ui.ManageAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BankRoutes
import testing.Screens
import view.EventBus

/**
 * Card entry for a gateway payment: the typed card goes to bill-payment/validate-card-source;
 * an accepted card is held by the server and its bank handed back to the payment screen; a card
 * not yet effective is refused and the form stays open for another try.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardEntryTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun acceptedCardIsHandedBackAndFutureCardRefused() {
        val u = BankEnv.user()
        val bank = BankInfo(type = 2, bankId = "2", bankCode = "visa", bankName = "Visa")
        val handed = mutableListOf<BankInfo>()
        EventBus.listen(BankInfo::class.java).subscribe { handed.add(it) }
        val activity = Robolectric.buildActivity(ManageAccountActivity::class.java).setup().get()
        activity.replaceFragment(CardInputFragment(), Bundle().apply { putParcelable("KEY_BUNDLE_BANK_CODE", bank) })
        BankEnv.waitFor { activity.supportFragmentManager.fragments.any { it is CardInputFragment && it.view != null } }
        val form = activity.supportFragmentManager.fragments.filterIsInstance<CardInputFragment>().single().requireView()
        Screens.shot(activity, "bank-card-entry")
        form.findViewById<EditText>(R.id.input_phone).setText("4111111111111111")
        form.findViewById<EditText>(R.id.input_code).setText(" NGUYEN LAN ")
        form.findViewById<EditText>(R.id.input_address).setText("12/99")
        form.findViewById<EditText>(R.id.input_name).setText("123")
        val send = form.findViewById<View>(R.id.submit_button)
        assertTrue(send.isEnabled && BankEnv.reachable(send))

        // Effective only from December 2099: the server refuses it.
        send.performClick()
        assertFalse(send.isEnabled)
        assertTrue(BankEnv.waitFor { send.isEnabled })
        assertTrue(BankRoutes.CARD_SOURCES[u.phone].isNullOrEmpty())
        assertTrue(handed.isEmpty())

        form.findViewById<EditText>(R.id.input_address).setText("01/24")
        send.performClick()
        assertTrue(BankEnv.waitFor { handed.isNotEmpty() })
        assertEquals("visa", handed.single().bankCode)
        assertEquals(listOf("4111111111111111"), BankRoutes.CARD_SOURCES[u.phone])
    }
}
