/*
 * Receives scan results from the QR SDK through AppCallBack, resolves the scanned code with the
 * backend and opens the screen that fits the answer. Both callbacks reduce their input to a code
 * string and pass it to processQrData. That method shows a touch-blocking loading overlay, picks a
 * base URL by environment and enqueues scanQr. On response it checks session errors, server errors
 * and the returned type before starting one of the open methods. The progressBar field is shared
 * state: initLoadingView replaces it on each request, and the show and hide calls act on whichever
 * bar it holds at that moment.
 */
package app.qr

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.api.ApiHolder
import app.api2.ApiService
import app.base2.AuthResponse
import app.payment.model.ScanQrRequest
import app.res.StringResIds
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.PrefsStore
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.renlaria.cyvomex.foxsdk.feature.friend.ui.FriendsActivity
import com.renlaria.cyvomex.foxsdk.feature.lending.ui.LendingActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.renlaria.cyvomex.foxsdk.feature.transfer.ui.TransferActivity
import com.brarador.qr.AppCallBack
import com.brarador.qr.QRActivity
import com.brarador.qr.VnpayQRReturnEntity
import logging.AppLogger
import view.EventBus
import view.ViewUtils
import java.util.Locale

class QrPaymentHandler : AppCallBack {

    /**
     * The indeterminate bar of the current loading overlay. It is null until the first
     * initLoadingView run and is replaced on every later one.
     */
    @JvmField
    var progressBar: ProgressBar? = null

    /**
     * Takes the code from the first item's qrInfor and keeps the whole entity. Passing the entity
     * makes processQrData route by provider instead of by type. Nothing happens when the entity or
     * the activity is null.
     */
    override fun qrCallPayment(activity: Activity?, vnpayQRReturnEntity: VnpayQRReturnEntity?) {
        val gson = Gson()

        if (vnpayQRReturnEntity == null) return
        AppLogger.debug("Anhdv------qrCallPayment: " + gson.toJson(vnpayQRReturnEntity))
        activity?.let {
            val qrData: String? =
                vnpayQRReturnEntity.items?.get(0)?.let {
                    vnpayQRReturnEntity.items[0]!!.qrInfor
                }
            processQrData(activity, qrData, vnpayQRReturnEntity)
        }
    }

    /**
     * Handles raw scanned text only when isShowDetail is false and an activity is given. It always
     * returns false.
     */
    override fun isShowDetailSDKQR(
        activity: Activity?,
        isShowDetail: Boolean,
        qr: String?
    ): Boolean {
        val gson = Gson()
        AppLogger.debug("Anhdv------onQRScanning------vnpayQRReturnEntity: $qr")
        if (activity != null) {
            if (!isShowDetail) {
                var qrData: String? = qr
                // Text starting with "{" is read as QrResponse and its qr field is used. If
                // parsing throws, qrData keeps the raw text.
                if (qr?.startsWith("{") == true) {
                    try {
                        val response = gson.fromJson(qr, QrResponse::class.java)
                        qrData = response?.qr
                    } catch (e: JsonParseException) {
                        AppLogger.error("Anhdv:----: " + e.message)
                    }
                } else if (qr?.startsWith("http") == true) {
                    // Text starting with "http" that contains "qr=" is replaced by its qr query
                    // parameter. Any other text is sent unchanged.
                    if (qr?.contains("qr=") == true) {
                        qrData = Uri.parse(qr).getQueryParameter("qr")
                    }
                }
                // A null entity makes the response routing go by type.
                processQrData(activity, qrData, null)
            }
        }

        return false
    }

