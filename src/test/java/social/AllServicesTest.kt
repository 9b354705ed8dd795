package social

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import social.SocialEnv.waitFor
import stubs.backend.MenuRoutes

/** All services (HomeActivity, TYPE_SCREEN_ALL_SERVICE) opened from a voucher shows only the services in KEY_BUNDLE_FILTER_SERVICE. */
@RunWith(testing.BackendTestRunner::class)
class AllServicesTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun aVouchersServiceFilterLimitsTheGrid() {
        val me = SocialEnv.user("An")
        val catalogue = listOf(11, 12, 13).map { mapOf("id" to "$it", "name" to "Service $it") }
        MenuRoutes.MENUS[1] = catalogue
        MenuRoutes.MENUS[2] = catalogue
        SocialEnv.signIn(me)

        val intent = Intent(SocialEnv.context, HomeActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ALL_SERVICE")
            .putIntegerArrayListExtra("KEY_BUNDLE_FILTER_SERVICE", arrayListOf(11, 13))
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val grid = activity.findViewById<RecyclerView>(ResourceIds.pageBottomList)
        waitFor<Any> { grid.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(2, grid.adapter!!.itemCount)
    }
}
