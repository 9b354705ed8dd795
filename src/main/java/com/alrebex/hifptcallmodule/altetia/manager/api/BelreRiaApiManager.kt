/*
 * Wraps each backend HTTP call in one method that reads the stored API domain, builds a Retrofit
 * instance with Gson conversion over a shared OkHttpClient, wraps the caller's success and failure
 * lambdas in an endpoint-specific callback object, and hands the request model plus a retry action
 * to a new BelreRiaAPIWorker. The OkHttpClient is created lazily on the first call and kept in the
 * manager, so later requests from that manager pass through the same header and logging
 * interceptors. Headers are computed per request, so a token saved after the client exists is
 * still sent. Retry actions rerun the whole public method with the same arguments, except in the
 * SDK-token call, which uses a SdkTokenRetry object.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import android.content.Context

import com.alrebex.hifptcallmodule.altetia.manager.api.model.AddFriendInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.AddFriendInputInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.AddFriendOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CallRatingResponseResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CreateTicketInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CreateTicketInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CreateTicketResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.CustomerInfo
import com.alrebex.hifptcallmodule.altetia.manager.api.model.EmployeeInfo
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetConnectInfoInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetConnectInfoInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryCallInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryCallInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryCallResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryChatInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryChatInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetHistoryChatResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetIceServerConfigInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetListSurveyResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetUserInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetUserInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetUserResponse
import com.alrebex.hifptcallmodule.altetia.manager.api.model.IceServerConfig
import com.alrebex.hifptcallmodule.altetia.manager.api.model.InputWakeup
import com.alrebex.hifptcallmodule.altetia.manager.api.model.InputWakeupData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.MissingCallOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RateInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RateOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.RequestTracking
import com.alrebex.hifptcallmodule.altetia.manager.api.model.SendFileRecordInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.TrackingInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.TrackingInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.TrackingOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.UploadFileOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupForChatInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupForChatInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupForChatOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.WakeupOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneAndClientIdInput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneAndClientIdInputData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneAndClientIdOutput
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneData
import com.alrebex.hifptcallmodule.altetia.manager.api.model.XmppAccountFromPhoneInput
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager

import config.DebugConfig
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Holds one lazily built OkHttpClient per manager instance; getInstance hands out one shared
 * instance, but the public constructor lets callers make separate managers, each with its own
 * client.
 */
class BelreRiaApiManager {
    /**
     * Null until the first call of any public API method; after that it is never reset, so
     * timeouts and interceptors stay as first built.
     */
    private var mOkHttpClient: OkHttpClient? = null

    // The client is built once and reused by every later call.
    private fun createOkHttpClient(context: Context): OkHttpClient {
        // The interceptor is built with the Context of the call that creates the client, and it
        // keeps that Context; contexts passed to later calls reach getDomainApi and the worker
        // callbacks but not the header interceptor.
        if (mOkHttpClient == null) {
            mOkHttpClient =
                OkHttpClient.Builder()
                    .addInterceptor(getSignatureInter(context))
                    .addInterceptor(getLogInter())
                    .readTimeout(`LiveLiterals$BelreRiaApiManagerKt`.`Long$arg_0$call_readTimeout$$this$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`(), TimeUnit.SECONDS)
                    .connectTimeout(`LiveLiterals$BelreRiaApiManagerKt`.`Long$arg_0$call_connectTimeout$$this$call_build$arg_0$call_$set_mOkHttpClient$$branch$if$fun_createOkHttpClient$class_BelreRiaApiManager`(), TimeUnit.SECONDS)
                    .build()
        }
        // The non-null assertion cannot fail, because the branch above assigns the field whenever
        // it was null.
        return mOkHttpClient!!
    }

    companion object {
        /**
         * Lazily filled by getInstance and never cleared, so it lives as long as the process.
         */
        private var instance: BelreRiaApiManager? = null

        /**
         * Creates the manager on first use and returns that same object afterwards, which also
         * makes every caller of this method share one OkHttpClient.
         */
        fun getInstance(): BelreRiaApiManager {
            if (instance == null) {
                instance = BelreRiaApiManager()
            }
            return instance!!
        }
    }

