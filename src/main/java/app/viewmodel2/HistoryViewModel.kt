package app.viewmodel2

import androidx.lifecycle.t_2
import app.api4.ApiHandler
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.model3.HistoryRequest

class HistoryViewModel(private val repository: ApiHandler) : BaseViewModel() {

    /**
     * Each request type writes to its own holder, so observers of one call never see another
     * call's Resource.
     */
    private val requestResult = t_2<Resource<Unit>>()
    private val historyResult = t_2<Resource<List<HistoryItem>>>()
    private val notifyResult = t_2<Resource<List<HistoryNotify>>>()
    private val pageResult = t_2<Resource<Unit>>()
    private val requestDetailResult = t_2<Resource<List<HistoryDetail>>>()
    private val sendMessageResult = t_2<Resource<HistoryActivity>>()
    private val activityResult = t_2<Resource<List<HistoryActivity>>>()
    private val loadingState = t_2<Boolean>()
    private val searchResult = t_2<Resource<List<HistoryItem>>>()
    private val clearResult = t_2<Resource<Unit>>()
    private val uploadResult = t_2<Resource<HistoryLatest>>()

    /**
     * Runs refresh() at construction, so the repository receives loadingStatus() before any fetch
     * below can be called.
     */
    init {
        refresh()
    }

    override fun refresh() {
        repository.register(loadingStatus())
    }

    fun submitRequest(request: HistoryRequest) = repository.fetchRequest(request, requestResult)

    fun fetchDetail(request: HistoryRequest) = repository.fetchDetail(request, requestDetailResult)

    /**
     * A null id is passed to the repository unchanged.
     */
    fun loadPage(id: Int?) = repository.fetchById(id, pageResult)

    /**
     * Observers of getPageResult() must handle the null passed here.
     */
    fun resetPage() {
        pageResult.o(null)
    }

    fun loadHistory() = repository.fetchFirst(historyResult)

    fun loadNotifications() = repository.fetchLast(notifyResult)

    fun sendMessage(message: String) = repository.fetchByName(message, sendMessageResult)

    /**
     * The activity is forwarded with the id, unlike the other fetches, which take only request
     * data.
     */
    fun loadActivity(context: BaseActivity, id: Int) = repository.fetchActivityResult(context, id, activityResult)

    fun getDetailResult(): t_2<Resource<List<HistoryDetail>>> = requestDetailResult

    fun getRequestResult(): t_2<Resource<Unit>> = requestResult

    fun getPageResult(): t_2<Resource<Unit>> = pageResult

    fun getSendMessageResult(): t_2<Resource<HistoryActivity>> = sendMessageResult

    fun getActivityResult(): t_2<Resource<List<HistoryActivity>>> = activityResult

    fun getHistoryResult(): t_2<Resource<List<HistoryItem>>> = historyResult

    fun getNotifyResult(): t_2<Resource<List<HistoryNotify>>> = notifyResult

    fun getSearchResult(): t_2<Resource<List<HistoryItem>>> = searchResult

    fun getClearResult(): t_2<Resource<Unit>> = clearResult

    fun getUploadResult(): t_2<Resource<HistoryLatest>> = uploadResult

    fun clearHistory() = repository.fetchAll(clearResult)

    fun search(keyword: String) = repository.fetchByKeyword(keyword, searchResult)

    fun upload(request: HistoryRequest) = repository.fetchDelete(request, uploadResult)
}
