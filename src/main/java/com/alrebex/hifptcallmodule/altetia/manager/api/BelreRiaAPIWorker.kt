/*
 * Turns each endpoint on BelreRiaAPICore into a request that returns at once and reports its
 * result later through BelreRiaCallbackFromAPIWorker. A caller passes a request body or multipart
 * parts, a retry lambda and a requestCode. The method builds a Call from apiCore and enqueues it
 * with an anonymous Callback. Retrofit then invokes one of that listener's two handlers, which
 * forwards the outcome to onFail or onSuccess under the same requestCode. The only state the
 * methods share is apiCore, built once in the constructor, and the receiver is fixed for the
 * worker's lifetime.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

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

/**
 * Wraps each request declared on BelreRiaAPICore so that its outcome reaches callBackFromAPIWorker,
 * keyed by the caller's requestCode. Every public method follows the same pattern: build the
 * request from apiCore, attach one listener, and return without waiting for a result. requestCode
 * is the only thing that tells outcomes apart, so two requests in flight with the same code cannot
 * be told apart by the receiver.
 */
class BelreRiaAPIWorker(
    private val callBackFromAPIWorker: BelreRiaCallbackFromAPIWorker?,
    retrofit: Retrofit
) {


    /**
     * Built once from the object passed as retrofit when the worker is constructed. It is not
     * reassigned anywhere in this class, so all requests from one worker share it. Answers come on
     * the main thread, as Retrofit does on Android (also off a device).
     */
    private var apiCore: BelreRiaAPICore =
        retrofit.newBuilder().callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }.build().create(BelreRiaAPICore::class.java)


    /**
     * Sends an AddFriendInput and returns as soon as the request is queued, with nothing returned
     * to the caller. This class never invokes functionRetry itself; it is only handed to
     * onSuccess, so whether it runs is up to the receiver.
     */
    fun callAddFriendByPhoneNumber(
        input: AddFriendInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        // Each call to this method builds a fresh Call from apiCore, which matters because a
        // Retrofit Call can be enqueued only once and a second enqueue on the same object throws.
        apiCore.callAddFriendByPhoneNumber(input).enqueue(object : Callback<Any> {
            // Retrofit calls this when the server could not be reached or the exchange broke off,
            // when the request could not be built, or when the response could not be processed. An
            // HTTP error status does not come here.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // t.message can be null, since many exceptions carry none, so the elvis
                // substitutes a fixed fallback string and onFail always gets non-null text. Only
                // the code and the message go out on this path; the Call, the listener and
                // functionRetry are not passed on failure.
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callAddFriendByPhoneNumber$class_BelreRiaAPIWorker`()
                )
            }

            // Retrofit fires onResponse for every HTTP reply, including 4xx and 5xx statuses.
            // Reaching onSuccess therefore does not mean the request succeeded: the receiver must
            // check response.isSuccessful or response.code() to tell a 200 from a 500.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Argument order is requestCode, the raw Response, null in the third slot (always
                // null from this class), the original Call, this listener object, then
                // functionRetry. The receiver thus gets the same request and the same listener
                // that produced this reply.
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }

    /**
     * Sends a CreateTicketInput and has its own fallback failure text; apart from that it is the
     * same queue-and-forward path as callAddFriendByPhoneNumber.
     */
    fun callCreateTicketBelreRia(
        input: CreateTicketInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        // If the matching BelreRiaAPICore method has invalid Retrofit annotations, the exception
        // is thrown from this line to the caller, not sent to onFailure. Errors while converting
        // input into a request body are reported through onFailure instead.
        apiCore.callCreateTicketBelreRia(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callCreateTicketBelreRia$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }

    /**
     * Sends a GetUserInput. The Call is not returned, so the caller cannot cancel it. The only
     * references to it handed out are those passed to onSuccess after a reply has arrived.
     */
    fun callGetAccountBelreRia(
        input: GetUserInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        // The reply body type is Any, so the runtime type of response.body() depends on the
        // converter configured on the retrofit passed in. The receiver has to cast or re-parse it.
        apiCore.callGetAccountBelreRia(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetAccountBelreRia$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * Sends a GetHistoryCallInput. If callBackFromAPIWorker is null, the request is still sent,
     * but the safe calls discard both outcomes.
     */
    fun callGetHistoryCallBelreRia(
        input: GetHistoryCallInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callGetHistoryCallBelreRia(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryCallBelreRia$class_BelreRiaAPIWorker`()
                )
            }

            // Both handlers run inside a Runnable posted to a main-Looper Handler. Handlers from
            // different requests therefore never overlap each other, which lets the receiver
            // update shared state from them one at a time.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }

    /**
     * Sends a GetHistoryChatInput. Requests queued back to back run concurrently within OkHttp's
     * dispatcher limits. Calls made with codes A then B can therefore report B first, because the
     * handlers follow reply arrival, not call order.
     */
    fun callGetHistoryChatBelreRia(
        input: GetHistoryChatInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callGetHistoryChatBelreRia(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetHistoryChatBelreRia$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }

    /**
     * Sends a GetIceServerConfigInput through apiCore.callGetIceServerConfig, with the same
     * forwarding as the other methods.
     */
    fun callGetIceServerConfig(
        input: GetIceServerConfigInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callGetIceServerConfig(input).enqueue(object : Callback<Any> {
            // A request cancelled through call.cancel(), for example by a receiver holding the
            // Call from an earlier onSuccess, also ends in this handler rather than in onResponse.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetIceServerConfig$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * The input type here is GetConnectInfoInput, passed to apiCore.callGetSdkToken, so callers
     * need that model rather than a token-specific one.
     */
    fun callGetSdkToken(
        input: GetConnectInfoInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        // As in every method, the listener is an anonymous object created per call. It holds
        // requestCode and functionRetry from this invocation, so concurrent calls never share
        // them.
        apiCore.callGetSdkToken(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetSdkToken$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * Delegates to apiCore.getXmppAccountByPhoneAndClientId, whose name lacks the call prefix this
     * worker's method carries. Renaming either side needs both names checked.
     */
    fun callGetXmppAccountByPhoneAndClientId(
        input: XmppAccountFromPhoneAndClientIdInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.getXmppAccountByPhoneAndClientId(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }

    /**
     * Sends an XmppAccountFromPhoneInput. It differs from callGetXmppAccountByPhoneAndClientId
     * only in the input model and the apiCore method it calls.
     */
    fun callGetXmppAccountFromPhoneNumber(
        input: XmppAccountFromPhoneInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callGetXmppAccountFromPhoneNumber(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callGetXmppAccountFromPhoneNumber$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * The public name is callListSurvey, but it delegates to apiCore.callGetListSurvey with a
     * GetListSurveyInput.
     */
    fun callListSurvey(
        input: GetListSurveyInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callGetListSurvey(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callListSurvey$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * Sends a MissingCallInput and forwards the outcome under requestCode like the others.
     */
    fun callMissingCall(
        input: MissingCallInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callMissingCall(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callMissingCall$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * Sends several MultipartBody.Part parts in one request.
     */
    fun callSendFileImageOrVideoMultiFile(
        file_upload: List<MultipartBody.Part>,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        // The caller builds the parts, so file names, media types and form field names are fixed
        // before this method is reached. The list goes to apiCore unchanged.
        apiCore.callSendFileImageOrVideoMultiFile(file_upload)
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callBackFromAPIWorker?.onFail(
                        requestCode,
                        t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaAPIWorker`()
                    )
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callBackFromAPIWorker?.onSuccess(
                        requestCode,
                        response,
                        null,
                        call,
                        this,
                        functionRetry
                    )
                }

            })
    }

    /**
     * Sends a single SendFileRecordInput object. Compare callSendFileRecordNew, which takes
     * prebuilt multipart parts.
     */
    fun callSendFileRecord(
        input: SendFileRecordInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callSendFileRecord(input)
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callBackFromAPIWorker?.onFail(
                        requestCode,
                        t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecord$class_BelreRiaAPIWorker`()
                    )
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callBackFromAPIWorker?.onSuccess(
                        requestCode,
                        response,
                        null,
                        call,
                        this,
                        functionRetry
                    )
                }

            })
    }

    /**
     * Unlike callSendFileRecord, this takes the file and its metadata as separate MultipartBody.Part parts
     * rather than one input object.
     */
    fun callSendFileRecordNew(
        file_upload: MultipartBody.Part,
        uuid: MultipartBody.Part,
        user_type: MultipartBody.Part,
        index: MultipartBody.Part,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        // All four arguments share the type MultipartBody.Part. Swapping uuid, user_type or index
        // still compiles but sends the parts in the wrong positions, so the order must match
        // apiCore.callSendFileRecordNew.
        apiCore.callSendFileRecordNew(file_upload,  uuid, user_type, index)
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    callBackFromAPIWorker?.onFail(
                        requestCode,
                        t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callSendFileRecordNew$class_BelreRiaAPIWorker`()
                    )
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    callBackFromAPIWorker?.onSuccess(
                        requestCode,
                        response,
                        null,
                        call,
                        this,
                        functionRetry
                    )
                }

            })
    }


    /**
     * Sends a TrackingInput. The outcome reaches the receiver even when the caller never looks at
     * it, so the receiver has to ignore codes it does not expect.
     */
    fun callTracking(
        input: TrackingInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callTracking(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callTracking$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * Sends an InputWakeup to apiCore.callWakeupXMPPAccount. Its chat counterpart below takes a
     * WakeupForChatInput instead.
     */
    fun callWakeupXMPPAccount(
        input: InputWakeup,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callWakeupXMPPAccount(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccount$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }

    /**
     * Sends a WakeupForChatInput through apiCore.callWakeupXMPPAccountForChat. The forwarding and
     * failure handling match callWakeupXMPPAccount; only the input model, the endpoint method and
     * the fallback text differ.
     */
    fun callWakeupXMPPAccountForChat(
        input: WakeupForChatInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.callWakeupXMPPAccountForChat(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_callWakeupXMPPAccountForChat$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * Kotlin chooses between this overload and the CallRatingInput one at compile time, from the
     * static type of input. A value typed as a common supertype would not compile against either
     * overload.
     */
    fun jalviVo(
        input: RateInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.jalviVo(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo$class_BelreRiaAPIWorker`()
                )
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }


    /**
     * This overload is chosen when the input is a CallRatingInput. It calls a different
     * apiCore.jalviVo overload from the RateInput version and has its own fallback failure text.
     */
    fun jalviVo(
        input: CallRatingInput,
        functionRetry: () -> Unit,
        requestCode: String
    ) {
        apiCore.jalviVo(input).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                callBackFromAPIWorker?.onFail(
                    requestCode,
                    t.message ?: `LiveLiterals$BelreRiaAPIWorkerKt`.`String$branch$when$arg_1$call_onFail$else$when$fun_onFailure$class_$no_name_provided$$arg_0$call_enqueue$fun_jalviVo_1$class_BelreRiaAPIWorker`()
                )
            }

            // The this passed on is this overload's own anonymous listener, not the one created by
            // the RateInput version of jalviVo.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callBackFromAPIWorker?.onSuccess(
                    requestCode,
                    response,
                    null,
                    call,
                    this,
                    functionRetry
                )
            }

        })
    }
}
