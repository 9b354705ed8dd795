package social

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.friend.ContentRequest
import app.friend.FriendQuery
import app.models.ActionResult
import app.models.ClaimGroup
import app.models.GroupDetailResponse
import app.models.LinkResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import social.SocialEnv.shown
import social.SocialEnv.waitFor
import stubs.backend.SocialRoutes

/**
 * Create a group / add members (SelectReceiverFragment's calls), group profile and edit group
 * (FriendProfileFragment, GroupDetailFragment), with the image upload for the group's picture.
 */
@RunWith(testing.BackendTestRunner::class)
class GroupsTest {
    @After fun tearDown() { stopKoin() }

    private val me = SocialEnv.user("An")
    private val binh = SocialEnv.user("Binh")
    private val chi = SocialEnv.user("Chi")
    private val vm = SocialEnv.socialViewModel(me).also {
        SocialRoutes.befriend(me.phone, binh.phone); SocialRoutes.befriend(me.phone, chi.phone)
    }

    private fun create(vararg phones: String): ClaimGroup {
        vm.createGroupResult.value = null
        vm.createGroup(SocialEnv.context, ContentRequest("", friendIds = arrayListOf(*phones)))
        return waitFor { vm.createGroupResult.value }
    }

    @Test
    fun aGroupIsCreatedOnceAndTakesMoreMembers() {
        val group = create(binh.phone)
        assertNull(group.getErrorMessage())
        assertEquals(listOf(binh.phone), group.members!!.map { it.phone })

        val again = create(binh.phone)
        assertEquals("friend_group_existed_with_friend_list", again.getErrorMessage())
        assertEquals(group.id, again.group!!.id)

        vm.deleteItems(SocialEnv.context, listOf(chi.phone), group.id)
        assertEquals(true, waitFor<ActionResult> { vm.listState.value }.success)
        assertEquals(listOf(binh.phone, chi.phone), SocialRoutes.GROUPS[group.id]!!.members)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGroupProfileShowsMembersAndTheGroupIsRenamedTrimmedAndDeleted() {
        val id = create(binh.phone, chi.phone).id!!
        vm.removeFriend(FriendQuery(page = 1, size = 20, type = "all", groupId = "$id"))
        assertEquals("Binh, Chi", waitFor<GroupDetailResponse> { vm.getRemoveState().value }.detail!!.memberNames)

        vm.saveContent(SocialEnv.context, ContentRequest(target = "Team"), id)
        assertEquals("Team", waitFor<ClaimGroup> { vm.getSaveState().value }.name)
        vm.shareContent(SocialEnv.context, ContentRequest(accountId = binh.phone), id)
        assertEquals(true, waitFor<ActionResult> { vm.getDetailState().value }.success)
        assertEquals(listOf(chi.phone), SocialRoutes.GROUPS[id]!!.members)

        vm.updateCount(id)
        assertEquals(true, waitFor<ActionResult> { vm.getRetryState().value }.success)
        assertFalse(SocialRoutes.GROUPS.containsKey(id))

        // Through the window: the Group tab's only group, its profile's edit, the bin and Yes. The tab then shows no row of
        // it but its Create group, also after the Friend tab and back.
        val last = create(binh.phone).id!!
        SocialRoutes.GROUPS[last]!!.name = "Old team"
        val activity = Robolectric.buildActivity(com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tab = app.ui.binding.ShimmerLoadingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<app.friends.FriendFragment>().single().requireView())
        val groups = tab.llTabGroup.rcvGroup
        fun rowsShown() = (0 until groups.childCount).map { groups.getChildAt(it) }.filter { it.isShown && it.height > 0 }
        waitFor<Any> { tab.llTabFriend.rcvFriendList.adapter!!.itemCount.takeIf { it == 4 } }
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(tab.secondButton)
        waitFor<Any> { groups.adapter?.itemCount?.takeIf { it == 1 } }
        shadowOf(activity.mainLooper).idle()
        assertTrue(shown(tab.llTabGroup.root, "Old team") != null)
        banking.BankEnv.tap(groups.findViewHolderForAdapterPosition(0)!!.itemView)
        val profile = app.ui.binding.FragmentFriendProfileBinding.bind(waitFor<app.friends.FriendProfileFragment> { activity.supportFragmentManager.fragments.filterIsInstance<app.friends.FriendProfileFragment>().firstOrNull() }.requireView())
        waitFor<Any> { profile.tvGroupName.text.toString().ifEmpty { null } }
        banking.BankEnv.tap(profile.imvEditGroup)
        val edit = app.ui.binding.ProfileFormBinding.bind(waitFor<app.friends.GroupDetailFragment> { activity.supportFragmentManager.fragments.filterIsInstance<app.friends.GroupDetailFragment>().firstOrNull() }.requireView())
        waitFor<Any> { edit.itemList.adapter?.itemCount?.takeIf { it == 1 } }
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(edit.includedHeader.icon2)
        val ask = waitFor<app.dialog.ActionDialog> { ShadowDialog.getShownDialogs().filterIsInstance<app.dialog.ActionDialog>().firstOrNull() }
        banking.BankEnv.tap(shown(ask.window!!.decorView, "Yes")!!)
        waitFor<Any> { activity.supportFragmentManager.fragments.none { it is app.friends.FriendProfileFragment || it is app.friends.GroupDetailFragment }.takeIf { it } }
        waitFor<Any> { rowsShown().isEmpty().takeIf { it } }
        // Each look waits past the toolbar search's 1000 ms delay, whose filter reads allGroups again.
        SocialEnv.pastSearchDelay()
        assertFalse(SocialRoutes.GROUPS.containsKey(last))
        fun noGroupButCreate() {
            assertTrue(tab.llTabGroup.root.isShown)
            assertEquals(emptyList<View>(), rowsShown())
            assertTrue(shown(tab.llTabGroup.root, "Old team") == null)
            assertTrue(entry.EntryEnv.inWindow(tab.llTabGroup.btnCreateGroup))
        }
        noGroupButCreate()
        testing.Screens.shot(activity, "social-groups-tab-last-deleted")
        banking.BankEnv.tap(tab.firstButton)
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(tab.secondButton)
        SocialEnv.pastSearchDelay()
        noGroupButCreate()
        // Its name typed into the toolbar search, then cleared by the field's x: no row of it either time.
        banking.BankEnv.tap(tab.headerBinding.imvToolbarRight)
        shadowOf(activity.mainLooper).idle()
        tab.headerBinding.searchEdit.setText("Old")
        SocialEnv.pastSearchDelay()
        noGroupButCreate()
        assertTrue(entry.EntryEnv.inWindow(tab.headerBinding.imvClearText))
        banking.BankEnv.tap(tab.headerBinding.imvClearText)
        SocialEnv.pastSearchDelay()
        assertEquals("", tab.headerBinding.searchEdit.text.toString())
        noGroupButCreate()
        testing.Screens.shot(activity, "social-groups-tab-search-cleared")

        // A new group (the Friend tab's add menu, Create group, Chi, Continue, then the new group's Back) shows again on the
        // Group tab, and a pull down on its list reloads it: a group made meanwhile elsewhere shows too.
        banking.BankEnv.tap(tab.firstButton)
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(tab.imageView)
        val menu = waitFor<DialogFragment> { activity.supportFragmentManager.fragments.filterIsInstance<app.friends.FriendFragment>().single().childFragmentManager.findFragmentByTag("ACTION_FRIEND") }
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(menu.requireView().findViewById(app.res.ResourceIds.cardTopEnd))
        val pick = waitFor<app.friends.SelectReceiverFragment> { activity.supportFragmentManager.fragments.filterIsInstance<app.friends.SelectReceiverFragment>().firstOrNull() }
        val people = pick.requireView().findViewById<RecyclerView>(app.res.ResourceIds.listScreenListC)
        waitFor<Any> { people.adapter?.itemCount?.takeIf { it == 4 } }
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap((0 until 4).mapNotNull { people.findViewHolderForAdapterPosition(it)?.itemView }
            .single { it.findViewById<TextView>(com.renlaria.cyvomex.foxsdk.R.id.itemPriceText)?.text?.toString() == "Chi" })
        banking.BankEnv.tap(pick.requireView().findViewById(app.res.ResourceIds.btnContinue))
        val made = app.ui.binding.FragmentFriendProfileBinding.bind(waitFor<app.friends.FriendProfileFragment> { activity.supportFragmentManager.fragments.filterIsInstance<app.friends.FriendProfileFragment>().firstOrNull() }.requireView())
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(made.imvBack)
        waitFor<Any> { activity.supportFragmentManager.fragments.none { it is app.friends.FriendProfileFragment || it is app.friends.SelectReceiverFragment }.takeIf { it } }
        waitFor<Any> { rowsShown().ifEmpty { null } }
        SocialEnv.pastSearchDelay()
        assertTrue(tab.llTabGroup.root.isShown && groups.adapter!!.itemCount == 1 && rowsShown().isNotEmpty() && entry.EntryEnv.inWindow(tab.llTabGroup.btnCreateGroup))
        assertEquals(listOf(chi.phone), SocialRoutes.GROUPS.values.single { it.owner == me.phone }.members)
        val elsewhere = SocialRoutes.Group().apply { this.id = (100_000..999_999).random(); owner = me.phone; name = "New team"; members.add(binh.phone) }
        SocialRoutes.GROUPS[elsewhere.id] = elsewhere
        banking.BankEnv.pull(groups)
        waitFor<Any> { groups.adapter!!.itemCount.takeIf { it == 2 } }
        SocialEnv.pastSearchDelay()
        assertEquals(2, groups.adapter!!.itemCount)
        assertFalse(tab.llTabGroup.swipeRefreshGroup.isRefreshing)
    }

    @Test
    fun anUploadedPictureBecomesTheGroupsAvatar() {
        val id = create(binh.phone).id!!
        val file = java.io.File.createTempFile("avatar", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        vm.uploadImage(SocialEnv.context, file, "group_avatar", false)
        val upload = waitFor<LinkResult> { vm.imageUploadState.value }
        assertEquals("group_avatar", upload.imageType)
        assertEquals("group_avatar", SocialRoutes.UPLOADS[upload.id])

        vm.saveContent(SocialEnv.context, ContentRequest(avatar = upload.link), id)
        assertEquals(upload.link, waitFor<ClaimGroup> { vm.getSaveState().value }.avatar)
    }
}
