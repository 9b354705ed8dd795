package p6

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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import p6.P6Env.waitFor
import stubs.backend.SocialRoutes

/**
 * J6 create a group / add members (SelectReceiverFragment's calls), J8 group profile and J9 edit group
 * (FriendProfileFragment, GroupDetailFragment), with J16's image upload for the group's picture.
 */
@RunWith(testing.BackendTestRunner::class)
class GroupsTest {
    @After fun tearDown() { stopKoin() }

    private val me = P6Env.user("An")
    private val binh = P6Env.user("Binh")
    private val chi = P6Env.user("Chi")
    private val vm = P6Env.socialViewModel(me).also {
        SocialRoutes.befriend(me.phone, binh.phone); SocialRoutes.befriend(me.phone, chi.phone)
    }

    private fun create(vararg phones: String): ClaimGroup {
        vm.createGroupResult.value = null
        vm.createGroup(P6Env.context, ContentRequest("", friendIds = arrayListOf(*phones)))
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

        vm.deleteItems(P6Env.context, listOf(chi.phone), group.id)
        assertEquals(true, waitFor<ActionResult> { vm.listState.value }.success)
        assertEquals(listOf(binh.phone, chi.phone), SocialRoutes.GROUPS[group.id]!!.members)
    }

    @Test
    fun theGroupProfileShowsMembersAndTheGroupIsRenamedTrimmedAndDeleted() {
        val id = create(binh.phone, chi.phone).id!!
        vm.removeFriend(FriendQuery(page = 1, size = 20, type = "all", groupId = "$id"))
        assertEquals("Binh, Chi", waitFor<GroupDetailResponse> { vm.getRemoveState().value }.detail!!.memberNames)

        vm.saveContent(P6Env.context, ContentRequest(target = "Team"), id)
        assertEquals("Team", waitFor<ClaimGroup> { vm.getSaveState().value }.name)
        vm.shareContent(P6Env.context, ContentRequest(accountId = binh.phone), id)
        assertEquals(true, waitFor<ActionResult> { vm.getDetailState().value }.success)
        assertEquals(listOf(chi.phone), SocialRoutes.GROUPS[id]!!.members)

        vm.updateCount(id)
        assertEquals(true, waitFor<ActionResult> { vm.getRetryState().value }.success)
        assertFalse(SocialRoutes.GROUPS.containsKey(id))
    }

    @Test
    fun anUploadedPictureBecomesTheGroupsAvatar() {
        val id = create(binh.phone).id!!
        val file = java.io.File.createTempFile("avatar", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        vm.uploadImage(P6Env.context, file, "group_avatar", false)
        val upload = waitFor<LinkResult> { vm.imageUploadState.value }
        assertEquals("group_avatar", upload.imageType)
        assertEquals("group_avatar", SocialRoutes.UPLOADS[upload.id])

        vm.saveContent(P6Env.context, ContentRequest(avatar = upload.link), id)
        assertEquals(upload.link, waitFor<ClaimGroup> { vm.getSaveState().value }.avatar)
    }
}
