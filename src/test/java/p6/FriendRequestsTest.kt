package p6

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.friend.FriendQuery
import app.models.ActionResult
import app.ui.binding.ProfileBinding2
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendRequestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import p6.P6Env.waitFor
import stubs.backend.SocialRoutes

/**
 * J10: friend requests (FriendRequestActivity, profile/friend/request and /recommend): the suggested
 * people are the accounts that are not yet friends, and a declined request (accept=false, the
 * activity's refuse) is gone and makes no friends.
 */
@RunWith(testing.BackendTestRunner::class)
class FriendRequestsTest {
    @After fun tearDown() { stopKoin() }

    private val me = P6Env.user("An")
    private val binh = P6Env.user("Binh")

    @Test
    fun suggestionsLeaveOutFriendsAndOneself() {
        val chi = P6Env.user("Chi")
        SocialRoutes.befriend(me.phone, binh.phone)
        P6Env.signIn(me)

        val activity = Robolectric.buildActivity(FriendRequestActivity::class.java).setup().get()
        val suggestions = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        waitFor<Any> { suggestions.adapter!!.itemCount.takeIf { it > 0 } }
        suggestions.measure(0, 0); suggestions.layout(0, 0, 1080, 1920)
        val phones = (0 until suggestions.adapter!!.itemCount).map {
            ProfileBinding2.bind(suggestions.findViewHolderForAdapterPosition(it)!!.itemView).labelFour.text.toString()
        }
        assertTrue(chi.phone in phones)
        assertFalse(binh.phone in phones || me.phone in phones)
    }

    @Test
    fun aDeclinedRequestIsGoneAndMakesNoFriends() {
        val id = "r-${binh.phone}"
        SocialRoutes.REQUESTS[id] = SocialRoutes.FriendRequest().apply { this.id = id; from = binh.phone; to = me.phone }
        val vm = P6Env.socialViewModel(me)

        vm.blockUser(P6Env.context, FriendQuery(requestId = id, status = false))
        assertEquals(true, waitFor<ActionResult> { vm.uploadState.value }.success)
        assertFalse(SocialRoutes.REQUESTS.containsKey(id))
        assertFalse(SocialRoutes.FRIENDS[me.phone]?.containsKey(binh.phone) == true || SocialRoutes.FRIENDS[binh.phone]?.containsKey(me.phone) == true)
    }
}
