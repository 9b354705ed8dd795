/*
 * Hosts a WebView for payment, cash-in, bank-linking and bank guide pages, all chosen by intent
 * extras, and runs a bank-linking and cash-in OTP chain driven by the URLs the page tries to open.
 * initData reads the extras and loads the page. initView wires the close and next clicks, a finish
 * broadcast and the RequestViewModel observers. WebPageClient intercepts bank redirect URLs and
 * hands them to the view model; the observers turn each result into the next request, reload the
 * WebView or finish. The client callbacks, the observers and delayed Handler tasks share mutable
 * fields such as url, transactionId and orderId, plus the reload-pending preference flag, and the
 * delayed tasks check isResumed before acting.
 */
package com.renlaria.cyvomex.foxsdk.feature.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import app.model.response.TokenResponse
import app.base2.BaseActivity
import com.renlaria.cyvomex.foxsdk.feature.cashIn.ui.CashInActivity
import com.renlaria.cyvomex.foxsdk.feature.fptplay.ui.FptPlayActivity
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import app.ui.binding.WebViewBinding2
import java.io.File
import java.io.IOException
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.banklink.LinkConfirmRequest
import app.banklink.CashInOtpRequest
import app.banklink.PreConfirmLinkRequest
import com.renlaria.cyvomex.foxsdk.R
import app.billing.AuthVpbResponse
import app.billing.CardResponse
import app.billing.CreateLinkVPBResponse
import app.billing.LinkResult
import app.models.ActionResult
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.MiscUtils
import view.ClickTracker
import view.EventBus
import view.ViewUtils
import app.viewmodel.RequestViewModel

class WebViewActivity : BaseActivity() {

    companion object {
        /**
         * Action of the broadcast that finishes this screen; finishReceiver listens for it from
         * initView until onDestroy.
         */
        private const val INTENT_FILTER_FINISH_ACTIVITY = "INTENT_FILTER_FINISH_ACTIVITY"
        /**
         * Extra holding a bank guide code. It defaults to -1 when absent, which neither shows the
         * next button nor selects the manual guide page.
         */
        private const val KEY_BUNDLE_GUIDE_LINKED = "KEY_BUNDLE_GUIDE_LINKED"
        private const val KEY_BUNDLE_DATA_ID = "KEY_BUNDLE_DATA_ID"
        /**
         * Path fragment marking the page whose finish, in the cash-in OTP flow, starts the
         * fallback loading and then the detail screen when kycData is present.
         */
        private const val cashInCallbackPath = "wallet/cashin/napas/callback"
    }

    private lateinit var binding: WebViewBinding2

    /**
     * Page to show. An address starting with http is loaded as a URL and anything else is loaded
     * as raw HTML by loadContent. During bank linking it is replaced by urlPi from createdRequest.
     */
    private var url: String? = null
    private var cashInData: String? = null
    private var kycData: String? = null
    /**
     * Starts as the KEY_BUNDLE_DATA_ID extra, or empty. It is later overwritten with idPi and sent
     * in both PreConfirmLinkRequest and LinkConfirmRequest.
     */
    private var transactionId: String? = null

    /**
     * Set from the access token of the attachmentUrl response and sent back as the first argument
     * of LinkConfirmRequest.
     */
    private var orderId: String? = null
    private var bankCode: String?= null

    /**
     * When true, the OTP confirmation ends in checkPin (cash-in); when false, it ends in
     * cancelRequest (bank linking).
     */
    private var vpbCashIn: Boolean = false

    /**
     * Starts true, so delayed tasks posted before the first onResume can run. It is cleared in
     * onStop and set again in onResume, so the delayed checks do nothing while the screen is
     * stopped.
     */
    private var isResumed: Boolean = true
    /**
     * Request code for the file chooser; onActivityResult passes any other code to the superclass.
     */
    private val requestCode = 1
    private var action = ""
    /**
     * Callback of the WebView's current file chooser. It must receive one value, so
     * openFileChooser first answers an old one with null and onActivityResult clears it after
     * delivering.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * file: path of the camera photo target, returned when the camera result carries no data URI.
     */
    private var photoPath: String? = null

