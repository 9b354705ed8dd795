package p6

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.UserInfo
import app.friends.FriendDetailFragment
import app.friends.FriendDetailFragment2
import app.friends.SelectReceiverFragment
import app.ui.binding.FragmentFriendDetailBinding
import android.view.View
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import p6.P6Env.waitFor
import stubs.backend.SocialRoutes
import stubs.backend.TransferRoutes

/**
 * J5: a friend's profile (FriendsActivity, TYPE_SCREEN_DETAIL) shows the friend as a friend and the
 * transfers between the two; its buttons open the transfer to the friend, the edit and a new group with them.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendProfileTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun profileShowsTheFriendAndTheirSharedTransfers() {
        val me = P6Env.user("An")
        val binh = P6Env.user("Binh")
        SocialRoutes.befriend(me.phone, binh.phone)
        TransferRoutes.TRANSFERS["t-${binh.phone}"] = TransferRoutes.Transfer().apply {
            id = "t-${binh.phone}"; from = binh.phone; to = me.phone; amount = 50_000; status = 200
        }
        P6Env.signIn(me).userInfo = UserInfo(phone = me.phone, name = "An")

        val intent = Intent(P6Env.context, FriendsActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL")
            .putExtra("KEY_BUNDLE_DATA", UserInfo(phone = binh.phone, userId = binh.phone))
        // The window is shown before the server answers, as on a device.
        val activity = Robolectric.buildActivity(FriendsActivity::class.java, intent).create().visible().start().postCreate(null).resume().get()
        val name = activity.findViewById<TextView>(R.id.tvName)
        waitFor<Any> { name.text.toString().ifEmpty { null } }
        assertEquals("Binh", name.text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.rvTransactions)
        waitFor<Any> { list.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(1, list.adapter!!.itemCount)
        val profile = FragmentFriendDetailBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<FriendDetailFragment2>().single().requireView())
        assertEquals("You and Binh are friends", profile.tvTitle.text.toString())
        assertEquals(View.GONE, profile.layoutFriendActions.visibility)
        testing.Screens.shot(activity, "p6-friend-profile")

        profile.btnDetailTransfer.performClick()
        val transfer = shadowOf(activity).nextStartedActivity
        assertEquals(TransferActivity::class.java.name, transfer.component?.className)
        assertEquals(binh.phone, transfer.getParcelableArrayListExtra<UserInfo>("KEY_BUNDLE_DATA")!!.single().phone)
        profile.imvEditFriend.performClick()
        shadowOf(activity.mainLooper).idle()
        assertEquals(binh.phone, activity.supportFragmentManager.fragments.filterIsInstance<FriendDetailFragment>().single().friend?.phone)
        activity.supportFragmentManager.popBackStackImmediate()
        profile.btnDetailCreateGroup.performClick()
        shadowOf(activity.mainLooper).idle()
        val group = activity.supportFragmentManager.fragments.filterIsInstance<SelectReceiverFragment>().single()
        assertEquals(binh.phone, group.requireArguments().getParcelable<UserInfo>("KEY_BUNDLE_DATA_FRIEND")?.phone)
    }
}