    /**
     * Must be called with a live activity, because the overlay, the URL lookup, the dialogs and
     * the started screens all use it.
     */
    fun processQrData(
        activity: Activity,
        qrData: String?,
        vnpayQRReturnEntity: VnpayQRReturnEntity?
    ) {
        // initLoadingView must come first. Both calls post to the UI thread in this order, and
        // showLoadingOnUi only reveals a bar that already exists and is GONE.
        initLoadingView(activity)
        showLoadingOnUi(activity)
        PrefsStore(activity)
        // Production is the default. An environmentConfig with typeEnv 0 selects BASE_URL_API, 1
        // selects test and 2 selects staging. A missing config, or any other typeEnv, keeps
        // production.
        var baseUrl = activity.getString(StringResIds.BASE_URL_API_PRODUCTION)
        val appSession = AppSession
        when (val env = appSession.environmentConfig) {
            null -> {}
            else -> when (env.typeEnv) {
                0 -> baseUrl = activity.getString(StringResIds.BASE_URL_API)
                2 -> baseUrl = activity.getString(StringResIds.BASE_URL_API_STAGING)
                1 -> baseUrl = activity.getString(StringResIds.BASE_URL_API_TEST)
            }
        }
        ApiHolder.factory.createRetrofit(baseUrl, activity)!!.create(ApiService::class.java).scanQr(
            ScanQrRequest(
                qrCode = qrData,
                env = appSession.env()
            )
        ).enqueue(object : Callback<Any> {
            // Network or conversion failure: clear the overlay and show the throwable's message.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                hideLoadingOnUi(activity)
                showRequestError(activity, t)
            }

            // Every response first clears the overlay and the touch block. A non-successful
            // response does nothing more.
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                hideLoadingOnUi(activity)
                if (response.isSuccessful) {
                    try {
                        val body = response.body()
                        // The call yields plain JSON (maps); it is read into QrData here.
                        val data = body?.let { Gson().fromJson(Gson().toJsonTree(it), QrData::class.java) }
                        // A false result means a session error was already handled, so routing
                        // stops.
                        if (!handleErrorResponse(activity, data)) return
                        if (data == null) return
                        // A non-empty error field shows the server's message instead of opening
                        // any screen.
                        if (!data.error.isNullOrEmpty()) {
                            showAlertDialog(activity, data.message)
                            return
                        }
                        // A vnpayQRReturnEntity is passed only from qrCallPayment. There, routing
                        // goes by provider instead of type, and a cyvomex provider takes amount and
                        // note from the SDK result.
                        vnpayQRReturnEntity?.let { vnpayStatus ->
                            if (data.provider?.lowercase(Locale.getDefault())
                                    ?.contains("cyvomex") == true
                            ) {
                                // parseLongSafe turns the SDK's amount text into the Long stored
                                // on the QR data.
                                data.amount = AppUtils.parseLongSafe(vnpayStatus.amount)
                                data.note = vnpayStatus.items?.get(0)?.note
                                openPaymentViaQr(activity, data, qrData)
                            } else {
                                openVnpayQr(activity, vnpayStatus, data.status, data)
                            }
                            return
                        }

                        // Only an explicit true counts; null and false both show the not-supported
                        // message.
                        if (data.isValid == true) {
                            val type = data.type
                            when (type) {
                                "transfer" -> openTransferScreen(activity, data)
                                "lending" -> openLendingScreen(activity, data)
                                "friend" -> openFriendsScreen(activity, data)
                                "query_billing" -> openBillScreen(activity, data)
                                "payment" -> openPaymentViaQr(activity, data, qrData)
                                else -> showAlertDialog(
                                    activity,
                                    activity.getString(StringResIds.msg_qr_not_supported)
                                )
                            }
                        } else {
                            showAlertDialog(activity, activity.getString(StringResIds.msg_qr_not_supported))
                        }
                    } catch (e: Exception) {
                        // Any exception while converting or routing is logged and shown as a
                        // request error.
                        AppLogger.error("Anhdv:----: " + e.message)
                        showRequestError(activity, e)
                    }
                }
            }
        })
    }

    /**
     * Returns false only after handling a session error; any other case returns true and lets the
     * caller go on. Null data, and data that does not serialize to a JSON object, also return
     * true.
     */
    fun handleErrorResponse(
        activity: Activity,
        data: Any?
    ): Boolean {
        data ?: return true
        val gson = Gson()
        val result: JsonElement = gson.toJsonTree(data)
        if (!result.isJsonObject) return true
        // The data is reread as AuthResponse just to reach its error and errorCode fields.
        val errorResponse = gson.fromJson(result, AuthResponse::class.java)
        errorResponse?.let {
            // An "invalid_token" error (any case), or code "1002" while a user is logged in,
            // closes the activity and posts INVALID_TOKEN.
            if (it.error?.lowercase(Locale.ROOT) == "invalid_token" ||
                (it.errorCode == "1002" && AppSession.isLoggedIn())
            ) {
                activity.finish()
                EventBus.post(AnalyticsEvent.INVALID_TOKEN)
                return false
            } else if (it.error?.lowercase(Locale.ROOT) == "login_other_device") {
                EventBus.post(AnalyticsEvent.ERROR_LOGIN_OTHER_DEVICE)
                return false
            }
            return true
        }
        return true
    }

    /**
     * Friends and transfer screens get the QrData under KEY_BUNDLE_DATA_QR, whereas the lending,
     * payment and bill screens read it from KEY_BUNDLE_DATA.
     */
    fun openFriendsScreen(activity: Activity, data: QrData) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA_QR", data)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL")
        val btnIntent = Intent(activity, FriendsActivity::class.java)
        btnIntent.putExtras(bundle)
        activity.startActivity(btnIntent)
    }

    fun openTransferScreen(activity: Activity, data: QrData) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA_QR", data)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_QR_CODE_INPUT")
        val btnIntent = Intent(activity, TransferActivity::class.java)
        btnIntent.putExtras(bundle)
        activity.startActivity(btnIntent)
    }

    fun openLendingScreen(activity: Activity, data: QrData) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", data)
        val btnIntent = Intent(activity, LendingActivity::class.java)
        btnIntent.putExtras(bundle)
        activity.startActivity(btnIntent)
    }

    /**
     * PaymentActivity gets both the resolved QrData and the raw code string, and the screen key
     * selects its QR payment mode.
     */
    fun openPaymentViaQr(activity: Activity, data: QrData, qrData: String?) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", data)
        bundle.putString("KEY_BUNDLE_DATA_QR", qrData)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_VIA_QR")
        val btnIntent = Intent(activity, PaymentActivity::class.java)
        btnIntent.putExtras(bundle)
        activity.startActivity(btnIntent)
    }

    fun openBillScreen(activity: Activity, data: QrData) {
        val bundle = Bundle()
        bundle.putParcelable("KEY_BUNDLE_DATA", data)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_BILL")
        val btnIntent = Intent(activity, PaymentActivity::class.java)
        btnIntent.putExtras(bundle)
        activity.startActivity(btnIntent)
    }

    /**
     * The SDK entity travels as a JSON string, not a Parcelable. The caller passes the response's
     * status as qrData, which is stored under KEY_BUNDLE_STATUS.
     */
    fun openVnpayQr(
        activity: Activity,
        vnpayQRReturnEntity: VnpayQRReturnEntity,
        qrData: String?,
        data: QrData
    ) {
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_QR_VNPAY")
        val gson = Gson()
        bundle.putString("KEY_BUNDLE_DATA", gson.toJson(vnpayQRReturnEntity))
        bundle.putParcelable("KEY_BUNDLE_DATA_QR", data)
        bundle.putString("KEY_BUNDLE_STATUS", qrData)
        val btnIntent = Intent(activity, PaymentActivity::class.java)
        btnIntent.putExtras(bundle)
        // Started for a result, so PaymentActivity's outcome comes back to this activity's
        // onActivityResult with request code 258.
        activity.startActivityForResult(btnIntent, 258)
    }

    fun showAlertDialog(mActivity: Activity, message: String?) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle(mActivity.getString(StringResIds.dialog_title))
        builder.setMessage(message)
        builder.setPositiveButton(mActivity.getString(StringResIds.button_ok)) { dialogInterface, _ ->
            dialogInterface?.dismiss()
            // Pressing OK also turns the scanner camera back on through the shared QRActivity
            // instance.
            QRActivity.qrInstance.setStateCamera(true)
        }
        // A dialog is not shown on a finishing activity; in that case the camera is not turned
        // back on here either.
        if (!mActivity.isFinishing) {
            builder.show()
        }
    }

    fun showRequestError(activity: Activity, t: Throwable) {
        // Falls back to a generic string when the throwable has no message.
        val error = t.message ?: activity.getString(StringResIds.msg_request_failed)
        showAlertDialog(activity, error)
    }

    fun initLoadingView(activity: Activity) {
        activity.runOnUiThread {
            val contentView = activity.findViewById<View>(
                android.R.id.content
            )
            // The content view's root is the decor view, so the overlay covers the whole window.
            val decorView = contentView!!.rootView as ViewGroup
            (progressBar?.parent as? View)?.let { (it.parent as? ViewGroup)?.removeView(it) }
            // Before this, the previous bar's RelativeLayout wrapper is removed from the decor
            // view, so repeated scans do not stack overlays.
            progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge)

            progressBar?.apply {
                isIndeterminate = true
                visibility = View.GONE
            }

            // A full-size wrapper with centered gravity keeps the bar in the middle of the screen.
            val progressBarLayout = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // set gravity cho layout => progress cũng được center theo
            val layout = RelativeLayout(activity)
            layout.gravity = Gravity.CENTER
            layout.addView(progressBar)

            // show loading trong decorView (overlay)
            decorView.addView(
                layout,
                progressBarLayout,
            )
        }
    }

    fun showLoadingOnUi(activity: Activity?) {
        activity?.runOnUiThread {
            // The bar is only revealed while it is GONE, so a second call does not show it again.
            if (progressBar?.visibility == View.GONE) {
                progressBar?.let { ViewUtils.show(it) }
            }
            // FLAG_NOT_TOUCHABLE blocks all touches on the window until hideLoadingOnUi clears it.
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    fun hideLoadingOnUi(activity: Activity?) {
        activity?.runOnUiThread {
            // Touch is restored before the bar is hidden; both callbacks of the request reach this
            // path.
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            progressBar?.visibility = View.GONE
        }
    }

}
