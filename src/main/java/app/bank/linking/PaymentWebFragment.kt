/*
 * Hosts a bank payment or account-linking page in a WebView and turns the page's outcome into an
 * app result. setupViews reads the fragment arguments, picks the title and configures the WebView,
 * which loads either a URL or raw HTML. The outcome arrives in one of two ways: the page calls
 * postMessage on JsBridge with JSON, or it navigates to a URL containing callbackUrlPattern, which
 * PaymentWebViewClient intercepts. On the "linked" screen the outcome is only shown and the
 * activity finishes. Otherwise a success stores transactionId and calls performTransaction, whose
 * status result in setupData leads to a transaction check by order code.
 */
package app.bank.linking

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.base2.BaseActivity
import app.base2.TransactionFragment
import app.bill.CredentialRequest
import app.billing.PaymentRequest
import app.billing.TransactionResponse
import app.kyc.PaymentMessage
import logging.AppLogger
import app.res.StringResIds
import app.ui.binding.WebViewBinding2
import app.util2.AppSession
import app.util2.BackPressHandler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import feature.service.ServiceViewModel
import wallet.WalletViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.ViewUtils

/**
 * Implements BackPressHandler so the back action goes through the same close path as the close
 * button.
 */
class PaymentWebFragment : TransactionFragment(), BackPressHandler {
    private var bundleData: String? = null
    /**
     * Substring-matched against URLs in onPageStarted and shouldOverrideUrlLoading; a match
     * anywhere in the URL counts.
     */
    private var callbackUrlPattern: String = "paygate.example/merchant/callback"
    /**
     * Read only by the delayed check in loadFallbackData; while it is true, that check marks the
     * page loaded 1500 ms after the HTML is handed to the WebView.
     */
    private var pageReady: Boolean = true
    /**
     * Set to the order code from the status or check result when that code is non-empty.
     */
    private var errorCode: String = ""
    /**
     * Set from the bridge message or from the callback's transaction_id parameter just before
     * performTransaction, which sends it as txnCode.
     */
    private var transactionId: String? = null
    private var paymentRequest: PaymentRequest? = null
    /**
     * Null only when there are no arguments, because Bundle.getInt yields 0 for a missing key. The
     * value 7 makes the success paths show the progress bar after 200 ms.
     */
    private var bankType: Int? = null
    /**
     * The value "linked" switches the title, result handling and messages to account linking,
     * where a success just finishes the activity.
     */
    private  var screen: String? =null

    private val orderViewModel: ServiceViewModel by viewModel()

    private val resultViewModel: WalletViewModel by viewModel()

    private lateinit var binding: WebViewBinding2

