package entry

import android.content.Intent
import android.os.Looper
import app.base2.EnvironmentConfig
import app.util2.AppSession
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.CheckAccountActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import testing.BackendTestRunner

/** The SDK's account check (CheckAccountActivity) sends the phone to check-exist and closes on the answer. */
@RunWith(BackendTestRunner::class)
class CheckAccountTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun check(phone: String?): CheckAccountActivity {
        val app = RuntimeEnvironment.getApplication()
        AuthRoutes.CLIENT_TOKENS.add("client-p2-13")
        PrefsStore(app).setAccessToken("client-p2-13")
        AppSession.environmentConfig = EnvironmentConfig(merchantId = "M1", sysToken = "sys-p2")
        val intent = Intent(app, CheckAccountActivity::class.java).putExtra("KEY_BUNDLE_DATA", phone)
        return Robolectric.buildActivity(CheckAccountActivity::class.java, intent).setup().get()
    }

    /** Runs what is due on the main looper without moving the clock (the 4 s message-and-close cannot fire). */
    private fun closesOnAnswer(activity: CheckAccountActivity): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return activity.isFinishing
    }

    @Test
    fun phoneIsCheckedAndTheScreenClosesOnTheAnswer() {
        AuthRoutes.USERS["0912300031"] = AuthRoutes.User().apply { phone = "0912300031"; password = "111111" }
        val activity = check("0912300031")
        assertNull(AppSession.environmentConfig) // the merchant config serves one launch only
        assertTrue(closesOnAnswer(activity))
        assertFalse(AppSession.isBusy)
    }

    @Test
    fun withoutAPhoneNothingIsSentAndTheScreenClosesAfterTheMessage() {
        val activity = check(null)
        assertFalse(AppSession.isBusy)
        assertFalse(activity.isFinishing)
        assertTrue(EntryEnv.waitFor { activity.isFinishing })
    }
}
