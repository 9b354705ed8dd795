package banking

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.kyc.identity.KycInfoFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import com.renlaria.cyvomex.foxsdk.feature.kyc.fragment.ResultKycActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BankRoutes
import testing.Screens
import java.time.Duration

/**
 * KYC data confirm: the form filled from the documents unlocks after the wait; an ID number of
 * another length than 9 or 12 is refused, a valid form goes to profile/kyc and the result screen.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycConfirmTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun confirmedDataIsSentForReview() {
        val u = BankEnv.user()
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        val kyc = """{"document_type":1,"full_name":"Nguyen Lan","gender":1,"id_number":"0010990123","birthday":"01/01/1990",
            "id_issue_date":"01/01/2021","id_nationality":"Viet Nam","id_citizen":"001099012345","contact_email":"lan@example.com"}"""
        activity.replaceFragment(KycInfoFragment(), Bundle().apply { putString("KEY_BUNDLE_DATA_KYC", kyc) })
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val form = activity.supportFragmentManager.fragments.filterIsInstance<KycInfoFragment>().single().requireView()
        val send = form.findViewById<TextView>(R.id.paymentSubmitButton)
        assertTrue(send.isEnabled)
        Screens.shot(activity, "bank-kyc-confirm")
        // Each field says what it holds; the gender choice and the e-mail, below the window, scroll into sight.
        val email = form.findViewById<EditText>(R.id.paymentInputEleven)
        assertEquals("Email", email.hint.toString())
        assertEquals("lan@example.com", email.text.toString())
        assertEquals("Male", form.findViewById<TextView>(R.id.paymentRadioTwo).text.toString())
        assertTrue(BankEnv.reachable(form.findViewById(R.id.paymentRadioTwo)) && BankEnv.reachable(email))

        assertTrue(BankEnv.reachable(send))
        send.performClick()
        val error = form.findViewById<TextView>(R.id.paymentLabelFive)
        assertEquals("The ID number must have 9 or 12 digits.", error.text.toString())
        assertTrue(BankEnv.waitFor { BankEnv.reachable(error) })
        Screens.shot(activity, "bank-kyc-id-length")
        val idNumber = form.findViewById<EditText>(R.id.paymentInputFive)
        assertEquals("ID number", idNumber.hint.toString())
        assertTrue(BankEnv.reachable(idNumber))
        idNumber.setText("")
        send.performClick()
        assertEquals("Please enter the ID number.", error.text.toString())
        idNumber.setText("001099012345")
        assertTrue(BankEnv.reachable(send))
        send.performClick()
        assertTrue(BankEnv.waitFor { shadowOf(activity).nextStartedActivity?.component?.className == ResultKycActivity::class.java.name })
        assertEquals(BankRoutes.KYC_PENDING, BankRoutes.kycOf(u).status)
        // The stand-in's own Gson types live outside the sandbox: read its record as text.
        val sent = BankRoutes.Kyc::class.java.getField("data").get(BankRoutes.kycOf(u)).toString()
        assertTrue(sent.contains("\"id_number\":\"001099012345\""))
    }
}
