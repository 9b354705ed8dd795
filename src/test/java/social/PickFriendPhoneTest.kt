package social

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.friends.FriendsFragment
import app.res.ResourceIds
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeFragment3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import social.SocialEnv.waitFor
import stubs.backend.SocialRoutes

/** The top-up's contact button opens the friend picker (FriendsFragment); the friend tapped goes back into the top-up's phone field. */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickFriendPhoneTest {
    @After fun tearDown() { stopKoin() }

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    @Test
    fun aTappedFriendsPhoneGoesBackIntoTheTopUp() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        SocialRoutes.befriend(me.phone, binh.phone)
        SocialEnv.signIn(me)

        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeActivity") as Class<AppCompatActivity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        val topUp = waitFor<PhoneRechargeFragment3> {
            activity.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<PhoneRechargeFragment3>().firstOrNull()
        }
        topUp.requireView().findViewById<android.view.View>(R.id.search_icon).performClick()
        shadowOf(activity.mainLooper).idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<FriendsFragment>().single()
        val list = waitFor<RecyclerView> { picker.requireView().findViewById<RecyclerView>(ResourceIds.primaryList)?.takeIf { (it.adapter?.itemCount ?: 0) > 1 } }
        assertEquals(android.view.View.VISIBLE, picker.requireView().visibility)
        testing.Screens.shot(activity, "social-friend-picker")
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // A letter header, then the friend's row.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(activity.mainLooper).idle()

        assertEquals(binh.phone, topUp.requireView().findViewById<EditText>(R.id.search_input).text.toString())
        assertFalse(activity.isFinishing)
        assertEquals(emptyList<Any>(), activity.supportFragmentManager.fragments.filterIsInstance<FriendsFragment>())
    }
}
