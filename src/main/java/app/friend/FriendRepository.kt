/*
 * Wraps ApiService calls for friend, group and contact screens: each public method builds a
 * Retrofit call from its arguments and passes it, along with a caller-owned MutableLiveData, to an
 * ApiCallHandler helper (enqueue or enqueueTyped) or to enqueueModel. Many methods call
 * showLoading first. The two upload methods pick a URL by environment, send the file as a
 * multipart part, and handle the reply in their own Retrofit callback, converting the body to
 * LinkResult. The nested ResponseCallback subclasses only fix the element type that enqueueTyped
 * parses into, and the short aliases near the end forward to the main methods.
 */
package app.friend

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Callback
import app.network.ResponseCallback
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import app.base2.ApiCallHandler
import app.payment.enqueueModel
import app.base2.BaseActivity
import app.kyc.tpb.FaceAlignment
import app.models.LinkResult
import app.model3.UserInfo
import app.models.ClaimGroup
import app.api2.ApiService
import app.friend.ContentRequest
import app.friend.FriendQuery
import com.renlaria.cyvomex.foxsdk.R
import app.util2.AppSession
import app.util2.PrefsStore
import java.io.File

/**
 * Receives its ApiService from the caller and inherits loading, enqueue, logging and validation
 * helpers from ApiCallHandler; api is its only own state.
 */
class FriendRepository(private val api: ApiService) : ApiCallHandler() {
    fun getFriendListPage(
        context: Context,
        response: MutableLiveData<Any?>,
        request: ContentRequest,
        id: Int?
    ) {
        showLoading()
        // Forwards id and request unchanged to api.removeGroupMember; a null id is passed through
        // as is.
        enqueue(api.removeGroupMember(id, request), response)
    }

    fun getFriendDetail(
        context: Context,
        response: MutableLiveData<Any?>,
        request: FriendQuery
    ) {
        showLoading()
        // Only request.phone is sent; the other FriendQuery fields play no part in this call.
        enqueue(api.searchFriends(request.phone), response)
    }

    fun getFriendListByType(context: Context,
        response: MutableLiveData<Any?>,
        request: ContentRequest,
        id: Int?
    ) {
        showLoading()
        // Sends id and the whole ContentRequest to updateGroup.
        enqueue(api.updateGroup(id, request), response)
    }

    fun getFriendCount(
        response: MutableLiveData<Any?>,
        request: FriendQuery
    ) {
        showLoading()
        // The whole FriendQuery goes to updateFriend; this method takes no Context.
        enqueue(api.updateFriend(request), response)
    }

    fun uploadImage(context: Context, responseUpload: MutableLiveData<Any?>,
                    file: File, imageType: String, loading: Boolean,
                    regionInfo: FaceAlignment?) {
        // When loading is false no indicator is shown, yet both callbacks below still call
        // hideLoading.
        if (loading) showLoading()

        // The file becomes the body of a part named img that carries the file's own name.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        val img = MultipartBody.Part.createFormData("img", file.name, requestFile)
        // Upload endpoint depends on the configured environment; production is the fallback
        val url = if (AppSession.environmentConfig?.typeEnv == 1) {
            context.getString(R.string.BASE_URL_API_UPLOAD_IMAGE_TEST)
        } else if (AppSession.environmentConfig?.typeEnv == 2) {
            context.getString(R.string.BASE_URL_API_UPLOAD_IMAGE_STAGING)
        } else if (AppSession.environmentConfig?.typeEnv == 0) {
            context.getString(R.string.BASE_URL_API_UPLOAD_IMAGE)
        } else {
            context.getString(R.string.BASE_URL_API_UPLOAD_IMAGE_PRODUCTION)
        }

        // The reply is handled in this callback instead of through enqueue, so the parsed result
        // can carry imageType and regionInfo.
        api.uploadImage(url, img, imageType).enqueue(
            object : Callback<Any> {
                override fun onFailure(call: retrofit2.Call<Any>, t: Throwable) {
                    hideLoading()
                    handleFailure(t)
                }

                override fun onResponse(call: retrofit2.Call<Any>, response: retrofit2.Response<Any>) {
                    hideLoading()
                    // A non-successful HTTP response only hides loading: nothing is posted and
                    // handleFailure is not called.
                    if (response.isSuccessful) {
                        try {
                            // response.body() arrives untyped, so it is serialised to a JSON tree
                            // and read back as LinkResult; if parsing throws, the exception goes
                            // to handleFailure below.
                            val body = Gson().fromJson(Gson().toJsonTree(response.body()), LinkResult::class.java)
                            if (isValidBody(body)) {
                                // imageType and the possibly null regionInfo are copied onto the
                                // result so the observer can tell which image this reply belongs
                                // to.
                                body.imageType = imageType
                                body.regionInfo = regionInfo
                                responseUpload.value = body
                            }
                        } catch (e: Exception) {
                            handleFailure(e)
                        }
                    }
                }
            }
        )
    }