    /**
     * Defaults to 1. It picks the title in initData and is saved to preferences. In the cash-in
     * flow it decides whether cashInData or kycData goes into CashInOtpRequest, and it is copied
     * into the CardResponse for the detail screen.
     */
    private var transactionType = 1

    private val viewModel: RequestViewModel by viewModel()
    private var bankGuide = ""

    /**
     * Finishes the activity on any broadcast delivered to it; registered in initView and
     * unregistered in onDestroy.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun getContentView(): View {
        binding = WebViewBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // All routing data comes from the launching intent. Missing strings become null or the
        // defaults shown, and transactionType falls back to 1.
        val screen = intent?.getStringExtra("KEY_BUNDLE_SCREEN")
        url = intent?.getStringExtra("KEY_BUNDLE_DATA")
        kycData = intent?.getStringExtra("KEY_BUNDLE_DATA_KYC")
        cashInData = intent?.getStringExtra("KEY_BUNDLE_DATA_CASH_IN")
        action = intent?.getStringExtra("KEY_BUNDLE_ACTION") ?: ""
        bankGuide = intent?.getStringExtra(KEY_BUNDLE_GUIDE_LINKED) ?: "-1"
        transactionType = intent?.getIntExtra("KEY_TYPE_TRANSACTION", 1) ?: 1

        transactionId = intent?.getStringExtra(KEY_BUNDLE_DATA_ID) ?: ""
        vpbCashIn = intent?.getBooleanExtra("KEY_BUNDLE_VPB_CASHIN", false) ?: false
        bankCode = intent?.getStringExtra("KEY_BUNDLE_BANK_CODE") ?: ""

        // Camera (and, below Android 11, storage) permission is requested only for a url
        // containing this marker, before any photo upload through the file chooser.
        if (url?.contains("cyvomex.vn?v=webview") == true) {
            requestCameraPermissions()
        }

        // Loads content right away, so url, bankGuide and action must already be read above.
        setupWebView(binding.webview)

        // Shake-the-tree pages get a light status bar and no toolbar header.
        if (hasShakeTheTreeUrl()) {
            applyLightStatusBar()
            ViewUtils.hide(binding.includedBinding.toolbarHeader)
        }

        // Known transaction types get a fixed title resource. Any other value uses the
        // KEY_BUNDLE_SCREEN extra, falling back to the default title when it is null or empty. For
        // example, type 12 shows msg_transaction_type_12, while type 7 with screen "Guide" shows
        // Guide.
        when (transactionType) {
            3 -> binding.includedBinding.titleText.text = getString(R.string.msg_transaction_type_3)
            12 -> binding.includedBinding.titleText.text = getString(R.string.msg_transaction_type_12)
            1998 -> binding.includedBinding.titleText.text = getString(R.string.msg_transaction_type_6)
            5 -> binding.includedBinding.titleText.text = getString(R.string.msg_transaction_type_5)
            6 -> binding.includedBinding.titleText.text = getString(R.string.msg_transaction_type_6)
            51 -> binding.includedBinding.titleText.text = getString(R.string.msg_transaction_type_51)
            52 -> binding.includedBinding.titleText.text = getString(R.string.msg_transaction_type_52)
            else -> if (screen.isNullOrEmpty()) {
                binding.includedBinding.titleText.text = getString(R.string.msg_transaction_type_default)
            } else {
                binding.includedBinding.titleText.text = screen
            }
        }

        // Stored so the type this page was opened with can be read back from preferences.
        getAppPreferences().setTransactionType(transactionType)

        // The next button opens the manual guide in a new instance and is visible only for the
        // single guide code checked here.
        if (bankGuide == "napas") {
            ViewUtils.show(binding.button)
        } else {
            ViewUtils.hide(binding.button)
        }

        ViewUtils.gone(binding.includedBinding.endIcon)

        binding.includedBinding.closeIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_close
            )
        )
        ViewUtils.show(binding.includedBinding.closeIcon)
        binding.includedBinding.titleText.isSelected = true
    }

    /**
     * Only results for the chooser request code with a pending callback are handled here. On
     * RESULT_OK, a result with a data URI comes from the picker and is returned as is. A result
     * without data is taken as the camera, whose picture was written to photoPath. A cancelled
     * chooser still delivers null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        var results: Array<Uri>? = null
        if (requestCode != this.requestCode || filePathCallback == null) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }
        if (resultCode == RESULT_OK) {
            if (intent == null || intent.data == null) {
                if (photoPath != null) {
                    results = arrayOf(photoPath!!.toUri())
                }
            } else {
                val dataString = intent.dataString
                if (dataString != null) {
                    results = arrayOf(dataString.toUri())
                }
            }
        }
        // Delivered even when results is null; the callback is then cleared so openFileChooser
        // does not answer it a second time.
        filePathCallback!!.onReceiveValue(results)
        filePathCallback = null
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Checks the stored transaction in order: a play transaction goes to openFptPlay, then an
        // additional bill, then a bill, both back to the unpaid payment screen. Only when none
        // matches does default back handling run and the session transaction get cleared.
        val data = getAppPreferences().getTransactionInfo()
        if (data != null && data.isFptPlay == true) {
            openFptPlay()
        } else if (getAppPreferences().getTransactionInfo()?.isAdditionalBill == true) {
            openPaymentNotPaidAdditional()
        } else if (getAppPreferences().getTransactionInfo()?.isBill == true) {
            openPaymentNotPaid()
        } else {
            super.onBackPressed()
            AppSession.setTransactionInfo(null)
        }
    }

    /**
     * Pairs with the registration in initView. The reload flag is cleared so a later check of it
     * does not act on this screen's pending reload.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(finishReceiver)
        getAppPreferences().setReloadPending(false)
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }

    override fun initView() {
        binding.includedBinding.closeIcon.setOnClickListener(this::onCloseClick)

        // From Android 13 the receiver is registered as not exported, so only broadcasts from this
        // app reach finishReceiver; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(finishReceiver, IntentFilter(INTENT_FILTER_FINISH_ACTIVITY), RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(finishReceiver, IntentFilter(INTENT_FILTER_FINISH_ACTIVITY))
        }

        // Any non-null cached result starts the fallback loading, which may open the cash-in
        // detail after five seconds.
        viewModel.cachedResult.observe(this) { result: ActionResult? ->
            result?.let {
                showFallbackLoading()
            }
        }

        binding.button.setOnClickListener(this::onNextClick)

        // First step after the OAuth redirect. The access token becomes orderId and, together with
        // transactionId, builds the PreConfirmLinkRequest; the in-progress flag set by
        // WebPageClient is cleared.
        viewModel.attachmentUrl.observe(this) { iDocumentInfo: TokenResponse? ->
            iDocumentInfo?.let {
                AppSession.setPaymentInProgress(false)
                orderId = iDocumentInfo.accessToken
                viewModel.createRequest(PreConfirmLinkRequest(token = iDocumentInfo.accessToken, linkId = transactionId))
            }
        }

        // An empty error means the link was created: idPi and urlPi replace transactionId and url,
        // and setupWebView reloads the WebView with the new page. Otherwise the error description
        // is shown and the current page stays.
        viewModel.createdRequest.observe(this) { iCheckLinkAccountResponse: CreateLinkVPBResponse? ->
            iCheckLinkAccountResponse?.let {
                val error = it.error.orEmpty()
                if (error.isEmpty()) {
                    transactionId = it.idPi
                    url = it.urlPi
                    setupWebView(binding.webview)
                } else {
                    showMessageBar(it.errorDescription)
                }
            }
        }

        // Reached after the OTP confirm URL. Cash-in calls checkPin with the authenId, passing
        // cashInData for types 3, 4, 5 and 6 and kycData for any other type. Bank linking sends
        // LinkConfirmRequest with the orderId and transactionId from the earlier steps.
        viewModel.webUrl.observe(this) { iLinkedResponse: AuthVpbResponse? ->
            iLinkedResponse?.let {
                AppSession.setPaymentInProgress(false)

                if (vpbCashIn) {
                    if (transactionType == 4 ||
                        transactionType == 3 ||
                        transactionType == 6 ||
                        transactionType == 5
                    ) {
                        viewModel.checkPin(CashInOtpRequest(it.authenId, cashInData, bankCode))
                    } else {
                        viewModel.checkPin(CashInOtpRequest(it.authenId, kycData, bankCode))
                    }
                } else {
                    viewModel.cancelRequest(LinkConfirmRequest(orderId, transactionId, it.authenId))
                }
            }
        }

        // Success needs an empty error and isLinked true; a null isLinked counts as failure. On
        // success an analytics event is posted and the screen finishes four seconds after the
        // message.
        viewModel.getCancelRequest().observe(this) { iCheckLinkAccountResponse: LinkResult? ->
            iCheckLinkAccountResponse?.let {
                val error = it.error.orEmpty()
                if (error.isEmpty() && it.isLinked == true) {
                    EventBus.post(AnalyticsEvent.DEFAULT_BANK)
                    showMessageAndFinish2(getString(R.string.msg_linked_bank_success))
                } else {
                    showMessageBar(it.errorDescription)
                }
            }
        }

        // An accepted PIN check leads to the fallback loading and, after five seconds, the cash-in
        // detail screen.
        viewModel.pinState.observe(this) { iCardInfo: CardResponse? ->
            iCardInfo?.let {
                val error = it.error.orEmpty()
                if (error.isEmpty()) {
                    showFallbackLoading()
                } else {
                    showMessageBar(it.errorDescription)
                }
            }
        }
    }

    //region Handle Webview

    private fun setupWebView(webview: WebView) {
        // Runs again each time createdRequest supplies a new url, so every setting is reapplied
        // and the content reloaded.
        webview.webViewClient = WebPageClient()
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.setSupportZoom(true)
        webview.settings.builtInZoomControls = true
        // The Runnable runs at once on this thread, hiding the on-screen zoom buttons right after
        // built-in zoom is enabled; pinch zoom stays available.
        Runnable { disableZoomControls(webview) }.run()

        // A wide viewport with overview mode fits pages without a viewport tag to the screen
        // width.
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webview.isScrollbarFadingEnabled = false

        // Upload requests from the page go to openFileChooser, which offers the camera and an
        // image picker.
        webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                return openFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }

        // Four guide codes show the manual guide page in this WebView instead of url. Any other
        // code, including the -1 default, loads url.
        if (bankGuide == "tpb" || bankGuide == "mb" || bankGuide == "bidv" || bankGuide == "vcb") {
            openManualPage(false)
        } else {
            loadContent(webview)
        }
    }

    private fun disableZoomControls(webView: WebView) {
        webView.settings.displayZoomControls = false
    }


    /**
     * True when the current url carries the shake-the-tree marker; these pages get the token
     * header on their loads.
     */
    private fun hasShakeTheTreeUrl(): Boolean {
        return url?.contains("shake-the-tree") == true
    }

