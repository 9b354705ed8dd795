package p6

import android.Manifest
import android.provider.ContactsContract
import android.graphics.Color
import android.view.View
import app.friends.FriendFragment
import app.ui.binding.ItemSelectionBinding
import app.ui.binding.ShimmerLoadingBinding
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import p6.P6Env.waitFor
import stubs.backend.AuthRoutes
import stubs.backend.SocialRoutes

/** J1 + J2 on the contacts tab (FriendsActivity → FriendFragment): with auto sync accepted, the address book's numbers that have an account become friends, and the tab lists them. */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactsTabSyncTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun openingTheTabSyncsTheAddressBook() {
        val me = P6Env.user("An")
        val binh = P6Env.user("Binh").also { SocialRoutes.befriend(me.phone, it.phone) }
        // Ann's first number in the address book, written +84 (912) 345-678 there.
        val ann = AuthRoutes.User().also { it.phone = "0912345678"; it.name = "Ann"; it.token = "tok-ann"; AuthRoutes.USERS[it.phone] = it }
        Robolectric.setupContentProvider(ContactsSyncTest.AddressBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(P6Env.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        P6Env.signIn(me).putBoolean("KEY_ACCEPT_AUTO_SYNC", true)

        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        waitFor<Any> { SocialRoutes.FRIENDS[me.phone]?.get(ann.phone) }
        assertEquals(setOf(binh.phone, ann.phone), SocialRoutes.FRIENDS[me.phone]!!.keys)

        // The reloaded tab: Friend and Group side by side under the header, then the list (letter, row, letter, row) starting on the screen, its rows without an OK button.
        val tab = ShimmerLoadingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single().requireView())
        val list = tab.llTabFriend.rcvFriendList
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it == 4 } }
        testing.Screens.shot(activity, "p6-contacts-tab-two-friends")
        assertEquals(listOf("Friend", "Group"), listOf(tab.firstButton.text.toString(), tab.secondButton.text.toString()))
        assertTrue(tab.firstButton.top >= tab.headerBinding.root.bottom && tab.secondButton.top == tab.firstButton.top)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(row.isShown && IntArray(2).also { row.getLocationInWindow(it) }[1] < activity.window.decorView.height)
        assertEquals(View.GONE, ItemSelectionBinding.bind(row).actionButton.visibility)

        // Group selected: its word reads white on its blue button.
        tab.secondButton.performClick()
        shadowOf(activity.mainLooper).idle()
        assertEquals(Color.WHITE, tab.secondButton.currentTextColor)
        testing.Screens.shot(activity, "p6-contacts-group-tab")
    }

    @Test
    fun theTabsSearchFindsAFriendByName() {
        val me = P6Env.user("An")
        SocialRoutes.befriend(me.phone, P6Env.user("Binh").phone)
        SocialRoutes.befriend(me.phone, P6Env.user("Chi").phone)
        P6Env.signIn(me)

        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tab = ShimmerLoadingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single().requireView())
        val list = tab.llTabFriend.rcvFriendList
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it == 4 } }
        tab.headerBinding.edtSearch.setText("chi")
        // The letter, then Chi alone.
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it == 2 } }
        shadowOf(activity.mainLooper).idle()
        assertEquals("Chi", ItemSelectionBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).priceText.text.toString())
    }
}
