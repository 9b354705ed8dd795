package app.feedback.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.DataHandler
import app.base2.BaseViewModel
import app.payment.model.ScanQrRequest

/**
 * Each submit method hands the request and its own LiveData to the repository. The matching getter
 * exposes that LiveData to observers.
 */
class FeedbackViewModel(private val repository: DataHandler) : BaseViewModel() {

    private val _ratingResult = MutableLiveData<app.qr.QrData?>()
    private val _sessionState = MutableLiveData<Any?>()
    private val _loadingState = MutableLiveData<Any?>()


    private val _commentResult = MutableLiveData<app.qr.QrData?>()
    private val _surveyResult = MutableLiveData<app.billing.CheckInfoResponse?>()
    private val _feedbackResult = MutableLiveData<app.billing.CardResponse?>()
    private val _historyResult = MutableLiveData<Any?>()
    private val _detailResult = MutableLiveData<app.qr.QrData?>()

    /**
     * Loading starts during construction, so the repository must be ready before this view model
     * is created.
     */
    init {
        loadInitialData()
    }

    override fun loadInitialData() {
        repository.loadData(createParams())
    }

    fun submitRating(request: ScanQrRequest) {
        repository.respondPrimary(_ratingResult, request)
    }



    @JvmName("commentResultValue")
    fun getCommentResult() = _commentResult
    @JvmName("surveyResultValue")
    fun getSurveyResult() = _surveyResult
    @JvmName("feedbackResultValue")
    fun getFeedbackResult() = _feedbackResult
    @JvmName("ratingResultValue")
    fun getRatingResult() = _ratingResult
    @JvmName("detailResultValue")
    fun getDetailResult() = _detailResult


    fun submitFeedback(request: ScanQrRequest) {
        repository.respondSecondary(_feedbackResult, request)
    }

    fun submitSurvey(request: ScanQrRequest) {
        repository.respondWithCardData(_surveyResult, request)
    }

    fun submitComment(request: ScanQrRequest) {
        repository.respondWithDefault(_commentResult, request)
    }

    // The names the payment and home screens use: the QR scan (api/qr/scan) is the rating call.
    val surveyResult get() = _surveyResult
    val commentResult get() = _commentResult
    val feedbackResult get() = _feedbackResult
    val detailResult get() = _detailResult
    val ratingResult get() = _ratingResult
    val qrData get() = _ratingResult
    fun scanResult() = _ratingResult

    fun scanQr(request: ScanQrRequest) = submitRating(request)
    fun checkQr(request: ScanQrRequest) = submitRating(request)

    // The wallet-merchant QR screen's names: QR info (api/qr/scan), fee check (validate), order
    // (select-payment-method) and confirm (authenticate).
    fun fetchScanQrInfo(request: ScanQrRequest) = submitRating(request)
    fun checkFee(request: ScanQrRequest) = submitSurvey(request)
    fun createTransaction(request: ScanQrRequest) = submitComment(request)
    fun confirmPayment(request: ScanQrRequest) = submitFeedback(request)

    // The FPT Edu payment of the several-bills screen is an ecom payment: validate (survey), select
    // the payment method (comment) and authenticate (feedback).
    fun checkEduBill(request: ScanQrRequest) = submitSurvey(request)
    fun checkEduResult() = _surveyResult
    fun createEduPayment(request: ScanQrRequest) = submitComment(request)
    fun createEduResult() = _commentResult
    fun confirmEduPayment(request: ScanQrRequest) = submitFeedback(request)
    fun confirmEduResult() = _feedbackResult

    /** The shared state that the repository posts to, handed over at construction. */
    private fun createParams() = baseState()
}
