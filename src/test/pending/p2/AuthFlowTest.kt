package p2

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.dialog.TitleActionDialog
import app.forgotpassword.HomeScreen
import app.forgotpassword.LoginFragment
import app.forgotpassword.NameInputFragment
import app.forgotpassword.OtpFragment
import app.res.ResourceIds
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberPassword
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView
import com.renlaria.cyvomex.foxsdk.feature.auth.ui.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import testing.BackendTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AuthRoutes

/** Jobs 4-7: the auth router, phone entry, sign-up OTP and PIN login, through AuthActivity. */
@RunWith(BackendTestRunner::class)
class AuthFlowTest {
    @Before
    fun setUp() = P2Env.start()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun auth(extras: Intent.() -> Unit = {}): AuthActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthActivity::class.java).apply(extras)
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
    }

    private fun AuthActivity.top(): Fragment? =
        supportFragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden }

    @Test
    fun newPhoneIsOfferedSignUpAndGetsAnOtp() {
        val activity = auth()
        assertTrue(P2Env.waitFor { activity.top() is HomeScreen })
        val screen = activity.top()!!.requireView()
        // The screen fetches a client token first.
        assertTrue(P2Env.waitFor { PrefsStore(activity).getToken().isNotEmpty() })
        screen.findViewById<EditText>(ResourceIds.amountInput).setText("912300001")
        screen.findViewById<View>(ResourceIds.confirmButton).performClick()
        assertTrue(P2Env.waitFor { ShadowDialog.getLatestDialog() is TitleActionDialog })
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<View>(ResourceIds.actionButton).performClick()
        assertTrue(P2Env.waitFor { activity.top() is OtpFragment })
        assertNotNull(AuthRoutes.OTPS["0912300001"])
    }

    @Test
    fun otpOfSignUpLeadsToTheNameScreen() {
        val activity = auth()
        assertTrue(P2Env.waitFor { activity.top() is HomeScreen })
        assertTrue(P2Env.waitFor { PrefsStore(activity).getToken().isNotEmpty() })
        activity.top()!!.requireView().findViewById<EditText>(ResourceIds.amountInput).setText("912300002")
        activity.top()!!.requireView().findViewById<View>(ResourceIds.confirmButton).performClick()
        assertTrue(P2Env.waitFor { ShadowDialog.getLatestDialog() is TitleActionDialog })
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ResourceIds.actionButton).performClick()
        assertTrue(P2Env.waitFor { activity.top() is OtpFragment })
        val otpView = activity.top()!!.requireView().findViewById<UnderlineNumberView>(ResourceIds.keypadAmountInput)
        otpView.edittextOTP!!.setText(AuthRoutes.OTPS["0912300002"])
        assertTrue(P2Env.waitFor { activity.top() is NameInputFragment })
    }

    @Test
    fun wrongOtpIsRefusedOnScreen() {
        val activity = auth()
        assertTrue(P2Env.waitFor { activity.top() is HomeScreen })
        assertTrue(P2Env.waitFor { PrefsStore(activity).getToken().isNotEmpty() })
        activity.top()!!.requireView().findViewById<EditText>(ResourceIds.amountInput).setText("912300003")
        activity.top()!!.requireView().findViewById<View>(ResourceIds.confirmButton).performClick()
        assertTrue(P2Env.waitFor { ShadowDialog.getLatestDialog() is TitleActionDialog })
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ResourceIds.actionButton).performClick()
        assertTrue(P2Env.waitFor { activity.top() is OtpFragment })
        val wrong = if (AuthRoutes.OTPS["0912300003"] == "000000") "111111" else "000000"
        val root = activity.top()!!.requireView()
        root.findViewById<UnderlineNumberView>(ResourceIds.keypadAmountInput).edittextOTP!!.setText(wrong)
        assertTrue(P2Env.waitFor { root.findViewById<View>(ResourceIds.keypadSubtitleText).visibility == View.VISIBLE })
        assertTrue(activity.top() is OtpFragment)
    }

    @Test
    fun pinLoginStoresTheUsersToken() {
        val user = AuthRoutes.User().apply { phone = "0912300004"; password = "135790"; name = "Tran Cuong" }
        AuthRoutes.USERS[user.phone] = user
        val activity = auth { putExtra("KEY_BUNDLE_ACTION", "password") }
        assertTrue(P2Env.waitFor { activity.top() is LoginFragment })
        val login = activity.top() as LoginFragment
        login.arguments?.putString("KEY_BUNDLE_PHONE", user.phone)
        val pin = login.requireView().findViewById<UnderlineNumberPassword>(ResourceIds.passwordField)
        pin.edittextPass!!.setText("135790")
        assertTrue(P2Env.waitFor { user.token != null })
        assertEquals(user.token, PrefsStore(activity).getToken())
    }
}
