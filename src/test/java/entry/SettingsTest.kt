package entry

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.dialog.PasswordDialog
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.R
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberPassword
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.setting.ui.SettingActivity
import com.renlaria.cyvomex.foxsdk.feature.setting.ui.titleChangePass
import com.renlaria.cyvomex.foxsdk.feature.setting.ui.imvChangePass
import com.renlaria.cyvomex.foxsdk.feature.setting.ui.toolbar
import app.forgotpassword.ChangePasswordFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AuthRoutes
import testing.BackendTestRunner
import org.robolectric.annotation.GraphicsMode

/** The settings screen - the change-PIN row behind a PIN check, and turning fingerprint sign-in off. */
@RunWith(BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun settings(phone: String, fingerprint: Boolean = false): SettingActivity {
        val user = AuthRoutes.User().apply { this.phone = phone; password = "121212"; token = "token-$phone" }
        AuthRoutes.USERS[phone] = user
        PrefsStore(RuntimeEnvironment.getApplication()).apply { setAccessToken(user.token); putBoolean("KEY_FINGER_PRINT", fingerprint) }
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun SettingActivity.typePin(pin: String): PasswordDialog {
        assertTrue(EntryEnv.waitFor { supportFragmentManager.findFragmentByTag("TAG_PASS")?.view != null })
        val dialog = supportFragmentManager.findFragmentByTag("TAG_PASS") as PasswordDialog
        dialog.requireView().findViewById<UnderlineNumberPassword>(ResourceIds.passwordView).edittextPass!!.setText(pin)
        return dialog
    }

    @Test
    fun changePinRowChecksThePinThenOpensTheChangeScreen() {
        val activity = settings("0912300021")
        app.keystore.KeyStoreEncryptor().encrypt(activity, "KEY_USER_NAME", "0912300021") // the phone kept from the last sign-in
        val row = activity.binding.titleChangePass
        assertTrue(row.text == "Change PIN" && EntryEnv.inWindow(row) && EntryEnv.inWindow(activity.binding.imvChangePass))
        row.performClick()
        activity.typePin("121212")
        val next = EntryEnv.nextStarted(activity)!!
        assertEquals(AuthActivity::class.java.name, next.component!!.className)
        assertEquals("TYPE_SCREEN_CHANGE_PASS", next.getStringExtra("KEY_BUNDLE_SCREEN"))
        assertEquals("121212", next.getStringExtra("KEY_BUNDLE_DATA"))
        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        assertTrue(EntryEnv.waitFor { auth.supportFragmentManager.fragments.any { it is ChangePasswordFragment && it.view != null } })
        // The new PIN, twice, on the screen's own keypad under the two labelled fields, then Confirm.
        val screen = auth.supportFragmentManager.fragments.first { it is ChangePasswordFragment }.requireView()
        testing.Screens.shot(auth, "entry-change-pin")
        // Nothing here searches: the header shows no search field.
        assertFalse(screen.findViewById<View>(R.id.edtSearch).isShown)
        assertTrue(listOf("New PIN", "Confirm the new PIN").all { word ->
            ArrayList<View>().also { screen.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.any { (it as? android.widget.TextView)?.text.toString() == word && EntryEnv.inWindow(it) }
        })
        val delete = screen.findViewById<android.widget.ImageView>(R.id.backButton)
        assertTrue(payments.PaymentsEnv.reachable(delete) && EntryEnv.inWindow(delete))
        // The delete key is described and looks unlike the pad's other picture key; it takes back a digit typed wrong.
        assertEquals("Delete", delete.contentDescription?.toString())
        assertTrue(EntryEnv.pixels(delete) != EntryEnv.pixels(screen.findViewById(R.id.keypadImage)))
        "56567".forEach { screen.keyFor(it).performClick() }
        delete.performClick()
        "56565656".forEach { screen.keyFor(it).performClick() }
        val confirm = screen.findViewById<View>(ResourceIds.keypad_submit_button)
        assertTrue(payments.PaymentsEnv.reachable(confirm) && EntryEnv.inWindow(confirm))
        confirm.performClick()
        assertTrue(EntryEnv.waitFor { AuthRoutes.USERS["0912300021"]!!.password == "565656" })
        // Then signed in with it: the PIN page that follows opens home.
        assertTrue(EntryEnv.waitFor { auth.supportFragmentManager.fragments.any { it is app.forgotpassword.LoginFragment && it.isResumed } })
        val login = auth.supportFragmentManager.fragments.first { it is app.forgotpassword.LoginFragment }.requireView()
        "565656".forEach { login.keyFor(it).performClick() }
        assertEquals(com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity::class.java.name, EntryEnv.nextStarted(auth)!!.component!!.className)
    }

    /** The key of a digit on a screen's number pad, scrolled to inside the window. */
    private fun View.keyFor(digit: Char): View = walletflows.WalletEnv.KEYS[digit - '0']
        .let { findViewById<View>(it) }.also { assertTrue(payments.PaymentsEnv.reachable(it) && EntryEnv.inWindow(it)) }

    @Test
    fun wrongPinIsShownInTheDialogAndOpensNothing() {
        val activity = settings("0912300022")
        activity.binding.titleChangePass.performClick()
        val dialog = activity.typePin("999999")
        val title = dialog.requireView().findViewById<AppCompatTextView>(ResourceIds.pinTitleText)
        assertTrue(EntryEnv.waitFor { title.visibility == View.VISIBLE && title.text.toString() == "Wrong PIN" })
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun fingerprintIsTurnedOffOnlyAfterConfirming() {
        val activity = settings("0912300023", fingerprint = true)
        testing.Screens.shot(activity, "entry-settings")
        assertEquals(listOf("Dark theme", "Light theme", "Automatic theme", "Fingerprint sign-in"),
            activity.binding.run { listOf(firstRadio, secondRadio, firstSwitch, secondSwitch) }.map { it.text.toString() })
        assertTrue(activity.binding.secondSwitch.isChecked)
        activity.binding.secondSwitch.isChecked = false
        assertTrue(activity.binding.secondSwitch.isChecked) // kept on until confirmed
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ResourceIds.btn_pay).performClick()
        assertFalse(activity.binding.secondSwitch.isChecked)
        assertFalse(PrefsStore(activity).getBoolean("KEY_FINGER_PRINT"))
        activity.binding.toolbar.imvToolbarLeft.performClick() // back
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fingerprintIsTurnedOnOnlyAfterThePinAndTheSensorAgree() {
        val activity = settings("0912300025")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT)
        shadowOf(app.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true)
        val sensor = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(app.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        activity.binding.secondSwitch.isChecked = true
        assertFalse(activity.binding.secondSwitch.isChecked) // not before the PIN and the sensor
        activity.typePin("121212")
        assertTrue(EntryEnv.waitFor { runCatching { sensor.authenticationSucceeds() }.isSuccess })
        assertTrue(EntryEnv.waitFor { PrefsStore(activity).getBoolean("KEY_FINGER_PRINT") })
        assertTrue(activity.binding.secondSwitch.isChecked)
    }

    /** Losing the network on settings: the notice says so, inside the window, and a tap on it closes it. */
    @Test
    fun losingTheNetworkShowsTheNoticeWithItsWords() {
        val activity = settings("0912300026")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        app.sendBroadcast(android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(EntryEnv.waitFor { activity.supportFragmentManager.findFragmentByTag("NO_INTERNET")?.view != null })
        val notice = activity.supportFragmentManager.findFragmentByTag("NO_INTERNET") as androidx.fragment.app.DialogFragment
        val label = notice.requireView().findViewById<AppCompatTextView>(com.renlaria.cyvomex.foxsdk.R.id.text_frame_label)
        assertTrue(label.text == "No network connection. Please check it and try again." && EntryEnv.inWindow(label))
        testing.Screens.shot(activity, "entry-no-network")
        notice.requireView().performClick()
        assertTrue(EntryEnv.waitFor { notice.dialog?.isShowing != true })
    }

    @Test
    fun changePinScreenBackArrowClosesIt() {
        settings("0912300024")
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java)
            .putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CHANGE_PASS").putExtra("KEY_BUNDLE_DATA", "121212")
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        assertTrue(EntryEnv.waitFor { auth.supportFragmentManager.fragments.any { it is ChangePasswordFragment && it.view != null } })
        val screen = auth.supportFragmentManager.fragments.first { it is ChangePasswordFragment }.requireView()
        // The header shows only its Back, described, which closes the screen.
        val icons = EntryEnv.headerIcons(screen.findViewById(ResourceIds.header))
        assertEquals(mapOf("imvToolbarLeft" to "Back"), icons.mapValues { it.value.contentDescription.toString() })
        banking.BankEnv.tap(icons["imvToolbarLeft"]!!)
        assertTrue(EntryEnv.waitFor { auth.isFinishing })
    }
}
