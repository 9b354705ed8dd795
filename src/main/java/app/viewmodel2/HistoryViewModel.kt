/*
 * Exposes repository results as LiveData for screens. Each action method forwards one ApiHandler
 * call together with the LiveData that receives its result, and the getters hand back those same
 * objects. Many names are aliases, so different public names can read or fill one shared LiveData,
 * and several repository methods serve more than one target. Loading status is wired to the
 * repository when the view model is built.
 */
package app.viewmodel2

import app.model3.HomeData
import app.model3.SearchResponse
import app.model3.BalanceResponse
import app.model3.WrapBannerResponse
import app.base2.Resource
import androidx.lifecycle.MutableLiveData
import app.api4.ApiHandler
import app.base2.BaseActivity
import app.base2.BaseViewModel
import app.model3.LinkedAccount
import app.model3.MenuRequest
import app.base2.ResponseCommon
import app.model.response.ConfigResponse
import app.models.ActionResult

class HistoryViewModel(private val repository: ApiHandler) : BaseViewModel() {

    private val requestResult = MutableLiveData<Resource<Unit>>()
    /**
     * The JVM getter is renamed because the property's default getHistoryResult getter would clash
     * with the explicit getHistoryResult function below. The pageResult getter and the
     * getSearchResult function are renamed for the same reason.
     */
    @get:JvmName("historyResultValue")
    val historyResult = MutableLiveData<BalanceResponse?>()
    private val notifyResult = MutableLiveData<Resource<List<Any>>>()
    /** The account status (profile/account-status) that the KYC gate reads. */
    @get:JvmName("pageResultValue")
    val pageResult = MutableLiveData<LinkedAccount>()
    private val requestDetailResult = MutableLiveData<Resource<List<Any>>>()
    private val sendMessageResult = MutableLiveData<HomeData?>()
    private val activityResult = MutableLiveData<Resource<List<Any>>>()
    private val loadingState = MutableLiveData<Boolean>()
    val searchResult = MutableLiveData<SearchResponse?>()
    private val clearResult = MutableLiveData<Resource<Unit>>()
    private val uploadResult = MutableLiveData<Resource<Any>>()

    /**
     * Registration runs at construction, so the loading status is handed to the repository before
     * any request method can be called.
     */
    init {
        refresh()
    }

    override fun refresh() {
        repository.register(loadingStatus())
    }

    fun submitRequest(request: MenuRequest) = repository.fetchRequest(request, requestResult)

    fun fetchDetail(request: MenuRequest) = repository.fetchDetail(request, requestDetailResult)

    fun loadPage(id: Int?) = repository.fetchById(id, pageResult)

    fun resetPage() {
        // Setting value must run on the main thread. Observers of pageResult then receive null
        // despite its non-null type argument.
        pageResult.value = null
    }

    fun loadHistory() = repository.fetchFirst(historyResult)

    fun getBalance() = loadHistory()

    /** The PIN login's names: the balance for the SDK's balance callback, and the home banners. */
    private val bannerResult = MutableLiveData<WrapBannerResponse?>()
    /**
     * loadBalance, fetchBalance, getBalance and loadHistory all issue the same fetchFirst into
     * historyResult. The no-argument loadAccount fills bannerResult, while its Int overload
     * delegates to loadPage.
     */
    fun loadBalance() = loadHistory()
    fun getAccountResult(): MutableLiveData<BalanceResponse?> = historyResult
    fun loadAccount() = repository.fetchLast(bannerResult)
    fun loadAccount(id: Int?) = loadPage(id)
    fun fetchBalance() = loadHistory()
    fun getBalanceResult(): MutableLiveData<WrapBannerResponse?> = bannerResult

    /**
     * fetchLast serves both banners and notifications, differing only in the target LiveData.
     */
    fun loadNotifications() = repository.fetchLast(notifyResult)

    fun sendMessage(message: String) = repository.fetchByName(message, sendMessageResult)

    fun loadActivity(context: BaseActivity, id: Int) = repository.fetchActivityResult(context, id, activityResult)

    fun getDetailResult(): MutableLiveData<Resource<List<Any>>> = requestDetailResult

    fun getRequestResult(): MutableLiveData<Resource<Unit>> = requestResult

    fun getPageResult(): MutableLiveData<LinkedAccount> = pageResult

    fun getSendMessageResult(): MutableLiveData<HomeData?> = sendMessageResult

    fun getActivityResult(): MutableLiveData<Resource<List<Any>>> = activityResult

    fun getHistoryResult(): MutableLiveData<BalanceResponse?> = historyResult

    fun getNotifyResult(): MutableLiveData<Resource<List<Any>>> = notifyResult

    @JvmName("searchResultValue")
    fun getSearchResult(): MutableLiveData<SearchResponse?> = searchResult

    fun getClearResult(): MutableLiveData<Resource<Unit>> = clearResult

    fun getUploadResult(): MutableLiveData<Resource<Any>> = uploadResult

    fun clearHistory() = repository.fetchAll(clearResult)

    fun search(keyword: String) = repository.fetchByKeyword(keyword, searchResult)

    fun upload(request: MenuRequest) = repository.fetchDelete(request, uploadResult)

    // The home dashboard's names (HomeFragment2) for the calls above: home info (api/homepage),
    // balance, account link status, banners, MQTT config (static/mqtt), home menus (menu/home/)
    // and the customer's menu changes (menu/customer POST / PUT / DELETE).
    val homeData: MutableLiveData<HomeData?> get() = sendMessageResult
    fun getHomeInfo(tabs: String) = sendMessage(tabs)
    /**
     * Renamed for the JVM because this getter would otherwise clash with the getBalance function.
     */
    @get:JvmName("balanceValue")
    val balance: MutableLiveData<BalanceResponse?> get() = historyResult
    val linkStatus: MutableLiveData<LinkedAccount> get() = pageResult
    fun checkLinkStatus(useCase: Int?) = loadPage(useCase)
    val bannerResponse: MutableLiveData<WrapBannerResponse?> get() = bannerResult
    fun getBanners() = loadAccount()
    val mqttConfig = MutableLiveData<ConfigResponse?>()
    /**
     * fetchAll also backs clearHistory, here writing into mqttConfig.
     */
    fun loadMqttConfig() = repository.fetchAll(mqttConfig)
    val homeServices = MutableLiveData<ResponseCommon?>()
    fun getHomeServices(activity: BaseActivity, type: Int) = repository.fetchActivityResult(activity, type, homeServices)
    val addMenuResult = MutableLiveData<ActionResult?>()
    val updateMenuResult = MutableLiveData<ActionResult?>()
    val removeMenuResult = MutableLiveData<ActionResult?>()
    /**
     * The three menu calls reuse fetchRequest, fetchDelete and fetchDetail, the same repository
     * methods as submitRequest, upload and fetchDetail, each with its own result LiveData.
     */
    fun addMenu(request: MenuRequest) = repository.fetchRequest(request, addMenuResult)
    fun updateMenu(request: MenuRequest) = repository.fetchDelete(request, updateMenuResult)
    fun removeMenu(request: MenuRequest) = repository.fetchDetail(request, removeMenuResult)
}
