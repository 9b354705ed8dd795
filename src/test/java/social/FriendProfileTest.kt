package social

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.UserInfo
import app.friends.FriendDetailFragment
import app.friends.FriendDetailFragment2
import app.friends.GroupDetailFragment
import app.ui.binding.ProfileFormBinding
import app.friends.SelectReceiverFragment
import app.ui.binding.FragmentFriendDetailBinding
import app.ui.binding.FragmentFriendProfileBinding
import app.ui.binding.TransferFormBinding
import app.friends.FriendProfileFragment
import app.models.ClaimGroup
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import android.view.View
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import com.renlaria.cyvomex.foxsdk.R
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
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
import org.robolectric.shadows.ShadowDialog
import social.SocialEnv.shown
import social.SocialEnv.waitFor
import stubs.backend.BankRoutes
import stubs.backend.SocialRoutes
import stubs.backend.TransferRoutes

/**
 * A friend's profile (FriendsActivity, TYPE_SCREEN_DETAIL) shows the friend as a friend and the
 * transfers between the two; its buttons open the transfer to the friend, the edit and a new group with them.
 */
@RunWith(testing.BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FriendProfileTest {
    @After fun tearDown() { stopKoin() }

    @Test
    fun profileShowsTheFriendAndTheirSharedTransfers() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        SocialRoutes.befriend(me.phone, binh.phone)
        BankRoutes.kycOf(binh).status = BankRoutes.KYC_DONE
        TransferRoutes.TRANSFERS["t-${binh.phone}"] = TransferRoutes.Transfer().apply {
            id = "t-${binh.phone}"; from = binh.phone; to = me.phone; amount = 50_000; status = 200
        }
        SocialEnv.signIn(me).userInfo = UserInfo(phone = me.phone, name = "An")

        val intent = Intent(SocialEnv.context, FriendsActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL")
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
        testing.Screens.shot(activity, "social-friend-profile")
        // The edit icon is described Edit and is its own picture, neither the grey dot (back) nor the blue dot.
        assertEquals("Edit", profile.imvEditFriend.contentDescription?.toString())
        val dot = androidx.appcompat.widget.AppCompatImageView(activity).apply { setImageResource(R.drawable.ph_icon_primary) }
        assertFalse(entry.EntryEnv.pixels(profile.imvEditFriend) in listOf(profile.imvBack, dot).map { entry.EntryEnv.pixels(it) })
        // The actions and the edit icon show inside the window.
        for (v in listOf(profile.imvEditFriend, profile.btnDetailTransfer, profile.btnDetailSendRequest, profile.btnDetailGift, profile.btnDetailCreateGroup)) {
            assertTrue(v.isShown && v.width > 0 && IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height <= activity.window.decorView.height)
        }

        profile.btnDetailTransfer.performClick()
        val transfer = shadowOf(activity).nextStartedActivity
        assertEquals(TransferActivity::class.java.name, transfer.component?.className)
        assertEquals(binh.phone, transfer.getParcelableArrayListExtra<UserInfo>("KEY_BUNDLE_DATA")!!.single().phone)
        profile.btnDetailCreateGroup.performClick()
        shadowOf(activity.mainLooper).idle()
        val group = activity.supportFragmentManager.fragments.filterIsInstance<SelectReceiverFragment>().single()
        assertEquals(binh.phone, group.requireArguments().getParcelable<UserInfo>("KEY_BUNDLE_DATA_FRIEND")?.phone)
        activity.supportFragmentManager.popBackStackImmediate()
        banking.BankEnv.tap(profile.imvEditFriend)
        shadowOf(activity.mainLooper).idle()
        val edit = activity.supportFragmentManager.fragments.filterIsInstance<FriendDetailFragment>().single()
        assertEquals(binh.phone, edit.friend?.phone)
        // Binh's identity is verified (his own KYC): the edit screen's delete icon shows inside the window, and Yes deletes him.
        val delete = TransferFormBinding.bind(edit.requireView()).includedHeader.icon2
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-edit-friend-delete")
        assertTrue(delete.isShown && delete.width > 0 && IntArray(2).also { delete.getLocationInWindow(it) }[1] + delete.height <= activity.window.decorView.height)
        assertEquals("Delete friend", delete.contentDescription?.toString())
        assertFalse(TransferFormBinding.bind(edit.requireView()).includedHeader.icon3.isShown) // nothing listens on the third icon
        // Its picture is its own: at its middle it is not the red of the error marks beside it (the locked fields' ends).
        fun middle(d: android.graphics.drawable.Drawable) = android.graphics.Bitmap.createBitmap(48, 48, android.graphics.Bitmap.Config.ARGB_8888)
            .also { d.constantState!!.newDrawable().mutate().apply { setBounds(0, 0, 48, 48) }.draw(android.graphics.Canvas(it)) }.getPixel(24, 24)
        val mark = TransferFormBinding.bind(edit.requireView()).noteInput.compoundDrawables[2]
        assertTrue(middle(delete.drawable) != middle(mark))
        banking.BankEnv.tap(delete)
        val ask = waitFor<app.dialog.ActionDialog> { ShadowDialog.getShownDialogs().filterIsInstance<app.dialog.ActionDialog>().firstOrNull() }
        banking.BankEnv.tap(shown(ask.window!!.decorView, "Yes")!!)
        waitFor<Any> { binh.phone.takeUnless { SocialRoutes.FRIENDS[me.phone]!!.containsKey(it) } }
        assertFalse(SocialRoutes.FRIENDS[me.phone]!!.containsKey(binh.phone))
        // Gone on Binh's side too.
        assertFalse(SocialRoutes.FRIENDS[binh.phone]!!.containsKey(me.phone))
    }

    /** The friend's and the group's profiles, opened from the friends list, close by their back icons (described Back). */
    @Test
    fun theProfilesBackIconsCloseThem() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        SocialRoutes.befriend(me.phone, binh.phone)
        val group = SocialRoutes.Group().apply { id = (100_000..999_999).random(); owner = me.phone; name = "Team"; members.add(binh.phone) }
        SocialRoutes.GROUPS[group.id] = group
        SocialEnv.signIn(me).userInfo = UserInfo(phone = me.phone, name = "An")
        val activity = Robolectric.buildActivity(FriendsActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tab = app.ui.binding.ShimmerLoadingBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<app.friends.FriendFragment>().single().requireView())
        val friends = tab.llTabFriend.rcvFriendList
        waitFor<Any> { friends.adapter!!.itemCount.takeIf { it == 2 } }
        shadowOf(activity.mainLooper).idle()
        banking.BankEnv.tap(app.ui.binding.ItemSelectionBinding.bind(friends.findViewHolderForAdapterPosition(1)!!.itemView).priceText)
        // The profile's back icon, the back sign described Back, closes it: the friends tab shows again. Its edit screen's
        // Back (icon_text's icon) is the same sign and word, and leads back to the profile.
        fun backClosesIt(back: android.widget.ImageView, shot: String, profile: Class<*>, under: View = tab.root) {
            shadowOf(activity.mainLooper).idle()
            testing.Screens.shot(activity, shot)
            assertTrue(entry.EntryEnv.shownAs(back, "Back", R.drawable.sign_back))
            banking.BankEnv.tap(back)
            shadowOf(activity.mainLooper).idle()
            assertTrue(activity.supportFragmentManager.fragments.none { profile.isInstance(it) } && under.isShown)
        }
        val friend = FragmentFriendDetailBinding.bind(waitFor<FriendDetailFragment2> { activity.supportFragmentManager.fragments.filterIsInstance<FriendDetailFragment2>().firstOrNull() }.requireView())
        waitFor<Any> { friend.tvName.text.toString().ifEmpty { null } }
        banking.BankEnv.tap(friend.imvEditFriend)
        val friendEdit = TransferFormBinding.bind(waitFor<FriendDetailFragment> { activity.supportFragmentManager.fragments.filterIsInstance<FriendDetailFragment>().firstOrNull() }.requireView())
        waitFor<Any> { friendEdit.amountInput.text.toString().takeIf { it == "Binh" } }
        backClosesIt(friendEdit.includedHeader.icon, "social-friend-edit-back", FriendDetailFragment::class.java, friend.root)
        backClosesIt(friend.imvBack, "social-friend-profile-back", FriendDetailFragment2::class.java)

        banking.BankEnv.tap(tab.secondButton)
        val groups = tab.llTabGroup.rcvGroup
        waitFor<Any> { groups.adapter?.itemCount?.takeIf { it == 1 } }
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-groups-tab")
        // The group's row is one line in the window: its picture, its name and its members' names.
        val groupRow = app.ui.binding.ProfileBinding2.bind(groups.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(listOf("Team", "Binh"), listOf(groupRow.labelThree, groupRow.labelFour).map { it.text.toString() })
        assertTrue(listOf(groupRow.photoThree, groupRow.labelThree, groupRow.labelFour).all { entry.EntryEnv.inWindow(it) } && groupRow.root.height <= 72)
        banking.BankEnv.tap(groups.findViewHolderForAdapterPosition(0)!!.itemView)
        val profile = FragmentFriendProfileBinding.bind(waitFor<FriendProfileFragment> { activity.supportFragmentManager.fragments.filterIsInstance<FriendProfileFragment>().firstOrNull() }.requireView())
        waitFor<Any> { profile.tvGroupName.text.toString().ifEmpty { null } }
        banking.BankEnv.tap(profile.imvEditGroup)
        val groupEdit = ProfileFormBinding.bind(waitFor<GroupDetailFragment> { activity.supportFragmentManager.fragments.filterIsInstance<GroupDetailFragment>().firstOrNull() }.requireView())
        waitFor<Any> { groupEdit.itemList.adapter?.itemCount?.takeIf { it == 1 } }
        backClosesIt(groupEdit.includedHeader.icon, "social-group-edit-back", GroupDetailFragment::class.java, profile.root)
        backClosesIt(profile.imvBack, "social-group-profile-back", FriendProfileFragment::class.java)
    }

    @Test
    fun aReceivedRequestIsAcceptedFromTheProfile() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        SocialRoutes.REQUESTS["r-${binh.phone}"] = SocialRoutes.FriendRequest().apply { id = "r-${binh.phone}"; from = binh.phone; to = me.phone }
        SocialEnv.signIn(me).userInfo = UserInfo(phone = me.phone, name = "An")

        val intent = Intent(SocialEnv.context, FriendsActivity::class.java).putExtra("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL")
            .putExtra("KEY_BUNDLE_DATA", UserInfo(phone = binh.phone))
        val activity = Robolectric.buildActivity(FriendsActivity::class.java, intent).create().visible().start().postCreate(null).resume().get()
        val accept = activity.findViewById<TextView>(R.id.btnSendInvite)
        waitFor<Any> { accept.takeIf { it.isShown } }
        assertTrue(activity.findViewById<View>(R.id.vlRefuse).isShown && accept.height > 0)
        accept.performClick()
        waitFor<Any> { SocialRoutes.FRIENDS[me.phone]?.get(binh.phone) }
        assertTrue(SocialRoutes.FRIENDS[binh.phone]!!.containsKey(me.phone))
    }

    @Test
    fun theGroupProfileShowsItsActionsAndAddsMembers() {
        val me = SocialEnv.user("An")
        val binh = SocialEnv.user("Binh")
        val chi = SocialEnv.user("Chi")
        SocialRoutes.befriend(me.phone, binh.phone); SocialRoutes.befriend(me.phone, chi.phone)
        val group = SocialRoutes.Group().apply { id = (100_000..999_999).random(); owner = me.phone; name = "Team"; members.add(binh.phone) }
        SocialRoutes.GROUPS[group.id] = group
        SocialEnv.signIn(me).userInfo = UserInfo(phone = me.phone, name = "An")

        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        activity.addFragment(FriendProfileFragment(), Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", ClaimGroup(groupName = "Team", groupId = group.id, members = arrayListOf(UserInfo(phone = binh.phone))))
        })
        val profile = FragmentFriendProfileBinding.bind(waitFor<FriendProfileFragment> { activity.supportFragmentManager.fragments.filterIsInstance<FriendProfileFragment>().firstOrNull() }.requireView())
        waitFor<Any> { profile.tvGroupName.text.toString().ifEmpty { null } }
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-group-profile")
        val actions = listOf(profile.btnDetailTransfer, profile.btnDetailSendRequest, profile.btnDetailGift, profile.btnDetailAddMember)
        assertEquals(listOf("Transfer", "Ask for money", "Send a gift", "Add member"), actions.map { (it.getChildAt(1) as TextView).text.toString() })
        for (v in actions + profile.imvEditGroup) {
            assertTrue(v.isShown && v.width > 0 && IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height <= activity.window.decorView.height)
        }
        // The edit icon is described Edit and is its own picture, neither the grey dot (back) nor the blue dot (add member).
        assertEquals("Edit", profile.imvEditGroup.contentDescription?.toString())
        assertFalse(entry.EntryEnv.pixels(profile.imvEditGroup) in listOf(profile.imvBack, profile.btnDetailAddMember.getChildAt(0) as android.widget.ImageView).map { entry.EntryEnv.pixels(it) })

        profile.btnDetailAddMember.performClick()
        shadowOf(activity.mainLooper).idle()
        val pick = activity.supportFragmentManager.fragments.filterIsInstance<SelectReceiverFragment>().single()
        assertEquals(group.id, pick.requireArguments().getInt("KEY_BUNDLE_UPDATE"))
        // Chi picked in the friend picker, then Continue: she joins this group, and no other group is made.
        val list = pick.requireView().findViewById<RecyclerView>(app.res.ResourceIds.listScreenListC)
        waitFor<Any> { list.adapter?.itemCount?.takeIf { it == 4 } }
        shadowOf(activity.mainLooper).idle()
        val chiRow = (0 until 4).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .single { it.findViewById<TextView>(R.id.itemPriceText)?.text?.toString() == "Chi" }
        assertTrue(chiRow.isShown && IntArray(2).also { chiRow.getLocationInWindow(it) }[1] + chiRow.height <= activity.window.decorView.height)
        banking.BankEnv.tap(chiRow)
        testing.Screens.shot(activity, "social-group-add-member")
        banking.BankEnv.tap(pick.requireView().findViewById(app.res.ResourceIds.btnContinue))
        waitFor<Any> { group.members.takeIf { chi.phone in it } }
        assertEquals(listOf(binh.phone, chi.phone), group.members)
        assertEquals(listOf(group.id), SocialRoutes.GROUPS.values.filter { it.owner == me.phone }.map { it.id })
        // Back on the group's profile, the members' names end with Chi's.
        waitFor<Any> { profile.tvMemberNames.text.toString().takeIf { it.endsWith("Chi") } }
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-group-member-added")
        assertTrue(profile.tvMemberNames.isShown)
        assertEquals("Binh, Chi", profile.tvMemberNames.text.toString())

        // Its edit icon opens the group's edit screen with the two members: the name field is hinted, each member's row
        // and the submit button are reached by scrolling inside the window, and the new name is saved.
        banking.BankEnv.tap(profile.imvEditGroup)
        shadowOf(activity.mainLooper).idle()
        val edit = ProfileFormBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<GroupDetailFragment>().single().requireView())
        waitFor<Any> { edit.itemList.adapter?.itemCount?.takeIf { it == 2 } }
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-group-edit-two")
        assertFalse(edit.includedHeader.icon3.isShown) // nothing listens on the third icon
        // Its add-member and camera icons are signs of their own (the plus, a camera), described, inside the window: the camera
        // opens the picture's choice, add member the friend picker for this group, whose Back leads back here.
        assertTrue(banking.BankEnv.reachable(edit.coverImage) && entry.EntryEnv.shownAs(edit.coverImage, "Take photo", R.drawable.sign_camera))
        assertTrue(banking.BankEnv.reachable(edit.iconImage) && entry.EntryEnv.shownAs(edit.iconImage, "Add member", R.drawable.sign_plus))
        val dot = entry.EntryEnv.pixels(android.widget.ImageView(activity).apply { setImageResource(R.drawable.ph_icon) })
        assertEquals(5, (listOf(edit.includedHeader.icon, edit.includedHeader.icon2, edit.iconImage, edit.coverImage).map { entry.EntryEnv.pixels(it) } + listOf(dot)).toSet().size)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "gallery.app"; name = "Pick" } })
        banking.BankEnv.reachable(edit.coverImage)
        banking.BankEnv.tap(edit.coverImage)
        shadowOf(activity.mainLooper).idle()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
        banking.BankEnv.reachable(edit.iconImage)
        banking.BankEnv.tap(edit.iconImage)
        shadowOf(activity.mainLooper).idle()
        val members = activity.supportFragmentManager.fragments.filterIsInstance<SelectReceiverFragment>().single()
        assertEquals(group.id, members.requireArguments().getInt("KEY_BUNDLE_UPDATE"))
        banking.BankEnv.tap(app.ui.binding.ListScreenBinding2.bind(members.requireView()).footerPanel.closeButton)
        shadowOf(activity.mainLooper).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is SelectReceiverFragment } && edit.root.isShown)
        assertEquals("Group name", edit.inputField.hint?.toString())
        // The name cleared, Update turns grey (it takes no tap) and the words under the name field ask for the group's name.
        edit.inputField.setText("")
        assertFalse(edit.submitButton.isEnabled)
        assertEquals("Please enter the group's name.", edit.footerText.text.toString())
        assertTrue(entry.EntryEnv.inWindow(edit.footerText))
        // Update, scrolled to and tapped through the window, leaves the name field, its message and Update in the window together:
        // a member's row is one line of a usual height, its name beside its remove control.
        assertTrue(banking.BankEnv.reachable(edit.submitButton))
        banking.BankEnv.tap(edit.submitButton)
        assertEquals("Please enter the group's name.", edit.footerText.text.toString())
        assertEquals(listOf(true, true, true), listOf(edit.inputField, edit.footerText, edit.submitButton).map { entry.EntryEnv.inWindow(it) })
        val row = app.ui.binding.ProfileBinding2.bind(edit.itemList.findViewHolderForAdapterPosition(0)!!.itemView)
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        assertTrue(row.root.height <= 72 && box(row.labelThree).right <= box(row.badgeImage).left && box(row.labelThree).top < box(row.badgeImage).bottom)
        testing.Screens.shot(activity, "social-group-edit-no-name")
        assertEquals(listOf("Binh", "Chi"), (0 until 2).map { i ->
            edit.itemList.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { banking.BankEnv.reachable(it) }?.let { app.ui.binding.ProfileBinding2.bind(it).labelThree.text.toString() }
        })
        // Here the bin deletes the group, and says so. Each member's remove control is the minus sign described Remove member,
        // not the grey dot; a tap on Binh's removes him from the group and his row, and Chi's row stays.
        assertEquals("Delete group", edit.includedHeader.icon2.contentDescription?.toString())
        fun remove(i: Int) = app.ui.binding.ProfileBinding2.bind(edit.itemList.findViewHolderForAdapterPosition(i)!!.itemView).badgeImage
        for (i in 0 until 2) {
            assertTrue(banking.BankEnv.reachable(remove(i)))
            assertEquals("Remove member", remove(i).contentDescription?.toString())
            assertTrue(entry.EntryEnv.shownAs(remove(i), "Remove member", R.drawable.sign_minus) && entry.EntryEnv.pixels(remove(i)) != dot)
        }
        banking.BankEnv.reachable(remove(0))
        banking.BankEnv.tap(remove(0))
        waitFor<Any> { edit.itemList.adapter!!.itemCount.takeIf { it == 1 } }
        shadowOf(activity.mainLooper).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(chi.phone), group.members)
        assertEquals(listOf("Chi"), (0 until edit.itemList.childCount).map { app.ui.binding.ProfileBinding2.bind(edit.itemList.getChildAt(it)).labelThree.text.toString() })
        edit.inputField.setText("Team of four")
        assertTrue(banking.BankEnv.reachable(edit.submitButton))
        shadowOf(activity.mainLooper).idle()
        testing.Screens.shot(activity, "social-group-edit-submit")
        banking.BankEnv.tap(edit.submitButton)
        waitFor<Any> { group.name.takeIf { it == "Team of four" } }
        assertEquals("Team of four", group.name)
    }
}
