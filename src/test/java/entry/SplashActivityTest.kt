package entry

import android.content.Intent
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import app.util2.PrefsStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import testing.BackendTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AuthRoutes

/** The app start (FoxSDKApplication -> SplashActivity) and its device check and hand-off. */
@RunWith(BackendTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun phoneWithoutUserOpensAuth() {
        val launch = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val next = EntryEnv.nextStarted(splash)
        assertEquals(AuthActivity::class.java.name, next!!.component!!.className)
        assertNull(next.getStringExtra("KEY_BUNDLE_ACTION"))
    }

    @Test
    fun knownUserIsSentToPinLogin() {
        val user = AuthRoutes.User().apply { phone = "0911000003"; password = "246810"; name = "Le Binh" }
        AuthRoutes.USERS[user.phone] = user
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("KEY_BUNDLE_DATA", user.phone)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val next = EntryEnv.nextStarted(splash)
        assertEquals(AuthActivity::class.java.name, next!!.component!!.className)
        assertEquals("password", next.getStringExtra("KEY_BUNDLE_ACTION"))
    }

    /** A web link whose QR value holds a "%" (sent as %25) starts the app and keeps the QR for the home screen. */
    @Test
    fun webLinkWithAPercentInItsQrKeepsTheQr() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SplashActivity::class.java).setData(android.net.Uri.parse("https://pay.example/open?qr=SALE50%25"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        assertEquals(AuthActivity::class.java.name, EntryEnv.nextStarted(splash)!!.component!!.className)
        assertEquals("SALE50%", PrefsStore(app).getString("KEY_QR_CODE_FROM_WEB"))
    }

    @Test
    fun versionBelowTheRequiredOneMustUpdate() {
        AuthRoutes.versionRequired = "1.10.0" // above the manifest's 1.0.0
        AuthRoutes.versionRecommended = "1.10.0"
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(EntryEnv.waitFor { ShadowDialog.getLatestDialog() is app.dialog.ActionDialog })
            assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
            assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable) // forced: no way past it
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            AuthRoutes.versionRequired = "1.0.0"
            AuthRoutes.versionRecommended = "1.0.0"
        }
    }

    @Test
    fun cancellingTheOfferedUpdateDuringMaintenanceKeepsTheUserOut() {
        AuthRoutes.versionRecommended = "1.10.0" // an update is offered, not forced
        AuthRoutes.maintenance = true
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(EntryEnv.waitFor { ShadowDialog.getLatestDialog() is app.dialog.ActionDialog })
            val update = ShadowDialog.getLatestDialog()!!
            update.cancel()
            assertTrue("no maintenance dialog after the update was declined",
                EntryEnv.waitFor { ShadowDialog.getLatestDialog().let { it !== update && it?.isShowing == true } })
            assertNull(shadowOf(splash).nextStartedActivity)
        } finally {
            AuthRoutes.versionRecommended = "1.0.0"
            AuthRoutes.maintenance = false
        }
    }

    @Test
    fun emulatorIsRefusedWithTheExitDialog() {
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:14/UE1A/1:userdebug/dev-keys")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        EntryEnv.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
