/*
 * Routes each screen action to one FriendRepository call and passes that call one of this class's
 * MutableLiveData holders. Those holders are exposed to the UI through getters, @JvmName-renamed
 * functions and alias properties. The init block binds the base view model's state to the
 * repository during construction, after every holder has been created. Several holders are passed
 * to more than one call and reached by more than one name. Observers must therefore subscribe by
 * holder, not by the method name that triggered the call.
 */
package app.social

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.friend.FriendRepository
import app.friend.ContentRequest
import app.friend.FriendQuery
import app.models.ClaimGroup
import java.io.File

class SocialViewModel(private val repository: FriendRepository) : BaseViewModel() {
    fun getSearchState() = searchState
    @JvmName("requestStateValue")
    fun getRequestState() = requestState
    fun getDetailState() = detailState
    @JvmName("uploadStateValue")
    fun getUploadState() = uploadState
    fun getSendListState() = sendListState
    @JvmName("listStateValue")
    fun getListState() = listState
    @JvmName("deleteStateValue")
    fun getDeleteState() = deleteState
    /**
     * This returns shareState. statusState, which shareLink passes to the repository, is reached
     * through getStatusState2 or the statusState property.
     */
    @JvmName("statusStateValue")
    fun getStatusState() = shareState
    /**
     * This returns countState, the holder that updateCount passes to the repository.
     */
    fun getRetryState() = countState
    @JvmName("cancelStateValue")
    fun getCancelState() = cancelState
    @JvmName("sentStateValue")
    fun getSentState() = sentState
    fun getFriendListState() = friendListState
    fun getRemoveState() = removeState
    fun getAcceptedState() = acceptedState
    fun getProfileState() = profileState
    fun getAcceptState() = acceptState
    fun getRejectState() = rejectState
    fun getBlockState() = blockState
    @JvmName("reportStateValue")
    fun getReportState() = reportState
    @JvmName("loadStateValue")
    fun getLoadState() = loadState
    fun getStatusState2() = statusState
    fun getSaveState() = saveState
    @JvmName("videoUploadStateValue")
    fun getVideoUploadState() = videoUploadState
    @JvmName("imageUploadStateValue")
    fun getImageUploadState() = imageUploadState
    private val pendingLoad = MutableLiveData<Any?>()
    val loadState = MutableLiveData<Any?>()
    private val friendListState = MutableLiveData<Any?>()
    private val acceptState = MutableLiveData<Any?>()
    private val rejectState = MutableLiveData<Any?>()
    private val pendingUpload = MutableLiveData<Any?>()
    private val sendListState = MutableLiveData<Any?>()
    val requestState = MutableLiveData<Any?>()
    private val shareState = MutableLiveData<Any?>()
    val reportState = MutableLiveData<Any?>()
    val uploadState = MutableLiveData<Any?>()
    val imageUploadState = MutableLiveData<Any?>()
    val videoUploadState = MutableLiveData<Any?>()
    val deleteState = MutableLiveData<Any?>()
    private val saveState = MutableLiveData<Any?>()
    private val countState = MutableLiveData<Any?>()
    val listState = MutableLiveData<Any?>()
    private val detailState = MutableLiveData<Any?>()
    private val blockState = MutableLiveData<Any?>()
    private val profileState = MutableLiveData<Any?>()
    val cancelState = MutableLiveData<Any?>()
    val sentState = MutableLiveData<Any?>()
    private val removeState = MutableLiveData<Any?>()
    private val acceptedState = MutableLiveData<Any?>()
    val statusState = MutableLiveData<Any?>()
    private val searchState = MutableLiveData<Any?>()

