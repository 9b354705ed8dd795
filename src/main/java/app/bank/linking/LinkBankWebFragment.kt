/*
 * Shows a bank-linking page in a WebView and turns the URLs it reaches into a result message,
 * after which the activity is closed. The arguments supply KEY_URL, which is loaded as a URL or as
 * raw HTML, and KEY_BUNDLE_SCREEN, which decides whether back steps through the page history. The
 * WebViewClient watches finished pages and intercepted links for redirect, success, cancel and
 * error paths. A broadcast receiver, registered in setupData and unregistered in onDestroy, can
 * also deliver a result. Every result goes through showResult, which shows a bar and finishes the
 * activity 4 s later if the fragment is still visible.
 */
package app.bank.linking

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.base2.BaseFragment
import app.ui.binding.WebViewBinding
import callback.DialogCallback
import logging.AppLogger
import app.res.StringResIds
import app.util2.BackPressHandler
import view.ViewUtils

class LinkBankWebFragment : BaseFragment(),
    BackPressHandler {

    /**
     * The default is an empty value, so back walks the page history unless the argument matches
     * the screen constant checked in goBackOrClose.
     */
    private var screenName = ""
    private lateinit var binding: WebViewBinding
    private val resultReceiver = PaymentResultReceiver()

    override fun setupData() {
        getBaseActivity()?.let {
            // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the
            // two-argument overload. The flag keeps other apps' broadcasts from reaching the
            // receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.registerReceiver(
                    resultReceiver,
                    IntentFilter(
                        "INTENT_FILTER_ACTIVITY_NOTIFY"
                    ), Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                it.registerReceiver(
                    resultReceiver,
                    IntentFilter(
                        "INTENT_FILTER_ACTIVITY_NOTIFY"
                    )
                )
            }
        }
    }

    /**
     * Returning true tells the host that back was consumed; goBackOrClose decides between page
     * history and leaving.
     */
    override fun onBackPressed(): Boolean {
        goBackOrClose()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in setupData, so the receiver stops getting broadcasts
        // once the fragment is destroyed.
        getBaseActivity()?.unregisterReceiver(resultReceiver)
    }

    override fun setupViews() {
        ViewUtils.show(binding.includedHeader.headerLayout)
        ViewUtils.hide(binding.actionButton) // nothing listens on the bottom OK here
        logScreenEvent("linkbank_authenticate")
        getBaseActivity()?.let {
            ViewUtils.setupStatusBar(it)
        }
        binding.includedHeader.tvToolbarTitle.text = getString(StringResIds.title_link_bank_web)
        binding.includedHeader.imvToolbarLeft.setOnClickListener {
            goBackOrClose()
        }
        // If KEY_URL is missing, nothing is loaded. screenName is read only when back is pressed,
        // so setting it after the load is harmless.
        val bundle: Bundle? = arguments
        bundle?.let { bundle ->
            bundle.getString("KEY_URL")?.let {
                val url: String = it
                loadUrlInWebView(binding.webViewLinked, url)
            }
            bundle.getString("KEY_BUNDLE_SCREEN")?.let {
                screenName = it
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    inner class LinkBankWebViewClient : WebViewClient() {
        override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(webView, url, bitmap)
            ViewUtils.show(this@LinkBankWebFragment.binding.progressBar)
        }

        override fun onPageFinished(webView: WebView, url: String) {
            super.onPageFinished(webView, url)
            ViewUtils.hide(this@LinkBankWebFragment.binding.progressBar)
            AppLogger.logger.log("Devuser-------onPageFinished-----url: $url")
            // The redirect path is checked first, so a redirect URL that also contains an error
            // path still counts as success. The stored request id is cleared with an empty string
            // before the result is shown.
            if (url.contains("wallet/bank/tpb/redirect")) {
                if (this@LinkBankWebFragment.isVisible) {
                    this@LinkBankWebFragment.getSharedPreferences().saveString("KEY_REQUEST_ID_PI", "")
                    this@LinkBankWebFragment.showResult(
                        this@LinkBankWebFragment.getString(StringResIds.msg_linked_bank_success),
                        true
                    )
                }
            } else if (url.contains("checkout/error") || url.contains("checkout//cancelOrder")) {
                // This branch has no visibility check, unlike the others, so an error or
                // cancelled-order page always leaves the screen.
                this@LinkBankWebFragment.navigateBack()
            } else {
                if (url.contains("sacombank/link/callback/success")
                    && this@LinkBankWebFragment.isVisible
                ) {
                    // A page on the success callback path does not end the flow here; it starts
                    // the timed wait instead.
                    this@LinkBankWebFragment.showProgressAndWait()
                }
            }
        }

        /**
         * Returning true means the WebView never navigates on its own. Non-redirect URLs load only
         * through the explicit loadUrl call, and nothing loads while the fragment is hidden. A
         * redirect URL containing both "success" and "cancel" counts as success, because it is
         * tested first. A redirect URL containing neither does nothing, and the current page
         * stays.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if (this@LinkBankWebFragment.isVisible) {
                AppLogger.logger.log("Devuser-------shouldOverrideUrlLoading-----url: $url")
                if (!url.contains("wallet/bank/tpb/redirect")) {
                    webView.loadUrl(url)
                } else if (url.contains("success")) {
                    this@LinkBankWebFragment.logScreenEvent("linkbank_successful")
                    this@LinkBankWebFragment.getSharedPreferences().saveString("KEY_REQUEST_ID_PI", "")
                    this@LinkBankWebFragment.showResult(
                        this@LinkBankWebFragment.getString(StringResIds.msg_linked_bank_success),
                        true
                    )
                } else if (url.contains("cancel")) {
                    this@LinkBankWebFragment.getSharedPreferences().saveString("KEY_REQUEST_ID_PI", "")
                    this@LinkBankWebFragment.logScreenEvent("linkbank_fail")
                    this@LinkBankWebFragment.showResult(
                        this@LinkBankWebFragment.getString(StringResIds.msg_linked_bank_fail),
                        false
                    )
                }
            }
            return true
        }

        /**
         * The page load stays paused until one of the dialog's callbacks answers the handler. With
         * no activity, no dialog is shown.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            val baseActivity = this@LinkBankWebFragment.getBaseActivity()
            if (baseActivity != null) {
                val string = this@LinkBankWebFragment.getString(StringResIds.msg_error_ssl)
                val string2 =
                    this@LinkBankWebFragment.getString(StringResIds.btn_continue)
                val string3 = this@LinkBankWebFragment.getString(StringResIds.btn_ignore)
                baseActivity.showDialogConfirmTwoCallback(
                    string,
                    string2,
                    string3,
                    SslContinueCallback(handler), LinkBankWebFragment.SslCancelCallback(
                        handler
                    )
                )
            }
        }
    }

    private class SslContinueCallback(private val handler: SslErrorHandler?) :
        DialogCallback {
        override fun onClick(dialog: Dialog?) {
            if (dialog != null) {
                dialog.dismiss()
            }
            handler?.cancel()
        }
    }

    private class SslCancelCallback(private val handler: SslErrorHandler?) :
        DialogCallback {
        override fun onClick(dialog: Dialog?) {
            if (dialog != null) {
                dialog.dismiss()
            }
            handler?.cancel()
        }
    }

    private inner class PaymentResultReceiver :
        BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // The receiver acts only while the fragment is visible and attached. A missing message
            // extra falls back to the waiting text, and a missing status counts as false, so a
            // message bar is shown.
            if (this@LinkBankWebFragment.isVisible && this@LinkBankWebFragment.activity != null) {
                val string: String = intent?.getStringExtra("KEY_BUNDLE_DATA")
                    ?: this@LinkBankWebFragment.getString(StringResIds.msg_payment_waiting)
                AppLogger.logger.log("Devuser-----------$string")
                val status: Boolean = intent?.getBooleanExtra("KEY_BUNDLE_STATUS", false) ?: false
                showResult(string, status)
            }
        }

    }

    private fun loadUrlInWebView(webview: WebView, urlLoadWeb: String) {
        // The client is set before the load starts, so the first page's callbacks already reach
        // it.
        webview.setWebViewClient(LinkBankWebViewClient())
        // View.LAYER_TYPE_HARDWARE
        webview.setLayerType(2, null)
        webview.getSettings().setJavaScriptEnabled(true)
        webview.getSettings().setDomStorageEnabled(true)
        webview.getSettings().setSupportZoom(true)
        webview.getSettings().setBuiltInZoomControls(true)
        configureWebView(webview)
        webview.getSettings().setLoadWithOverviewMode(true)
        webview.getSettings().setUseWideViewPort(true)
        // View.SCROLLBARS_OUTSIDE_OVERLAY
        webview.setScrollBarStyle(33554432)
        webview.setScrollbarFadingEnabled(false)
        // The "http" prefix also matches https. Any other value is treated as HTML markup and
        // loaded with loadData.
        if (urlLoadWeb.startsWith("http")) {
            webview.loadUrl(urlLoadWeb)
        } else {
            webview.loadData(urlLoadWeb, "text/html", "utf-8")
        }
    }

    companion object {

        private fun configureWebView(webview: WebView) {
            webview.getSettings().setDisplayZoomControls(false)
        }
    }

    private fun goBackOrClose() {
        // History navigation applies only while there is a previous page and the screen is not the
        // excluded one; otherwise the fragment navigates back.
        if (binding.webViewLinked != null && binding.webViewLinked.canGoBack() && screenName != "TYPE_SCREEN_TPB_LINK") {
            binding.webViewLinked?.goBack()
        } else {
            navigateBack()
        }
    }

    private fun showProgressAndWait() {
        // The waiting flag is stored in shared preferences, so if anything clears it within the
        // 5000 ms delay, no pending message is shown.
        this@LinkBankWebFragment.getSharedPreferences()
            .setWaitingPayment(true)
        binding.progressBar?.let { ViewUtils.show(it) }
        // still waiting after the delay: report the payment as pending
        Handler(Looper.getMainLooper()).postDelayed({
            if (this@LinkBankWebFragment.isVisible) {
                this@LinkBankWebFragment.binding.progressBar?.let { ViewUtils.hide(it) }
                // The flag is reset before the result is shown, so pending is reported only once
                // for each wait.
                if (this@LinkBankWebFragment.getSharedPreferences().isWaitingPayment()) {
                    this@LinkBankWebFragment.getSharedPreferences()
                        .setWaitingPayment(false)
                    this@LinkBankWebFragment.showResult(
                        this@LinkBankWebFragment.getString(
                            StringResIds.msg_payment_waiting
                        ), false
                    )
                }
            }
        }, 5000)
    }

    /**
     * A true status shows a snackbar and a false one shows a message bar. The activity is finished
     * 4000 ms later only if the fragment is still visible then, and each call posts its own
     * delayed finish.
     */
    private fun showResult(message: String, status: Boolean) {
        if (status) {
            getBaseActivity()?.showSnackBar(message)
        } else {
            getBaseActivity()?.showMessageBar(message)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (this@LinkBankWebFragment.isVisible) {
                this@LinkBankWebFragment.finishActivity()
            }
        }, 4000)
    }
}
