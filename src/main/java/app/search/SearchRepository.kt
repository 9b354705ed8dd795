/*
 * Issues backend requests and delivers each parsed result into a MutableLiveData supplied by the
 * caller, keeping no results itself. Most methods call showLoading, build one ApiCall from
 * ApiService and hand it to the inherited enqueue together with the LiveData. The two transaction
 * searches instead enqueue their own callback, which parses a successful body through
 * ResponseMapper and always ends with hideLoading, whether the response succeeds, fails or throws.
 */
package app.search

import androidx.lifecycle.MutableLiveData
import app.api.ApiCall
import app.api.ApiCallback
import app.api.ApiResponse
import app.api2.ApiService
import app.base2.ApiCallHandler
import app.base2.BaseActivity
import app.base2.ResponseCommon
import app.base2.ResponseMapper
import q7.HistoryRequest
import logging.AppLogger

/**
 * Repository running the history and promotion search API calls.
 * Loading state is handled through [ApiCallHandler]; results are published to the given LiveData.
 *
 * @property api service interface for the backend endpoints.
 */
class SearchRepository(
    val api: ApiService
) : ApiCallHandler() {

    fun loadSuggestions(
        response: MutableLiveData<ResponseCommon?>,
        value: String?
    ) {
        // The loading state shown here is left to the inherited enqueue to clear.
        showLoading()
        val call: ApiCall = api.getClaimDetail(value)
        enqueue(call,response)
    }


    fun loadHistory(
        response: MutableLiveData<ResponseCommon?>,
        value: String?
    ) {
        showLoading()
        val call: ApiCall = api.getTransactionResultByInvoice(value)
        enqueue(call,response)
    }

    /**
     * When isShowLoading is false no loader is shown, but both callbacks still call hideLoading.
     */
    fun searchWithFilter(
        mActivity: BaseActivity,
        data: MutableLiveData<ResponseCommon?>,
        request: HistoryRequest?,
        isShowLoading: Boolean
    ){
        if (isShowLoading) showLoading()
        // The first argument is fixed at 20; if ids prints as "[1, 2]", the regex keeps only
        // digits, dots, commas and brackets and sends "[1,2]", while the types regex also keeps
        // letters.
        api
            .getWalletTransactions(
                20,
                request?.page,
                request?.ids?.toString()?.replace("[^0-9.,\\[\\]]".toRegex(), ""),
                request?.fromDate,
                request?.toDate,
                request?.types?.toString()?.replace("[^0-9a-zA-Z.,\\[\\]]".toRegex(), "")
            )
            .enqueue(object : ApiCallback {
                override fun onResponse(
                    apiCall: ApiCall,
                    response: ApiResponse
                ) {
                    // An unsuccessful response posts nothing, so observers receive no update and
                    // only the loader is hidden.
                    if (response.isSuccessful) {
                        try {
                            // A null body makes this cast throw; the catch below logs it and
                            // nothing is posted.
                            val responseObject = response.body() as Any
                            // Only when the inherited shouldProceed accepts the body is the
                            // LiveData written.
                            if (shouldProceed(responseObject)) {
                                data.value =
                                    ResponseMapper.instance.parseWithError(
                                        responseObject,
                                        mActivity
                                    )
                            }
                        } catch (ex: Exception) {
                            AppLogger.log(ex.message)
                            logError(ex)
                        }
                    }
                    hideLoading()
                }

                // A transport failure posts nothing to data; it only hides the loader and logs.
                override fun onFailure(apiCall: ApiCall, t: Throwable) {
                    hideLoading()
                    AppLogger.log("Devlog-------error4: "+t.message)
                    logError(t)
                }
            })
    }

    /**
     * Runs the same flow as searchWithFilter against a different endpoint, always shows the
     * loader, fixes the type filter to "success" and skips AppLogger on failure.
     */
    fun searchPromotions(
        mActivity: BaseActivity,
        data: MutableLiveData<ResponseCommon?>,
        request: HistoryRequest?,
    ){
        showLoading()
        api
            .getLuckyMoneyTransactions(
                20,
                request?.page,
                request?.ids?.toString()?.replace("[^0-9.,\\[\\]]".toRegex(), ""),
                request?.fromDate,
                request?.toDate,
                "success"
            )
            .enqueue(object : ApiCallback {
                override fun onResponse(
                    apiCall: ApiCall,
                    response: ApiResponse
                ) {
                    if (response.isSuccessful) {
                        try {
                            val responseObject = response.body() as Any
                            if (shouldProceed(responseObject)) {
                                data.value =
                                    ResponseMapper.instance.parseWithError(
                                        responseObject,
                                        mActivity
                                    )
                            }
                        } catch (ex: Exception) {
                            AppLogger.log(ex.message)
                            logError(ex)
                        }
                    }
                    hideLoading()
                }

                override fun onFailure(apiCall: ApiCall, t: Throwable) {
                    hideLoading()
                    logError(t)
                }
            })
    }

    fun loadDetails(
        response: MutableLiveData<ResponseCommon?>,
        value: String?
    ) {
        showLoading()
        // Sends the same request as loadHistory.
        val call: ApiCall = api.getTransactionResultByInvoice(value)
        enqueue(call,response)
    }

    fun loadDefault(
        mActivity: BaseActivity,
        response: MutableLiveData<ResponseCommon?>
    ) {
        showLoading()
        // The endpoint takes no arguments.
        val call: ApiCall = api.getTransactionUseCases()
        enqueue(call,response)
    }

    fun loadCategory(
        response: MutableLiveData<ResponseCommon?>,
        value: String?
    ) {
        showLoading()
        val call: ApiCall = api.getTransactionResult(value)
        enqueue(call,response)
    }
}
