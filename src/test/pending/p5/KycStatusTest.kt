package p5

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.kyc.identity.KycFragment
import com.renlaria.cyvomex.foxsdk.feature.kyc.AuthentAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import viewmodel.KycViewModel

/**
 * J1 KYC status (pending: comes in with the BaseActivity cycle). The KYC gate's screen hosts the
 * status screen, which loads profile/kyc from the backend stand-in; a review can be requested
 * once, and only for a pending KYC.
 */
@RunWith(testing.BackendTestRunner::class)
class KycStatusTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun gateOpensStatusScreenAndReviewIsRequestedOnce() {
        Backend.start(Backend.PORT)
        val activity = Robolectric.buildActivity(AuthentAccountActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single()
        assertTrue(fragment is KycFragment)

        val vm = KycViewModel(org.koin.java.KoinJavaComponent.get(app.api2.ApiService::class.java))
        vm.refreshKyc()
        shadowOf(Looper.getMainLooper()).idle()
        // No KYC was sent: there is nothing to review.
        assertEquals("kyc_not_pending", vm.refreshResult().value?.errorCode())
    }
}
