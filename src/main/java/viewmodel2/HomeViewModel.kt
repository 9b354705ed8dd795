/*
 * Gives the home screen its data loads: each load method forwards to one ApiRequester call and
 * passes one of the MutableLiveData fields along for the result. The twelve fields are typed Any?,
 * so an observer must know which type each call posts. On construction, init calls loadData, which
 * binds the shared base state into the repository before any fetch method can run. Observers
 * attach to a field and then call the matching method.
 */
package viewmodel2

import androidx.lifecycle.MutableLiveData
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.voucher.ListRequest
import app.voucher.SearchRequest
import chat.request.ApiRequester

class HomeViewModel(private val repository: ApiRequester) : BaseViewModel() {
    val listResult = MutableLiveData<Any?>()
    val filteredResult = MutableLiveData<Any?>()
    val searchRequestResult = MutableLiveData<Any?>()
    val extraResult = MutableLiveData<Any?>()
    val infoResult = MutableLiveData<Any?>()
    val stateResult = MutableLiveData<Any?>()
    val countResult = MutableLiveData<Any?>()
    val detailResult = MutableLiveData<Any?>()
    val integerResult = MutableLiveData<Any?>()
    val searchResult = MutableLiveData<Any?>()
    val pageRequestResult = MutableLiveData<Any?>()
    val sortedResult = MutableLiveData<Any?>()

    /**
     * Runs after the property initializers above, so every LiveData field already exists when
     * loadData runs.
     */
    init {
        loadData()
    }

    override fun loadData() {
        // hands the shared base state to the repository
        repository.bind(getSharedData())
    }

    fun loadList(
        mActivity: BaseActivity,
        refresh: Boolean,
        page: Int,
        sort: String,
        pageSize: Int,
        offset: Int
    ) {
        // The repository's parameter order differs from this method's: listResult goes second,
        // ahead of refresh and the paging values.
        repository.fetchPage(mActivity, listResult, refresh, page, sort, pageSize, offset)
    }

    fun loadDetail(
        mActivity: BaseActivity,
    ) {
        repository.fetchDefault(mActivity, detailResult)
    }

    fun loadFiltered(mActivity: BaseActivity, refresh: Boolean, sort: String) {
        repository.fetchSorted(mActivity, filteredResult, refresh, sort)
    }

    fun search(mActivity: BaseActivity, pass: String?, start: String?, searchCode: String) {
        // Unlike the fetches above, this call takes the target LiveData last.
        repository.searchByCode(mActivity, pass, start, searchCode, searchResult)
    }

    fun loadState(mActivity: BaseActivity, id: Int?) {
        repository.fetchByCategory(mActivity, id, stateResult)
    }

    /**
     * Takes no activity, unlike most calls here; a null id is handed on as is.
     */
    fun loadCount(id: Int?) {
        repository.fetchById(id, countResult)
    }

    fun loadSorted(mActivity: BaseActivity, start: String?, end: String?, sort: String, pageSize: Int, offset: Int) {
        repository.searchMessages(mActivity, start, end, sort, pageSize, offset, sortedResult)
    }

    /**
     * The property pageRequestResult already produces a JVM getter named getPageRequestResult, so
     * this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("pageRequestResultValue")
    fun getPageRequestResult() = pageRequestResult

    fun requestPageItems(request: ListRequest) {
        // Here pageRequestResult comes first and the request after it, the reverse of
        // requestSearch's submit call.
        repository.sendRequest(pageRequestResult, request)
    }

    fun requestSearch(request: SearchRequest) {
        repository.submit(request, searchRequestResult)
    }

    fun loadInteger(i: Int?) {
        repository.fetchCategory(i, integerResult)
    }
}
