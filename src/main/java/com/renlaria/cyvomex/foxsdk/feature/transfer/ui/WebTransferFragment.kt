/*
 * Picks a lucky money theme in a web page, or shows one with an optional send button. setupViews
 * reads a LuckyMoney, an id and a screen from the arguments, builds the page URL with
 * AppUtils.buildLuckyMoneyUrl and loads it. TransferWebViewClient watches each finished URL: a
 * confirmed status returns the "theme" and "thumb" query values through returnResult to the target
 * fragment's onActivityResult, and a cancelled status closes the screen. With KEY_BUNDLE_ACTION
 * set, a button opens TransferFragment for traditional lucky money to the shown user.
 */
package com.renlaria.cyvomex.foxsdk.feature.transfer.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base2.BaseFragment
import app.ui.binding.WebViewBinding
import callback.DialogCallback
import logging.AppLogger
import app.model3.UserInfo
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.LuckyMoney
import app.util2.AppUtils
import app.util2.BackPressHandler
import view.ViewUtils

/**
 * Web screen used as ChooseThemeFragment; every back press is handled by closing it.
 */
class WebTransferFragment : BaseFragment(), BackPressHandler {

    private var transferData: LuckyMoney? = null
    lateinit var binding: WebViewBinding
    /**
     * Substrings matched against finished page URLs to detect the page's result.
     */
    private val confirmedStatus = "status=confimed"
    private val cancelledStatus = "status=cancelled"
    private var dataId: String = ""

    override fun setupData() {
    }

    /**
     * Closes the screen and reports the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        closeFragment()
        return true
    }

    override fun setupViews() {
        baseActivity?.let {
            ViewUtils.setupWindow(it)
        }
        baseActivity?.applyLightStatusBar()
        // The toolbar back icon is hidden, so the screen ends through the page, its button or the
        // system back.
        ViewUtils.hide(binding.toolbar.imvToolbarLeft)
        var screen: String? = null
        arguments?.let { bundle ->
            transferData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("KEY_BUNDLE_DATA", LuckyMoney::class.java)
            } else {
                bundle.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? LuckyMoney
            }
            // A missing id becomes an empty string before it is passed into the URL builder.
            dataId = bundle.getString("KEY_BUNDLE_DATA_ID").orEmpty()
            screen = bundle.getString("KEY_BUNDLE_SCREEN")

            // The action button appears only when the flag is set and the LuckyMoney has a userId.
            if (bundle.getBoolean("KEY_BUNDLE_ACTION")) {
                transferData?.userId?.let {
                    ViewUtils.show(binding.contentLayout)
                    // Opens TransferFragment on the traditional lucky money screen with this user
                    // as its single receiver.
                    binding.actionButton.setOnClickListener {
                        val userInfo = UserInfo(
                            userId = transferData?.userId,
                            name = transferData?.fullName,
                            phone = transferData?.phone,
                            avatar = transferData?.avatar
                        )

                        val transferBundle = Bundle()
                        transferBundle.putParcelableArrayList(
                            "KEY_BUNDLE_DATA",
                            arrayListOf(userInfo)
                        )
                        transferBundle.putString(
                            "KEY_BUNDLE_SCREEN",
                            "TYPE_SCREEN_LUCKY_MONEY_TRANSFER_TRADITIONAL"
                        )
                        addFragmentToBackStack(
                            TransferFragment.newInstance(transferBundle),
                            null
                        )
                    }
                }
            }
        }

        val urlLoadWeb = AppUtils.buildLuckyMoneyUrl(
            requireBaseActivity(),
            transferData,
            dataId,
            screen
        )

        AppLogger.logger.log("Devtag----urlTheme: $urlLoadWeb")
        val webView = binding.webView
        setupWebView(webView, urlLoadWeb.toString())
    }

    /**
     * Shows a progress bar while each page loads and reads the result from the URL once it
     * finishes.
     */
    inner class TransferWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            ViewUtils.hide(binding.progressBar)
            AppLogger.logger.log("Devtag-------onPageFinished-----url: $url")
            // Confirmed: the "thumb" and "theme" query values go back as the thumbnail URL and
            // theme id.
            if (url.contains(confirmedStatus)) {
                val thumbnails = parseQueryParam(url, "thumb")
                val idLixi = parseQueryParam(url, "theme")
                AppLogger.logger.log(
                    "Devtag------thumbnails :" + thumbnails +
                            " ------ idLixi: " + idLixi + " "
                )
                returnResult(idLixi, thumbnails)
            } else if (url.contains(cancelledStatus)) {
                close()
            }
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            ViewUtils.show(binding.progressBar)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
            super.onReceivedSslError(view, handler, e)
        }

        /**
         * Every navigation stays in this WebView while the fragment is visible; when it is not
         * visible, the navigation is dropped.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (isVisible) {
                AppLogger.logger.log("Devtag-------shouldOverrideUrlLoading-----url: $url")
                view.loadUrl(url)
            }
            return true
        }

        /**
         * Dialog callbacks that dismiss the dialog, then let the pending SSL request proceed or
         * cancel it.
         */
        inner class SslContinueListener(
            val handler: SslErrorHandler?
        ) : DialogCallback {
            override fun onClick(dialog: Dialog?) {
                dialog?.dismiss()
                handler?.proceed()
            }
        }

        inner class SslCancelListener(
            val handler: SslErrorHandler?
        ) : DialogCallback {
            override fun onClick(dialog: Dialog?) {
                dialog?.dismiss()
                handler?.cancel()
            }
        }
    }

    /**
     * Returns the query value for key, or null when the URL lacks it.
     */
    private fun parseQueryParam(url: String, key: String): String? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter(key)
    }

    /**
     * Enables JavaScript and DOM storage, allows pinch zoom with the on-screen controls hidden,
     * and fits the page to the screen width before loading.
     */
    private fun setupWebView(webview: WebView, urlLoadWeb: String) {
        webview.webViewClient = TransferWebViewClient()
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
        }
        disableZoomControls(webview)
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        webview.run {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            loadUrl(urlLoadWeb)
        }
    }

    private fun disableZoomControls(webview: WebView) {
        webview.settings.displayZoomControls = false
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The Intent only carries extras and is never started. TransferFragment's 1023 handler reads
     * KEY_BUNDLE_DATA as the theme id and KEY_BUNDLE_DATA_MENU as the thumbnail. Without a target
     * fragment only close runs.
     */
    fun returnResult(idLixi: String?, thumbnails: String?) {
        val intent = Intent(requireBaseActivity(), WebTransferFragment::class.java)
        intent.putExtra("KEY_BUNDLE_DATA", idLixi)
        intent.putExtra("KEY_BUNDLE_DATA_MENU", thumbnails)
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            intent
        )
        close()
    }
}

/** The name the transfer screen opens the theme picker by. */
typealias ChooseThemeFragment = WebTransferFragment
