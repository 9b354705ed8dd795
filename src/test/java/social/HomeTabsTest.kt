package social

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.friend.search.HomeFragment2
import app.friends.FriendFragment
import app.res.ResourceIds
import app.util2.AnalyticsEvent
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import view.EventBus

/** The signed-in home (HomeActivity → HomeFragment) holds the five pages in tab order, and the voucher event turns to the promotion page. */
@RunWith(testing.BackendTestRunner::class)
class HomeTabsTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun fivePagesAndTheVoucherEventTurnsToPromotions() {
        SocialEnv.signIn(SocialEnv.user("An"))
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(ResourceIds.viewPager)
        assertEquals(5, pager.adapter!!.count)
        val pages = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(pages.any { it is HomeFragment2 } && pages.any { it is FriendFragment })

        EventBus.post(AnalyticsEvent.MENU_VOUCHER)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
    }
}
