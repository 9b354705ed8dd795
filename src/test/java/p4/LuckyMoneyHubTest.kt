package p4

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.luckymoney.LuckyMoneyFragment
import app.ui.money.TransferReceiverFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import feature.transactiondetail.LuckyMoneyHistoryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J2 the lucky-money hub: its tiles open the traditional send (receiver choice) and the lucky-money history. */
@RunWith(testing.BackendTestRunner::class)
class LuckyMoneyHubTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun tilesOpenTraditionalSendAndHistory() {
        P4Env.api(P4Env.user(100_000))
        val intent = Intent(RuntimeEnvironment.getApplication(), TransferActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_LUCKY_MONEY")
        val activity = Robolectric.buildActivity(TransferActivity::class.java, intent).setup().get()
        fun <T : Fragment> shown(cls: Class<T>): T? = activity.supportFragmentManager.fragments.filterIsInstance(cls).lastOrNull()
        assertTrue(P4Env.waitFor { shown(LuckyMoneyFragment::class.java)?.view != null })
        val hub = shown(LuckyMoneyFragment::class.java)!!.requireView()

        hub.findViewById<View>(R.id.firstIcon).performClick()
        assertTrue(P4Env.waitFor { shown(TransferReceiverFragment::class.java) != null })
        assertEquals("TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL", shown(TransferReceiverFragment::class.java)!!.requireArguments().getString("KEY_BUNDLE_SCREEN"))

        hub.findViewById<View>(R.id.fourthIcon).performClick()
        assertTrue(P4Env.waitFor { shown(LuckyMoneyHistoryFragment::class.java) != null })
        assertEquals("TYPE_SCREEN_LUCKY_MONEY", shown(LuckyMoneyHistoryFragment::class.java)!!.requireArguments().getString("KEY_BUNDLE_SCREEN"))
    }
}