    /**
     * Builds the logging interceptor; it is added after the signature interceptor, and OkHttp runs
     * application interceptors in the order they are added, so the logged request already carries
     * the added headers.
     */
    private fun getLogInter(): Interceptor {
        return HttpLoggingInterceptor().apply {
            // With debug on, BODY level logs request and response lines, headers and bodies;
            // otherwise NONE logs nothing, though the interceptor stays in the chain.
            if (DebugConfig.debug) {
                this.level = HttpLoggingInterceptor.Level.BODY
            } else {
                this.level = HttpLoggingInterceptor.Level.NONE
            }
        }
    }

    // Adds the stored SDK token (when present) and a fixed header to every request.
    private fun getSignatureInter(context: Context? = null): Interceptor {
        // Runs on every request, so header values come from the preferences current at send time
        // rather than from when the client was built.
        return Interceptor { chain ->
            val builder: Request.Builder = chain.request().newBuilder()
            // The default Context is null, so a caller that omits it gets an interceptor that
            // forwards requests unchanged; createOkHttpClient always passes a non-null Context, so
            // this branch is taken there.
            if (context != null) {
                // Reads through getSdkTokenApi on each request, which creates a new
                // BelreRiaSharePrefManager every time.
                val token = getSdkTokenApi(context)
                // An empty or missing token adds no token header at all, rather than a header with
                // an empty value; the second header below is added either way.
                if (!token.isNullOrEmpty()) {
                    builder.header(`LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_header$branch$if$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`(), token)
                }
                // Request.Builder.header replaces any existing header of the same name, so a value
                // set by the worker or Retrofit for this name is overwritten.
                builder.header(
                    `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`(),
                    `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_1$call_header$fun_$anonymous$$arg_0$call_let$else$when$fun_$anonymous$$fun_getSignatureInter$class_BelreRiaApiManager`()
                )
            }
            // Only this rebuilt request goes down the chain; the original request object from the
            // chain is left as it was.
            val request: Request = builder.build()
            chain.proceed(request)
        }
    }

