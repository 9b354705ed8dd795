package app.friend

import Mh.C_2
import Mh.x_2
import Mh.y_2
import Pj.d_2
import Td.a_2
import android.content.Context
import androidx.lifecycle.t_2
import app.base2.ApiCallHandler
import base.BaseActivity
import app.kyc.tpb.FaceAlignment
import models.ImageResponse
import app.api2.ApiService
import app.friend.ContentRequest
import app.friend.FriendQuery
import com.renlaria.cyvomex.foxsdk.R
import app.util2.AppSession
import app.util2.PrefsStore
import java.io.File

class FriendRepository(private val api: ApiService) : ApiCallHandler() {
    fun getFriendListPage(
        context: Context,
        response: t_2,
        request: ContentRequest,
        id: Int?
    ) {
        showLoading()
        enqueue(api.removeGroupMember(id, request), response)
    }

    fun getFriendDetail(
        context: Context,
        response: t_2,
        request: FriendQuery
    ) {
        showLoading()
        enqueue(api.searchFriends(request.query), response)
    }

    fun getFriendListByType(context: Context,
        response: t_2,
        request: ContentRequest,
        id: Int?
    ) {
        showLoading()
        enqueue(api.updateGroup(id, request), response)
    }

    fun getFriendCount(
        response: t_2,
        request: FriendQuery
    ) {
        showLoading()
        enqueue(api.updateFriend(request), response)
    }

    /**
     * Sends the file as the multipart part "img" under its own file name. responseUpload gets a
     * value only when the response succeeds and isValidBody accepts the body.
     */
    fun uploadImage(context: Context, responseUpload: t_2,
                    file: File, imageType: String, loading: Boolean,
                    regionInfo: FaceAlignment?) {
        // Only the show step is optional. Both callbacks call hideLoading whatever this flag was.
        if (loading) showLoading()

        val requestFile = C_2.Companion.f(file, x_2.g.b("multipart/form-data"))
        val img = y_2.c_2.c.c("img", file.name, requestFile)
        // Upload endpoint depends on the configured environment; production is the fallback
        val url = if (AppSession.environmentConfig?.typeEnv == 1) {
            context.getString(R.string.BASE_URL_API_UPLOAD_IMAGE_TEST)
        } else if (AppSession.environmentConfig?.typeEnv == 2) {
            context.getString(R.string.BASE_URL_API_UPLOAD_IMAGE_STAGING)
        } else if (AppSession.environmentConfig?.typeEnv == 0) {
            context.getString(R.string.BASE_URL_API_UPLOAD_IMAGE)
        } else {
            // Reached when environmentConfig is null or typeEnv is any value other than 0, 1 or 2.
            context.getString(R.string.BASE_URL_API_UPLOAD_IMAGE_PRODUCTION)
        }

        api.uploadImage(url, img, imageType).q0(
            object : d_2 {
                override fun onFailure(call: Pj.b_2, t: Throwable) {
                    hideLoading()
                    handleFailure(t)
                }

                override fun onResponse(call: Pj.b_2, response: Pj.C_2) {
                    hideLoading()
                    // A non-success response stops here. It hides the loading indicator and passes
                    // nothing to responseUpload or handleFailure.
                    if (response.d()) {
                        try {
                            // A body of another type makes this cast throw, and the catch below
                            // passes that to handleFailure.
                            val body = response.a() as ImageResponse?
                            if (isValidBody(body)) {
                                (body as ImageResponse).imageType = imageType
                                // The result carries the caller's imageType and regionInfo, so
                                // whoever observes responseUpload gets them back with the uploaded
                                // image.
                                body.regionInfo = regionInfo
                                responseUpload.o(body)
                            }
                        } catch (e: Exception) {
                            handleFailure(e)
                        }
                    }
                }
            }
        )
    }

    /**
     * Follows the same flow as uploadImage with the multipart part "video". The body is passed on
     * as returned, without videoType set on it.
     */
    fun uploadVideo(
        context: Context,
        responseUpload: t_2,
        file: File, videoType: String, loading: Boolean
    ) {
        if (loading) showLoading()
        val requestFile = C_2.Companion.b(x_2.g.b("multipart/form-data"), file)
        val video = y_2.c_2.c.c("video", file.name, requestFile)
        val pref = PrefsStore(context)
        // Upload endpoint depends on the configured environment; production is the fallback
        val url = if (AppSession.environmentConfig?.typeEnv == 1) {
            context.getString(R.string.BASE_URL_API_UPLOAD_VIDEO_TEST)
        } else if (AppSession.environmentConfig?.typeEnv == 2) {
            context.getString(R.string.BASE_URL_API_UPLOAD_VIDEO_STAGING)
        } else if (AppSession.environmentConfig?.typeEnv == 0) {
            context.getString(R.string.BASE_URL_API_UPLOAD_VIDEO)
        } else {
            // Reached when environmentConfig is null or typeEnv is any value other than 0, 1 or 2.
            context.getString(R.string.BASE_URL_API_UPLOAD_VIDEO_PRODUCTION)
        }
        api.uploadVideo(url, video, videoType).q0(
            object : d_2 {
                override fun onFailure(call: Pj.b_2, t: Throwable) {
                    hideLoading()
                    handleFailure(t)
                }

                override fun onResponse(call: Pj.b_2, response: Pj.C_2) {
                    hideLoading()
                    // As with images, a non-success response only hides the loading indicator and
                    // delivers nothing.
                    if (response.d()) {
                        try {
                            val body = response.a() as ImageResponse?
                            if (isValidBody(body)) {
                                responseUpload.o(body)
                            }
                        } catch (e: Exception) {
                            handleFailure(e)
                        }
                    }
                }
            }
        )
    }

