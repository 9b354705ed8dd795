package foundation

import android.app.Dialog
import app.base2.TransferPresenter
import app.transaction.LuckyMoney
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.ChooseThemeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.LuckyMoneyRoutes

/** Catching a packet of a lucky-money rain opens the theme screen; a second catch shows the claim error. */
@RunWith(testing.BackendTestRunner::class)
class LuckyMoneyRainTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun firstCatchOpensTheGiftAndASecondIsRefused() {
        val sender = AuthRoutes.User().apply { phone = "0900000061"; name = "Pham D"; token = "tok-p1-61"; balance = 90_000 }
        val catcher = AuthRoutes.User().apply { phone = "0900000062"; token = "tok-p1-62"; balance = 0 }
        AuthRoutes.USERS[sender.phone] = sender
        FoundationEnv.start(catcher)
        val rain = LuckyMoneyRoutes.open(sender, 90_000, 3, "Happy new year")
        val activity = FoundationEnv.open(signedIn = true).get()

        TransferPresenter(activity, rain.id).onConfirm(Dialog(activity))
        val next = FoundationEnv.nextStarted(activity)!!
        assertEquals(ChooseThemeActivity::class.java.name, next.component!!.className)
        assertEquals("TYPE_SCREEN_RECEIVER", next.getStringExtra("KEY_BUNDLE_SCREEN"))
        val gift = next.getParcelableExtra<LuckyMoney>("KEY_BUNDLE_DATA")!!
        assertEquals(30_000L, gift.amount)
        assertEquals("Pham D", gift.name)
        assertEquals(30_000L, AuthRoutes.USERS[catcher.phone]!!.balance)

        // The first screen closed on the way to the gift; the catcher tries again from another.
        val screen = FoundationEnv.open(signedIn = true).get()
        val again = TransferPresenter(screen, rain.id)
        again.onConfirm(Dialog(screen))
        assertTrue(FoundationEnv.waitFor { again.dialog.isShowing })
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isLoadingVisible())
        assertEquals(30_000L, AuthRoutes.USERS[catcher.phone]!!.balance)
    }
}
