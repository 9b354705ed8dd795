package social

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ResourceIds
import app.ui.binding.DetailTopBinding
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import com.renlaria.cyvomex.foxsdk.feature.home.ui.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import social.SocialEnv.waitFor
import stubs.backend.SocialRoutes

/** The home's search icon (HomeActivity, TYPE_SCREEN_SEARCH_SERVICE) finds friends by name and an account by its phone, whose profile a tap opens. */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlobalSearchTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun typingFindsAFriendByNameAndAStrangerByPhoneWhoseProfileOpens() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        val stranger = SocialEnv.user("Dung")
        SocialRoutes.befriend(me.phone, binh.phone)
        SocialEnv.signIn(me)

        val intent = Intent(SocialEnv.context, HomeActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_SERVICE")
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).create().visible().start().postCreate(null).resume().get()
        val input = activity.findViewById<EditText>(ResourceIds.searchInput)
        val results = activity.findViewById<RecyclerView>(ResourceIds.searchResultList)

        fun firstRow(): String? {
            results.measure(0, 0); results.layout(0, 0, 1080, 1920)
            return results.findViewHolderForAdapterPosition(1)?.let { DetailTopBinding.bind(it.itemView).titleText.text.toString() }
        }

        // A section header, the friend, and the closing blank row.
        input.setText("binh")
        waitFor<Any> { results.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(3 to "Binh", results.adapter!!.itemCount to firstRow())

        // Someone who is not a friend is found by the exact phone only.
        input.setText(stranger.phone.dropLast(1))
        waitFor<Any> { results.takeIf { it.visibility != View.VISIBLE } }
        input.setText(stranger.phone)
        waitFor<Any> { firstRow()?.takeIf { it == "Dung" } }
        assertEquals(3 to "Dung", results.adapter!!.itemCount to firstRow())

        // Tapping the stranger opens their profile: their name, and that the two are not friends.
        results.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        val profile = Robolectric.buildActivity(FriendsActivity::class.java, opened).create().visible().start().postCreate(null).resume().get()
        val name = profile.findViewById<TextView>(R.id.tvName)
        waitFor<Any> { name.text.toString().ifEmpty { null } }
        testing.Screens.shot(profile, "social-stranger-profile")
        assertEquals("Dung" to "Not friends yet", name.text.toString() to profile.findViewById<TextView>(R.id.tvStatus).text.toString())

        // Send invite, inside the window, sends them a friend request.
        val invite = profile.findViewById<View>(R.id.btnSendInvite)
        val at = IntArray(2).also { invite.getLocationInWindow(it) }
        assertTrue(invite.isShown && invite.height > 0 && at[1] + invite.height <= profile.window.decorView.height)
        invite.performClick()
        waitFor<Any> { SocialRoutes.REQUESTS.values.firstOrNull { it.from == me.phone && it.to == stranger.phone } }
        assertTrue(SocialRoutes.REQUESTS.values.any { it.from == me.phone && it.to == stranger.phone })
    }
}