    fun verifyVideo(
        sessionId: String?,
        verifyCode: String?,
        responseVerifyVideo: t_2
    ) {
        // No loading indicator is shown for this call.
        enqueue(api.verifyLivenessVideo(sessionId, verifyCode), responseVerifyVideo)
    }

    fun getFriendSuggestions(context: Context,
        response: t_2,
        request: FriendQuery
    ) {
        showLoading()
        enqueue(
            api.respondFriendRequest(request.requestId, request.status),
            response
        )
    }

    fun sendBatchRequests(response: t_2,
                          request: List<*>
    ) {
        // No loading indicator is shown here, and the list goes to the API as given.
        enqueue(api.syncFriends(request), response)
    }

    fun getFriendsByIds(context: Context,
                        response: t_2,
                        request: List<*>,
                        id: Int?) {
        showLoading()
        enqueue(api.addGroupMembers(id, request), response)
    }

    fun removeFriend(
        response: t_2,
        request: FriendQuery
    ) {
        showLoading()
        enqueue(api.sendFriendRequest(request), response)
    }

    fun getFriendInfo(context: Context,
        response: t_2,
        request: ContentRequest
    ) {
        showLoading()
        enqueue(api.createProfileGroup(request), response)
    }

    fun addFriend(context: Context,
        response: t_2,
        request: FriendQuery
    ) {
        showLoading()
        enqueue(api.deleteFriend(request), response)
    }

    fun deleteFriendRequest(
        response: t_2,
        id: Int?
    ) {
        showLoading()
        enqueue(api.deleteGroup(id), response)
    }

    fun createFriendRequest(
        response: t_2,
        friendRequest: FriendQuery
    ) {
        showLoading()
        enqueue(
            api.getFriendDetail(
                friendRequest.userId,
                friendRequest.phoneNumber,
                friendRequest.fullName,
                friendRequest.keyword
            ), response
        )
    }

    fun acceptFriendRequest(
        mActivity: BaseActivity,
        response: t_2,
        friendRequest: FriendQuery
    ) {
        // Typed calls take the activity and a type descriptor. They do not call showLoading here.
        enqueueTyped(
            api.getFriendDetails(
                friendRequest.userId,
                friendRequest.phoneNumber,
                friendRequest.fullName,
                friendRequest.keyword
            ), mActivity, response, FriendRequestCallback()
        )
    }

    fun setAllowFriendRequests(
        mActivity: BaseActivity,
        response: t_2
    ) {
        enqueueTyped(
            api.getProfileGroups(true),
            mActivity, response,
            BooleanCallback()
        )
    }

    fun rejectFriendRequest(
        response: t_2,
        friendRequest: FriendQuery
    ) {
        showLoading()
        enqueue(
            api.getGroupInfo(
                friendRequest.userId, friendRequest.phoneNumber, friendRequest.fullName, friendRequest.keyword
                ), response
        )
    }

    fun cancelFriendRequest(
        mActivity: BaseActivity,
        response: t_2, friendRequest: FriendQuery
    ) {
        enqueueTyped(
            api.getGroupDetail(
                friendRequest.userId,
                friendRequest.phoneNumber,
                friendRequest.fullName,
                friendRequest.keyword
            ), mActivity, response, FriendCancelCallback()
        )
    }

    fun getFriendRecommendations(
        mActivity: BaseActivity, response:
        t_2, friendRequest: FriendQuery?
    ) {
        enqueueTyped(
            api.getFriendRecommendations(),
            mActivity, response,
            FriendListCallback()
        )
    }

    fun getBlockedFriends(
        mActivity: BaseActivity, response:
        t_2, friendRequest: FriendQuery?
    ) {
        enqueueTyped(
            api.getFriendRequests(),
            mActivity, response,
            FriendStatusCallback()
        )
    }

    fun getGroup(
        context: Context,
        response: t_2,
        id: Int?,
        flag: Boolean
    ) {
        showLoading()
        enqueue(api.getGroup(id, flag), response)
    }

    // Type descriptors handed to enqueueTyped for parsing the response
    class FriendListCallback : a_2()

    class FriendStatusCallback : a_2()

    class FriendRequestCallback : a_2()

    class FriendCancelCallback : a_2()

    class BooleanCallback : a_2()

    fun getContactsGroup(
        response: t_2,
        loading: Boolean, body: FriendQuery?, freResult: Boolean, page: Int, limit: Int
    ) {
        /**
         * page and limit are passed through unchanged. A null body sends a null keyword.
         */
        if (loading) showLoading()
        enqueue(
            api.getContactsGroupFirstName(
                body?.keyword,
                freResult,
                page,
                limit
            ), response
        )
    }
}
