/*
 * Starts network calls for menus, account status, wallet balance, banners, homepage, MQTT settings
 * and search. Each call is built from ApiService and delivered into the caller's LiveData through
 * the inherited enqueue, and callers observe that LiveData for the result. Only
 * fetchActivityResult works differently: it shows loading first and uses enqueueTyped with the
 * activity and a typed callback.
 */
package app.api4

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import app.model3.MenuRequest
import app.util2.PrefsStore
import network.ResponseCallback

class ApiHandler(context: Context, private val api: ApiService)
    : ApiCallHandler() {

    private val helper: PrefsStore = PrefsStore(context)

    fun fetchRequest(
        request: MenuRequest,
        data: MutableLiveData<*>
    ) {
        enqueue(api.createCustomerMenu(request), data)
    }

    fun fetchById(
        productGroupId: Int?,
        data: MutableLiveData<*>
    ) {
        enqueue(api.getAccountStatus(productGroupId), data)
    }

    fun fetchDetail(request: MenuRequest, data: MutableLiveData<*>) {
        // The request goes to deleteCustomerMenu.
        enqueue(api.deleteCustomerMenu(request), data)
    }
    fun fetchFirst(response: MutableLiveData<*>) {
        enqueue(api.getWalletBalance(), response)
    }

    fun fetchLast(response: MutableLiveData<*>) {
        enqueue(api.getHomeBanners(), response)
    }
    fun fetchByName(data: String, response: MutableLiveData<*>) {
        enqueue(api.getHomepage(data), response)
    }

    fun fetchActivityResult(
        mActivity: BaseActivity,
        id: Int,
        response: MutableLiveData<*>
    ) {
        // Loading is shown before the call is queued, so it is visible while the request runs.
        showLoading()
        enqueueTyped(api.getHomeMenu(id), mActivity, response, ResultCallback())
    }

    fun fetchAll(data: MutableLiveData<*>) {
        enqueue(api.getMqttConfig(), data)
    }

    fun fetchByKeyword(keyword: String, response: MutableLiveData<*>) {
        enqueue(api.search(keyword), response)
    }

    fun fetchDelete(request: MenuRequest, data: MutableLiveData<*>) {
        // The request goes to updateCustomerMenu.
        enqueue(api.updateCustomerMenu(request), data)
    }

    /**
     * Adds nothing to ResponseCallback. It only supplies a concrete callback type for
     * enqueueTyped: the menu list that every caller reads.
     */
    class ResultCallback : app.network.ResponseCallback<ArrayList<app.model3.MenuItem2>>()
}