    override fun setupData() {
        // When the user is logged in, a successful status leads to a second request that checks
        // the order code. Without a login, an error pops two back-stack entries, and any other
        // result goes to handleTransactionError.
        orderViewModel.statusResult.observe(this) { result ->
            result?.let { k ->
                if (AppSession.getLoginInfo() != null) {
                    if (!k.error.isNullOrEmpty()) {
                        getActivityIfVisible()?.showErrorMessage(k.errorDescription)
                        navigateBack()
                    } else if (!k.orderCode.isNullOrEmpty()) {
                        errorCode = k.orderCode?:""
                        // Chains the check request, whose answer arrives in the
                        // checkTransactionResult observer below.
                        resultViewModel.checkTransaction(k.orderCode)
                    } else {
                        // Reached when there is neither an error nor an order code, so orderCode
                        // here is null or empty.
                        handleTransactionError(k, 6, binding.button, k.orderCode)
                    }
                }
                else {
                    if (!k.error.isNullOrEmpty()) {
                        getActivityIfVisible()?.showErrorMessage(k.errorDescription)
                        val fragmentManager = getBaseActivity()?.supportFragmentManager
                        // Skips popping once state is saved, since FragmentManager rejects
                        // back-stack changes after that point; otherwise it removes the two
                        // topmost entries.
                        if (fragmentManager != null && !fragmentManager.isStateSaved) {
                            fragmentManager.popBackStack()
                            fragmentManager.popBackStack()
                        }
                    }
                    else {
                        handleTransactionError(k, 6, binding.button, k.orderCode)
                    }
                }
                // Hidden after any non-null result, which also undoes the delayed show for bank
                // type 7.
                ViewUtils.hide(binding.progressBar)
            } }

        // Has the same shape as the status observer, but its non-error paths pass the nested
        // transaction, with no button, to handleTransactionError.
        resultViewModel.checkTransactionResult.observe(this) { h_ ->
            h_?.let { h ->
                if (AppSession.getLoginInfo() != null) {
                    if (!h.error.isNullOrEmpty()) {
                        getActivityIfVisible()?.showErrorMessage(h.errorDescription)
                        navigateBack()
                    } else if (!h.orderCode.isNullOrEmpty()) {
                        errorCode = h.orderCode?:""
                        // This branch and the next make the same call; only this one records the
                        // order code.
                        handleTransactionError(h.transaction, 6, null, h.orderCode)
                    } else {
                        handleTransactionError(h.transaction, 6, null, h.orderCode)
                    }
                }
                else {
                    if (!h.error.isNullOrEmpty()) {
                    // When a result listener is registered, the error goes back to it through
                    // finishWithResponse instead of being shown.
                    if (AppSession.getResultListener() != null) {
                        reportError(h.error, h.errorDescription)
                    }
                        else {
                            getActivityIfVisible()?.showErrorMessage(h.errorDescription)
                            val fragmentManager = getBaseActivity()?.supportFragmentManager
                            if (fragmentManager != null && !fragmentManager.isStateSaved) {
                                fragmentManager.popBackStack()
                                fragmentManager.popBackStack()
                            }
                        }

                    } else {
                        handleTransactionError(h.transaction, 6, null, h.orderCode)
                    }
                }
                ViewUtils.hide(binding.progressBar)
            }
        }
        resultViewModel.insuranceResult.observe(this) { response ->
            response?.let { finishWithResponse(it) }
        }
    }

    /**
     * Ignores credentical and keys the status request by the transactionId field, so callers must
     * set that field first; idTxnType comes from transRequest.
     */
    override fun performTransaction(transRequest: PaymentRequest, credentical: String?) {
        orderViewModel.requestStatus(
            CredentialRequest(txnCode = transactionId, idTxnType = transRequest.idTxnType)
        )
    }

    /**
     * If a result listener is registered, closing reports the process_interrupt error through
     * reportError; otherwise it simply navigates back.
     */
    fun onCloseClick() {
        if(AppSession.getResultListener() != null){
            reportError("process_interrupt", "Process Interrupt")
        }else{
            navigateBack()
        }
    }

    /**
     * Routes every back press through onCloseClick and returns true.
     */
    override fun onBackPressed(): Boolean {
        onCloseClick()
        return true
    }

    override fun retryPayment() {
    }

