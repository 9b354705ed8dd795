package social

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import social.SocialEnv.waitFor
import stubs.backend.SocialRoutes

/**
 * Friend requests (FriendRequestActivity, profile/friend/request and /recommend): the suggested
 * people are the accounts that are not yet friends, and one tapped (add) gets a request; a declined
 * request (the row's refuse) is gone and makes no friends.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendRequestsTest {
    @After fun tearDown() { stopKoin() }

    private val me = SocialEnv.user("An")
    private val binh = SocialEnv.user("Binh")

    private fun screen(activity: Activity) = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /** The screen's list (0 the requests, 1 the suggestions, each under its heading) once it has rows, with its rows by phone. */
    private fun rows(activity: Activity, index: Int): Pair<RecyclerView, Map<String, ProfileBinding2>> {
        val list = screen(activity).getChildAt(2 * index + 1) as RecyclerView
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list to (0 until list.adapter!!.itemCount).map { ProfileBinding2.bind(list.findViewHolderForAdapterPosition(it)!!.itemView) }
            .associateBy { it.labelFour.text.toString() }
    }

    @Test
    fun suggestionsLeaveOutFriendsAndOneselfAndATappedOneGetsARequest() {
        val chi = SocialEnv.user("Chi")
        SocialRoutes.befriend(me.phone, binh.phone)
        SocialEnv.signIn(me)

        val activity = Robolectric.buildActivity(FriendRequestActivity::class.java).setup().get()
        val (_, suggestions) = rows(activity, 1)
        assertTrue(chi.phone in suggestions)
        assertFalse(binh.phone in suggestions || me.phone in suggestions)

        assertEquals(View.VISIBLE, suggestions.getValue(chi.phone).iconRight.visibility)
        suggestions.getValue(chi.phone).iconRight.performClick()
        waitFor<Any> { SocialRoutes.REQUESTS.values.firstOrNull { it.from == me.phone && it.to == chi.phone } }
    }

    @Test
    fun underTwoRequestsTheSuggestionsShowWithoutThoseWhoAsked() {
        val chi = SocialEnv.user("Chi")
        val dung = SocialEnv.user("Dung")
        for (u in listOf(binh, chi)) SocialRoutes.REQUESTS["r-${u.phone}"] = SocialRoutes.FriendRequest().apply { id = "r-${u.phone}"; from = u.phone; to = me.phone }
        SocialEnv.signIn(me)

        val activity = Robolectric.buildActivity(FriendRequestActivity::class.java).setup().get()
        val requests = screen(activity).getChildAt(1) as RecyclerView
        val suggested = screen(activity).getChildAt(3) as RecyclerView
        waitFor<Any> { requests.adapter!!.itemCount.takeIf { it == 2 } }
        waitFor<Any> { suggested.adapter!!.itemCount.takeIf { it > 0 } }
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-friend-requests-two")
        // The suggestions list shows inside the window under the two requests, and a request's accept is in reach.
        assertTrue(suggested.isShown && suggested.height > 0 && IntArray(2).also { suggested.getLocationInWindow(it) }[1] < activity.window.decorView.height)
        val accept = ProfileBinding2.bind(requests.findViewHolderForAdapterPosition(0)!!.itemView).iconRight
        assertTrue(accept.isShown && IntArray(2).also { accept.getLocationInWindow(it) }[1] + accept.height <= activity.window.decorView.height)
        val asker = ProfileBinding2.bind(requests.findViewHolderForAdapterPosition(0)!!.itemView).labelFour.text.toString()
        accept.performClick()
        waitFor<Any> { SocialRoutes.FRIENDS[me.phone]?.get(asker) }

        val (_, suggestions) = rows(activity, 1)
        assertTrue(dung.phone in suggestions)
        assertFalse(binh.phone in suggestions || chi.phone in suggestions)
    }

    @Test
    fun aDeclinedRequestIsGoneAndMakesNoFriends() {
        val id = "r-${binh.phone}"
        SocialRoutes.REQUESTS[id] = SocialRoutes.FriendRequest().apply { this.id = id; from = binh.phone; to = me.phone }
        SocialEnv.signIn(me)

        val activity = Robolectric.buildActivity(FriendRequestActivity::class.java).setup().get()
        val (requests, rows) = rows(activity, 0)
        rows(activity, 1)
        // The screen laid out again as the window shows it (rows() laid each list out alone, over its heading).
        screen(activity).requestLayout()
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-friend-requests")
        assertEquals(listOf("Friend requests", "Suggested friends"), listOf(0, 2).map { (screen(activity).getChildAt(it) as TextView).text.toString() })
        rows.getValue(binh.phone).run { assertTrue(listOf(iconLeft, iconRight, iconExtra).all { it.drawable != null }) }
        assertEquals(View.VISIBLE, rows.getValue(binh.phone).iconExtra.visibility)
        // The row's word Refuse takes the tap as its icon does: a finger on the word, inside the window.
        val refuse = rows.getValue(binh.phone).root.findViewById<TextView>(com.renlaria.cyvomex.foxsdk.R.id.refuseWord)
        assertTrue(refuse.isShown && IntArray(2).also { refuse.getLocationInWindow(it) }[1] + refuse.height <= activity.window.decorView.height)
        banking.BankEnv.tap(refuse)
        waitFor<Any> { id.takeUnless { SocialRoutes.REQUESTS.containsKey(it) } }
        assertEquals(0, requests.adapter!!.itemCount)
        assertFalse(SocialRoutes.FRIENDS[me.phone]?.containsKey(binh.phone) == true || SocialRoutes.FRIENDS[binh.phone]?.containsKey(me.phone) == true)
    }
}
