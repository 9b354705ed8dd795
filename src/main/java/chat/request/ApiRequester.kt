/*
 * Sends voucher-related requests through ApiService and delivers each result into a
 * caller-supplied MutableLiveData. Every method first calls showLoading, unconditionally or only
 * on refresh, then builds the service call and queues it. Methods that take an activity hand the
 * call, activity, live data and a nested callback subclass to enqueueTyped. The rest pass a result
 * class token to enqueueModel instead. The nested callbacks add no behaviour and only fix the list
 * type that ResponseCallback is parameterised with.
 */
package chat.request

import app.network.ResponseCallback
import androidx.lifecycle.MutableLiveData
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import app.voucher.ListRequest
import app.voucher.SearchRequest
import action.ActionData
import app.promotion.model.FilterItem
import app.payment.enqueueModel

class ApiRequester(private val api: ApiService) : ApiCallHandler() {

    fun fetchPage(
        mActivity: BaseActivity,
        response: MutableLiveData<Any?>,
        refresh: Boolean,
        page: Int,
        sort: String,
        limit: Int,
        offset: Int
    ) {
        // showLoading runs only when refresh is true, so loading a further page with refresh false
        // queues the call without calling showLoading.
        if (refresh)
            showLoading()
        enqueueTyped(
            api.getVouchers(page, sort, limit, offset),
            mActivity, response,
            PagedListCallback()
        )
    }

    /**
     * This is the only request whose callback expects FilterItem elements rather than ActionData.
     */
    fun fetchDefault(mActivity: BaseActivity, response: MutableLiveData<Any?>) {
        showLoading()
        enqueueTyped(
            api.getEVoucherMenu(),
            mActivity, response,
            DefaultListCallback()
        )
    }

    fun fetchSorted(
        mActivity: BaseActivity,
        response: MutableLiveData<Any?>,
        refresh: Boolean,
        sort: String
    ) {
        // This uses the same refresh rule as fetchPage, and sort is the only query value sent.
        if (refresh)
            showLoading()
        enqueueTyped(
            api.getMyVouchers(sort),
            mActivity, response,
            SortedListCallback()
        )
    }

    /**
     * A null categoryId is passed to getVoucherServices unchanged.
     */
    fun fetchByCategory(
        mActivity: BaseActivity,
        categoryId: Int?,
        response: MutableLiveData<Any?>
    ) {
        showLoading()
        enqueueTyped(
            api.getVoucherServices(categoryId),
            mActivity, response,
            CategoryCallback()
        )
    }

    /**
     * Unlike the methods that take an activity, this uses enqueueModel with no activity and no
     * callback class.
     */
    fun fetchById(id: Int?, response: MutableLiveData<Any?>) {
        showLoading()
        enqueueModel(api.getNormalVoucher(id), response, ActionData::class.java)
    }

    fun searchMessages(
        mActivity: BaseActivity,
        voucherCode: String?,
        accountNumber: String?,
        sort: String,
        page: Int,
        pageSize: Int,
        response: MutableLiveData<Any?>
    ) {
        showLoading()
        enqueueTyped(
            api.getVoucherPayment(voucherCode, accountNumber, sort, page, pageSize),
            mActivity, response,
            SearchCallback()
        )
    }

    /**
     * The result type is given as a class token to enqueueModel, so no activity or callback
     * subclass is needed.
     */
    fun sendRequest(response: MutableLiveData<Any?>, request: ListRequest) {
        showLoading()
        enqueueModel(api.giveVoucher(request), response, app.models.ActionResult::class.java)
    }

    /**
     * The same enqueueModel path as sendRequest is used here, but the result type is
     * VoucherStatus.
     */
    fun submit(request: SearchRequest, response: MutableLiveData<Any?>) {
        showLoading()
        enqueueModel(api.receiveVoucher(request), response, app.voucher.VoucherStatus::class.java)
    }

    fun searchByCode(
        mActivity: BaseActivity,
        name: String?,
        phone: String?,
        searchCode: String,
        response: MutableLiveData<Any?>
    ) {
        showLoading()
        enqueueTyped(
            api.searchVouchers(name, phone, searchCode),
            mActivity, response,
            SearchByCodeCallback()
        )
    }

    /**
     * The live data parameter is named responseCategory, but it is filled by the same enqueueModel
     * pattern.
     */
    fun fetchCategory(categoryId: Int?, responseCategory: MutableLiveData<Any?>) {
        showLoading()
        // The second parameter of useVoucher keeps its default value
        enqueueModel(api.useVoucher(categoryId), responseCategory, app.voucher.VoucherCodeResult::class.java)
    }


    /**
     * Six callback classes follow. Five are parameterised with ArrayList of ActionData, and
     * DefaultListCallback alone uses ArrayList of FilterItem. Changing one changes the element
     * type its request produces.
     */
    class PagedListCallback : ResponseCallback<ArrayList<ActionData>>()
    class DefaultListCallback : ResponseCallback<ArrayList<FilterItem>>()
    class SortedListCallback : ResponseCallback<ArrayList<ActionData>>()
    class CategoryCallback : ResponseCallback<ArrayList<ActionData>>()
    class SearchCallback : ResponseCallback<ArrayList<ActionData>>()
    class SearchByCodeCallback : ResponseCallback<ArrayList<ActionData>>()
}
