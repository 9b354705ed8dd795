package walletflows

import android.content.Intent
import android.provider.Settings
import android.widget.TextView
import app.billing.CardResponse
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The transaction result, as CashInActivity opens it for TYPE_SCREEN_DETAIL. */
@RunWith(RobolectricTestRunner::class)
class CashInResultTest {
    @After fun tearDown() { stopKoin() }

    private fun statusFor(result: CardResponse): String {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val intent = Intent(RuntimeEnvironment.getApplication(), CashInActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL").putExtra("KEY_BUNDLE_DATA", result)
        val activity = Robolectric.buildActivity(CashInActivity::class.java, intent).setup().get()
        return activity.findViewById<TextView>(R.id.txtStatus).text.toString()
    }

    @Test
    fun resultWithoutErrorIsSuccess() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.success_text), statusFor(CardResponse(transactionId = "T1", amount = 5000)))
    }

    @Test
    fun resultWithErrorCodeIsFailure() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.failed_text), statusFor(CardResponse(errorCode = "bank_timeout", errorMessage = "Timeout")))
    }
}