    override fun setupViews() {
        bundleData = arguments?.getString("KEY_BUNDLE_DATA")
        screen = arguments?.getString("KEY_BUNDLE_SCREEN")
        // API 33 and up use the typed getParcelable overload. Older versions read an untyped
        // Parcelable and cast it with as?, which gives null on a type mismatch.
        paymentRequest=arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable<PaymentRequest>(
                    "KEY_BUNDLE_DATA_PAYMENT",
                    PaymentRequest::class.java
                )
            } else {
                (bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA_PAYMENT") as? PaymentRequest)
            }
        }
        bankType = arguments?.getInt("KEY_BUNDLE_TYPE_BANK")
        // The title is chosen by serviceId, e.g. "15" gives title_type_14_15. A null
        // paymentRequest or any other id falls through to title_web_payment.
        if (paymentRequest?.serviceId == "14" || paymentRequest?.serviceId == "15") {
            binding.includedBinding.titleText.setText(getString(StringResIds.title_type_14_15))
        } else if (paymentRequest?.serviceId == "5") {
            binding.includedBinding.titleText.setText(getString(StringResIds.title_type_5))
        } else if (paymentRequest?.serviceId == "51") {
            binding.includedBinding.titleText.setText(getString(StringResIds.title_type_51))
        } else if (paymentRequest?.serviceId == "52") {
            binding.includedBinding.titleText.setText(getString(StringResIds.title_type_52))
        } else {
            binding.includedBinding.titleText.setText(getString(StringResIds.title_web_payment))
        }
        // Applied after the service choice, so the linked title replaces it.
        if (screen =="linked") {
            binding.includedBinding.titleText.setText(getString(StringResIds.title_linked_bank))
        }
        binding.includedBinding.closeButton.setOnClickListener { onCloseClick() }
        // Runs last because setupWebView reads bundleData and screen, which are set above.
        setupWebView(binding.webview)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WebViewBinding2.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupWebView(webview: WebView) {

        webview.apply {
            webViewClient = PaymentWebViewClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            // The Runnable runs at once on the current thread, so this is a direct assignment;
            // zoom stays available by gesture, without on-screen controls.
            Runnable { settings.displayZoomControls = false }.run()
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false

            // Exposes JsBridge to page scripts under the given object name, so the page can call
            // postMessage on it with a JSON string.
            addJavascriptInterface(
                JsBridge(object : PaymentListener {
                    override fun onPaymentResult(data: PaymentMessage) {
                        // A message without a data part skips to the fallback check by orderId at
                        // the end.
                        data.data?.let {
                            if(screen =="linked"){
                                // Code 200 shows msg_linked_bank_success; any other code shows the
                                // page's message, or msg_linked_bank_fail if it has none. In both
                                // cases the activity finishes 3300 ms later.
                                if( it.code==200) {
                                    showResultMessage(
                                        getString(StringResIds.msg_linked_bank_success),
                                        true
                                    )
                                }
                                else {
                                    showResultMessage(  it.message?:getString(StringResIds.msg_linked_bank_fail), false)
                                }
                            }else{
                                if( it.code==200) {
                                    // Stored before performTransaction because that method reads
                                    // this field, not its arguments.
                                    transactionId= it.transactionId
                                    val request = paymentRequest
                                    if (bankType == 7) {
                                        // Shows the progress bar 200 ms later; the status and
                                        // check observers hide it again.
                                        Handler(Looper.getMainLooper()).postDelayed({

                                            ViewUtils.show(binding.progressBar)

                                        },200)
                                    }
                                    // Without a payment request, no status is requested.
                                    if (request != null) {
                                        performTransaction(request, null)
                                    }
                                } else {
                                    showResultMessage(  it.message?:getString(StringResIds.msg_linked_bank_fail), false)

                                }
                            }

                        } ?: run {
                            // No result in the message: ask the server for the transaction state
                            resultViewModel.checkTransaction(paymentRequest?.orderId)
                        }

                    }
                }),
                "Cyvomex"
            )
        }

        // Only a string starting with http is loaded as a URL; anything else, including null, goes
        // through loadFallbackData as HTML.
        if (bundleData?.startsWith("http") == true) {
            webview.loadUrl(bundleData?:"")
        } else {
            loadFallbackData(webview)
        }
    }

    private fun loadFallbackData(webView: WebView) {
        // Loads bundleData as HTML text, or an empty page when it is null, with a fixed base URL
        // and no history URL.
        webView.loadDataWithBaseURL(
            "x-data://base",
            bundleData ?: "",
            "text/html",
            "UTF-8",
            null
        )
        // Marks the page loaded after 1500 ms, whether or not onPageFinished has fired by then.
        Handler(Looper.getMainLooper()).postDelayed({
            if (pageReady) {
                sharedViewModel().setPageLoaded(true)
            }
        }, 1500)
    }

