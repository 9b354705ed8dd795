package p6

import androidx.recyclerview.widget.RecyclerView
import app.friends.FriendsFragment
import app.model3.UserInfo
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import p6.P6Env.waitFor
import stubs.backend.SocialRoutes

/** J3: the friend picker of the recharge screens (FriendsFragment) lists the friends and hands back the one tapped, then closes. */
@RunWith(testing.BackendTestRunner::class)
class PickFriendPhoneTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun aTappedFriendIsHandedBack() {
        val me = P6Env.user("An")
        val binh = P6Env.user("Binh")
        SocialRoutes.befriend(me.phone, binh.phone)
        P6Env.signIn(me)

        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        var picked: UserInfo? = null
        activity.addFragment(FriendsFragment().setOnFriendSelectListener(object : FriendsFragment.OnFriendSelectListener {
            override fun onFriendSelected(user: UserInfo) { picked = user }
        }), null)
        val list = waitFor<RecyclerView> { activity.findViewById<RecyclerView>(ResourceIds.primaryList)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // A letter header, then the friend's row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(binh.phone, picked?.phone)
        assertTrue(activity.isFinishing)
    }
}
