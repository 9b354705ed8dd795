package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import app.ui.binding.PolicyWebBinding
import feature.service.ServiceViewModel
import callback.DialogCallback
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.res.DimenResIds
import app.res.StringResIds
import view.hide
import view.show

/**
 * Dialog hiển thị nội dung chính sách trong WebView.
 * 
 * Dialog này có thể hiển thị:
 * - Điều khoản dịch vụ hoặc hạn mức giao dịch từ server
 * - Chính sách từ Google Docs viewer
 * - Các loại chính sách khác nhau (POLICY, RULE, PVI, etc.)
 * 
 * Tính năng:
 * - Hiển thị progress bar khi đang tải
 * - Cho phép mở trong trình duyệt ngoài
 * - Xử lý SSL error
 * - Hỗ trợ zoom
 * 
 * @param showTitle Hiển thị tiêu đề hạn mức giao dịch và tải trang hạn mức thay cho trang điều khoản
 * @param useDocViewer Có sử dụng Google Docs viewer hay không
 * @param url URL của tài liệu cần hiển thị
 * @param documentType Loại tài liệu cần hiển thị
 */
class PolicyWebDialog() : DialogFragment() {

    // The values are kept in the arguments, so the system can recreate the dialog with its
    // no-argument constructor and load the same page.
    constructor(
        showTitle: Boolean,
        useDocViewer: Boolean = false,
        url: String? = null,
        documentType: String? = null
    ) : this() {
        arguments = Bundle().apply {
            putBoolean("KEY_SHOW_TITLE", showTitle)
            putBoolean("KEY_USE_DOC_VIEWER", useDocViewer)
            putString("KEY_URL", url)
            putString("KEY_DOCUMENT_TYPE", documentType)
        }
    }

    private val showTitle: Boolean get() = arguments?.getBoolean("KEY_SHOW_TITLE") == true
    private val useDocViewer: Boolean get() = arguments?.getBoolean("KEY_USE_DOC_VIEWER") == true
    private val url: String? get() = arguments?.getString("KEY_URL")
    private val documentType: String? get() = arguments?.getString("KEY_DOCUMENT_TYPE")

    private lateinit var binding: PolicyWebBinding

    /**
     * ViewModel được inject bằng Koin.
     */
    private val viewModel: ServiceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, DimenResIds.dialog_theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PolicyWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        loadContent()
    }

    /**
     * Tải nội dung chính sách dựa trên các tham số được truyền vào.
     * 
     * Có thể hiển thị:
     * - Điều khoản dịch vụ hoặc hạn mức giao dịch từ server
     * - Chính sách từ Google Docs viewer
     * - Các loại tài liệu khác nhau dựa trên documentType
     */
    private fun loadContent() {
        if (showTitle) {
            binding.titleText.text = getString(StringResIds.title_transaction_limit)
        }

        // Xử lý click close và open in browser
        binding.closeButton.setOnClickListener { dismiss() }
        binding.openInBrowserButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        // Tải nội dung dựa trên loại được yêu cầu
        context?.let { ctx ->
            if (useDocViewer) {
                // Sử dụng Google Docs viewer để hiển thị tài liệu
                "https://docs.google.com/viewer?url=${url}".run {
                    binding.webViewPolicy.loadUrlInWebView(this)
                }
                
                // Đặt tiêu đề dựa trên loại tài liệu
                when (documentType) {
                    "TYPE_POLICY" -> {
                        binding.titleText.text = ctx.getString(StringResIds.title_policy)
                    }
                    "TYPE_RULE" -> {
                        binding.titleText.text = ctx.getString(StringResIds.title_rule)
                    }
                    "TYPE_PVI_CAR", "TYPE_PVI_MOTO" -> {
                        binding.titleText.text = ctx.getString(StringResIds.title_pvi_insurance)
                    }
                    "TYPE_SCREEN_PAYMENT_HUES_DVC" -> {
                        binding.openInBrowserButton.show()
                        binding.titleText.text = ctx.getString(StringResIds.title_payment_hue_dvc)
                    }
                    else -> {
                        binding.titleText.text = ctx.getString(StringResIds.title_document)
                    }
                }
            } else {
                // Tải trực tiếp từ server
                ("${ctx.getString(StringResIds.BASE_URL_API_CONTENT)}${
                    if (showTitle) "/article/detail/han-muc-giao-dich"
                    else "/article/detail/dieu-khoan-va-dieu-kien-su-dung-dich-vu-vivawallet"
                }").run {
                    binding.webViewPolicy.loadUrlInWebView(this)
                }
            }
        }
    }

    /**
     * Tải nội dung web từ URL vào WebView.
     * 
     * @param url URL cần tải.
     */
    fun WebView.loadUrlInWebView(url: String) {
        AppLogger.logger.log("Lanpt----urlLoadWeb: $url")
        webViewClient = PolicyWebViewClient()
        settings.run {
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
        }
        Runnable { settings.displayZoomControls = false }.run()
        settings.run {
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        isScrollbarFadingEnabled = false
        loadUrl(url)
    }

    /**
     * WebViewClient được thiết kế riêng cho PolicyWebDialog.
     * 
     * Tính năng:
     * - Hiển thị progress bar khi đang tải
     * - Xử lý lỗi SSL
     * - Hỗ trợ mở link trong WebView
     */
    inner class PolicyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            showConfirmDialog(
                getString(StringResIds.msg_error_ssl),
                getString(StringResIds.btn_continue),
                getString(StringResIds.btn_ignore),
                object : DialogCallback {
                    override fun onClick(dialog: Dialog?) {
                        dialog?.dismiss()
                        handler?.cancel()
                    }
                },
                object : DialogCallback {
                    override fun onClick(dialog: Dialog?) {
                        dialog?.dismiss()
                        handler?.cancel()
                    }
                }
            )
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.show()
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.hide()
        }
    }

    /**
     * Hiển thị dialog xác nhận với các tùy chọn khác nhau.
     */
    fun showConfirmDialog(
        message: String,
        textButton: String,
        textBtnCancel: String,
        onclickDialogListener: DialogCallback,
        onclickCancelDialogListener: DialogCallback
    ) {
        context?.let {
            ActionDialog(
                it,
                message,
                textButton,
                textBtnCancel,
                onclickDialogListener,
                onclickCancelDialogListener
            ).apply { if (this@PolicyWebDialog.isVisible) show() }
        }
    }
}
