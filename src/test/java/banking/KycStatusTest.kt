package banking

import android.view.View
import android.widget.TextView
import app.kyc.identity.KycFragment
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BankRoutes
import testing.Screens
import viewmodel.KycViewModel

/**
 * KYC status. The KYC gate's screen hosts the status screen, which loads profile/kyc from the
 * backend stand-in; a review can be requested once, and only for a pending KYC.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KycStatusTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun gateOpensStatusScreenAndReviewIsRequestedOnce() {
        val u = BankEnv.user()
        var activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        assertTrue(activity.supportFragmentManager.fragments.any { it is KycFragment })
        // No KYC yet: the title on top, and the button that starts the verification says so.
        val start = activity.findViewById<TextView>(R.id.buttonImageAction)
        assertTrue(BankEnv.waitFor { start.isShown })
        assertEquals("Start verification", start.text.toString())
        assertTrue(BankEnv.reachable(start))
        assertTrue(IntArray(2).also { activity.findViewById<View>(R.id.rowTitleText).getLocationInWindow(it) }[1] < 120)
        assertTrue(activity.findViewById<View>(R.id.rowIconFirst).width > 0) // back, which the screen binds as ivBack
        Screens.shot(activity, "bank-kyc-start")

        val vm = KycViewModel(org.koin.java.KoinJavaComponent.get(app.api2.ApiService::class.java))
        vm.refreshKyc()
        // No KYC was sent: there is nothing to review.
        assertTrue(BankEnv.waitFor { vm.refreshResult().value != null })
        assertEquals("kyc_not_pending", vm.refreshResult().value?.errorCode())

        // A KYC sent two days ago and still pending: the screen shows it and offers a review request.
        BankRoutes.kycOf(u).apply {
            status = BankRoutes.KYC_PENDING
            createdTime = System.currentTimeMillis() - 2 * 86_400_000L
        }
        activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        val status = activity.findViewById<TextView>(R.id.tvStatus)
        val refresh = activity.findViewById<View>(R.id.btnRefresh)
        assertTrue(BankEnv.waitFor { status.text.toString() == "KYC pending" })
        assertEquals(u.name, activity.findViewById<TextView>(R.id.tvFullName).text.toString())
        assertEquals(View.VISIBLE, refresh.visibility)
        Screens.shot(activity, "bank-kyc-status")
        assertTrue(BankEnv.reachable(refresh)) // below the details: the screen scrolls to it
        refresh.performClick()
        assertTrue(BankEnv.waitFor { refresh.visibility != View.VISIBLE })
        assertTrue(BankRoutes.kycOf(u).reviewRequested)
    }

    @Test
    fun restartedKycScreenKeepsTheStartLayoutAfterRecreation() {
        val u = BankEnv.user()
        BankRoutes.kycOf(u).apply { status = BankRoutes.KYC_PENDING; createdTime = System.currentTimeMillis() }
        val controller = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, KycFragment(true), "restart").commitNow()
        controller.recreate()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("restart")!!.requireView()
        // A restart shows the start layout whatever the KYC state, so the pending details never appear.
        assertFalse(BankEnv.waitFor { restored.findViewById<TextView>(R.id.tvStatus).text.toString() == "KYC pending" })
        assertTrue(restored.findViewById<View>(R.id.buttonImageAction).isShown)
    }

    @Test
    fun approvedKycWithoutRejectReasonsShowsItsDetails() {
        val u = BankEnv.user()
        // Status 2, approved, with no reject reasons: the details are filled in under the verified status.
        val kyc = BankRoutes.kycOf(u).apply { status = 2; createdTime = System.currentTimeMillis() }
        // The stand-in's own Gson types live outside the sandbox: reach its record reflectively.
        val data = BankRoutes.Kyc::class.java.getField("data").get(kyc)
        val add = data.javaClass.getMethod("addProperty", String::class.java, String::class.java)
        add.invoke(data, "date_of_birth", "02/03/1990")
        add.invoke(data, "email", "lan@example.com")
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        val status = activity.findViewById<TextView>(R.id.tvStatus)
        val end = System.currentTimeMillis() + 5_000
        while (status.text.toString() != "Verified" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        assertEquals("Verified", status.text.toString())
        assertEquals(u.name, activity.findViewById<TextView>(R.id.tvFullName).text.toString())
        assertEquals("02/03/1990", activity.findViewById<TextView>(R.id.tvDateOfBirth).text.toString())
        assertEquals("lan@example.com", activity.findViewById<TextView>(R.id.tvEmail).text.toString())
        assertTrue(activity.findViewById<View>(R.id.tvFullName).isShown)
        Screens.shot(activity, "bank-kyc-approved")
    }
}
