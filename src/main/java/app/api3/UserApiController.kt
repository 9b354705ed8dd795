/*
 * Wraps three ApiService calls, handing each to the inherited enqueueTyped with the activity, a
 * LiveData for the result and a callback whose type fixes the expected list element. fetchList and
 * fetchById call showLoading first, but fetchSummary does not.
 */
package app.api3

import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import network.ResponseCallback
import androidx.lifecycle.MutableLiveData

class UserApiController(
    private val api: ApiService
) : ApiCallHandler() {

    fun fetchList(mActivity: BaseActivity, response: MutableLiveData<*>) {
        showLoading()
        enqueueTyped(
            call = api.getTopupProviders(),
            mActivity,
            response = response,
            callback = FetchListCallback()
        )
    }

    fun fetchSummary(mActivity: BaseActivity, response: MutableLiveData<*>) {
        enqueueTyped(
            call = api.getRecentTopups(),
            mActivity,
            response = response,
            callback = FetchSummaryCallback()
        )
    }

    /**
     * id is passed on unchecked, so a null id reaches getTopupList as null.
     */
    fun fetchById(mActivity: BaseActivity, id: Int?, response: MutableLiveData<*>) {
        showLoading()
        enqueueTyped(
            call = api.getTopupList(id),
            mActivity,
            response = response,
            callback = FetchByIdCallback()
        )
    }

    /**
     * These classes have empty bodies and only pin the generic list type for each call.
     */
    class FetchListCallback : app.network.ResponseCallback<ArrayList<app.item.ProviderItem>>()

    class FetchSummaryCallback : app.network.ResponseCallback<ArrayList<app.item.OrderItem>>()

    class FetchByIdCallback : app.network.ResponseCallback<ArrayList<app.item.TitleItem>>()
}