    fun sendList(request: List<*>) {
        repository.sendList(sendListState, request)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so every holder above
     * exists before open() runs. Because open is overridable and called here, any override runs
     * before the subclass's own properties are initialized.
     */
    init {
        open()
    }

    // Hands the base view model state over to the repository.
    open fun open() {
        repository.bindBaseState(baseState())
    }

    fun deleteItems(context: Context, request: List<*>, number: Int?) {
        repository.getFriendsByIds(context, listState, request, number)
    }

    /**
     * Example: getFriends(true, q, true) fills in page 1 and pageSize 20, and ends as
     * getFriendSearch(loadState, true, q, true, 1, 20). contactsData and friendsResponse are also
     * loadState.
     */
    fun loadContent(firstFlag: Boolean, request: FriendQuery?, secondFlag: Boolean, page: Int = 1, pageSize: Int = 20) {
        repository.getFriendSearch(loadState, firstFlag, request, secondFlag, page, pageSize)
    }

    fun acceptFriend(friendQuery: FriendQuery) {
        // requestState is also the holder that sendFriendRequest uses, so one holder can carry
        // results from both actions.
        repository.removeFriend(requestState, friendQuery)
    }

    fun deleteContent(context: Context, request: ContentRequest) {
        // deleteState is also exposed as createGroupResult, and createGroup delegates here.
        repository.getFriendInfo(context, deleteState, request)
    }

    fun shareLink(context: Context, friendData: FriendQuery) {
        repository.addFriend(context, statusState, friendData)
    }

    fun shareContent(context: Context, request: ContentRequest, number: Int?) {
        repository.getFriendsPage(context, detailState, request, number)
    }

    fun updateCount(count: Int?) {
        repository.deleteFriendRequest(countState, count)
    }

    fun cancelRequest(friendQuery: FriendQuery) {
        repository.createFriendRequest(cancelState, friendQuery)
    }

    fun inviteFriend(mActivity: BaseActivity, friendQuery: FriendQuery) {
        repository.acceptFriendRequest(mActivity, sentState, friendQuery)
    }

    fun loadFriends(mActivity: BaseActivity) {
        repository.setAllowFriendRequests(mActivity, friendListState)
    }

    fun removeFriend(friendRequest: FriendQuery) {
        repository.rejectFriendRequest(removeState, friendRequest)
    }

    fun acceptRequest(mActivity: BaseActivity, friendRequest: FriendQuery) {
        repository.cancelFriendRequest(mActivity, acceptedState, friendRequest)
    }

    fun rejectRequest(mActivity: BaseActivity, request: FriendQuery?) {
        // This uses rejectState, while declineRequest below uses acceptState; getAcceptState
        // returns acceptState.
        repository.getFriendRecommendations(mActivity, rejectState, request)
    }

    fun declineRequest(mActivity: BaseActivity, request: FriendQuery?) {
        repository.getBlockedFriends(mActivity, acceptState, request)
    }

    /** The transfer screen's names: a group's detail (setBlockState) and a new group (deleteContent). */
    @Suppress("UNCHECKED_CAST") val groupDetail get() = blockState as MutableLiveData<ClaimGroup?>
    /**
     * Generic arguments are erased, so neither cast checks anything at runtime. A value of another
     * type would only fail with ClassCastException when an observer reads it as ClaimGroup.
     */
    @Suppress("UNCHECKED_CAST") val createGroupResult get() = deleteState as MutableLiveData<ClaimGroup>
    fun createGroup(context: Context, request: ContentRequest) = deleteContent(context, request)

    fun setBlockState(context: Context, number: Int?, blocked: Boolean) {
        // blockState is the same holder that groupDetail exposes under the transfer screen's name.
        repository.getGroup(context, blockState, number, blocked)
    }

    fun saveContent(context: Context, request: ContentRequest, number: Int?) {
        repository.getFriendListByType(context, saveState, request, number)
    }

    fun searchContent(key: String?, value: String?) {
        repository.verifyVideo(key, value, searchState)
    }

    fun uploadImage(context: Context, file: File, imageType: String, flag: Boolean) {
        // Images and videos go to separate holders: imageUploadState, also returned by
        // uploadImageResult, and videoUploadState. blockUser uses a third one, uploadState.
        repository.uploadImage(context, imageUploadState, file, imageType, flag, null)
    }

    fun uploadVideo(context: Context, file: File, videoType: String, flag: Boolean) {
        repository.uploadVideo(context, videoUploadState, file, videoType, flag)
    }

    fun blockUser(context: Context, friendQuery: FriendQuery) {
        repository.getFriendSuggestions(context, uploadState, friendQuery)
    }

    fun sendFriendRequest(request: FriendQuery) {
        repository.getFriendCount(requestState, request)
    }

    fun reportRequest(activity: Context, friendData: FriendQuery) {
        repository.getFriendDetail(activity, reportState, friendData)
    }

    // The names the contacts screens and the KYC / support screens use for the holders and calls above.
    val contactsData get() = loadState
    /**
     * These aliases return the same holder instances as the getters above, so observing either
     * name sees the same values.
     */
    val friendsResponse get() = loadState
    val updateContactResult get() = sendListState
    val updateContactsResponse get() = sendListState
    val groupsData get() = friendListState
    val sectionsResponse get() = profileState
    val actionResult get() = pendingUpload
    val openGroupEvent get() = pendingLoad
    fun uploadImageResult() = imageUploadState

    /**
     * syncContacts and updateContacts are identical. Both fill sendListState, which is exposed as
     * updateContactResult and updateContactsResponse.
     */
    fun syncContacts(request: List<*>) = sendList(request)

    fun updateContacts(request: List<*>) = sendList(request)

    /**
     * The defaults match loadContent's, so omitting offset and limit requests page 1 with 20
     * items.
     */
    fun fetchRelationship(showLoading: Boolean, model: FriendQuery?, skipConfig: Boolean, offset: Int = 1, limit: Int = 20) =
        loadContent(showLoading, model, skipConfig, offset, limit)

    fun getFriends(isShow: Boolean, request: FriendQuery?, isLoadMore: Boolean, page: Int = 1, pageSize: Int = 20) =
        loadContent(isShow, request, isLoadMore, page, pageSize)

    /**
     * This fills friendListState, the holder that groupsData and getFriendListState expose.
     */
    fun loadGroups(mActivity: BaseActivity) = loadFriends(mActivity)
}