    /**
     * Looks up the stored domain under a fixed preference key and, when the lookup yields null,
     * falls back to a fixed default, so the result is never null, though it may still be empty.
     */
    fun getDomainApi(context: Context): String {
        return BelreRiaSharePrefManager(context).getString(
            "BelreRia.Domain",
            `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getDomainApi$class_BelreRiaApiManager`()
        ) ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$fun_getDomainApi$class_BelreRiaApiManager`()
    }

    /**
     * Same lookup pattern as getDomainApi, for the SDK token key; the header interceptor treats an
     * empty result as no token.
     */
    fun getSdkTokenApi(context: Context): String {
        return BelreRiaSharePrefManager(context).getString(
            "BelreRia.KeySdkToken",
            `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_1$call_getString$val_tmp0_elvis_lhs$fun_getSdkTokenApi$class_BelreRiaApiManager`()
        ) ?: `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$fun_getSdkTokenApi$class_BelreRiaApiManager`()
    }

    /**
     * Requests the SDK token using the app client id and app token; onSuccess receives a String,
     * and both callbacks are also handed to the retry object.
     */
    fun callGetSdkToken(
        context: Context,
        appClientId: String,
        appToken: String,
        onSuccess: (String) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // Unlike the other methods, the retry here is an object rather than a closure; it receives
        // this manager, the client id and both callbacks, and the same object goes to both the
        // worker callback and the worker.
        val retry = SdkTokenRetry(
            context = context,
            apiManager = this,
            appClientId = appClientId,
            onSuccess = onSuccess,
            onFail = onFail
        )
        // The domain is read before any client is built, so an empty domain creates neither the
        // OkHttpClient nor its captured Context.
        val baseUrl = getDomainApi(context)
        // With no domain, this method clears pending API calls and returns without calling
        // onSuccess or onFail in the code shown; the retry object built above is then left unused.
        if (baseUrl.isNullOrEmpty()) return BelreRiaApiUtils.clearPendingApiCall()
        // The first call that reaches here fixes the client and its captured Context for this
        // manager.
        val okHttpClient = createOkHttpClient(context)
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a string that is not a
        // valid HTTP or HTTPS URL, and Retrofit requires the base URL to end with a slash, so the
        // stored domain must meet both rules.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        // The callback gets the retry object as functionRetrySdk as well as the caller's lambdas;
        // the other methods' callbacks get only the Context and the two lambdas.
        val getSdkTokenWorkerCallback = BelreRiaSdkTokenWorkerCallback(
            context = context,
            functionRetrySdk = retry,
            onSuccess = onSuccess, onFail = onFail
        )
        // The input carries appClientId and appToken in that order; the token request itself goes
        // through the header interceptor, so any previously stored token is sent along with it.
        BelreRiaAPIWorker(getSdkTokenWorkerCallback, retrofit).callGetSdkToken(
            GetConnectInfoInput().apply { data = GetConnectInfoInputData(appClientId, appToken) },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callGetSdkToken$fun_callGetSdkToken$class_BelreRiaApiManager`()
        )
    }

    /**
     * Fetches the account for a device; unlike callGetSdkToken, it does not check for an empty
     * domain, so an unusable domain fails in baseUrl instead of returning quietly.
     */
    fun callGetAccountBelreRia(
        context: Context,
        deviceId: String,
        deviceToken: String,
        onSuccess: (GetUserResponse?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // Rerunning this closure repeats the full setup: the domain is read again and a new
        // Retrofit and worker are built, while the OkHttpClient is reused.
        val retry = { callGetAccountBelreRia(context, deviceId, deviceToken, onSuccess, onFail)}
        // From here on every method repeats the same setup: read the domain, reuse or build the
        // client, then build a new Retrofit over it.
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        // The Context is named while the two lambdas are passed by position, so their order must
        // match GetAccountCallback's parameter order.
        val getAccountWorkerCallback = GetAccountCallback(
            context = context, onSuccess, onFail
        )
        // The device id and token are set as properties on a fresh GetUserInputData, so every call
        // and retry sends a new input object.
        BelreRiaAPIWorker(getAccountWorkerCallback, retrofit).callGetAccountBelreRia(
            GetUserInput().apply {
                data = GetUserInputData().apply {
                    device_id = deviceId
                    device_token = deviceToken
                }
            },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callGetAccountBelreRia$fun_callGetAccountBelreRia$class_BelreRiaApiManager`()
        )
    }

    /**
     * Fetches the survey list for one uuid; the uuid is the only request field.
     */
    fun callGetListSurvey(
        context: Context,
        uuid: String,
        onSuccess: (GetListSurveyResponse?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // Captures the same uuid and callbacks, so a retried request is identical to the first.
        val retry = { callGetListSurvey(context, uuid, onSuccess, onFail) }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val getSurveyWorkerCallback = BelreRiaSurveyWorkerCallback(
            context = context, onSuccess, onFail
        )
        // Like the other methods, a new worker is created per call and is not stored in the
        // manager.
        BelreRiaAPIWorker(getSurveyWorkerCallback, retrofit).callListSurvey(
            GetListSurveyInput().apply {
                data = GetListSurveyInputData().apply { this.uuid = uuid }
            },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callListSurvey$fun_callGetListSurvey$class_BelreRiaApiManager`()
        )
    }

    /**
     * Fetches call history filtered by the type string, which is passed to the server as given
     * with no check here.
     */
    fun callGetListHistoryCallBelreRia(
        context: Context,
        type: String,
        onSuccess: (GetHistoryCallResponse?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // Reruns the history request with the same type string and callbacks.
        val retry = { callGetListHistoryCallBelreRia(context, type, onSuccess, onFail)}
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val getHistoryCallWorkerCallback = BelreRiaHistoryCallWorkerCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(getHistoryCallWorkerCallback, retrofit).callGetHistoryCallBelreRia(
            GetHistoryCallInput().apply {
                data = GetHistoryCallInputData().apply { this.type = type }
            },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callGetHistoryCallBelreRia$fun_callGetListHistoryCallBelreRia$class_BelreRiaApiManager`()
        )
    }

    /**
     * Same flow as the call history method, with chat-history models and callback; the local name
     * still says HistoryCall but holds the chat callback.
     */
    fun callGetListHistoryChatBelreRia(
        context: Context,
        type: String,
        onSuccess: (GetHistoryChatResponse?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // Reruns the chat history request with the same type string and callbacks.
        val retry = { callGetListHistoryChatBelreRia(context, type, onSuccess, onFail)}
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val getHistoryCallWorkerCallback = BelreRiaHistoryChatWorkerCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(getHistoryCallWorkerCallback, retrofit).callGetHistoryChatBelreRia(
            GetHistoryChatInput().apply {
                data = GetHistoryChatInputData().apply { this.type = type }
            },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callGetHistoryChatBelreRia$fun_callGetListHistoryChatBelreRia$class_BelreRiaApiManager`()
        )
    }

    /**
     * Creates a ticket; the employee and customer objects are placed into the input as references,
     * so the serialized body reflects their state at the time the request is written.
     */
    fun callCreateTicketBelreRia(
        context: Context,
        ticketId: String,
        titleTicket: String,
        employeeInfo: EmployeeInfo,
        customerInfo: CustomerInfo,
        onSuccess: (CreateTicketResponse?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // The closure keeps the same EmployeeInfo and CustomerInfo references, so changes to them
        // before a retry appear in the retried request.
        val retry = {
            callCreateTicketBelreRia(
                context,
                ticketId,
                titleTicket,
                employeeInfo,
                customerInfo,
                onSuccess,
                onFail
            )
        }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val createTicketWorkerCallback = CreateTicketCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(createTicketWorkerCallback, retrofit).callCreateTicketBelreRia(
            CreateTicketInput().apply {
                data = CreateTicketInputData().apply {
                    ticket_id = ticketId
                    title_ticket = titleTicket
                    employee_info = employeeInfo
                    customer_info = customerInfo
                }
            },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callCreateTicketBelreRia$fun_callCreateTicketBelreRia$class_BelreRiaApiManager`()
        )
    }

    /**
     * Adds a friend by phone number; the number goes into AddFriendInputInputData as given, with
     * no format check here.
     */
    fun callAddFriendByPhoneNumber(
        context: Context,
        phoneNumber: String,
        onSuccess: (AddFriendOutput?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        val retry = { callAddFriendByPhoneNumber(context, phoneNumber, onSuccess, onFail) }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val addFriendWorkerCallback = AddFriendByPhoneNumberCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(addFriendWorkerCallback, retrofit).callAddFriendByPhoneNumber(
            AddFriendInput().apply { data = AddFriendInputInputData(phoneNumber) },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callAddFriendByPhoneNumber$fun_callAddFriendByPhoneNumber$class_BelreRiaApiManager`()
        )
    }

    /**
     * Reports a missed call for the given XMPP account; only the account string is sent.
     */
    fun callMissingCall(
        context: Context,
        xmppAccount: String,
        onSuccess: (MissingCallOutput?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        val retry = { callMissingCall(context, xmppAccount, onSuccess, onFail) }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val missingCallWorkerCallback = MissingCallCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(missingCallWorkerCallback, retrofit).callMissingCall(
            MissingCallInput().apply { data = MissingCallInputData(xmppAccount) },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callMissingCall$fun_callMissingCall$class_BelreRiaApiManager`()
        )
    }

    /**
     * Sends tracking events: typeRequest goes at the top level of TrackingInput, while uuid and
     * the request chain go into TrackingInputData.
     */
    fun callTracking(
        context: Context,
        typeRequest: String,
        chain_request: MutableList<RequestTracking>,
        uuid: String,
        onSuccess: (TrackingOutput?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // The closure captures the same chain_request list reference, so entries the caller adds
        // or removes before a retry run are part of the retried request.
        val retry = {
            callTracking(
                context,
                typeRequest,
                chain_request,
                uuid,
                onSuccess,
                onFail
            )
        }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val trackingWorkerCallback = TrackingCallback(
            context = context, onSuccess, onFail
        )
        // TrackingInput is built by constructor here rather than by apply, so the argument order
        // typeRequest, then data, and within data uuid then chain_request, must match those
        // constructors.
        BelreRiaAPIWorker(trackingWorkerCallback, retrofit).callTracking(
            TrackingInput(
                typeRequest,
                TrackingInputData(uuid, chain_request)
            ), retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callTracking$fun_callTracking$class_BelreRiaApiManager`()
        )
    }

    /**
     * Looks up the XMPP account for a phone number; unlike the phone-and-client-id variant, its
     * success callback receives a plain String.
     */
    fun callGetXMPPAccountFromPhoneNumber(
        context: Context,
        phoneNumber: String,
        onSuccess: (String) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        val retry = {
            callGetXMPPAccountFromPhoneNumber(
                context,
                phoneNumber,
                onSuccess,
                onFail
            )
        }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val xmppAccountFromPhoneWorkerCallback = XmppFromPhoneCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(xmppAccountFromPhoneWorkerCallback, retrofit).callGetXmppAccountFromPhoneNumber(
            XmppAccountFromPhoneInput().apply { data = XmppAccountFromPhoneData(phoneNumber) },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callGetXmppAccountFromPhoneNumber$fun_callGetXMPPAccountFromPhoneNumber$class_BelreRiaApiManager`()
        )
    }


    /**
     * Looks up an XMPP account from phone, client id and alias; the three values go to the input
     * constructor in that order, and the full output model reaches onSuccess.
     */
    fun callGetXmppAccountByPhoneAndClientId(
        context: Context,
        phone: String,
        clientId: String,
        alias:String,
        onSuccess: (XmppAccountFromPhoneAndClientIdOutput?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        val retry = {
            callGetXmppAccountByPhoneAndClientId(
                context,
                phone,
                clientId,
                alias,
                onSuccess,
                onFail
            )
        }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val xmppAccountByPhoneAndClientIdWorkerCallback = XmppByPhoneAndClientIdCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(xmppAccountByPhoneAndClientIdWorkerCallback, retrofit).callGetXmppAccountByPhoneAndClientId(
            XmppAccountFromPhoneAndClientIdInput().apply {
                // Positional arguments: swapping phone and clientId here would compile, since both
                // are Strings, but would send them in each other's place.
                data = XmppAccountFromPhoneAndClientIdInputData(phone, clientId, alias)
            },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callGetXmppAccountByPhoneAndClientId$fun_callGetXmppAccountByPhoneAndClientId$class_BelreRiaApiManager`()
        )
    }

    /**
     * Wakes an XMPP account for a call; xmppAccount, callType and alias are all Strings passed by
     * position to InputWakeupData, so their order matters.
     */
    fun callWakeupXMPPAccount(
        context: Context,
        xmppAccount: String,
        callType: String,
        alias:String,
        onSuccess: (WakeupOutput?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        val retry = {
            callWakeupXMPPAccount(
                context,
                xmppAccount,
                callType,
                alias,
                onSuccess,
                onFail
            )
        }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val wakeupXmppAccountWorkerCallback = WakeupXmppAccountCallback(
            context = context, onSuccess, onFail
        )
        // The wakeup input uses the InputWakeup and InputWakeupData models, which differ in naming
        // from the other input classes but are built in the same apply pattern.
        BelreRiaAPIWorker(wakeupXmppAccountWorkerCallback, retrofit).callWakeupXMPPAccount(
            InputWakeup().apply { data = InputWakeupData(xmppAccount, callType, alias) },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callWakeupXMPPAccount$fun_callWakeupXMPPAccount$class_BelreRiaApiManager`()
        )
    }

    /**
     * Wakes an XMPP account for chat with a message text; the message is sent as given, with no
     * length or emptiness check here.
     */
    fun callWakeupXMPPAccountForChat(
        context: Context,
        xmppAccount: String,
        message: String,
        onSuccess: (WakeupForChatOutput?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        val retry = {
            callWakeupXMPPAccountForChat(
                context,
                xmppAccount,
                message,
                onSuccess,
                onFail
            )
        }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val wakeupForChatWorkerCallback = WakeupChatCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(wakeupForChatWorkerCallback, retrofit).callWakeupXMPPAccountForChat(
            WakeupForChatInput().apply { data = WakeupForChatInputData(xmppAccount, message) },
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callWakeupXMPPAccountForChat$fun_callWakeupXMPPAccountForChat$class_BelreRiaApiManager`()
        )
    }

    /**
     * Fetches the ICE server list; the request model has no fields to fill, so only headers and
     * the endpoint distinguish this call.
     */
    fun callGetIceServerConfig(
        context: Context,
        onSuccess: (List<IceServerConfig>?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        val retry = { callGetIceServerConfig(context, onSuccess, onFail) }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val iceServerConfigWorkerCallback = GetIceServerConfigCallback(
            context = context, onSuccess, onFail
        )
        // A fresh empty GetIceServerConfigInput is built on every call and every retry.
        BelreRiaAPIWorker(iceServerConfigWorkerCallback, retrofit).callGetIceServerConfig(
            GetIceServerConfigInput(),
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callGetIceServerConfig$fun_callGetIceServerConfig$class_BelreRiaApiManager`()
        )
    }

    /**
     * Uploads a recording chunk as a base64 string inside a request model, unlike
     * callSendFileRecordNew, which sends a file as multipart form data.
     */
    fun callSendFileRecord(
        context: Context,
        index: Int,
        userType: String,
        base64: String,
        uuid: String,
        onSuccess: (BaseModel?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        val retry = {
            callSendFileRecord(
                context,
                index,
                userType,
                base64,
                uuid,
                onSuccess,
                onFail
            )
        }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val sendFileRecordWorkerCallback = SendFileRecordCallback(
            context = context, onSuccess, onFail
        )
        // SendFileRecordInput takes uuid, base64, userType and index in that order, which differs
        // from this method's parameter order.
        BelreRiaAPIWorker(sendFileRecordWorkerCallback, retrofit).callSendFileRecord(
            SendFileRecordInput(uuid, base64, userType, index),
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callSendFileRecord$fun_callSendFileRecord$class_BelreRiaApiManager`()
        )
    }

    /**
     * Uploads a recording file as multipart form data, with uuid, user type and index as separate
     * text parts.
     */
    fun callSendFileRecordNew(
        context: Context,
        index: Int,
        userType: String,
        file: File,
        uuid: String,
        onSuccess: (BaseModel?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // The retry reuses the same File object, so the file must still exist at the same path
        // when a retry runs.
        val retry = {
            callSendFileRecordNew(
                context,
                index,
                userType,
                file,
                uuid,
                onSuccess,
                onFail
            )
        }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val sendFileRecordNewWorkerCallback = SendFileRecordNewCallback(
            context = context, onSuccess, onFail
        )
        // asRequestBody does not read or check the file here; OkHttp reads it when the request
        // body is written, so a missing or deleted file fails at send time. An unparsable media
        // type string yields null, leaving the part without a content type.
        val fileToUpload = file.asRequestBody(
            `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_parse$arg_0$call_create$val_reqFile$fun_callSendFileRecordNew$class_BelreRiaApiManager`().toMediaTypeOrNull()
        )
        // The file part's filename is the file's own name, for example just the last path segment
        // rather than the full path.
        val fileOutput = MultipartBody.Part.createFormData(
            `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_createFormData$val_body$fun_callSendFileRecordNew$class_BelreRiaApiManager`(),
            file.name,
            fileToUpload
        )
        // Text form parts carry plain string values; uuid is sent exactly as passed.
        val uuidPart = MultipartBody.Part.createFormData(`LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_createFormData$val_uuidFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`(), uuid)
        val userTypePart = MultipartBody.Part.createFormData(`LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_createFormData$val_userTypeFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`(), userType)
        // The index is sent as its decimal string, so an index of 3 becomes the text 3.
        val indexPart = MultipartBody.Part.createFormData(`LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_createFormData$val_indexFormData$fun_callSendFileRecordNew$class_BelreRiaApiManager`(), index.toString())
        // The four parts are handed to the worker in file, uuid, user type, index order, which
        // must match the worker method's parameter order.
        BelreRiaAPIWorker(sendFileRecordNewWorkerCallback, retrofit).callSendFileRecordNew(
            fileOutput,
            uuidPart,
            userTypePart,
            indexPart,
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_5$call_callSendFileRecordNew$fun_callSendFileRecordNew$class_BelreRiaApiManager`()
        )
    }

    /**
     * Uploads several image or video files in one request; onFail here receives an
     * UploadFileOutput rather than a BaseModel.
     */
    fun callSendFileImageOrVideoMultiFile(
        context: Context,
        listImageChoose: MutableList<String>,
        onSuccess: (UploadFileOutput?) -> Unit,
        onFail: (UploadFileOutput?, String) -> Unit,
    ) {
        val retry =
            { callSendFileImageOrVideoMultiFile(context, listImageChoose, onSuccess, onFail) }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val sendFileImageOrVideoWorkerCallback = SendFileImageOrVideoMultiFileCallback(
            context = context, onSuccess, onFail
        )
        // Parts are added in the order of listImageChoose; an empty list still makes a request,
        // with no file parts.
        val listFileUpload: ArrayList<MultipartBody.Part> = ArrayList()
        // Each entry is treated as a filesystem path; nothing here checks that the file exists, so
        // a bad path fails only when OkHttp writes the body.
        listImageChoose.forEach {
            val fileToUpload = File(it)
            val fileUpload: RequestBody = fileToUpload.asRequestBody(
                `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_parse$arg_0$call_create$val_reqFile$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`().toMediaTypeOrNull()
            )
            // Every file part uses the same form field name, so the server receives repeated
            // fields under one name, each with its own filename.
            val fileOutput: MultipartBody.Part = MultipartBody.Part.createFormData(
                `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_0$call_createFormData$val_body$body$loop$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`(),
                fileToUpload.name,
                fileUpload
            )
            listFileUpload.add(fileOutput)
        }
        // The retry closure rebuilds every part from the same path list, so a retry rereads the
        // files from disk.
        BelreRiaAPIWorker(sendFileImageOrVideoWorkerCallback, retrofit).callSendFileImageOrVideoMultiFile(
            listFileUpload, retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_callSendFileImageOrVideoMultiFile$fun_callSendFileImageOrVideoMultiFile$class_BelreRiaApiManager`()
        )
    }

    /**
     * One of two jalviVo overloads, selected by the static type of input. This one takes
     * RateInput and returns RateOutput.
     */
    fun jalviVo(
        context: Context,
        input: RateInput,
        onSuccess: (RateOutput?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // The closure's input is typed RateInput, so Kotlin resolves the recursive call to this
        // same overload.
        val retry = { jalviVo(context, input, onSuccess, onFail) }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val rateWorkerCallback = JalviVoChatCallback(
            context = context, onSuccess, onFail
        )
        BelreRiaAPIWorker(rateWorkerCallback, retrofit).jalviVo(
            input,
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_jalviVo$fun_jalviVo$class_BelreRiaApiManager`()
        )
    }

    /**
     * CallRatingInput overload: sends the rating and returns a CallRatingResponseResponse through
     * a callback type separate from the RateInput overload.
     */
    fun jalviVo(
        context: Context,
        input: CallRatingInput,
        onSuccess: (CallRatingResponseResponse?) -> Unit,
        onFail: (BaseModel?, String) -> Unit,
    ) {
        // With input typed CallRatingInput, overload resolution makes this retry rerun this
        // overload, not the RateInput one.
        val retry = { jalviVo( context, input, onSuccess, onFail) }
        val baseUrl = getDomainApi(context)
        val okHttpClient = createOkHttpClient(context)
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()
        val callRatingJsonWorkerCallback = JalviVoRatingCallback(
            context = context, onSuccess, onFail
        )
        // The worker's jalviVo is also chosen by the static type of input, so this call reaches
        // the worker overload for CallRatingInput.
        BelreRiaAPIWorker(callRatingJsonWorkerCallback, retrofit).jalviVo(
            input,
            retry, `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_2$call_jalviVo$fun_jalviVo_1$class_BelreRiaApiManager`()
        )
    }
}
