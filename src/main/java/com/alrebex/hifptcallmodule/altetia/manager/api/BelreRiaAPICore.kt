/*
 * Declares the Retrofit endpoints that a client built from this interface turns into HTTP POST
 * requests against a base URL set up elsewhere. Each method only builds a Call, and nothing is
 * sent until the caller executes or enqueues it. Every result is typed Any, so callers must
 * interpret the decoded body themselves. Most JSON endpoints share the path sdk/xmpp/user and
 * differ only in the body type passed, while record and media uploads use multipart forms.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.AddFriendInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CreateTicketInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetConnectInfoInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryCallInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryChatInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetIceServerConfigInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetUserInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.InputWakeup
import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RateInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.SendFileRecordInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.TrackingInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupForChatInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneAndClientIdInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneInput
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

interface BelreRiaAPICore {

    /**
     * Posts to sso/xmpp/user rather than sdk/xmpp/user like most JSON calls here, so the two path
     * prefixes must not be swapped.
     */
    @Headers("Content-Type: application/json")
    @POST("sso/xmpp/user")
    fun callCreateTicketBelreRia(@Body apiCall: CreateTicketInput?): Call<Any>


    /**
     * Posts to the same path as jalviVo but without the explicit JSON Content-Type header, so the
     * content type comes from whatever converter encodes TrackingInput.
     */
    @POST("public/notify")
    fun callTracking(@Body apiCall: TrackingInput?): Call<Any>


    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callGetListSurvey(@Body apiCall: GetListSurveyInput?): Call<Any>

    /**
     * jalviVo is overloaded. The Kotlin argument type selects the body, and both overloads post
     * to the same path.
     */
    @Headers("Content-Type: application/json")
    @POST("public/notify")
    fun jalviVo(@Body apiCall: RateInput?): Call<Any>


    @Headers("Content-Type: application/json")
    @POST("public/notify")
    fun jalviVo(@Body apiCall: CallRatingInput?): Call<Any>


    /**
     * Shares sdk/xmpp/user with ten other methods in this interface, and on the wire those
     * requests differ only in their JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callGetHistoryCallBelreRia(@Body apiCall: GetHistoryCallInput?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callGetHistoryChatBelreRia(@Body apiCall: GetHistoryChatInput?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callAddFriendByPhoneNumber(@Body apiCall: AddFriendInput?): Call<Any>

    @Streaming
    @POST("public/sdk/record")
    fun callSendFileRecord(@Body apiCall: SendFileRecordInput?): Call<Any>

    /**
     * Each argument is a prebuilt MultipartBody.Part, so the form field names come from how the
     * caller built each part, not from these parameter names. A null argument is left out of the
     * request.
     */
    @Multipart
    @POST("public/sdk/record")
    fun callSendFileRecordNew(
        @Part file_upload: MultipartBody.Part?,
        @Part uuid: MultipartBody.Part?,
        @Part user_type: MultipartBody.Part?,
        @Part index: MultipartBody.Part?
    ): Call<Any>

    /**
     * Sends each element of the list as its own part of a single multipart request.
     */
    @Multipart
    @POST("sso/xmpp/upload")
    fun callSendFileImageOrVideoMultiFile(@Part file_upload: List<MultipartBody.Part?>?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callGetXmppAccountFromPhoneNumber(@Body apiCall: XmppAccountFromPhoneInput?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun getXmppAccountByPhoneAndClientId(@Body apiCall: XmppAccountFromPhoneAndClientIdInput?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callWakeupXMPPAccount(@Body apiCall: InputWakeup?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callWakeupXMPPAccountForChat(@Body apiCall: WakeupForChatInput?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callGetIceServerConfig(@Body apiCall: GetIceServerConfigInput?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callGetAccountBelreRia(@Body apiCall: GetUserInput?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/auth")
    fun callGetSdkToken(@Body apiCall: GetConnectInfoInput?): Call<Any>

    @Headers("Content-Type: application/json")
    @POST("sdk/xmpp/user")
    fun callMissingCall(@Body requestMissingCall: MissingCallInput?): Call<Any>
}
