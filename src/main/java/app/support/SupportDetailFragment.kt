/*
 * Shows one support entry in a WebView, taking it first from the fragment arguments and then from
 * the view model's LiveData. setupViews reads the parcelled item and loads its link or answer,
 * while setupData observes the view model so later results replace that content through
 * bindDetail. loadContent configures the WebView and installs an inner client that toggles the
 * host activity's loading indicator, raises a dialog on SSL errors and sends mailto links to an
 * email chooser. binding is lateinit and is set in createContentView, so it must exist before
 * setupViews or any observer touches it.
 */
package app.support

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renlaria.cyvomex.foxsdk.R
import app.base2.BaseFragment
import app.ui.binding.WebPageBinding
import callback.DialogCallback
import logging.AppLogger
import app.model.CategoryItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.bindBackButton
import viewmodel.CategoryViewModel

class SupportDetailFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: WebPageBinding
    /**
     * Item parcelled under "KEY_BUNDLE_DATA"; null when there are no arguments or the stored value
     * is not a CategoryItem.
     */
    private var detail: CategoryItem? = null

    val viewModel: CategoryViewModel by viewModel()

    override fun setupData() {
        viewModel.supportDetailLiveData.observe(this) {
            bindDetail(it)
        }
    }

    override fun onClick(view: View?) {
        when {
            view?.id == binding.toolbar.imvToolbarLeft.id -> navigateBack()
        }
    }

    override fun setupViews() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.title_support_detail)
        setupBackButton()
        // API 33 and later use the typed getParcelable; older versions read an untyped Parcelable
        // and the safe cast turns any other type into null.
        detail = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("KEY_BUNDLE_DATA", CategoryItem::class.java)
            } else {
                bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? CategoryItem
            }
        }
        detail?.let { item ->
            AppLogger.logger.log("Tester---link: "+item.link+" ----answer: "+item.answer)
            // link wins over answer; when both are null an empty string is passed, which does not
            // start with "http" and so loads as empty inline HTML.
            loadContent(binding.webViewSupportDetail, item.link ?: item.answer ?: "")
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        binding = WebPageBinding.inflate(inflater, parent, false)
        return binding.root
    }

    private fun setupBackButton() {
        bindBackButton(this, binding.toolbar.imvToolbarLeft)
    }

    private fun bindDetail(item: CategoryItem?) {
        // A null emission from the LiveData is ignored and the current content stays.
        item?.let {
            // A non-empty error means the detail could not be loaded
            if(item.error.isNullOrEmpty()) {
                binding.titleText.text = it.title
                loadContent(binding.webViewSupportDetail, it.answer ?: "")
            } else {
                // The check reads error, but the toast shows errorMessage.
                showMessageToast(it.errorMessage)
            }

        }
    }

    /**
     * Every call reassigns the client and all settings, so a later call from bindDetail simply
     * reloads the same WebView with the new content.
     */
    private fun loadContent(webview: WebView, urlLoadWeb: String) {
        webview.webViewClient = SupportWebViewClient()
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.setSupportZoom(true)
        webview.settings.builtInZoomControls = true
        disableDisplayZoom(webview)
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webview.isScrollbarFadingEnabled = false

        // Anything that is not a web address is rendered as inline HTML
        if (urlLoadWeb.startsWith("http")) {
            webview.loadUrl(urlLoadWeb)
        } else {
            webview.loadDataWithBaseURL("x-data://base", urlLoadWeb, "text/html", "UTF-8", null)
        }
    }

    private fun disableDisplayZoom(webview: WebView) {
        webview.settings.displayZoomControls = false
    }

    private inner class SupportWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            getBaseActivity()?.hideLoading()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            getBaseActivity()?.showLoadingOnUiThread()
        }

        // Tell the user about the SSL error; the load is cancelled whichever button is chosen
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            getBaseActivity()?.let { activity ->
                val message = getString(R.string.msg_error_ssl)
                val positiveBtnName = getString(R.string.btn_continue)
                val negativeBtnName = getString(R.string.btn_ignore)
                activity.showDialogWithActions(
                    message,
                    positiveBtnName,
                    negativeBtnName,
                    SslProceedCallback(handler),
                    SslCancelCallback(handler)
                )
            }
        }

        /**
         * Always returns true, so the WebView never handles navigation itself; while the fragment
         * is hidden the request is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if(isVisible) {
                AppLogger.logger.log("Tester-------url: "+url)
                if (url.startsWith("mailto:")) {
                    sendEmail(url.replace("mailto:", ""))
                    return true
                }
                // Reloading through loadUrl keeps the page inside this WebView and fires
                // onPageStarted again, showing the loading indicator.
                view.loadUrl(url)
                return true
            }
            return true
        }

        private inner class SslProceedCallback(
            private val handler: SslErrorHandler?
        ) : DialogCallback {
            override fun onProceed(dialog: Dialog?) {
                dialog?.dismiss()
                handler?.cancel()
            }
        }

        private inner class SslCancelCallback(
            private val handler: SslErrorHandler?
        ) : DialogCallback {
            override fun onProceed(dialog: Dialog?) {
                dialog?.dismiss()
                handler?.cancel()
            }
        }
    }

    private fun sendEmail(mail: String) {
        // ACTION_SEND with type "text/plain" opens a chooser of apps that accept shared text,
        // passing the address as EXTRA_EMAIL.
        Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
            // If no activity can start the chooser, the exception is caught and nothing is shown
            // to the user.
            try {
                startActivity(Intent.createChooser(this, "Choose Email Client..."))
            } catch (e: Exception) {
            }
        }
    }
}

/** The support detail's names for its page's header and web view. */
private val app.ui.binding.WebPageBinding.toolbar get() = headerBinding
/**
 * Aliases the binding's webView, so the fragment's loading code refers to it by this name.
 */
private val app.ui.binding.WebPageBinding.webViewSupportDetail get() = webView
