package social

import android.Manifest
import android.provider.ContactsContract
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.dialog.ConfirmDialog
import app.util2.PrefsStore
import com.karumi.dexter.DexterActivity
import app.friends.FriendDetailFragment2
import com.renlaria.cyvomex.foxsdk.R
import org.robolectric.shadows.ShadowDialog
import app.friends.FriendFragment
import app.ui.binding.ItemSelectionBinding
import app.ui.binding.ShimmerLoadingBinding
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import social.SocialEnv.waitFor
import stubs.backend.AuthRoutes
import stubs.backend.SocialRoutes

/** The contacts sync on the contacts tab (FriendsActivity → FriendFragment): with auto sync accepted, the address book's numbers that have an account become friends, and the tab lists them. */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContactsTabSyncTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun openingTheTabSyncsTheAddressBook() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh").also { SocialRoutes.befriend(me.phone, it.phone) }
        // Ann's first number in the address book, written +84 (912) 345-678 there.
        val ann = AuthRoutes.User().also { it.phone = "0912345678"; it.name = "Ann"; it.token = "tok-ann"; AuthRoutes.USERS[it.phone] = it }
        Robolectric.setupContentProvider(ContactsSyncTest.AddressBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(SocialEnv.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        SocialEnv.signIn(me).putBoolean("KEY_ACCEPT_AUTO_SYNC", true)

        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        waitFor<Any> { SocialRoutes.FRIENDS[me.phone]?.get(ann.phone) }
        assertEquals(setOf(binh.phone, ann.phone), SocialRoutes.FRIENDS[me.phone]!!.keys)

        // The reloaded tab: Friend and Group side by side under the header, then the list (letter, row, letter, row) starting on the screen, its rows without an OK button.
        val tab = ShimmerLoadingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single().requireView())
        val list = tab.llTabFriend.rcvFriendList
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it == 4 } }
        testing.Screens.shot(activity, "social-contacts-tab-two-friends")
        assertEquals(listOf("Friend", "Group"), listOf(tab.firstButton.text.toString(), tab.secondButton.text.toString()))
        assertTrue(tab.firstButton.top >= tab.headerBinding.root.bottom && tab.secondButton.top == tab.firstButton.top)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(row.isShown && IntArray(2).also { row.getLocationInWindow(it) }[1] < activity.window.decorView.height)
        assertEquals(View.GONE, ItemSelectionBinding.bind(row).actionButton.visibility)

        // Group selected: its word reads white on its blue button.
        tab.secondButton.performClick()
        shadowOf(activity.mainLooper).idle()
        assertEquals(Color.WHITE, tab.secondButton.currentTextColor)
        testing.Screens.shot(activity, "social-contacts-group-tab")
    }

    @Test
    fun fromContactsAsksBeforeThePermissionInItsOwnWords() {
        val me = SocialEnv.user("An")
        SocialRoutes.befriend(me.phone, SocialEnv.user("Binh").phone)
        SocialEnv.signIn(me)

        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tab = ShimmerLoadingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single().requireView())
        waitFor<Any> { tab.llTabFriend.rcvFriendList.adapter!!.itemCount.takeIf { it == 2 } }
        val fromContacts = tab.llTabFriend.btnUpdateFromContact
        assertTrue(fromContacts.isShown && IntArray(2).also { fromContacts.getLocationInWindow(it) }[1] + fromContacts.height <= activity.window.decorView.height)
        banking.BankEnv.tap(fromContacts)
        // The question before the permission, in its own words: it asks to read the contacts.
        val question = waitFor<ConfirmDialog> { ShadowDialog.getShownDialogs().filterIsInstance<ConfirmDialog>().firstOrNull() }
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-contacts-question")
        val words = listOf(R.id.cardTitleText, R.id.messageText, R.id.cardLabel, R.id.actionView).map { question.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Allow access to your contacts", "The wallet reads your phone's contacts to find your friends who use it.", "Close", "Continue"), words)
        // Continue goes on to the system's permission prompt (Dexter's screen); granted there, the tab keeps syncing on open.
        banking.BankEnv.tap(question.findViewById(R.id.actionView))
        shadowOf(activity.mainLooper).idle()
        assertFalse(question.isShowing)
        val prompt = shadowOf(SocialEnv.context).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, prompt?.component?.className)
        shadowOf(SocialEnv.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.buildActivity(DexterActivity::class.java, prompt).setup()
        shadowOf(activity.mainLooper).idle()
        assertTrue(PrefsStore(SocialEnv.context).getBoolean("KEY_ACCEPT_AUTO_SYNC"))
    }

    @Test
    fun theTabsSearchFindsAFriendByName() {
        val me = SocialEnv.user("An")
        SocialRoutes.befriend(me.phone, SocialEnv.user("Binh").phone)
        SocialRoutes.befriend(me.phone, SocialEnv.user("Chi").phone)
        SocialEnv.signIn(me)

        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tab = ShimmerLoadingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single().requireView())
        val list = tab.llTabFriend.rcvFriendList
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it == 4 } }
        shadowOf(activity.mainLooper).idle()
        // The first row reads as a row: Binh's name is seen whole inside the window (not pushed down by placeholders).
        val first = ItemSelectionBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).priceText
        val seen = Rect()
        assertTrue(first.isShown && first.getGlobalVisibleRect(seen) && seen.height() == first.height && seen.bottom <= activity.window.decorView.height)
        assertEquals("Binh", first.text.toString())
        testing.Screens.shot(activity, "social-contacts-tab-rows")
        tab.headerBinding.edtSearch.setText("chi")
        // The letter, then Chi alone.
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it == 2 } }
        shadowOf(activity.mainLooper).idle()
        val chi = ItemSelectionBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).priceText
        assertEquals("Chi", chi.text.toString())
        // A tap on the name opens Chi's profile.
        assertTrue(chi.getGlobalVisibleRect(seen) && seen.height() == chi.height)
        banking.BankEnv.tap(chi)
        assertNotNull(waitFor<Any> { activity.supportFragmentManager.fragments.firstOrNull { it is FriendDetailFragment2 } })
    }
}
