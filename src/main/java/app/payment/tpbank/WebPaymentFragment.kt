/*
 * Shows a payment page in a WebView. The string argument "KEY_BUNDLE_DATA" is loaded as a URL when
 * it starts with "http" and as inline HTML otherwise. RedirectWebViewClient shows the progress bar
 * while a page loads. When a finished URL contains "wallet/customer/tpb/redirect", it replaces
 * this fragment with ToolbarConfirmFragment. The toolbar's left button finishes the host activity.
 */
package app.payment.tpbank

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base2.BaseFragment
import logging.AppLogger
import app.res.StringResIds
import app.ui.binding.WebViewBinding
import view.ViewUtils

class WebPaymentFragment : BaseFragment() {

    private lateinit var binding: WebViewBinding

    /**
     * Becomes the empty string when the argument is missing, so the else branch of loadWebContent
     * is taken.
     */
    private var urlToLoad: String = ""

    override fun setupData() {}

    fun onCloseClicked(view: View?) {
        activity?.finish()
    }

    override fun setupViews() {
        val urlPayment = arguments?.getString("KEY_BUNDLE_DATA")
        urlToLoad = urlPayment.orEmpty()

        binding.includedHeader.txtToolbarTitle.text = getString(StringResIds.Q8)

        loadWebContent(binding.webViewLinked , urlToLoad)

        ViewUtils.showView(binding.includedHeader.root)

        binding.includedHeader.imvToolbarLeft.setOnClickListener { onCloseClicked(it) }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebContent(webview: WebView, urlLoadWeb: String) {
        // Installed before loading, so the first page already triggers onPageStarted and
        // onPageFinished.
        webview.webViewClient = RedirectWebViewClient()
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.setSupportZoom(true)
        webview.settings.builtInZoomControls = true

        // run() executes the block at once on the calling thread, so zoom buttons are hidden
        // before the page loads.
        Runnable {
            disableDisplayZoomControls(webview)
        }.run()

        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        // Bật scroll
        webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webview.isScrollbarFadingEnabled = false
        if (urlLoadWeb.startsWith("http")) {
            webview.loadUrl(urlLoadWeb)
        } else {
            webview.loadData(urlLoadWeb, "text/html", "utf-8")
        }
    }

    private fun disableDisplayZoomControls(webView: WebView) {
        webView.settings.displayZoomControls = false
    }

    inner class RedirectWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            ViewUtils.hideView(binding.progressBar)
            AppLogger.logger.log("DevLog-------onPageFinished-----url: $url")

            // Substring match, so the path may appear anywhere in the URL, including its query
            // string.
            if(url.contains("wallet/customer/tpb/redirect")) {
                replaceFragment(ToolbarConfirmFragment(), null)
            }
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            ViewUtils.showView(binding.progressBar)
        }

    }

    companion object {

    }
}