    /**
     * An address starting with http is loaded over the network, with the token header for
     * shake-the-tree pages. Anything else is loaded as HTML markup with a fixed base URL, so a
     * null url shows an empty page.
     */
    private fun loadContent(webView: WebView) {
        if (!url.isNullOrBlank() && url!!.startsWith("http")) {
            if (hasShakeTheTreeUrl()) {
                webView.loadUrl(url.orEmpty(), buildTokenParams())
            } else {
                webView.loadUrl(url.orEmpty())
            }
            // In the cash-in OTP flow the reload flag is set after 1.5 seconds, but only if the
            // screen is still visible then.
            if (action == "TYPE_ACTION_CASH_IN_OTP") {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isResumed) {
                        getAppPreferences().setReloadPending(true)
                    }
                }, 1500)
            }
        } else {
            webView.loadDataWithBaseURL(
                "x-data://base",
                url ?: "",
                "text/html",
                "UTF-8",
                null
            )
            // For raw HTML content the reload flag is set after 1.5 seconds while the screen is
            // visible, whatever the action.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isResumed) {
                    getAppPreferences().setReloadPending(true)
                }
            }, 1500)
        }
    }

    /**
     * shouldOverrideUrlLoading always returns true, so the WebView never follows a link by itself.
     * Each branch either hands the URL to the view model, finishes, or loads the URL explicitly.
     */
    private inner class WebPageClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            AppLogger.logger.log("Jdoe------------shouldOverrideUrlLoading: $url")
            when {
                // OAuth redirect: marks a payment in progress and starts the token step, which the
                // attachmentUrl observer continues. The page does not navigate.
                url.contains("vpbank/inbound/oauth/redirect") -> {
                    AppSession.setPaymentInProgress(true)
                    viewModel.loadAttachment(url)
                }
                // OTP confirmation: marks a payment in progress and starts the authentication
                // step, which the webUrl observer continues.
                url.contains("vpbank/inbound/otp/confirm") -> {
                    AppSession.setPaymentInProgress(true)
                    viewModel.openWebUrl(url)
                }
                // Login cancel, OTP close and wallet close paths end the screen.
                url.contains("vpbank/inbound/login/cancel") ||
                url.contains("vpbank/inbound/otp/close") ||
                url.contains("vpbank/inbound/wallet/close") -> {
                    finish()
                }
                else -> {
                    when {
                        !this@WebViewActivity.url.isNullOrBlank() &&
                        this@WebViewActivity.url!!.startsWith("http") &&
                        this@WebViewActivity.action == "TYPE_ACTION_CASH_IN_OTP" &&
                        !vpbCashIn -> {
                            showFallbackLoading()
                        }
                        hasShakeTheTreeUrl() &&
                        Uri.parse(url).host == Uri.parse(this@WebViewActivity.url.orEmpty()).host -> {
                            view.loadUrl(url, buildTokenParams())
                        }
                        else -> {
                            view.loadUrl(url)
                        }
                    }
                }
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            ViewUtils.show(binding.progressBar)
        }

        /**
         * Hides the spinner from onPageStarted, then acts by mode. Cash-in OTP sets the reload
         * flag on every page and starts the fallback loading when the callback path finishes with
         * kycData present. A url loaded as HTML markup without kycData starts it once any http
         * page finishes. A shake-the-tree page finishes the screen when a loaded URL has
         * status=close in its query.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            ViewUtils.hide(binding.progressBar)
            AppLogger.logger.log("Jdoe-------onPageFinished-----url: $url")
            if (action == "TYPE_ACTION_CASH_IN_OTP") {
                getAppPreferences().setReloadPending(true)
                AppLogger.logger.log("Jdoe-------hide  binding.webview: ${url.contains(cashInCallbackPath)}----transactionId : $kycData")
                if (url.contains(cashInCallbackPath) && !kycData.isNullOrEmpty()) {
                    showFallbackLoading()
                }
            } else if (this@WebViewActivity.url != null && !this@WebViewActivity.url!!.startsWith("http") && kycData.isNullOrEmpty()) {
                if (url.startsWith("http")) {
                    showFallbackLoading()
                }
            } else if (hasShakeTheTreeUrl() && getQueryParameter2(url, "status") == "close") {
                this@WebViewActivity.finish()
            }
        }

        /**
         * Every SSL error cancels the load, so the page is not shown. The spinner is hidden and an
         * error message appears instead.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
            ViewUtils.hide(binding.progressBar)
            showMessageBar(getString(R.string.msg_error_ssl))
        }
    }

    /**
     * Returns null when the URL has no such parameter, which never matches close.
     */
    private fun getQueryParameter2(url: String, key: String): String? {
        return Uri.parse(url).getQueryParameter(key)
    }
    //endregion

    //region Handle Events
    private fun onCloseClick(view: View) {
        // Same routing as onBackPressed, except that a bill is checked before an additional bill.
        // When no flag matches, the session transaction is cleared and the screen finishes.
        val transaction = getAppPreferences().getTransactionInfo()
        if (transaction?.isFptPlay == true) {
            openFptPlay()
        } else if (getAppPreferences().getTransactionInfo()?.isBill == true) {
            openPaymentNotPaid()
        } else if (getAppPreferences().getTransactionInfo()?.isAdditionalBill == true) {
            openPaymentNotPaidAdditional()
        } else {
            AppSession.setTransactionInfo(null)
            finish()
        }
    }

    private fun onNextClick(view: View?) {
        ClickTracker.track(view)
        // The new instance gets no guide code, so its bankGuide is -1. It loads the given URL and
        // hides the next button.
        openManualPage(true)
    }

    /**
     * Reopens the payment screen in its unpaid state, passing the stored transaction as parcelable
     * data; the method below does the same for an additional bill.
     */
    private fun openPaymentNotPaid() {
        val bundle = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_NOT_PAID")
            putParcelable("KEY_BUNDLE_DATA", getAppPreferences().getTransactionInfo())
        }
        navigateToActivity(PaymentActivity::class.java, bundle, true)
    }

    private fun openPaymentNotPaidAdditional() {
        val bundle = Bundle().apply {
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_NOT_PAID_ADDITIONAL")
            putParcelable("KEY_BUNDLE_DATA", getAppPreferences().getTransactionInfo())
        }
        navigateToActivity(PaymentActivity::class.java, bundle, true)
    }

    /**
     * Builds a result for the cash-in detail screen: resultCode 200, this screen's transaction
     * type, kycData as the transaction id, and the detail type extra or the none type by default.
     */
    private fun openCashInDetail() {
        val data = CardResponse().apply {
            transactionType = this@WebViewActivity.transactionType
            transactionId = this@WebViewActivity.kycData
            resultCode = 200
            detailType =
                intent?.getStringExtra("KEY_BUNDLE_TYPE_DETAIL") ?: "LUCKY_MONEY_TRANSFER_TYPE_NONE"
        }
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", data)
            putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_DETAIL")
        }
        navigateToActivity(CashInActivity::class.java, bundle, true)
    }

    /**
     * The four-second delay keeps the snackbar visible before closing. The isFinishing check skips
     * the call if the screen is already closing.
     */
    private fun showMessageAndFinish2(message: String) {
        showSnackBar(message)
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing) {
                finish()
            }
        }, 4000)
    }

    /**
     * The transaction goes into the bundle before the stored copy is cleared, so this order must
     * stay.
     */
    private fun openFptPlay() {
        val bundle = Bundle().apply {
            putParcelable("KEY_BUNDLE_DATA", getAppPreferences().getTransactionInfo())
        }
        navigateToActivity(FptPlayActivity::class.java, bundle, true)
        getAppPreferences().setTransactionInfo(null)
    }

    /**
     * Sets the reload flag, shows the spinner and hides the WebView. Five seconds later, if the
     * screen is visible and the flag is still set, the flag is cleared and the cash-in detail
     * opens. Because the flag is cleared first, overlapping calls open the detail only once.
     */
    private fun showFallbackLoading() {
        getAppPreferences().setReloadPending(true)
        binding.progressBar?.let { ViewUtils.show(it) }
        binding.webview?.let { ViewUtils.gone(it) }
        Handler(Looper.getMainLooper()).postDelayed({
            if (isResumed) {
                binding.progressBar?.let { ViewUtils.hide(it) }
                if (getAppPreferences().isReloadPending()) {
                    getAppPreferences().setReloadPending(false)
                    openCashInDetail()
                }
            }
        }, 5000L)
    }
    //endregion

    private fun requestCameraPermissions() {
        // Below Android 11 write access to storage is requested as well; from Android 11 only the
        // camera is requested.
        val permissions =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) else listOf(android.Manifest.permission.CAMERA)

        Dexter.withContext(this).withPermissions(permissions).withListener(CameraPermissionListener()).check()
    }

    /**
     * When a rationale would be shown, the request simply continues without displaying one.
     */
    private class CameraPermissionListener : MultiplePermissionsListener {
        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
            report?.areAllPermissionsGranted()
        }

        override fun onPermissionRationaleShouldBeShown(
            list: List<PermissionRequest?>?,
            token: PermissionToken?,
        ) {
            token?.continuePermissionRequest()
        }
    }

    /**
     * Each theme colour is masked to its low 24 bits and printed as six upper-case hex digits, so
     * alpha is dropped: 0xFF1A2B3C becomes 1A2B3C. The bank name, colours and phone number are
     * appended as a query string starting with ?. The baseUrl from openManualPage has no query
     * yet.
     */
    private fun buildManualUrl(baseUrl: String, phoneNumber: String?, bankName: String): String {
        val screenBackground = String.format(
            "%06X",
            with(MiscUtils) { getThemeAttributeData(R.attr.screenBackground) } and 0xFFFFFF
        )
        val primaryText = String.format(
            "%06X",
            with(MiscUtils) { getThemeAttributeData(R.attr.primaryText) } and 0xFFFFFF
        )
        val primaryValue = String.format(
            "%06X",
            with(MiscUtils) { getThemeAttributeData(R.attr.primaryValue) } and 0xFFFFFF
        )
        val iconBackground = String.format(
            "%06X",
            with(MiscUtils) { getThemeAttributeData(R.attr.iconBackground) } and 0xFFFFFF
        )

        val urlParams =
            "?bankName=$bankName" +
                "&screenBackground=$screenBackground" +
                "&primaryText=$primaryText" +
                "&primaryValue=$primaryValue" +
                "&iconBackground=$iconBackground" +
                "&phoneNumber=${phoneNumber}"

        return baseUrl + urlParams

    }

    /**
     * Builds the manual guide URL from the app base URL, the user's mobile number and bankGuide.
     * With isNextScreen it opens a new WebViewActivity titled with the manual guide string;
     * otherwise it replaces the current page.
     */
    private fun openManualPage(isNextScreen: Boolean) {
        val info = getAppPreferences().getUserInfo()

        val phoneNumber = info?.mobile
        val baseUrl = "${AppUtils.getBaseUrl(this)}/manual/index.html"
        val baseUrl2 = buildManualUrl(baseUrl, phoneNumber, bankGuide)
        AppLogger.logger.log("Jdoe----baseUrl:$baseUrl2")
        if (isNextScreen) {
            val bundle = Bundle().apply {
                putString("KEY_BUNDLE_DATA", baseUrl2)
                putString("KEY_BUNDLE_SCREEN", getString(R.string.title_manual_guide))
            }
            navigateToActivity(WebViewActivity::class.java, bundle, false)
        } else {
            binding.webview.loadUrl(baseUrl2)
        }
    }

    //region Handle Camera
    private fun openFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean {
        // A chooser still waiting is answered with null first, so each WebView callback gets
        // exactly one answer.
        if (this.filePathCallback != null) {
            this.filePathCallback!!.onReceiveValue(null)
        }
        this.filePathCallback = filePathCallback
        var takePictureIntent: Intent? =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When a camera app resolves, a target file is created. If that fails, the camera intent
        // is dropped and only the image picker remains.
        if (takePictureIntent!!.resolveActivity(packageManager) != null) {
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
                takePictureIntent.putExtra("PhotoPath", photoFile?.let { "file:" + it.absolutePath })
            } catch (_: IOException) {
            }
            if (photoFile != null) {
                photoPath = "file:" + photoFile.absolutePath
                // The camera writes into a FileProvider content URI whose authority is
                // packageName.provider. photoPath keeps the matching file: path for
                // onActivityResult.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "$packageName.provider", photoFile))
            } else {
                takePictureIntent = null
            }
        }
        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.type = "image/*"
        val intentArray: Array<Intent?> =
            takePictureIntent?.let { arrayOf(it) } ?: arrayOfNulls(
                0
            )
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        // Returning true tells the WebView the chooser is handled and its callback will be
        // answered.
        startActivityForResult(chooserIntent, requestCode)
        return true
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Photos go into a subfolder of the app's external pictures directory, which is created
        // when missing; each name is IMG_ followed by the current time in milliseconds and .jpg.
        val authorities = getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        )
        val appDirectory = File(
            authorities, "DirectoryNameHere"
        )
        if (!appDirectory.exists()) {
            appDirectory.mkdirs()
        }
        return File(appDirectory.toString() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg")
    }

    /**
     * Passed to loadUrl as extra HTTP headers, so the stored token is sent in a header named
     * token.
     */
    private fun buildTokenParams(): MutableMap<String, String?> {
        val bundleParams = HashMap<String, String?>()
        bundleParams["token"] = getAppPreferences().getToken()
        return bundleParams
    }
    //endregion
}
