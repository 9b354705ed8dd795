package banking

import android.widget.TextView
import android.view.View
import app.home2.HomeFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.mywallet.ui.MyWalletActivity
import com.renlaria.cyvomex.foxsdk.feature.scanqr.ui.MyQRActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.Screens

/** The profile page (MyWalletActivity hosting home2.HomeFragment): its QR icon shows and opens the user's QR code. */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileQrTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun qrIconOpensMyQrCode() {
        val u = BankEnv.user()
        val activity = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        var page: View? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.firstOrNull { it is HomeFragment }?.view
            ?.takeIf { it.findViewById<TextView>(R.id.tvName).text.toString() == u.name }?.also { page = it } != null })
        val qr = page!!.findViewById<View>(R.id.imvQrCode)
        assertTrue(BankEnv.reachable(qr))
        Screens.shot(activity, "bank-profile-page")
        qr.performClick()
        assertEquals(MyQRActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
