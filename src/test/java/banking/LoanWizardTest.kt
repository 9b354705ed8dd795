package banking

import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressFragment
import app.address.BankLinkFragment
import app.address.KycFormFragment
import app.address.LendingFormFragment
import app.address.LoanCalculatorFragment
import app.address.LoanDetailFragment
import app.address.PagedListFragment
import app.dialog.ActionDialog
import app.model3.UserInfo
import app.qr.QrData
import app.res.StringResIds
import app.util2.AppSession
import app.util2.PrefsStore
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AuthRoutes
import stubs.backend.BankRoutes
import stubs.backend.TransferRoutes
import testing.Screens

/**
 * Loan wizard from the lending list: the QR account must be the user's (name without accents,
 * number as is) before a loan request opens; the chosen term goes to lending/create and, with an
 * approved KYC, the personal form, the addresses and the loan form follow; the last step sends what
 * each step took (lending/update-profile, under the request's lending_id) and shows the success.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoanWizardTest {
    @After
    fun tearDown() {
        AppSession.qrData = null
        stopKoin()
    }

    private fun qr(name: String) =
        Gson().fromJson("""{"account_name":"$name","account_number":"0913000111","amount":5000000}""", QrData::class.java)

    private inline fun <reified T : Fragment> screen(activity: FragmentActivity, crossinline ready: (View) -> Boolean = { true }): View {
        var view: View? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.takeIf(ready)?.also { view = it } != null })
        return view!!
    }

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    private fun View.choose(id: Int) = findViewById<Spinner>(id).setSelection(1)

    /** The texts a row shows, in order. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString()).filter { it.isNotEmpty() }
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** From the lending list to the address step as a person walks it: the QR checked, a term, the personal form. */
    private fun walkToAddresses(u: AuthRoutes.User): LendingActivity {
        BankRoutes.kycOf(u).status = BankRoutes.KYC_DONE
        PrefsStore(RuntimeEnvironment.getApplication())
            .setUserInfo(Gson().fromJson("""{"full_name":"Nguyễn Lan","address":"0913000111"}""", UserInfo::class.java))
        TransferRoutes.PROVIDERS.clear()
        TransferRoutes.PROVIDERS.add(mapOf("id" to "mbs", "title" to "MB Shinsei", "loan_id" to "mbs"))
        val activity = Robolectric.buildActivity(LendingActivity::class.java).setup().get()
        val providers = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(BankEnv.waitFor { providers.childCount == 1 })

        AppSession.qrData = qr("NGUYEN AN")
        providers.getChildAt(0).performClick()
        assertTrue(BankEnv.waitFor { activity.findViewById<View>(R.id.imageCardActionButton) != null })
        val next = activity.findViewById<View>(R.id.imageCardActionButton)
        // Another holder's account: refused on the spot (a request sent here would block the next one).
        next.performClick()
        AppSession.qrData = qr("NGUYEN LAN")
        next.performClick()
        var calc: LoanCalculatorFragment? = null
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<LoanCalculatorFragment>().firstOrNull()?.also { calc = it }?.view != null })
        val form = calc!!.requireView()
        form.findViewById<Spinner>(R.id.form_spinner).setSelection(3) // "6 tháng"
        // The rows say what they are worth: the monthly rate and the insurance fee.
        val rows = form.findViewById<RecyclerView>(R.id.form_recycler)
        assertTrue(BankEnv.waitFor { rows.childCount == 3 })
        assertEquals(listOf("Interest", "3.17% a month"), rows.getChildAt(0).texts())
        assertEquals(listOf("Insurance fee", "0₫"), rows.getChildAt(1).texts())
        val agree = form.findViewById<TextView>(R.id.form_check_box)
        val term = form.findViewById<TextView>(R.id.form_action_button)
        assertEquals("Continue", term.text.toString())
        assertTrue(BankEnv.reachable(agree) && BankEnv.reachable(term))
        Screens.shot(activity, "bank-loan-term")
        agree.performClick() // Continue waits for the agreement
        assertTrue(term.isEnabled)
        term.performClick()
        // The personal step, once the KYC and the choices have come.
        val personal = screen<KycFormFragment>(activity) { it.findViewById<Spinner>(R.id.country_spinner).count > 1 && it.findViewById<TextView>(R.id.postal_input).text.isNotEmpty() }
        assertEquals(6, BankRoutes.LOANS[u.phone]!!.single().period)
        assertEquals(5_000_000L, BankRoutes.LOANS[u.phone]!!.single().amount)
        personal.type(R.id.phone_input, "Tran Binh")
        personal.type(R.id.city_input, "Nu")
        personal.type(R.id.note_input, "12/03/1995")
        personal.type(R.id.title_label, "001099012345")
        personal.type(R.id.name_input, "001088000111")
        personal.type(R.id.reference_input, "Ha Noi")
        personal.type(R.id.email_input, u.phone)
        personal.type(R.id.address_input, "lan@example.com")
        personal.choose(R.id.region_spinner)
        personal.choose(R.id.country_spinner)
        assertEquals("ID number", personal.findViewById<TextView>(R.id.title_label).hint.toString())
        assertEquals("Email", personal.findViewById<TextView>(R.id.address_input).hint.toString())
        Screens.shot(activity, "bank-loan-personal")
        val personalNext = personal.findViewById<View>(R.id.submit_button) // below the window: the form scrolls to it
        assertTrue(BankEnv.reachable(personalNext))
        personalNext.performClick()
        return activity
    }

    @Test
    fun qrAccountCheckedThenEachStepReachesTheServer() {
        val u = BankEnv.user()
        val activity = walkToAddresses(u)
        // The addresses: home (with its province) and work.
        val addresses = screen<AddressFragment>(activity) { it.findViewById<Spinner>(R.id.spinnerThree).count > 1 }
        addresses.type(R.id.inputOne, "12 Hang Bac")
        addresses.type(R.id.inputTwo, "5 Ly Thuong Kiet")
        addresses.choose(R.id.spinnerThree)
        Screens.shot(activity, "bank-loan-address")
        val addressNext = addresses.findViewById<View>(R.id.submitButton)
        assertTrue(BankEnv.reachable(addressNext))
        addressNext.performClick()

        // The loan form: two references, income and a note.
        val loan = screen<LendingFormFragment>(activity) { it.findViewById<Spinner>(R.id.provinceSpinner).count > 1 && BankEnv.messageBar(activity) == null }
        Screens.shot(activity, "bank-loan-form")
        loan.choose(R.id.districtSpinner)
        loan.choose(R.id.wardSpinner)
        loan.choose(R.id.bankSpinner)
        loan.choose(R.id.provinceSpinner)
        loan.type(R.id.phoneInput, "Le Hoa")
        loan.type(R.id.addressInput, "3 Hue street")
        loan.type(R.id.emailInput, "Pham Minh")
        loan.type(R.id.noteInput, "7 Kim Ma")
        loan.type(R.id.codeInput, "A new phone")
        loan.type(R.id.edtIncome, "15000000")
        val confirm = loan.findViewById<View>(R.id.submitButton) // below the window: the form scrolls to it
        assertTrue(BankEnv.reachable(confirm))
        BankEnv.tap(confirm)

        assertTrue(BankEnv.waitFor { (ShadowDialog.getLatestDialog() as? ActionDialog)?.isShowing == true })
        assertEquals(activity.getString(StringResIds.msg_lending_success),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.text_pay_less_hint).text.toString())
        val sent = BankRoutes.LOANS[u.phone]!!.single()
        assertEquals("review", sent.stage)
        // The stand-in's Gson types live outside the sandbox: its record is read as JSON text.
        val profile = JsonParser.parseString(BankRoutes.Loan::class.java.getField("profile").get(sent).toString()).asJsonObject
        assertEquals(sent.lendingId, profile.get("lending_id").asString)
        assertEquals("Le Hoa", profile.get("full_name").asString)
        assertEquals("Pham Minh", profile.get("phone").asString)
        assertEquals("7 Kim Ma", profile.get("id_number").asString)
        assertEquals(15_000_000L, profile.get("income").asLong)
        assertEquals("A new phone", profile.get("note").asString)
        assertEquals(1, profile.get("purpose_id").asInt)
        assertEquals("5 Ly Thuong Kiet", profile.get("address_2").asString)
        assertEquals(2, profile.get("province_id").asInt) // the second province of the list (no hint entry there)
        assertEquals("lan@example.com", profile.get("email").asString)
        assertEquals("12/03/1995", profile.get("date_of_birth").asString)

        // The request opened later from the lending screen: its lender, Continue (no QR: the user's requests), its row.
        val again = Robolectric.buildActivity(LendingActivity::class.java).setup().get()
        val lenders = again.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(BankEnv.waitFor { lenders.childCount == 1 })
        lenders.getChildAt(0).performClick()
        screen<BankLinkFragment>(again).findViewById<View>(R.id.imageCardActionButton).performClick()
        val requests = screen<PagedListFragment>(again) { it.findViewById<RecyclerView>(R.id.section_recycler).childCount == 1 }
        BankEnv.tap(requests.findViewById<RecyclerView>(R.id.section_recycler).getChildAt(0))
        val detail = screen<LoanDetailFragment>(again) { it.findViewById<RecyclerView>(R.id.secondList).childCount == 3 }
        Screens.shot(again, "bank-loan-detail")
        // The Loan row names the lender it was applied with; a request in review takes type 2's branch.
        assertEquals(listOf("Loan", "MB Shinsei"), detail.findViewById<RecyclerView>(R.id.secondList).getChildAt(0).texts())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.cardTextOne).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.cardTextFour).visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.cardFirstList).visibility)
    }

    @Test
    fun addressSwitchesLockAndFillTheirRows() {
        // Walked to from the lending list: the request's lending data (lending/init's answer) carries the permanent address.
        val activity = walkToAddresses(BankEnv.user())
        val form = screen<AddressFragment>(activity) { it.findViewById<Spinner>(R.id.spinnerThree).count > 1 }
        val home = form.findViewById<TextView>(R.id.inputOne).apply { text = "" }
        fun rows(vararg ids: Int) = ids.map { form.findViewById<Spinner>(it).let { s -> s.isEnabled to s.selectedView?.texts() } }
        val same = form.findViewById<View>(R.id.toggleOne)
        assertTrue(BankEnv.reachable(same))
        BankEnv.tap(same)
        assertTrue(BankEnv.waitFor { home.text.toString() == "25 Tran Nao" && rows(R.id.spinnerFive)[0].second == listOf("Ward 2") })
        assertEquals(listOf(false to listOf("Ho Chi Minh"), false to listOf("District 2"), false to listOf("Ward 2")), rows(R.id.spinnerThree, R.id.spinnerOne, R.id.spinnerFive))
        val work = form.findViewById<View>(R.id.toggleTwo)
        assertTrue(BankEnv.reachable(work))
        BankEnv.tap(work)
        assertTrue(BankEnv.waitFor { form.findViewById<TextView>(R.id.inputTwo).text.toString() == "25 Tran Nao" })
        assertEquals(listOf(false to listOf("Ho Chi Minh"), false to listOf("District 2"), false to listOf("Ward 2")), rows(R.id.spinnerFour, R.id.spinnerTwo, R.id.spinnerSix))
        Screens.shot(activity, "bank-loan-address-switches")
    }

    @Test
    fun loanRequestsBackClosesTheListAndTapsStayOnIt() {
        val u = BankEnv.user()
        PrefsStore(RuntimeEnvironment.getApplication()).setUserInfo(Gson().fromJson("""{"full_name":"Nguyễn Lan","address":"0913000111"}""", UserInfo::class.java))
        BankRoutes.LOANS[u.phone] = mutableListOf(BankRoutes.Loan().apply { lendingId = "loan-" + u.phone; amount = 5_000_000; period = 6; stage = "review" })
        TransferRoutes.PROVIDERS.clear()
        TransferRoutes.PROVIDERS.add(mapOf("id" to "mbs", "title" to "MB Shinsei", "loan_id" to "mbs"))
        val activity = Robolectric.buildActivity(LendingActivity::class.java).setup().get()
        val lenders = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(BankEnv.waitFor { lenders.childCount == 1 })
        lenders.getChildAt(0).performClick()
        val lender = screen<BankLinkFragment>(activity)
        lender.findViewById<View>(R.id.imageCardActionButton).performClick() // no QR: the user's requests
        val list = screen<PagedListFragment>(activity) { it.findViewById<RecyclerView>(R.id.section_recycler).childCount == 1 }
        Screens.shot(activity, "bank-loan-requests")
        assertFalse(list.findViewById<View>(R.id.imvToolbarRight).isShown || list.findViewById<View>(R.id.searchEdit).isShown)
        // Another holder's QR in the session: a tap reaching the lender's Continue or Back beneath would be refused or open the lenders.
        AppSession.qrData = qr("NGUYEN AN")
        BankEnv.tap(lender.findViewById(R.id.imageCardActionButton)) // the list's empty part lies over it
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, BankEnv.messageBar(activity))
        BankEnv.tap(list.findViewById(R.id.imvToolbarBack))
        assertTrue(BankEnv.waitFor { activity.supportFragmentManager.fragments.let { f -> f.none { it is PagedListFragment } && f.last() is BankLinkFragment } && lender.isShown })
    }
}
