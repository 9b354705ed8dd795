/*
 * Issues three notification API calls through the inherited ApiCallHandler. Two of them read a
 * page chosen by the request's limit, offset and search values and pass a typed callback to
 * enqueueTyped. The third sends the whole request object to enqueue. In every case the response is
 * delivered to the caller's LiveData.
 */
package app.billing2

import app.base2.ApiCallHandler
import app.base2.AuthResponse
import app.base2.BaseActivity
import app.api2.ApiService
import app.model.NotiRequest as NotificationRequest
import androidx.lifecycle.MutableLiveData
import app.model.NotificationResponse
import app.network.ResponseCallback

class PurchaseController(private val api: ApiService): ApiCallHandler() {

    /**
     * Loading is shown here only when isProgressDialogVisible is true; requestFree does the
     * same and requestRestore always shows it.
     */
    fun requestCharge(mActivity: BaseActivity, request: NotificationRequest, response: MutableLiveData<out AuthResponse?>, isProgressDialogVisible: Boolean) {
        if(isProgressDialogVisible)
            showLoading()

        enqueueTyped(api.getNewsNotifications(request.getLimit(), request.getOffset(), request.getSearch()),mActivity, response, ChargeTransCallback())
    }

    fun requestFree(mActivity: BaseActivity, request: NotificationRequest, response: MutableLiveData<out AuthResponse?>, isProgressDialogVisible: Boolean) {
        if(isProgressDialogVisible)
            showLoading()

        enqueueTyped(api.getPersonalNotifications(request.getLimit(), request.getOffset(), request.getSearch()),mActivity, response, ZalreRelCallback())
    }

    /**
     * Unlike the two list requests, this takes no activity and no typed callback.
     */
    fun requestRestore(request: NotificationRequest, response: MutableLiveData<out AuthResponse?>) {
        showLoading()
        enqueue(api.markNotificationsRead(request), response)
    }

    /**
     * Both callbacks are subclasses without bodies: requestCharge uses the first and requestFree
     * the second.
     */
    private class ChargeTransCallback: ResponseCallback<ArrayList<NotificationResponse>>()
    private class ZalreRelCallback: ResponseCallback<ArrayList<NotificationResponse>>()
}
