package payments

import payments.PaymentsEnv.until
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.payment.ui.PviMotoFragment
import app.ui.binding.MainScreenBinding
import app.ui.binding.RadioBinding
import app.ui.binding.ScrollFormBinding2
import app.util2.PrefsStore
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import stubs.backend.AuthRoutes
import stubs.backend.PaymentRoutes

/**
 * Motorbike insurance: the form takes the owner, plate, engine number, model and a product;
 * continue goes on to the policy's payment, where the confirmed box, the sheet and the password
 * pay it; the policy carries the vehicle.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MotoInsuranceTest {
    @After
    fun tearDown() = stopKoin()

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }
    private inline fun <reified T : Fragment> AppCompatActivity.screen(): T? =
        supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<T>().firstOrNull { it.view != null }

    private fun texts(v: View): List<android.widget.TextView> = (if (v is android.widget.TextView) listOf(v) else emptyList()) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun formContinuesToThePaymentAndThePolicyIsPaid() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app, balance = 100_000)
        PaymentsEnv.payFromWallet()
        PrefsStore(app).setBalance(100_000)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviActivity") as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        val form = ScrollFormBinding2.bind(until { activity.screen<PviInfoFragment>() }.requireView())

        form.noteInput.setText("Tran Binh")
        form.codeInput.setText("29B-30123")
        form.amountInput.setText("E0323")
        form.addressInput.setText("Wave Alpha")
        val product = until { form.itemList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        testing.Screens.shot(activity, "moto-form")
        // The terms line shows whole in the window, and no image lies over it.
        val terms = form.root.findViewById<View>(R.id.label_fifteen)
        assertTrue(PaymentsEnv.reachable(terms))
        testing.Screens.shot(activity, "moto-form-terms")
        val (t, i) = listOf(terms, form.iconImage).map { v -> android.graphics.Rect().also { v.getGlobalVisibleRect(it) } }
        assertFalse(android.graphics.Rect.intersects(t, i))
        // The form scrolls down to its last button.
        form.scrollContainer.scrollTo(0, form.btnContinue.bottom)
        testing.Screens.shot(activity, "moto-form-end")
        product.measure(1080, 1920); product.layout(0, 0, 1080, 1920)
        RadioBinding.bind(product.findViewHolderForAdapterPosition(0)!!.itemView).radioButton.performClick()
        form.btnContinue.performClick()

        val payment = MainScreenBinding.bind(until { activity.screen<PviMotoFragment>() }.requireView())
        // The payment screen labels the owner's name as such.
        val label = until { texts(activity.window.decorView).firstOrNull { it.text.toString() == "Owner's name" } }
        assertTrue(PaymentsEnv.reachable(label))
        testing.Screens.shot(activity, "moto-payment")
        payment.cbConfirmInfoPvi.performClick()
        payment.btnOK.performClick()
        val owner = activity.screen<PviMotoFragment>()!!
        val sheet = until { owner.childFragmentManager.findFragmentByTag("CONFIRM_TRANSACTION") as? DialogFragment }
        until { sheet.view?.findViewById<View>(R.id.fsdk_detail_paycheck)?.takeIf { it.isEnabled } }.performClick()
        PaymentsEnv.enterPin(activity)

        val policy = until { PaymentRoutes.TXNS.values.firstOrNull { it.kind.startsWith("insurance") && it.status == "success" } }
        assertEquals("29B-30123", policy.plate)
        assertEquals(34_000L, AuthRoutes.USERS[PaymentsEnv.PHONE]!!.balance)
    }

    @Test
    fun plateOrChassisIsAChoiceAndEachModeShowsItsFields() {
        val app = RuntimeEnvironment.getApplication()
        PaymentsEnv.start(app)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.pvi.ui.PviActivity") as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        val form = ScrollFormBinding2.bind(until { activity.screen<PviInfoFragment>() }.requireView())
        val plate = form.txtEditLicensePlate
        val chassis = form.txtEditChassis
        assertEquals(listOf("Plate number", "Chassis number"), listOf(plate, chassis).map { it.text.toString() })
        // Each is a choice a tap picks: no typing goes into it.
        assertFalse(plate.onCheckIsTextEditor() || chassis.onCheckIsTextEditor() || plate.isFocusable || chassis.isFocusable)

        assertTrue(PaymentsEnv.reachable(chassis))
        chassis.performClick()
        PaymentsEnv.frames()
        assertTrue(form.phoneInput.isShown && form.nameInput.isShown && !form.addressInput.isShown)
        testing.Screens.shot(activity, "moto-chassis-mode")
        assertTrue(PaymentsEnv.reachable(plate))
        plate.performClick()
        PaymentsEnv.frames()
        // Plate mode: the model shows; chassis and secondary ID are hidden.
        assertTrue(form.addressInput.isShown && !form.phoneInput.isShown && !form.nameInput.isShown)
        testing.Screens.shot(activity, "moto-plate-mode")
    }
}
