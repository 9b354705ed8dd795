package social

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import app.base2.EnvironmentConfig
import app.friends.FriendProfileFragment
import app.friends.GroupDetailFragment
import app.model3.UserInfo
import app.models.ActionResult
import app.models.ClaimGroup
import app.models.LinkResult
import app.res.ResourceIds
import app.util2.AppSession
import com.google.gson.Gson
import com.renlaria.cyvomex.foxsdk.feature.base.CropImageActivity
import com.renlaria.cyvomex.foxsdk.feature.support.ui.SupportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import social.SocialEnv.waitFor
import stubs.backend.SocialRoutes
import java.io.File

/**
 * Media goes to the upload host that typeEnv picks and its answer is read: a group's new
 * picture (GroupDetailFragment: gallery pick 1000, crop 1010, upload, then the group saved with the
 * file's link), and a liveness clip uploaded and then checked (verify-liveness-video).
 */
@RunWith(testing.BackendTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class MediaUploadTest {
    @After fun tearDown() { stopKoin() }

    private val me = SocialEnv.user("An")

    @Test
    fun aPickedAndCroppedPictureBecomesTheGroupsAvatar() {
        val binh = SocialEnv.user("Binh")
        val group = SocialRoutes.Group().apply { id = (100_000..999_999).random(); owner = me.phone; name = "Team"; members.add(binh.phone) }
        SocialRoutes.GROUPS[group.id] = group
        SocialEnv.signIn(me)
        AppSession.environmentConfig = EnvironmentConfig().apply { setTypeEnv(2) }
        shadowOf(SocialEnv.context).grantPermissions(Manifest.permission.CAMERA)
        val gallery = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery.app"; name = "Pick" } }
        shadowOf(SocialEnv.context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery)

        // The group's profile, then its edit button: the edit screen goes on the back stack above it, as in the app.
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        activity.addFragment(FriendProfileFragment(), Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", ClaimGroup(groupName = "Team", groupId = group.id, members = arrayListOf(UserInfo(phone = binh.phone))))
        })
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(ResourceIds.imvEditGroup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = activity.supportFragmentManager.fragments.filterIsInstance<GroupDetailFragment>().single()
        testing.Screens.shot(activity, "social-group-edit")
        edit.requireView().findViewById<View>(ResourceIds.profileAvatarImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://gallery.app/images/1")))
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component?.className)
        val cropped = File.createTempFile("cropped", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("KEY_BUNDLE_DATA", cropped.path))

        val avatar = waitFor<String> { group.avatar }
        assertEquals("group_avatar", SocialRoutes.UPLOADS[avatar.substringAfterLast("/")])
        // The avatar's link serves the picture.
        assertEquals(cropped.readBytes().toList(), java.net.URL(avatar).readBytes().toList())
    }

    @Test
    fun aLivenessClipIsUploadedThenChecked() {
        AppSession.environmentConfig = EnvironmentConfig().apply { setTypeEnv(1) }
        val vm = SocialEnv.socialViewModel(me)
        val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(128) { it.toByte() }) }
        vm.uploadVideo(SocialEnv.context, clip, "liveness_ekyc", false)
        val upload = waitFor<LinkResult> { vm.videoUploadState.value }
        assertEquals("liveness_ekyc", SocialRoutes.UPLOADS[upload.id])

        // As the liveness screen goes on: the clip's address is checked with the card number.
        vm.searchContent(upload.value, "012345678901")
        val check = Gson().fromJson(Gson().toJsonTree(waitFor<Any> { vm.getSearchState().value }), ActionResult::class.java)
        assertEquals(true, check.isSuccess)
    }
}
