/*
 * Serves as the static entry point for a calling and chat SDK, with all behaviour in the companion
 * object. initSdk writes credentials and settings into BelreRiaSharePrefManager, then chains an
 * SDK-token request and an account request, and stores the returned XMPP id, password, host, port
 * and call options. openChat, startCall and startCallByPhone read the stored host and client id
 * back to build a JID, then open chat or launch CallerRequirePermissionActivity. The enabled flag,
 * toggled by scheduleRestore and restoreEnabled, decides which readiness check checkSdkReady uses,
 * and a lambda stored by initSdk is later run by scheduleCallback. logout and stopServices clear
 * stored data and stop the XMPP-related services, so initSdk has to succeed before the call and
 * chat methods find real host and client values.
 */
package belreria

import androidx.core.content.ContextCompat

import androidx.core.app.ActivityCompat

import app.res2.AppStrings
import com.renlaria.cyvomex.foxsdk.R

import app.util.AppUtils
import app.util.LogUtil

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.alrebex.hifptcallmodule.altetia.activity.CallerRequirePermissionActivity
import com.alrebex.hifptcallmodule.altetia.fcm.StartActivityService
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiManager
import com.alrebex.hifptcallmodule.altetia.manager.api.BelreRiaApiUtils
import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.GetUserResponseDetail
import com.alrebex.hifptcallmodule.altetia.manager.chat.ChatUtils
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager
import com.alrebex.hifptcallmodule.altetia.manager.loading.LoadingManager
import com.alrebex.hifptcallmodule.altetia.manager.stanza.XMPPManager
import com.alrebex.hifptcallmodule.altetia.service.xmpp.XMPPSocketService

import org.jivesoftware.smack.AbstractXMPPConnection

/**
 * Has no instance state; callers reach the members through the companion, either directly or
 * through the actions property.
 */
class BelreRiaFacade {