    fun uploadVideo(
        context: Context,
        responseUpload: MutableLiveData<Any?>,
        file: File, videoType: String, loading: Boolean
    ) {
        if (loading) showLoading()
        val requestFile = file.asRequestBody("multipart/form-data".toMediaType())
        val video = MultipartBody.Part.createFormData("video", file.name, requestFile)
        val pref = PrefsStore(context)
        // Upload endpoint depends on the configured environment; production is the fallback
        val url = if (AppSession.environmentConfig?.typeEnv == 1) {
            context.getString(R.string.BASE_URL_API_UPLOAD_VIDEO_TEST)
        } else if (AppSession.environmentConfig?.typeEnv == 2) {
            context.getString(R.string.BASE_URL_API_UPLOAD_VIDEO_STAGING)
        } else if (AppSession.environmentConfig?.typeEnv == 0) {
            context.getString(R.string.BASE_URL_API_UPLOAD_VIDEO)
        } else {
            context.getString(R.string.BASE_URL_API_UPLOAD_VIDEO_PRODUCTION)
        }
        api.uploadVideo(url, video, videoType).enqueue(
            object : Callback<Any> {
                override fun onFailure(call: retrofit2.Call<Any>, t: Throwable) {
                    hideLoading()
                    handleFailure(t)
                }

                override fun onResponse(call: retrofit2.Call<Any>, response: retrofit2.Response<Any>) {
                    hideLoading()
                    if (response.isSuccessful) {
                        try {
                            val body = Gson().fromJson(Gson().toJsonTree(response.body()), LinkResult::class.java)
                            // Unlike uploadImage, the LinkResult is posted without videoType
                            // attached.
                            if (isValidBody(body)) {
                                responseUpload.value = body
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
        responseVerifyVideo: MutableLiveData<Any?>
    ) {
        // No showLoading here; sessionId and verifyCode go straight to verifyLivenessVideo, even
        // when null.
        enqueue(api.verifyLivenessVideo(sessionId, verifyCode), responseVerifyVideo)
    }

    fun getFriendSuggestions(context: Context,
        response: MutableLiveData<Any?>,
        request: FriendQuery
    ) {
        showLoading()
        // Only request.status and request.requestId are sent, to respondFriendRequest.
        enqueue(
            api.respondFriendRequest(request.status, request.requestId),
            response
        )
    }

    fun sendBatchRequests(response: MutableLiveData<Any?>,
                          request: List<*>
    ) {
        // No loading indicator; the list goes to syncFriends as a list of FriendQuery.
        enqueue(api.syncFriends(request as MutableList<FriendQuery>), response)
    }

    fun getFriendsByIds(context: Context,
                        response: MutableLiveData<Any?>,
                        request: List<*>,
                        id: Int?) {
        showLoading()
        // The list goes to addGroupMembers as strings for the group with this id.
        enqueue(api.addGroupMembers(id, request as MutableList<String>), response)
    }

    fun removeFriend(
        response: MutableLiveData<Any?>,
        request: FriendQuery
    ) {
        showLoading()
        // Sends the whole FriendQuery to sendFriendRequest.
        enqueue(api.sendFriendRequest(request), response)
    }

    fun getFriendInfo(context: Context,
        response: MutableLiveData<Any?>,
        request: ContentRequest
    ) {
        showLoading()
        // Sends the ContentRequest to createProfileGroup.
        enqueue(api.createProfileGroup(request), response)
    }

    fun addFriend(context: Context,
        response: MutableLiveData<Any?>,
        request: FriendQuery
    ) {
        showLoading()
        // Sends the whole FriendQuery to deleteFriend.
        enqueue(api.deleteFriend(request), response)
    }

    fun deleteFriendRequest(
        response: MutableLiveData<Any?>,
        id: Int?
    ) {
        showLoading()
        // Passes only the id to deleteGroup.
        enqueue(api.deleteGroup(id), response)
    }

    fun createFriendRequest(
        response: MutableLiveData<Any?>,
        friendRequest: FriendQuery
    ) {
        showLoading()
        // Makes the same getFriendDetails call as acceptFriendRequest, but shows loading and lets
        // enqueueModel parse the reply into FriendDetailResponse instead of a MemberItem list.
        enqueueModel(
            api.getFriendDetails(
                friendRequest.tId,
                friendRequest.page,
                friendRequest.limit,
                friendRequest.type
            ), response, app.models.FriendDetailResponse::class.java
        )
    }

    fun acceptFriendRequest(
        mActivity: BaseActivity,
        response: MutableLiveData<Any?>,
        friendRequest: FriendQuery
    ) {
        // enqueueTyped also receives the activity; FriendRequestCallback makes the reply parse as
        // a MemberItem list, and no loading is shown here.
        enqueueTyped(
            api.getFriendDetails(
                friendRequest.tId,
                friendRequest.page,
                friendRequest.limit,
                friendRequest.type
            ), mActivity, response, FriendRequestCallback()
        )
    }

    fun setAllowFriendRequests(
        mActivity: BaseActivity,
        response: MutableLiveData<Any?>
    ) {
        // Requests getProfileGroups(true), and the reply is parsed as a list of ClaimGroup.
        enqueueTyped(
            api.getProfileGroups(true),
            mActivity, response,
            BooleanCallback()
        )
    }

    fun rejectFriendRequest(
        response: MutableLiveData<Any?>,
        friendRequest: FriendQuery
    ) {
        showLoading()
        // The group screens fill groupId and size (the friend screens fill tId and limit).
        enqueue(
            api.getGroupInfo(
                friendRequest.groupId, friendRequest.page, friendRequest.size, friendRequest.type
                ), response
        )
    }

    fun cancelFriendRequest(
        mActivity: BaseActivity,
        response: MutableLiveData<Any?>, friendRequest: FriendQuery
    ) {
        // Parsed as a MemberItem list through FriendCancelCallback, without showLoading.
        enqueueTyped(
            api.getGroupDetail(
                friendRequest.groupId,
                friendRequest.page,
                friendRequest.size,
                friendRequest.type
            ), mActivity, response, FriendCancelCallback()
        )
    }

    fun getFriendRecommendations(
        mActivity: BaseActivity, response:
        MutableLiveData<Any?>, friendRequest: FriendQuery?
    ) {
        // The endpoint takes no arguments, and the result is parsed as a UserInfo list.
        enqueueTyped(
            api.getFriendRecommendations(),
            mActivity, response,
            FriendListCallback()
        )
    }

    fun getBlockedFriends(
        mActivity: BaseActivity, response:
        MutableLiveData<Any?>, friendRequest: FriendQuery?
    ) {
        // Calls getFriendRequests, and the reply is parsed as a UserInfo list through
        // FriendStatusCallback.
        enqueueTyped(
            api.getFriendRequests(),
            mActivity, response,
            FriendStatusCallback()
        )
    }

    fun getGroup(
        context: Context,
        response: MutableLiveData<Any?>,
        id: Int?,
        flag: Boolean
    ) {
        showLoading()
        // Passes id and flag to getGroupMembers after showing loading.
        enqueue(api.getGroupMembers(id, flag), response)
    }

    // Type descriptors handed to enqueueTyped for parsing the response
    class FriendListCallback : ResponseCallback<ArrayList<UserInfo>>()

    class FriendStatusCallback : ResponseCallback<ArrayList<UserInfo>>()

    /**
     * Both this class and FriendCancelCallback describe a MemberItem list; they differ only in
     * which method uses them.
     */
    class FriendRequestCallback : ResponseCallback<ArrayList<app.models.MemberItem>>()

    class FriendCancelCallback : ResponseCallback<ArrayList<app.models.MemberItem>>()

    /**
     * Used by setAllowFriendRequests, so getProfileGroups replies parse as ClaimGroup items.
     */
    class BooleanCallback : ResponseCallback<ArrayList<ClaimGroup>>()

    fun getContactsGroup(
        response: MutableLiveData<Any?>,
        loading: Boolean, body: FriendQuery?, freResult: Boolean, page: Int, limit: Int
    ) {
        if (loading) showLoading()
        /**
         * A null body sends a null type; freResult, page and limit pass through unchanged to
         * getContactsGroupFirstName.
         */
        enqueue(
            api.getContactsGroupFirstName(
                body?.type,
                freResult,
                page,
                limit
            ), response
        )
    }

    // The names the view model calls these under.
    fun sendList(response: MutableLiveData<Any?>, request: List<*>) = sendBatchRequests(response, request)

    /**
     * Forwards every argument to getContactsGroup, so loading and a null body behave the same as
     * there.
     */
    fun getFriendSearch(response: MutableLiveData<Any?>, loading: Boolean, body: FriendQuery?, freResult: Boolean, page: Int, limit: Int) =
        getContactsGroup(response, loading, body, freResult, page, limit)

    /**
     * Ends in getFriendListPage, that is showLoading followed by removeGroupMember.
     */
    fun getFriendsPage(context: Context, response: MutableLiveData<Any?>, request: ContentRequest, id: Int?) =
        getFriendListPage(context, response, request, id)

    /**
     * Passes data to the inherited register.
     */
    fun bindBaseState(data: MutableLiveData<Any?>) = register(data)

    /**
     * The upload callbacks report network and parse errors through this method, which forwards to
     * the inherited logError.
     */
    private fun handleFailure(t: Throwable) = logError(t)

    /**
     * The upload callbacks post a parsed body only when the inherited shouldProceed accepts it.
     */
    private fun isValidBody(body: Any?) = shouldProceed(body)
}
