package entry

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.TitleActionDialog
import app.forgotpassword.HomeScreen
import app.forgotpassword.LoginFragment
import app.forgotpassword.NameInputFragment
import app.forgotpassword.OtpFragment
import app.forgotpassword.ChangePasswordFragment
import app.forgotpassword.ForgotPasswordFragment
import app.forgotpassword.PinInputFragment
import app.forgotpassword.RegisterPasswordFragment
import app.forgotpassword.ReferralCodeFragment
import app.forgotpassword.ReferralIntroFragment
import app.friend.search.HomeFragment2
import app.keystore.KeyStoreEncryptor
import app.res.ResourceIds
import app.ui.binding.HomeBinding
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberPassword
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import testing.Screens
import testing.BackendTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AuthRoutes

/** The auth router, phone entry, OTP, sign-up, PIN login, forgotten and changed PIN, through AuthActivity. */
@RunWith(BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthFlowTest {
    @Before
    fun setUp() = EntryEnv.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun auth(extras: Intent.() -> Unit = {}): AuthActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java).apply(extras)
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    private fun AuthActivity.top(): Fragment? =
        supportFragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden && it.id != 0 } // not the snack bar

    /** Phone entry of a new number, sign-up confirmed: the OTP screen. */
    private fun signUpOtp(number: String): AuthActivity {
        val activity = auth()
        assertTrue(EntryEnv.waitFor { activity.top() is HomeScreen })
        assertTrue(EntryEnv.waitFor { PrefsStore(activity).getToken().isNotEmpty() })
        activity.top()!!.requireView().findViewById<EditText>(ResourceIds.amountInput).setText(number)
        activity.top()!!.requireView().findViewById<View>(ResourceIds.confirmButton).performClick()
        assertTrue(EntryEnv.waitFor { ShadowDialog.getLatestDialog() is TitleActionDialog })
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ResourceIds.rowActionButton).performClick()
        assertTrue(EntryEnv.waitFor { activity.top() is OtpFragment })
        return activity
    }

    /** The phone entry's Continue: its label reads on its background both disabled (a wrong number) and enabled, and the two look different. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun continueIsReadableDisabledAndEnabled() {
        val activity = auth()
        assertTrue(EntryEnv.waitFor { activity.top() is HomeScreen })
        val root = activity.top()!!.requireView()
        val button = root.findViewById<android.widget.Button>(ResourceIds.confirmButton)
        fun look(): Pair<Int, Int> = button.currentTextColor to
            (button.background.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        fun contrast(a: Int, b: Int): Double {
            val (x, y) = listOf(a, b).map { android.graphics.Color.luminance(it) + 0.05 }
            return maxOf(x, y) / minOf(x, y)
        }
        root.findViewById<EditText>(ResourceIds.amountInput).setText("12")
        assertTrue(!button.isEnabled)
        val disabled = look()
        root.findViewById<EditText>(ResourceIds.amountInput).setText("912300099")
        assertTrue(button.isEnabled)
        val enabled = look()
        testing.Screens.shot(activity, "phone-entry")
        assertEquals("Continue", button.text.toString())
        assertTrue(contrast(disabled.first, disabled.second) >= 4.5 && contrast(enabled.first, enabled.second) >= 4.5)
        assertTrue(disabled.first != enabled.first && disabled.second != enabled.second)
    }

    private fun AuthActivity.typeOtp(code: String?) = top()!!.requireView()
        .findViewById<UnderlineNumberView>(ResourceIds.keypadAmountInput).edittextOTP!!.setText(code)

    @Test
    fun resentOtpReplacesTheFirstCode() {
        val activity = signUpOtp("912300011")
        val first = AuthRoutes.OTPS["0912300011"]
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) // the resend countdown
        activity.top()!!.requireView().findViewById<View>(ResourceIds.keypadStatusText).performClick()
        assertTrue(EntryEnv.waitFor { AuthRoutes.OTPS["0912300011"] != first })
        activity.typeOtp(AuthRoutes.OTPS["0912300011"])
        assertTrue(EntryEnv.waitFor { activity.top() is NameInputFragment })
    }

    @Test
    fun wrongOtpIsRefusedOnScreen() {
        val activity = signUpOtp("912300003")
        val wrong = if (AuthRoutes.OTPS["0912300003"] == "000000") "111111" else "000000"
        val root = activity.top()!!.requireView()
        root.findViewById<UnderlineNumberView>(ResourceIds.keypadAmountInput).edittextOTP!!.setText(wrong)
        assertTrue(EntryEnv.waitFor { root.findViewById<View>(ResourceIds.keypadSubtitleText).visibility == View.VISIBLE })
        assertTrue(activity.top() is OtpFragment)
    }

    @Test
    fun signUpWithNamesAndPinCreatesTheAccount() {
        val activity = signUpOtp("912300005")
        activity.typeOtp(AuthRoutes.OTPS["0912300005"])
        assertTrue(EntryEnv.waitFor { activity.top() is NameInputFragment })
        val names = activity.top()!!.requireView()
        names.findViewById<EditText>(ResourceIds.firstInput).setText("Nguyen")
        names.findViewById<EditText>(ResourceIds.secondInput).setText("An")
        names.findViewById<View>(ResourceIds.submitButton).performClick()
        assertTrue(EntryEnv.waitFor { activity.top() is RegisterPasswordFragment })
        // The PIN step's back arrow (the back sign, described) returns to the names; Continue comes back to it.
        val pin = app.ui.binding.PasscodeBinding.bind(activity.top()!!.requireView())
        val back = pin.headerPanel.imvToolbarLeft
        Screens.shot(activity, "entry-sign-up-pin")
        // Nothing drawn over another: of the header, the texts and cards under it, the PIN fields, the words, the keypad and Confirm, those shown.
        fun overlaps(p: app.ui.binding.PasscodeBinding): List<String> {
            fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            val shown = listOf(p.headerPanel.root, p.titleText, p.secondText, p.thirdText, p.cardTop, p.cardBottom, p.separator, p.passwordField,
                p.confirmPasswordField, p.firstText, p.numberKeyboard, p.confirmButton).filter { it.isShown && !box(it).isEmpty && (it !is TextView || it.text.isNotEmpty()) }
            return shown.flatMap { a -> shown.filter { b -> a !== b && android.graphics.Rect.intersects(box(a), box(b)) }
                .map { b -> "${a.resources.getResourceEntryName(a.id)} / ${b.resources.getResourceEntryName(b.id)}" } }
        }
        assertTrue(EntryEnv.inWindow(pin.secondText) && EntryEnv.inWindow(pin.passwordField))
        assertEquals(emptyList<String>(), overlaps(pin))
        assertTrue(EntryEnv.shownAs(back, "Back", R.drawable.sign_back))
        banking.BankEnv.tap(back)
        assertTrue(EntryEnv.waitFor { activity.top() is NameInputFragment })
        names.findViewById<View>(ResourceIds.submitButton).performClick()
        assertTrue(EntryEnv.waitFor { activity.top() is RegisterPasswordFragment })
        val pins = activity.top()!!.requireView()
        val user = { AuthRoutes.USERS["0912300005"] }
        // Two different PINs on the keypad: no account, and the mismatch reads in the window under the lower PIN field, above the keypad, over nothing.
        activity.top()!!.typePin("582713582731")
        val words = pins.findViewById<TextView>(ResourceIds.passcodeFirstText)
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        val (lower, keypad) = pins.findViewById<View>(ResourceIds.passcodeConfirmPasswordField) to pins.findViewById<View>(ResourceIds.passcodeNumberKeyboard)
        assertTrue(words.text.toString() == "The two PINs do not match." && EntryEnv.inWindow(words) && keypad.isShown)
        Screens.shot(activity, "entry-sign-up-pin-mismatch")
        assertTrue(y(words) >= y(lower) + lower.height && y(words) + words.height <= y(keypad))
        assertEquals(emptyList<String>(), overlaps(app.ui.binding.PasscodeBinding.bind(pins)))
        assertTrue(user()?.password == null)
        pins.findViewById<UnderlineNumberPassword>(ResourceIds.passcodePasswordField).edittextPass!!.setText("246802")
        pins.findViewById<UnderlineNumberPassword>(ResourceIds.passcodeConfirmPasswordField).edittextPass!!.setText("246802")
        pins.findViewById<View>(ResourceIds.passcodeConfirmButton).performClick()
        assertTrue(EntryEnv.waitFor { user()?.password == "246802" && user()?.name == "Nguyen An" })
        // Then the referral step, as the new user: an inviter's code is saved on the account.
        val inviter = AuthRoutes.User().apply { phone = "0912300015"; password = "111111"; inviteCode = "INVITE0015" }
        AuthRoutes.USERS[inviter.phone] = inviter
        assertTrue(EntryEnv.waitFor { activity.top() is ReferralIntroFragment })
        activity.top()!!.requireView().findViewById<View>(ResourceIds.btnPlay).performClick()
        assertTrue(EntryEnv.waitFor { activity.top() is ReferralCodeFragment })
        val code = activity.top()!!.requireView()
        code.findViewById<EditText>(ResourceIds.inputEdit).setText("INVITE0015")
        assertTrue(EntryEnv.waitFor { code.findViewById<View>(ResourceIds.confirmButton).isEnabled })
        code.findViewById<View>(ResourceIds.confirmButton).performClick()
        assertTrue(EntryEnv.waitFor { user()?.referenceCode == "INVITE0015" })
    }

    @Test
    fun referralCodesCloseIconGoesHome() {
        val user = AuthRoutes.User().apply { phone = "0912300016"; password = "135791"; token = "token-p2-16" }
        AuthRoutes.USERS[user.phone] = user
        val activity = auth()
        assertTrue(EntryEnv.waitFor { activity.top() is HomeScreen })
        // As a new account's PIN step opens the referral intro (RegisterPasswordFragment), signed in, then its button the code screen.
        PrefsStore(activity).setAccessToken(user.token)
        activity.replaceFragment(ReferralIntroFragment(), android.os.Bundle().apply { putString("KEY_BUNDLE_SCREEN", "KEY_SCREEN_REGISTER") })
        assertTrue(EntryEnv.waitFor { activity.top() is ReferralIntroFragment && activity.top()!!.view != null })
        activity.top()!!.requireView().findViewById<View>(ResourceIds.btnPlay).performClick()
        assertTrue(EntryEnv.waitFor { activity.top() is ReferralCodeFragment && activity.top()!!.view != null })
        val close = activity.top()!!.requireView().findViewById<android.widget.ImageView>(ResourceIds.closeIcon)
        assertTrue(payments.PaymentsEnv.reachable(close) && EntryEnv.shownAs(close, "Close", R.drawable.sign_close))
        assertEquals("Referral code", activity.top()!!.requireView().findViewById<EditText>(ResourceIds.inputEdit).hint?.toString())
        Screens.shot(activity, "entry-referral-code")
        banking.BankEnv.tap(close)
        assertTrue(EntryEnv.waitFor { shadowOf(activity).nextStartedActivity?.component?.className == HomeActivity::class.java.name })
    }

    @Test
    fun forgottenPinIsResetWithTheIdCardAndAnOtp() {
        val user = AuthRoutes.User().apply { phone = "0912300006"; password = "111222"; identityCard = "079123456" }
        AuthRoutes.USERS[user.phone] = user
        val activity = signIn(user.phone)
        val link = activity.top()!!.requireView().findViewById<TextView>(ResourceIds.footerText2)
        assertTrue(link.text.toString() == "Forgotten PIN" && link.isShown && link.width > 0)
        link.performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ResourceIds.btn_pay).performClick() // confirm
        assertTrue(EntryEnv.waitFor { activity.top() is ForgotPasswordFragment })
        val idCard = activity.top()!!.requireView().findViewById<EditText>(ResourceIds.inputText)
        assertTrue(idCard.hint == "ID card number" && idCard.isShown && idCard.height > 0)
        Screens.shot(activity, "entry-forgot-pin-id-card")
        idCard.setText("079123456")
        activity.top()!!.requireView().findViewById<View>(ResourceIds.submitButton).performClick()
        assertTrue(EntryEnv.waitFor { activity.top() is OtpFragment })
        activity.top()!!.requireView().findViewById<UnderlineNumberView>(ResourceIds.keypadAmountInput)
            .edittextOTP!!.setText(AuthRoutes.OTPS[user.phone])
        assertTrue(EntryEnv.waitFor { activity.top() is PinInputFragment })
        // "Set your PIN": two different PINs on the screen's own keypad: by Confirm, which stays off, the mismatch reads inside the window.
        val pins = activity.top()!!.requireView()
        val confirm = pins.findViewById<View>(ResourceIds.keypad_submit_button)
        val hint = pins.findViewById<TextView>(ResourceIds.hint_text)
        activity.top()!!.typePin("333444555666")
        val seen = android.graphics.Rect()
        assertTrue(payments.PaymentsEnv.reachable(confirm) && !confirm.isEnabled && hint.text.toString() == "The two PINs do not match.")
        assertTrue(EntryEnv.inWindow(hint) && hint.getGlobalVisibleRect(seen) && seen.height() == hint.height)
        Screens.shot(activity, "entry-set-pin-mismatch")
        // The repeat deleted on the keypad and typed again: then Confirm, inside the window.
        repeat(6) { pins.findViewById<View>(R.id.keypad).findViewById<View>(R.id.backButton).performClick() }
        activity.top()!!.typePin("333444")
        assertTrue(payments.PaymentsEnv.reachable(confirm) && EntryEnv.inWindow(confirm))
        Screens.shot(activity, "entry-set-pin")
        confirm.performClick()
        assertTrue(EntryEnv.waitFor { user.password == "333444" })
    }

    @Test
    fun signedInUserChangesThePin() {
        val user = AuthRoutes.User().apply { phone = "0912300007"; password = "121212"; token = "token-p2-07" }
        AuthRoutes.USERS[user.phone] = user
        PrefsStore(RuntimeEnvironment.getApplication()).setAccessToken(user.token)
        val activity = auth {
            putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_CHANGE_PASS")
            putExtra("KEY_BUNDLE_DATA", "121212")
        }
        assertTrue(EntryEnv.waitFor { activity.top() is ChangePasswordFragment })
        val pins = activity.top()!!.requireView()
        pins.findViewById<UnderlineNumberPassword>(ResourceIds.password_input).edittextPass!!.setText("787878")
        pins.findViewById<UnderlineNumberPassword>(ResourceIds.confirm_input).edittextPass!!.setText("787878")
        pins.findViewById<View>(ResourceIds.keypad_submit_button).performClick()
        assertTrue(EntryEnv.waitFor { user.password == "787878" })
    }

    @Test
    fun fiveWrongPinsLockTheAccount() {
        val user = AuthRoutes.User().apply { phone = "0912300008"; password = "909090" }
        AuthRoutes.USERS[user.phone] = user
        val activity = signIn(user.phone)
        val login = activity.top()!!.requireView()
        val pin = login.findViewById<UnderlineNumberPassword>(ResourceIds.passwordField)
        val progress = login.findViewById<View>(ResourceIds.progressBar)
        repeat(AuthRoutes.MAX_FAILED_LOGINS - 1) { tries ->
            pin.edittextPass!!.setText("123123")
            assertTrue(EntryEnv.waitFor { user.failedLogins == tries + 1 && progress.visibility != View.VISIBLE })
        }
        assertNull(ShadowDialog.getLatestDialog())
        pin.edittextPass!!.setText("123123")
        assertTrue(EntryEnv.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertNull(user.token)
        // The server's remaining time (300 s) counts down as mm ss, under the server's message.
        val dialog = ShadowDialog.getLatestDialog()!!
        val text = { id: Int -> dialog.findViewById<TextView>(id).text.toString() }
        assertEquals("Too many wrong PINs, try again later", text(ResourceIds.detailStatusText))
        assertEquals("Call hotline", text(ResourceIds.detailActionButton))
        Screens.shot(activity, "entry-pin-locked")
        val left = text(ResourceIds.detailNoteText).toInt() * 60 + text(ResourceIds.detailFooterText).toInt()
        assertTrue("$left s left", left in 290..300)
    }

    /** The PIN screen's fingerprint icon says what it is and is its own picture, not the blue dot; tapped while fingerprint sign-in is off, the error dialog: its message reads inside it, and its only button says that a tap closes it, and closes it. */
    @Test
    fun errorDialogsOnlyButtonClosesIt() {
        val user = AuthRoutes.User().apply { phone = "0912300009"; password = "565656" }
        AuthRoutes.USERS[user.phone] = user
        val activity = signIn(user.phone)
        val finger = activity.top()!!.requireView().findViewById<android.widget.ImageView>(ResourceIds.pinLogo)
        assertTrue(EntryEnv.inWindow(finger))
        assertEquals("Fingerprint sign-in", finger.contentDescription?.toString())
        val dot = android.widget.ImageView(activity).apply { setImageResource(R.drawable.ph_icon_primary) }
        assertTrue(EntryEnv.pixels(finger) != EntryEnv.pixels(dot))
        Screens.shot(activity, "entry-pin-fingerprint")
        finger.performClick()
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.ActionDialog
        val close = dialog.findViewById<TextView>(ResourceIds.btn_launch)
        assertTrue(close.text.toString() == "Close" && EntryEnv.inWindow(close))
        Screens.shot(activity, "entry-error-dialog")
        // Its message reads whole inside the dialog's box, which is wider than the message (not cut to its width).
        val message = dialog.findViewById<TextView>(ResourceIds.text_pay_less_hint)
        val box = dialog.window!!.decorView
        val x = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] }
        assertEquals("Fingerprint sign-in is not enabled.", message.text.toString())
        val end = x(message) + message.totalPaddingLeft + (0 until message.lineCount).maxOf { message.layout.getLineRight(it) }
        assertTrue(message.isShown && x(message) >= x(box) && end < x(box) + box.width)
        close.performClick()
        assertTrue(!dialog.isShowing)
    }

    /** The splash keeps the phone and hands a known user to the PIN screen. */
    private fun signIn(phone: String): AuthActivity {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("KEY_BUNDLE_DATA", phone)).setup().get()
        val activity = Robolectric.buildActivity(AuthActivity::class.java, EntryEnv.nextStarted(splash)).setup().get()
        assertTrue(EntryEnv.waitFor { activity.top() is LoginFragment })
        return activity
    }

    /** The PIN typed on the screen's own keypad. */
    private fun Fragment.typePin(pin: String) {
        pin.forEach { requireView().findViewById<View>(walletflows.WalletEnv.KEYS[it - '0']).performClick() }
    }

    @Test
    fun rightPinFromTheLauncherOpensHomeWithTheBalance() {
        val user = AuthRoutes.User().apply { phone = "0912300004"; password = "135790"; name = "Tran Cuong"; balance = 1_250_000 }
        AuthRoutes.USERS[user.phone] = user
        val app = RuntimeEnvironment.getApplication()
        KeyStoreEncryptor().encrypt(app, "KEY_USER_NAME", user.phone) // the phone kept from the last sign-in
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val activity = Robolectric.buildActivity(AuthActivity::class.java, EntryEnv.nextStarted(splash)).setup().get()
        assertTrue(EntryEnv.waitFor { activity.top() is LoginFragment })
        Screens.shot(activity, "entry-pin-login")
        (activity.top() as LoginFragment).typePin("135790")
        val next = EntryEnv.nextStarted(activity)!!
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals(user.token, PrefsStore(activity).getToken())
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).create().visible().start().postCreate(null).resume().get()
        val page = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is HomeFragment2 }
        val money = HomeBinding.bind(page.requireView()).amountFirst.findViewById<TextView>(ResourceIds.tvMoney)
        assertTrue(EntryEnv.waitFor { money.text.toString() == "1.250.000" })
        Screens.shot(home, "entry-home")
    }
}
