package social

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.friend.FriendQuery
import app.model3.UserInfo
import app.models.ActionResult
import app.friends.FriendDetailFragment
import app.friends.FriendFragment
import app.friends.SelectReceiverFragment
import app.ui.binding.ListScreenBinding2
import app.res.ResourceIds
import app.ui.binding.ProfileBinding2
import app.ui.binding.ShimmerLoadingBinding
import app.ui.binding.TransferFormBinding
import androidx.fragment.app.DialogFragment
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendRequestActivity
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
import social.SocialEnv.shown
import social.SocialEnv.waitFor
import stubs.backend.SocialRoutes

/** Add / edit / delete a friend (FriendDetailFragment's calls) and answering a friend request (FriendRequestActivity). */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendActionsTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun theContactsTabsAddButtonSendsAFriendRequest() {
        val me = SocialEnv.user("An")
        val chi = SocialEnv.user("Chi")
        SocialRoutes.befriend(me.phone, SocialEnv.user("Binh").phone)
        SocialEnv.signIn(me)

        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single()
        val screen = ShimmerLoadingBinding.bind(tab.requireView())
        waitFor<Any> { screen.llTabFriend.rcvFriendList.adapter?.itemCount?.takeIf { it > 0 } }
        testing.Screens.shot(activity, "social-contacts-tab")
        // The add icon shows inside the window; its menu names each corner's job (indexes 0-3 run down each column).
        val at = IntArray(2).also { screen.imageView.getLocationInWindow(it) }
        assertTrue(screen.imageView.isShown && screen.imageView.width > 0 && at[1] + screen.imageView.height <= activity.window.decorView.height)
        assertEquals("Add", screen.imageView.contentDescription?.toString())
        banking.BankEnv.tap(screen.imageView)
        val menu = waitFor<DialogFragment> { tab.childFragmentManager.findFragmentByTag("ACTION_FRIEND") }
        shadowOf(activity.mainLooper).idle()
        val corners = listOf(ResourceIds.cardTopStart, ResourceIds.cardBottomStart, ResourceIds.cardTopEnd, ResourceIds.cardBottomEnd)
            .map { menu.requireView().findViewById<ViewGroup>(it) }
        assertEquals(listOf("Add friend", "Scan QR", "Create group", "Sync contacts"), corners.map { (it.getChildAt(0) as? TextView)?.text?.toString() })
        assertTrue(corners.all { it.isShown && it.width > 0 && it.height > 0 })
        assertFalse(menu.requireView().findViewById<View>(ResourceIds.cardBadgeImage).isShown) // no one reads the dot above Add friend
        testing.Screens.shot(activity, "social-add-menu")
        corners[0].performClick()
        fun addForm() = TransferFormBinding.bind(waitFor<FriendDetailFragment> { activity.supportFragmentManager.fragments.filterIsInstance<FriendDetailFragment>().firstOrNull() }.requireView())
        // Its Back, the back sign described Back, closes it onto the contacts tab; the menu's Add friend opens it again.
        val back = addForm().includedHeader.icon
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-add-friend-back")
        assertTrue(entry.EntryEnv.shownAs(back, "Back", com.renlaria.cyvomex.foxsdk.R.drawable.sign_back))
        banking.BankEnv.tap(back)
        waitFor<Any> { activity.supportFragmentManager.fragments.none { it is FriendDetailFragment }.takeIf { it } }
        assertTrue(screen.root.isShown)
        banking.BankEnv.tap(screen.imageView)
        waitFor<DialogFragment> { tab.childFragmentManager.findFragmentByTag("ACTION_FRIEND") }
        shadowOf(activity.mainLooper).idle()
        tab.childFragmentManager.findFragmentByTag("ACTION_FRIEND")!!.requireView().findViewById<View>(ResourceIds.cardTopStart).performClick()
        val form = addForm()
        // The title on top, then the three fields, each saying what it takes, then Confirm: all inside the window.
        assertEquals(listOf("Phone number", "Name", "Remark"), listOf(form.noteInput, form.amountInput, form.nameInput).map { it.hint?.toString() })
        val fields = listOf(form.includedHeader.text, form.noteInput, form.amountInput, form.nameInput, form.submitButton)
        assertTrue(form.includedHeader.text.text.toString() == "Add friend" && fields.all { entry.EntryEnv.inWindow(it) })
        assertEquals(fields, fields.sortedBy { IntArray(2).also { at -> it.getLocationOnScreen(at) }[1] })
        // No one to delete yet: the header has no delete icon.
        assertFalse(form.includedHeader.icon2.isShown)
        form.noteInput.setText(chi.phone)
        waitFor<Any> { form.amountInput.text.toString().takeIf { it == "Chi" } }
        testing.Screens.shot(activity, "social-add-friend")

        form.submitButton.performClick()
        waitFor<Any> { SocialRoutes.REQUESTS.values.firstOrNull { it.from == me.phone && it.to == chi.phone } }
    }

    /** The add menu's Create group opens the group picker, whose search field has room for a name and finds the friend. */
    @Test
    fun theGroupPickersSearchFindsAFriend() {
        val me = SocialEnv.user("An")
        SocialRoutes.befriend(me.phone, SocialEnv.user("Binh").phone)
        SocialRoutes.befriend(me.phone, SocialEnv.user("Chi").phone)
        SocialEnv.signIn(me)
        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single()
        ShimmerLoadingBinding.bind(tab.requireView()).imageView.performClick()
        val menu = waitFor<DialogFragment> { tab.childFragmentManager.findFragmentByTag("ACTION_FRIEND") }
        shadowOf(activity.mainLooper).idle()
        menu.requireView().findViewById<View>(ResourceIds.cardTopEnd).performClick() // Create group
        val picker = waitFor<SelectReceiverFragment> { activity.supportFragmentManager.fragments.filterIsInstance<SelectReceiverFragment>().firstOrNull() }
        val screen = ListScreenBinding2.bind(picker.requireView())
        assertNotNull(waitFor<Any?> { screen.listC.adapter?.itemCount?.takeIf { it > 2 } })
        val bar = screen.footerPanel
        testing.Screens.shot(activity, "social-group-picker-search")
        assertTrue(entry.EntryEnv.inWindow(bar.fsdkSearch) && bar.fsdkSearch.width >= 120)
        bar.fsdkSearch.setText("Chi")
        assertNotNull(waitFor<Any?> { screen.listC.adapter!!.itemCount.takeIf { it == 2 } }) // the letter, then Chi's row
        shadowOf(activity.mainLooper).idle()
        val row = screen.listC.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(ArrayList<View>().also { row.findViewsWithText(it, "Chi", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
    }

    /** A friend's edit screen (from their profile) with Update tapped and nothing typed: back on the list, the friend keeps their name. */
    @Test
    fun anUnchangedEditKeepsTheFriendsName() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        SocialRoutes.befriend(me.phone, binh.phone)
        SocialEnv.signIn(me)
        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val list = ShimmerLoadingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single().requireView()).llTabFriend.rcvFriendList
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it == 2 } }
        shadowOf(activity.mainLooper).idle()
        fun name() = app.ui.binding.ItemSelectionBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).priceText
        banking.BankEnv.tap(name())
        val profile = app.ui.binding.FragmentFriendDetailBinding.bind(waitFor<app.friends.FriendDetailFragment2> { activity.supportFragmentManager.fragments.filterIsInstance<app.friends.FriendDetailFragment2>().firstOrNull() }.requireView())
        waitFor<Any> { profile.tvName.text.toString().ifEmpty { null } }
        banking.BankEnv.tap(profile.imvEditFriend)
        val form = TransferFormBinding.bind(waitFor<FriendDetailFragment> { activity.supportFragmentManager.fragments.filterIsInstance<FriendDetailFragment>().firstOrNull() }.requireView())
        shadowOf(activity.mainLooper).idle()
        assertTrue(banking.BankEnv.reachable(form.submitButton))
        banking.BankEnv.tap(form.submitButton)
        // The edit screen closes on its own; the profile's back leads to the list.
        waitFor<Any> { activity.supportFragmentManager.fragments.none { it is FriendDetailFragment }.takeIf { it } }
        banking.BankEnv.tap(profile.imvBack)
        waitFor<Any> { activity.supportFragmentManager.fragments.none { it is app.friends.FriendDetailFragment2 }.takeIf { it } }
        waitFor<Any> { name().text.toString().takeIf { it == "Binh" } }
        testing.Screens.shot(activity, "social-friend-edit-unchanged")
        assertEquals("Binh", name().text.toString())
    }

    @Test
    fun acceptingAReceivedRequestMakesFriends() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        SocialRoutes.REQUESTS["r-${binh.phone}"] = SocialRoutes.FriendRequest().apply { id = "r-${binh.phone}"; from = binh.phone; to = me.phone }
        SocialEnv.signIn(me)

        val activity = Robolectric.buildActivity(FriendRequestActivity::class.java).setup().get()
        val requests = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView
        waitFor<Any> { requests.adapter!!.itemCount.takeIf { it > 0 } }
        requests.measure(0, 0); requests.layout(0, 0, 1080, 1920)
        val row = ProfileBinding2.bind(requests.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Binh", row.labelThree.text.toString())

        row.iconRight.performClick()
        waitFor<Any> { SocialRoutes.FRIENDS[me.phone]?.get(binh.phone) }
        assertTrue(SocialRoutes.FRIENDS[binh.phone]!!.containsKey(me.phone))
        assertEquals(0, requests.adapter!!.itemCount)
    }

    @Test
    fun lookUpAddEditAndDeleteAFriend() {
        val me = SocialEnv.user("An")
        val chi = SocialEnv.user("Chi")
        val vm = SocialEnv.socialViewModel(me)

        vm.reportRequest(SocialEnv.context, FriendQuery(phone = "0999999999"))
        assertEquals("No account has this phone number", waitFor<UserInfo> { vm.reportState.value }.errorText())
        vm.reportState.value = null
        vm.reportRequest(SocialEnv.context, FriendQuery(phone = chi.phone))
        val found = waitFor<UserInfo> { vm.reportState.value?.takeIf { (it as UserInfo).errorText() == null } }
        assertEquals("Chi", found.name())

        vm.acceptFriend(FriendQuery(remark = "school", favoriteId = found.id()))
        assertEquals(true, waitFor<ActionResult> { vm.requestState.value }.success)
        assertTrue(SocialRoutes.REQUESTS.values.any { it.from == me.phone && it.to == chi.phone })

        SocialRoutes.befriend(me.phone, chi.phone)
        vm.requestState.value = null
        vm.sendFriendRequest(FriendQuery(phone = chi.phone, name = "Chi Nguyen", id = found.id()))
        assertEquals(true, waitFor<ActionResult> { vm.requestState.value }.success)
        assertEquals("Chi Nguyen", SocialRoutes.FRIENDS[me.phone]!![chi.phone]!!.name)

        vm.shareLink(SocialEnv.context, FriendQuery(friendPhone = chi.phone))
        assertEquals(true, waitFor<ActionResult> { vm.statusState.value }.success)
        assertTrue(SocialRoutes.FRIENDS[me.phone]!!.isEmpty())

        // Through the window: Chi, a friend again and An's only one, from her row on the Friend tab to her profile's edit, its
        // bin and Yes. Back on the tab no row of her shows.
        SocialRoutes.befriend(me.phone, chi.phone)
        stubs.backend.BankRoutes.kycOf(chi).status = stubs.backend.BankRoutes.KYC_DONE
        SocialEnv.signIn(me)
        // The Friends screen as its caller opens it, with its tab's binding.
        fun open() = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
            .let { it to ShimmerLoadingBinding.bind(it.supportFragmentManager.fragments.filterIsInstance<FriendFragment>().single().requireView()) }
        val (activity, tab) = open()
        val list = tab.llTabFriend.rcvFriendList
        waitFor<Any> { list.adapter!!.itemCount.takeIf { it == 2 } }
        shadowOf(activity.mainLooper).idle()
        assertNotNull(shown(tab.llTabFriend.root, "Chi"))
        // Renamed meanwhile elsewhere: a pull down on the list reloads it.
        SocialRoutes.FRIENDS[me.phone]!![chi.phone]!!.name = "Chi Tran"
        banking.BankEnv.pull(list)
        waitFor<Any> { shown(tab.llTabFriend.root, "Chi Tran") }
        assertNotNull(shown(tab.llTabFriend.root, "Chi Tran"))
        assertFalse(tab.llTabFriend.swipeRefreshFriend.isRefreshing)
        banking.BankEnv.tap(shown(tab.llTabFriend.root, "Chi Tran")!!)
        val profile = app.ui.binding.FragmentFriendDetailBinding.bind(waitFor<app.friends.FriendDetailFragment2> { activity.supportFragmentManager.fragments.filterIsInstance<app.friends.FriendDetailFragment2>().firstOrNull() }.requireView())
        waitFor<Any> { profile.tvName.text.toString().ifEmpty { null } }
        banking.BankEnv.tap(profile.imvEditFriend)
        val edit = TransferFormBinding.bind(waitFor<FriendDetailFragment> { activity.supportFragmentManager.fragments.filterIsInstance<FriendDetailFragment>().firstOrNull() }.requireView())
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(edit.includedHeader.icon2)
        val ask = waitFor<app.dialog.ActionDialog> { org.robolectric.shadows.ShadowDialog.getShownDialogs().filterIsInstance<app.dialog.ActionDialog>().firstOrNull() }
        banking.BankEnv.tap(shown(ask.window!!.decorView, "Yes")!!)
        waitFor<Any> { activity.supportFragmentManager.fragments.none { it is FriendDetailFragment || it is app.friends.FriendDetailFragment2 }.takeIf { it } }
        waitFor<Any> { (shown(tab.llTabFriend.root, "Chi Tran") == null).takeIf { it } }
        // Each look waits past the search field's 1000 ms delay, which the delete's reload starts.
        fun noRowOfHer(t: ShimmerLoadingBinding) {
            assertTrue(t.llTabFriend.root.isShown)
            assertEquals(null, shown(t.llTabFriend.root, "Chi Tran"))
            assertTrue(t.llTabFriend.rcvFriendList.let { l -> (0 until l.childCount).none { l.getChildAt(it).isShown } })
        }
        SocialEnv.pastSearchDelay()
        assertTrue(SocialRoutes.FRIENDS[me.phone]!!.isEmpty())
        noRowOfHer(tab)
        testing.Screens.shot(activity, "social-friends-tab-last-deleted")
        // Also after the Group tab and back, and on the Friends screen opened again; once she is a friend again, the next open shows her.
        banking.BankEnv.tap(tab.secondButton)
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(tab.firstButton)
        SocialEnv.pastSearchDelay()
        noRowOfHer(tab)
        val again = open().second
        waitFor<Any> { again.thirdButton.text.toString().takeIf { it != "More" } } // the server's answer: the friend-request count
        SocialEnv.pastSearchDelay()
        noRowOfHer(again)
        SocialRoutes.befriend(me.phone, chi.phone)
        val third = open().second
        waitFor<Any> { shown(third.llTabFriend.root, "Chi") }
        SocialEnv.pastSearchDelay()
        assertNotNull(shown(third.llTabFriend.root, "Chi"))
    }
}