    companion object BelreRiaActions {
        /**
         * Process-wide flag that only checkSdkReady reads; only scheduleRestore and restoreEnabled
         * write it.
         */
        private var enabled = true

        /**
         * When enabled is true it first calls scheduleRestore, which reassigns enabled and posts a
         * delayed reset, so a second call made before that delay runs out may take the other
         * branch; the result comes from isCanMakeCall or isCanMakeCallOther.
         */
        fun checkSdkReady(): Boolean {
            if (enabled) {
                scheduleRestore()
                return BelreRiaUtil.instance.isCanMakeCall()
            } else {
                return BelreRiaUtil.instance.isCanMakeCallOther()
            }
        }

        private val sdkVersion =
            BelreRiaUtil.instance.getCallRetryCount()

        /**
         * Writes the token under BelreRia.KeyAppToken, the same key initSdk writes, and then lets
         * any pending SDK-token request run again.
         */
        fun updateAppToken(
            context: Context,
            appToken: String?
        ){
            // Rejects null, and also any token whose isNotEmpty() result differs from
            // isTokenUpdateEnabled(): if that returns true, "" gives false != true and is
            // rejected, while "abc" gives true != true and passes.
            if (
                appToken == null
                || appToken.isNotEmpty() != BelreRiaUtil.instance.isTokenUpdateEnabled()
            )
            {
                Toast.makeText(
                    context,
                    BelreRiaUtil.instance.getUpdateAppTokenNullError(),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            val sharePrefManager =
                BelreRiaSharePrefManager(
                    context
                )
            sharePrefManager.putStringValue(
                "BelreRia.KeyAppToken",
                appToken ?: BelreRiaUtil.instance.getAppTokenValue()
            )
            // The retry request is enqueued only if BelreRiaApiUtils has one pending. A null result
            // skips it.
            BelreRiaApiUtils.apiGetSdkTokenNeedRetry?.enqueue()
        }

        fun initSdk(
            isProduction: Boolean,
            isAllowStopServiceWhenEndCall: Boolean,
            activity: Activity,
            appToken: String?,
            appClientId: String?,
            deviceId: String?,
            deviceToken: String?,
            onSuccess: () -> Unit,
            onFail: (BaseModel?, String) -> Unit
        ) {
            // appClientId is the only required argument. Every other null is replaced by a
            // BelreRiaUtil default before it is stored or sent.
            if (appClientId == null) {
                Toast.makeText(
                    activity,
                    BelreRiaUtil.instance.getBaseInitClientIdError(),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            LogUtil.log(BelreRiaUtil.instance.getBaseInitStopLog())
            // stopServices, called next, reads the AllowStopServiceWhenEndCall flag stored by an
            // earlier initSdk, because this call's own flag is only written further down.
            XMPPManager.getInstance()
                .keepSocketLive(BelreRiaUtil.instance.isKeepSocketLive())
            stopServices(activity)
            // The end-call lambda is installed only once per process; later initSdk calls keep the
            // first one, and scheduleCallback runs it.
            if (callback == null) {
                callback = {
                    XMPPManager.getInstance()
                        .keepSocketLive(BelreRiaUtil.instance.isKeepSocketLiveEndCall())
                }
            }
            val sharePrefManager =
                BelreRiaSharePrefManager(
                    activity
                )
            // The old SDK token is removed before the new request, so a failed request leaves no
            // earlier token stored.
            sharePrefManager.removeValue("BelreRia.KeySdkToken")
            sharePrefManager.putStringValue(
                "BelreRia.KeyAppToken",
                appToken ?: BelreRiaUtil.instance.getBaseInitValue()
            )
            sharePrefManager.putStringValue(
                "BelreRia.KeyAppClientId",
                appClientId
            )
            sharePrefManager.putStringValue(
                "BelreRia.KeyDeviceId",
                deviceId ?: BelreRiaUtil.instance.getBaseInitAuxValue()
            )
            sharePrefManager.putStringValue(
                "BelreRia.KeyDeviceToken",
                deviceToken ?: BelreRiaUtil.instance.getBaseInitThirdValue()
            )
            // The domain is chosen and written before the token request below is issued.
            if (isProduction) {
                sharePrefManager.putStringValue(
                    "BelreRia.Domain",
                    BelreRiaUtil.instance.getHiChatApiUrl()
                )
            } else {
                sharePrefManager.putStringValue(
                    "BelreRia.Domain",
                    BelreRiaUtil.instance.getHiChatStagingApiUrl()
                )
            }
            // A configured domain (string belreria_api_domain) overrides the built-in ones.
            activity.getString(R.string.belreria_api_domain).takeIf { it.isNotEmpty() }
                ?.let { sharePrefManager.putStringValue("BelreRia.Domain", it) }
            // Stored as a string flag, which stopServices compares with getStopServiceFlag() to
            // decide whether to stop the services.
            if (isAllowStopServiceWhenEndCall) {
                sharePrefManager.putStringValue(
                    "BelreRia.AllowStopServiceWhenEndCall",
                    BelreRiaUtil.instance.getEnabledFlagOne()
                )
            } else {
                sharePrefManager.putStringValue(
                    "BelreRia.AllowStopServiceWhenEndCall",
                    BelreRiaUtil.instance.getDisabledFlagZero()
                )
            }
            // A null appToken is sent here as getSdkTokenValue(), while getBaseInitValue() was
            // stored above, so the sent and stored values can differ; a token failure reaches
            // onFail with its model and text unchanged.
            BelreRiaApiManager.getInstance().callGetSdkToken(
                activity,
                appClientId,
                appToken ?: BelreRiaUtil.instance.getSdkTokenValue(),
                { getSdkTokenOutput ->
                    try {
                        // Runs only after the token step succeeds; any failure of the account
                        // request reaches onFail with a null model and the get_account_error
                        // string, and exceptions thrown while this call is issued are caught
                        // below.
                        BelreRiaApiManager.getInstance()
                            .callGetAccountBelreRia(activity,
                                deviceId ?: BelreRiaUtil.instance.getAccountBelreRiaValue(),
                                deviceToken ?: BelreRiaUtil.instance.getAccountBelreRiaSecondValue(),
                                { getAccountBelreRiaOutput ->
                                    val detail: GetUserResponseDetail?
                                    detail = if (getAccountBelreRiaOutput != null) {
                                        getAccountBelreRiaOutput.detail
                                    } else {
                                        null
                                    }
                                    // The installed flag is written before the account fields, so
                                    // it is present even if a later write throws.
                                    sharePrefManager
                                        .putStringValue("BelreRia.KeySDKInstalled", BelreRiaUtil.instance.getSdkTokenFlag())
                                    sharePrefManager
                                        .putStringValue(
                                            "BelreRia.XmppId",
                                            detail?.xmpp_id ?: BelreRiaUtil.instance.getSdkTokenSecondValue()
                                        )
                                    sharePrefManager
                                        .putStringValue(
                                            "BelreRia.XmppPassword",
                                            detail?.xmpp_password ?: BelreRiaUtil.instance.getAccountAuxValue()
                                        )
                                    sharePrefManager
                                        .putStringValue(
                                            "BelreRia.KeyAvatar",
                                            detail?.avatar ?: BelreRiaUtil.instance.getSdkTokenAuxValue()
                                        )
                                    sharePrefManager
                                        .putStringValue(
                                            "BelreRia.KeyFullName",
                                            detail?.fullname ?: BelreRiaUtil.instance.getAccountSecondaryValue()
                                        )
                                    sharePrefManager
                                        .putStringValue("BelreRia.Host", detail?.host ?: BelreRiaUtil.instance.getAccountTertiaryValue())
                                    sharePrefManager
                                        .putStringValue("BelreRia.Port", detail?.port ?: BelreRiaUtil.instance.getAccountQuaternaryValue())
                                    AppUtils.helper.apply {
                                        // call_options is turned into JSON even when detail is
                                        // null, and whatever toJson returns for null is stored as
                                        // text.
                                        sharePrefManager.putStringValue(
                                            "BelreRia.CallOptionList",
                                            toJson(detail?.call_options).toString()
                                        )
                                    }
                                    val configs = (detail?.config)
                                    // A null config list gives null on the left, which does not
                                    // match a true or false result, so in that case the list
                                    // stored earlier is kept.
                                    if (configs?.isNotEmpty() == BelreRiaUtil.instance.isAccountEnabled()) {
                                        sharePrefManager.putStringValue(
                                            "BelreRia.IceServerList",
                                            AppUtils.helper.toJson(configs).toString()
                                        )
                                    }
                                    // Invoked only after every preference write above has run.
                                    onSuccess.invoke()
                                },
                                { failDataModel, failTextError ->
                                    onFail.invoke(
                                        null,
                                        activity.getString(AppStrings.get_account_error)
                                    )
                                })
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // If ex.message is null, toString() passes the text "null" to onFail.
                        onFail.invoke(null, ex.message.toString())
                    }
                },
                { failDataModel, failTextError ->
                    onFail.invoke(failDataModel, failTextError)
                })
        }
        /**
         * Stays null until an initSdk call gets past the client-id check; while null,
         * invokeCallback does nothing.
         */
        private var callback: (() -> Unit)? = null

        /** The companion under the name HistoryChatActivity uses (BelreRiaFacade.actions.openChatRoom). */
        val actions: BelreRiaActions get() = this

        /**
         * Delegates to openChat without change.
         */
        fun openChatRoom(context: Context, phoneNumber: String?, xmppId: String?, partnerName: String?) =
            openChat(context, phoneNumber, xmppId, partnerName)

        /**
         * Loading is shown only for a FragmentActivity, and ChatUtils' completion block hides it
         * again.
         */
        fun openChat(
            context: Context,
            phoneNumber: String?,
            xmppId: String?,
            partnerName: String?
        ) {
            showLoadingIfFragment(context)
            val sharePrefManager =
                BelreRiaSharePrefManager(context)
            val host =
                sharePrefManager.getString(
                    "BelreRia.Host",
                    BelreRiaUtil.instance.getHostValue()
                )
            // Plain string joining: xmppId "u1" with suffix S and stored host H gives "u1"+S+H,
            // and a null xmppId becomes the text "null" at the start.
            val partnerJid = xmppId + BelreRiaUtil.instance.getFullXmppAccountSuffix() + host
            ChatUtils.goToChatActivityByJID(
                context,
                phoneNumber,
                partnerJid,
                sharePrefManager.getString("BelreRia.KeyAppClientId", ""),
                partnerName
            ) {
                // Runs after ChatUtils finishes, whether or not showLoadingIfFragment showed
                // anything.
                hideLoading()
            }
        }

        /**
         * Gated by checkSdkReady, which can also change enabled; the call goes ahead only when
         * xmppId, token and callType are all non-null, and partnerName and category may be null.
         */
        fun startCall(
            activity: Activity,
            partnerName: String?,
            xmppId: String?,
            token: String?,
            callType: String?,
            category: String?
        ) {
            if (!checkSdkReady()) {
                return
            }
            if (xmppId != null && token != null && callType != null) {
                val sharePrefManager =
                    BelreRiaSharePrefManager(activity)
                val toJid =
                    xmppId + BelreRiaUtil.instance.getCallJidSuffix() + sharePrefManager.getString(
                        "BelreRia.Host",
                        BelreRiaUtil.instance.getCallJidAccountValue()
                    )
                // The bundle keys call_type, alias, jid, xmpp_id and name are what
                // CallerRequirePermissionActivity receives as extras.
                val intent = Intent(activity, CallerRequirePermissionActivity::class.java)
                val bundle = Bundle()
                bundle.putString("call_type", callType)
                bundle.putString("alias", category)
                bundle.putString("jid", toJid)
                bundle.putString("xmpp_id", xmppId)
                // A null partnerName is passed as the text "null".
                bundle.putString("name", partnerName.toString())
                intent.putExtras(bundle)
                activity.startActivity(intent)
            } else {
                Toast.makeText(
                    activity,
                    BelreRiaUtil.instance.getCallToJidInputError(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Looks up the partner's XMPP account by phone number and the stored client id, then
         * launches the same permission activity that startCall uses.
         */
        fun startCallByPhone(
            activity: Activity,
            partnerName: String?,
            phoneNumber: String?,
            callType: String?,
            category: String?
        ) {
            if (!checkSdkReady()) {
                return
            }
            // partnerName must be non-null here, but the name put in the bundle comes from the
            // server's fullname.
            if (phoneNumber == null || partnerName == null || callType == null) {
                Toast.makeText(
                    activity,
                    BelreRiaUtil.instance.getCallToPhoneInputError(),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            BelreRiaApiManager.getInstance()
                .callGetXmppAccountByPhoneAndClientId(activity,
                    phoneNumber,
                    BelreRiaSharePrefManager(activity).getString("BelreRia.KeyAppClientId", "") ?: "",
                    category
                        ?: BelreRiaUtil.instance.getCallPhoneAccountValue(),
                    { xmppAccountFromPhoneAndClientIdOutput ->
                        val sharePrefManager =
                            BelreRiaSharePrefManager(activity)
                        // If the response or its detail is null, the JID starts with the text
                        // "null" followed by the suffix and host.
                        val toJid =
                            xmppAccountFromPhoneAndClientIdOutput?.detail?.xmpp_account + BelreRiaUtil.instance.getPhoneJidSuffix() + sharePrefManager.getString(
                                "BelreRia.Host",
                                BelreRiaUtil.instance.getCallPhoneJidValue()
                            )
                        // A null fullname is passed as "null" through toString() below.
                        val confirmCallBackName =
                            xmppAccountFromPhoneAndClientIdOutput?.detail?.fullname
                        val intent = Intent(activity, CallerRequirePermissionActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("call_type", callType)
                        bundle.putString("alias", category)
                        bundle.putString("jid", toJid)
                        bundle.putString(
                            "xmpp_id",
                            xmppAccountFromPhoneAndClientIdOutput?.detail?.xmpp_account
                                .toString()
                        )
                        bundle.putString("name", confirmCallBackName.toString())
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    },
                    { dataModel: BaseModel?, errorMessage: String ->
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                    })
        }

        /**
         * Only the exact string "call_video" needs both RECORD_AUDIO and CAMERA; any other
         * non-null type, such as "call_audio", needs RECORD_AUDIO alone.
         */
        fun hasCallPermissions(
            context: Context,
            callType: String?
        ): Boolean {
            if (callType == null) {
                Toast.makeText(
                    context,
                    BelreRiaUtil.instance.getAllCallPermissionsTypeError(),
                    Toast.LENGTH_SHORT
                ).show()
                // After the toast, the result for a null type comes from
                // isAllCallPermissionsGranted().
                return BelreRiaUtil.instance.isAllCallPermissionsGranted()
            }
            val recordAudioPermission = ContextCompat.checkSelfPermission(
                context, Manifest.permission.RECORD_AUDIO
            )
            val cameraPermission = ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA
            )
            return if (callType == "call_video") {
                recordAudioPermission == PackageManager.PERMISSION_GRANTED
                        && cameraPermission == PackageManager.PERMISSION_GRANTED
            } else {
                recordAudioPermission == PackageManager.PERMISSION_GRANTED
            }
        }

        /**
         * The system dialog's result goes to the activity's onRequestPermissionsResult with
         * callRequestCode; nothing here waits for it.
         */
        fun requestCallPermissions(
            activity: Activity,
            callType: String?,
            callRequestCode: Int
        ) {
            if (callType == null) {
                Toast.makeText(
                    activity,
                    BelreRiaUtil.instance.getRequestCodeError(),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            val permissions = if (callType == "call_video") {
                arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
            } else {
                arrayOf(Manifest.permission.RECORD_AUDIO)
            }
            // Both permissions are requested for video even if only one of them is missing.
            if (!hasCallPermissions(activity, callType)) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissions,
                    callRequestCode
                )
            } else {
                // Reached only when hasCallPermissions returned true; rationale dialogs are shown
                // separately for microphone and camera, so both can appear, even for an audio-only
                // call.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    )
                ) {
                    AppUtils.helper.showErrorDialog(
                        activity,
                        BelreRiaUtil.instance.getMicrophonePermissionMessage()
                    )
                }
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.CAMERA
                    )
                ) {
                    AppUtils.helper.showErrorDialog(
                        activity,
                        BelreRiaUtil.instance.getCameraPermissionMessage()
                    )
                }
            }
        }

        // Switches the enabled flag and resets it again after a delay
        fun scheduleRestore() {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread.
            enabled =
                BelreRiaUtil.instance.isCallBlocked()
            Handler().postDelayed(
                Runnable { restoreEnabled() },
                BelreRiaUtil.instance.getCallBlockDelayMillis()
            )
        }

        fun scheduleCallback() {
            try {
                // Posted on the main looper, so the stored lambda always runs on the main thread;
                // any exception while posting is swallowed.
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable { invokeCallback() },
                    BelreRiaUtil.instance.getEndCallDelayMillis()
                )
            } catch (ignored: Exception) {
            }
        }

        private fun invokeCallback() {
            // Reads the companion's callback field, not a parameter.
            if (callback != null) {
                callback!!.invoke()
            }
        }

        private fun restoreEnabled() {
            // The value after the delay comes from isCanMakeCallEnabled(), which is not
            // necessarily the value enabled held before scheduleRestore.
            enabled = BelreRiaUtil.instance.isCanMakeCallEnabled()
        }

        fun setAppTokenExpiredCallback(callback: Function0<Unit>) {
            // Stores the lambda in BelreRiaApiUtils, so it outlives this object and replaces any
            // earlier one.
            BelreRiaApiUtils.callBackWhenAppTokenExpired = callback
        }

        /**
         * Kept for callers; showLoading makes the same FragmentActivity check.
         */
        fun showLoadingIfFragment(context: Context) {
            if (context is FragmentActivity) {
                showLoading(context)
            }
        }

        fun hideLoading() {
            LoadingManager.unloading()
        }

        fun showLoading(context: Context) {
            if (context is FragmentActivity) {
                LoadingManager.loading(context)
            }
        }

        /**
         * Preferences are cleared before stopServices runs, so if logout removed the stored flag,
         * stopServices reads getAllowStopServiceWhenEndCall() as its default.
         */
        fun logout(context: Context) {
            LogUtil.log(BelreRiaUtil.instance.getClearSdkDataLog())
            BelreRiaSharePrefManager(context).logout()
            BelreRiaApiUtils.clearPendingApiCall()
            stopServices(context)
        }

        // Stops the XMPP services only when the stored flag allows it
        fun stopServices(context: Context) {
            val sharePrefManager =
                BelreRiaSharePrefManager(context)
            val isAllowStopServiceWhenEndCall =
                sharePrefManager.getString(
                    "BelreRia.AllowStopServiceWhenEndCall",
                    BelreRiaUtil.instance.getAllowStopServiceWhenEndCall()
                )
            // A plain string comparison; any stored value other than getStopServiceFlag(),
            // including the default, returns without stopping anything.
            if (!(isAllowStopServiceWhenEndCall == BelreRiaUtil.instance.getStopServiceFlag())) {
                return
            }
            LogUtil.log(BelreRiaUtil.instance.getStopServiceLog())
            // stopService on a service that is not running just returns false, so both stops can
            // run each time.
            context.stopService(
                Intent(
                    context,
                    XMPPSocketService::class.java
                )
            )
            context.stopService(
                Intent(
                    context,
                    StartActivityService::class.java
                )
            )
            // Disconnect errors are ignored, so the method finishes after the services are stopped
            // even if the connection is already broken.
            try {
                val xmppConnection: AbstractXMPPConnection? =
                    XMPPManager.getInstance().xmppConnection
                xmppConnection?.disconnect()
            } catch (ignore: Exception) {
            }
        }
    }

}