    /**
     * Wraps the error pair in a new TransactionResponse and finishes with it, the same route
     * insurance results take.
     */
    private fun reportError(error: String?, errorDescription: String?) {
        val response = TransactionResponse()
        response.error = error
        response.errorDescription = errorDescription
        finishWithResponse(response)
    }

    /**
     * Shows the message at once, then finishes the host activity after 3300 ms. The finish is
     * skipped if the fragment is no longer visible by then.
     */
    private fun showResultMessage(message: String, isSuccess: Boolean) {
        if (isSuccess) {
            getBaseActivity()?.showSuccessMessage(message)
        }
        else {
            getBaseActivity()?.showErrorMessage(message)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (isVisible) {
                val activity: BaseActivity? = getBaseActivity()
                activity?.finish()
            }
        }, 3300)
    }

    /**
     * Declared inner so it can read the fragment's binding, screen, bankType, paymentRequest and
     * transactionId.
     */
    inner class PaymentWebViewClient : WebViewClient() {


        private fun showProgress(fragment:PaymentWebFragment) {
            val progressBar: ProgressBar? = fragment.binding.progressBar
            if (progressBar != null) {
                ViewUtils.show(progressBar)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            ViewUtils.hide(binding.progressBar)
            // Signals the shared view model on every finished page, not just the first.
            sharedViewModel().setPageLoaded(true)

        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            ViewUtils.show(binding.progressBar)
            // Stops loading the callback page itself; the outcome is read in
            // shouldOverrideUrlLoading.
            if (url.contains(callbackUrlPattern)) {
                view.stopLoading()
            }
        }

        // Callback URLs are handled here instead of being loaded
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            // Example: outside the linked screen, callback?result_code=200&transaction_id=T1 sets
            // transactionId to T1 and requests the status. A URL with
            // result_code=500&message=Denied shows Denied and finishes the activity after 3300 ms.
            if (url.contains(callbackUrlPattern)) {
                val uri = Uri.parse(url)
                if(screen =="linked"){
                    val responseCode = uri.getQueryParameter("result_code")
                    val message = uri.getQueryParameter("message")
                    if (responseCode == "200") {
                        showResultMessage(getString(StringResIds.msg_linked_bank_success), true)
                    } else {
                        showResultMessage(message ?: getString(StringResIds.msg_linked_bank_fail), false)
                    }
                }
                else{
                    val responseCode = uri.getQueryParameter("result_code")
                    if (responseCode == "200") {
                        // Null if the callback lacks transaction_id; the status request is still
                        // sent.
                        transactionId = uri.getQueryParameter("transaction_id")
                        if (bankType == 7) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                showProgress(this@PaymentWebFragment)
                            },200)
                        }
                        val request = paymentRequest
                        if (request != null) {
                            performTransaction(request, null)
                        }
                    } else {
                        val message = uri.getQueryParameter("message") ?: getString(StringResIds.msg_linked_bank_fail)
                        showResultMessage(message, false)
                    }
                }
            } else {
                // Returning true below cancels the WebView's own navigation, so non-callback URLs
                // are loaded here to keep the flow inside this WebView.
                view?.loadUrl(url)
            }
            return true
        }


    }

    /**
     * Lets JsBridge hand parsed messages back to the fragment through a plain callback.
     */
    interface PaymentListener {
        fun onPaymentResult(data: PaymentMessage)
    }
    /**
     * A nested rather than inner class, so it holds only the listener reference.
     */
    class JsBridge(
        private val listener: PaymentListener
    ) {
        @JavascriptInterface
        fun postMessage(data: String) {
            AppLogger.log("-------Data-----$data")
                // Parses the JSON into a PaymentMessage with Gson; malformed JSON throws here,
                // before the listener is called.
                val orderResponse: PaymentMessage = Gson().fromJson(
                    data,
                    object : TypeToken<PaymentMessage>() {}.type
                    )
                listener.onPaymentResult(orderResponse)
        }
    }
}
