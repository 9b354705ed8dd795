package payments

import payments.PaymentsEnv.waitFor
import android.os.Looper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialog.TransactionSourceSheet
import app.payment.ui.PviPaymentFragment
import app.payment.ui.VehicleInfoFragment
import app.res.ResourceIds
import app.res.StringResIds
import app.ui.binding.DetailBinding
import app.ui.binding.VehicleInfoBinding
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviActivity
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviFormFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes

/**
 * Car insurance in the insurance screen's car tab: the form quotes the first car type's fee,
 * the vehicle screen takes the car, and the payment screen buys the policy with the password.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarInsuranceTest {
    @After
    fun tearDown() = stopKoin()

    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? = PaymentsEnv.all(fm).filterIsInstance<T>().firstOrNull()

    @Test
    fun quotedPolicyIsBoughtForTheCar() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 1_000_000)
        PaymentsEnv.payFromWallet()
        PrefsStore(app).setBalance(1_000_000)
        val activity = Robolectric.buildActivity(PviActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager

        // The user picks the car tab; the form's purpose, usage, car type and seat spinners fill in turn, and the first seat
        // row (4 seats) is quoted for one year before Confirm is enabled.
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        (tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(1).performClick()
        var form: PviFormFragment? = null
        assertTrue(waitFor { find<PviFormFragment>(fm)?.also { form = it }?.view?.findViewById<View>(ResourceIds.submitButton)?.isEnabled == true })
        testing.Screens.shot(activity, "payments-car-form")
        val confirm = form!!.requireView().findViewById<View>(ResourceIds.submitButton)
        // The form scrolls in its tab until Confirm shows whole.
        assertTrue(banking.BankEnv.reachable(confirm))
        testing.Screens.shot(activity, "payments-car-form-end")
        confirm.performClick()

        var vehicle: VehicleInfoFragment? = null
        assertTrue(waitFor { find<VehicleInfoFragment>(fm)?.also { vehicle = it }?.view != null })
        // Each of the vehicle's fields says what it takes; the plate-or-chassis choice reads its two words, and each
        // choice shows its own fields.
        val car = VehicleInfoBinding.bind(vehicle!!.requireView())
        assertEquals(emptyList<EditText>(), listOf(car.edtChassis, car.edtEngine, car.edtPlate, car.edtRegistrationNumber,
            car.edtSecondaryNumber, car.edtSecondaryCode, car.edtModel, car.edtNote).filter { it.hint.isNullOrEmpty() })
        assertEquals(listOf("Plate number", "Chassis number"), listOf(car.txtEditLicensePlate, car.txtEditChassis).map { it.text.toString() })
        assertTrue(PaymentsEnv.reachable(car.txtEditChassis))
        banking.BankEnv.tap(car.txtEditChassis)
        PaymentsEnv.frames()
        assertTrue(car.edtSecondaryNumber.isShown && car.edtSecondaryCode.isShown && !car.edtRegistrationNumber.isShown)
        testing.Screens.shot(activity, "payments-car-vehicle-chassis")
        // Continue with the chassis choice's fields empty: each message names the field it checks, in its hint's words.
        car.edtChassis.setText("RLHCH1234"); car.edtEngine.setText("EN-5566"); car.edtPlate.setText("30A-123.45")
        for (field in listOf(car.edtSecondaryNumber, car.edtSecondaryCode)) {
            assertTrue(PaymentsEnv.reachable(car.btnContinue))
            banking.BankEnv.tap(car.btnContinue)
            PaymentsEnv.frames()
            assertEquals("Please enter the ${field.hint.toString().replaceFirstChar { it.lowercase() }}.", car.txtError.text.toString())
            testing.Screens.shot(activity, "payments-car-vehicle-chassis-error")
            field.setText("X-1")
        }
        banking.BankEnv.tap(car.txtEditLicensePlate)
        PaymentsEnv.frames()
        assertTrue(car.edtRegistrationNumber.isShown && !car.edtSecondaryNumber.isShown)
        testing.Screens.shot(activity, "payments-car-vehicle")
        vehicle!!.requireView().apply {
            findViewById<EditText>(R.id.edtChassis).setText("RLHCH1234")
            findViewById<EditText>(R.id.edtEngine).setText("EN-5566")
            findViewById<EditText>(R.id.edtPlate).setText("30A-123.45")
            findViewById<EditText>(R.id.edtRegistrationNumber).setText("REG-0324")
            findViewById<View>(R.id.btnContinue).performClick()
        }

        var payment: PviPaymentFragment? = null
        assertTrue(waitFor { find<PviPaymentFragment>(fm)?.also { payment = it }?.view != null })
        // The payment screen reads top down: the fee stands clear of the car's rows, and no two words lie on each other.
        val pay = DetailBinding.bind(payment!!.requireView())
        PaymentsEnv.frames()
        testing.Screens.shot(activity, "payments-car-payment")
        fun box(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val rows = (0 until pay.listFirst.childCount).map { pay.listFirst.getChildAt(it) }
        assertEquals(3, rows.size)
        assertTrue(rows.none { Rect.intersects(box(it), box(pay.amountView)) })
        fun texts(v: View): List<TextView> = (if (v is TextView && v.isShown && v.text.isNotEmpty()) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        val words = texts(pay.root)
        assertEquals(emptyList<String>(), words.flatMap { a -> words.filter { b -> a !== b && Rect.intersects(box(a), box(b)) }
            .map { b -> "${a.text} / ${b.text}" } })
        assertTrue(PaymentsEnv.reachable(rows.last()))
        testing.Screens.shot(activity, "payments-car-payment-rows")
        payment!!.requireView().findViewById<View>(R.id.detailAgreeCheckBox).performClick()
        payment!!.requireView().findViewById<View>(R.id.detailSubmitButton).performClick()
        var sheet: TransactionSourceSheet? = null
        assertTrue(waitFor { (payment!!.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? TransactionSourceSheet)
            ?.also { sheet = it }?.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.isEnabled == true })
        sheet!!.requireView().findViewById<View>(R.id.fsdk_detail_paycheck).performClick()

        PaymentsEnv.enterPin(activity)
        assertTrue(waitFor { AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance == 563_000L })
        val policy = PaymentRoutes.TXNS.values.single { it.kind == "insurance-car" }
        assertEquals("30A-123.45", policy.plate)
        assertEquals(15, policy.idTxnType)
        // My insurances' car tab titles the policy by its product's name.
        @Suppress("UNCHECKED_CAST")
        val mine = Robolectric.buildActivity(Class.forName("com.renlaria.cyvomex.foxsdk.feature.pvi.ui.MyPviActivity") as Class<androidx.appcompat.app.AppCompatActivity>).setup().get()
        PaymentsEnv.tapSecondTab(mine)
        PaymentsEnv.slide(mine)
        assertTrue(waitFor { PaymentsEnv.shows(mine, "Car liability") })
        testing.Screens.shot(mine, "my-car-insurances")
    }

    /** A one-year cover from 1 January of next year ends on 31 December of that year, the day before its 1st a year on. */
    @Test
    fun coverFromAFirstEndsOnTheDayBefore() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(PviActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
        (tabs.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        var form: PviFormFragment? = null
        assertTrue(waitFor { find<PviFormFragment>(fm)?.also { form = it }?.view?.findViewById<View>(ResourceIds.submitButton)?.isEnabled == true })
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1
        form!!.requireView().findViewById<View>(R.id.btnSelectTime).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(year, java.util.Calendar.JANUARY, 1)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        PaymentsEnv.frames()
        testing.Screens.shot(activity, "payments-car-form-first-day")
        form!!.requireView().findViewById<View>(ResourceIds.submitButton).performClick()
        var vehicle: VehicleInfoFragment? = null
        assertTrue(waitFor { find<VehicleInfoFragment>(fm)?.also { vehicle = it }?.view != null })
        val sent = vehicle!!.requireArguments().getParcelable("KEY_BUNDLE_DATA", app.cartype.ChatMessageRequest::class.java)!!
        assertEquals("01/01/$year", sent.startDate)
        assertEquals("31/12/$year", sent.endDate)
    }

    @Test
    fun invalidPlateKeepsTheVehicleScreen() {
        PaymentsEnv.start(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(PviActivity::class.java).setup().get()
        activity.replaceFragment(VehicleInfoFragment(), null)
        var vehicle: VehicleInfoFragment? = null
        assertTrue(waitFor { find<VehicleInfoFragment>(activity.supportFragmentManager)?.also { vehicle = it }?.view != null })
        val view = vehicle!!.requireView()
        view.findViewById<EditText>(R.id.edtChassis).setText("RLHCH1234")
        view.findViewById<EditText>(R.id.edtEngine).setText("EN-5566")
        view.findViewById<EditText>(R.id.edtPlate).setText("owner@mail.example")
        view.findViewById<EditText>(R.id.edtRegistrationNumber).setText("REG-0324")
        view.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(StringResIds.errorPlateInvalid), view.findViewById<TextView>(R.id.txtError).text.toString())
        assertEquals(null, find<PviPaymentFragment>(activity.supportFragmentManager))
    }
}
