/*
 * Shows one promotion voucher: native fields at the top, a web detail page below, and buttons
 * whose state follows the voucher's receive, use and expiry statuses. setupViews either reads a
 * voucher from the arguments and renders it, or loads the detail page by id and requests the data
 * through HomeViewModel. Results come back through the four LiveData observers set in setupData.
 * Button clicks start further requests, and their results re-render the view or open other
 * screens. The inner WebViewClient fetches same-origin detail pages itself with a bearer token. An
 * EventBus subscription reloads the voucher whenever REFRESH_MY_VOUCHER is published, including by
 * this fragment.
 */
package app.promotion

import android.app.Dialog
import android.content.ActivityNotFoundException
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
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.base2.BaseFragment
import app.base2.ResponseCommon
import app.bill.ProviderItem
import callback.DialogCallback
import app.dialog.ActionMessageDialog
import logging.AppLogger
import com.renlaria.cyvomex.foxsdk.R
import app.transaction.TransactionInfo
import app.ui.binding.VoucherDetailBinding
import app.ui.money.TransferReceiverFragment
import app.statusbar.StatusBarHelper
import app.util2.AnalyticsEvent
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.ImageLoader
import app.util2.MiscUtils
import action.ActionData
import app.voucher.SearchRequest
import app.voucher.VoucherCodeResult
import app.voucher.VoucherStatus
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.EventBus
import view.ViewUtils
import viewmodel2.HomeViewModel

class VoucherDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Every request this screen makes goes through this view model, and every answer comes back
     * through the observers registered in setupData.
     */
    private val viewModel by viewModel<HomeViewModel>()
    private lateinit var binding: VoucherDetailBinding
    /**
     * The voucher being shown. It is set from the arguments or from a detail result, and it is
     * changed in place by the confirm dialog. Click handlers return early while it is null.
     */
    private var selectedVoucher: ActionData? = null
    /**
     * Assigned in onListenReload, which setupViews calls. onDestroy reads it unconditionally, so
     * setupViews must have run before the fragment is destroyed, or the lateinit access throws.
     */
    private lateinit var eventsBusDisposable: Disposable
    /**
     * Origin of the loaded detail page. It is written on the main thread and read in
     * shouldInterceptRequest, which WebView calls off the main thread, so it is marked volatile.
     */
    @Volatile
    private var detailPageUri: Uri? = null

    /**
     * Maps each generically named result to its handler: searchRequestResult to status,
     * stateResult to list, countResult to detail and integerResult to the voucher code. The casts
     * assume each stream carries that type.
     */
    override fun setupData() {
        viewModel.searchRequestResult.observe(this) { onVoucherStatusResult(it as VoucherStatus?) }
        viewModel.stateResult.observe(this) { onVoucherListResult(it as ResponseCommon?) }
        viewModel.countResult.observe(this) { onVoucherDetailResult(it as ActionData?) }
        viewModel.integerResult.observe(this) { onVoucherCodeResult(it as VoucherCodeResult?) }
    }

    /**
     * Handles the list returned after a DIRECTION voucher is used and routes to a follow-up
     * screen. A null response does nothing. A null or non-200 code shows the message. A null or
     * empty list opens nothing.
     */
    fun onVoucherListResult(response: ResponseCommon?) {
        if (response != null) {
            if (response.code == null || response.code != 200) {
                baseActivity?.showMessageBar(response.message)
                return
            } else {
                val lstData = response.data as? ArrayList<ActionData>
                // With exactly one item, the single-action flag is set before routing, and the
                // voucher is routed by its own parent group.
                if (lstData?.size == 1) {
                    val args = Bundle()
                    val action = lstData.get(0)
                    val groupId = action.groupParentId
                    val listId = lstData.map { it.groupProductId ?: 0 }.distinct()
                    AppSession.setSingleAction(true)
                    args.putParcelable("KEY_BUNDLE_ACTION", action)
                    routeByGroup(groupId, args, action, listId)
                } else if (lstData?.isNotEmpty() == true) {
                    val listGroup = lstData.map { it.groupParentId ?: 0 }.distinct()
                    val listId = lstData.map { it.groupProductId ?: 0 }.distinct()

                    val args = Bundle()
                    args.putParcelable("KEY_BUNDLE_ACTION", lstData.get(0))

                    if (listGroup.size == 1) {
                        routeByGroup(listGroup[0], args, lstData.get(0), listId)
                    } else {
                        // group 1 items are filtered by their product id, others by their group id
                        val listService = lstData.map {
                            // Parent groups [1,18] with products [5,9] give listService [5,18]:
                            // the product id for the group-1 item and the group id for the other.
                            if(it.groupParentId == 1) it.groupProductId ?: 0 else it.groupParentId ?: 0
                        }.distinct()
                        openSearchWithFilter(args, listService)
                    }
                    AppSession.setSingleAction(false)
                }
            }
        }
    }

    /**
     * A non-empty errorCode shows the message. Otherwise the result replaces selectedVoucher and
     * the whole view is re-rendered, including the web page.
     */
    fun onVoucherDetailResult(data: ActionData?) {
        if (data != null) {
            if (!data.errorCode.isNullOrEmpty()) {
                baseActivity?.showMessageBar(data.message)
                return
            } else {
                selectedVoucher = data
                val status = selectedVoucher?.receiveStatus
                // isReceived is false only for the exact value "NOT_RECEIVE". Null, empty or
                // "RECEIVED" all count as received.
                selectedVoucher?.isReceived = status.isNullOrEmpty() || status != "NOT_RECEIVE"
                renderVoucher()
            }
        }
    }

    /**
     * Result of using a PARTNER_FREE voucher. A null result shows a message bar with a null
     * message.
     */
    fun onVoucherCodeResult(data: VoucherCodeResult?) {
        if (data == null) {
            baseActivity?.showMessageBar(null)
            return
        } else {
            // hide rather than gone here, matching the PARTNER_FREE USED state in
            // updateVoucherButtons.
            ViewUtils.hide(binding.btnPromotionDetail)
            ViewUtils.show(binding.llVoucherCode)
            ViewUtils.gone(binding.ivGiveVoucher)
            ViewUtils.gone(binding.llReceiverVoucher)
            binding.tvVoucherCode.text = data.voucherCode
            // This fragment also listens for this event, so it triggers loadCount and re-renders
            // the voucher from the server.
            EventBus.publish(AnalyticsEvent.REFRESH_MY_VOUCHER)
        }
    }

    /**
     * Result of the save request started by btnPromotionDetail. A non-empty message is treated as
     * an error. Error code 3010 opens screen code 98 instead of showing the message.
     */
    fun onVoucherStatusResult(data: VoucherStatus?) {
        if (data != null) {
            if (!data.message.isNullOrEmpty()) {
                if (data.errorCode != null && data.errorCode == 3010)
                    baseActivity?.openScreen(98, null)
                else
                    baseActivity?.showMessageBar(data.message)
                return
            } else {
                // Throws if total or used is null. With total 10 and used 3, remain is 7.
                val remain = data.total!! - data.used!!
                // A remain of 0 or more shows the detail button and hides the remaining-count
                // label. Only a negative remain shows the receiver row and the count text.
                if(remain >= 0){
                    ViewUtils.show(binding.btnPromotionDetail)
                    ViewUtils.gone(binding.llReceiverVoucher)
                    ViewUtils.gone(binding.tvRemain)
                } else{
                    ViewUtils.gone(binding.btnPromotionDetail)
                    ViewUtils.show(binding.llReceiverVoucher)
                    ViewUtils.show(binding.tvRemain)

                    val text = getString(R.string.pro_label_remain, remain, data.total)
                    binding.tvRemain.text = text
                }
                // Opens the confirmation dialog in both branches. The local voucher is updated
                // only when the user confirms.
                showUseConfirmDialog()
            }
        }
    }

    /**
     * The client is set before loadUrl so that the first request already goes through the
     * interception and link rules.
     */
    private fun setupWebView(webview: WebView, strLoadWebView: String) {
        webview.webViewClient = VoucherWebViewClient()
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.setSupportZoom(true) // Cho phép zoom
        webview.settings.builtInZoomControls = true // Bật nút điều khiển zoom
        disableDisplayZoom(webview)
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webview.isScrollbarFadingEnabled = false
        webview.loadUrl(strLoadWebView)
    }

    /**
     * Pinch zoom stays on from setupWebView; only the on-screen zoom buttons are hidden.
     */
    fun disableDisplayZoom(webview: WebView) {
        webview.settings.displayZoomControls = false
    }

    /**
     * The click listener must be set before the argument branch runs. Both branches end by
     * subscribing to reload events.
     */
    override fun setupViews() {
        baseActivity?.applyLightStatusBar()
        ViewUtils.setClickViews(
            this,
            binding.imvToolbarLeft,
            binding.btnPromotionDetail,
            binding.ivCopyVoucherCode,
            binding.ivGiveVoucher,
            binding.llReceiverVoucher
        )

        when (arguments?.getString("KEY_BUNDLE_SCREEN")) {
            "TYPE_SCREEN_DETAIL" -> {
                // getInt returns 0 when the key is missing, so only -1 or absent arguments skip
                // the load. The page is loaded from the id at once, while the native fields wait
                // for loadCount's result.
                val detailId = arguments?.getInt("KEY_BUNDLE_DATA")
                if (detailId != null && detailId != -1) {
                    loadVoucherDetail(detailId)
                    viewModel.loadCount(detailId)
                }
            }

            else -> {
                // API 33 and above use the typed getParcelable overload. Older versions cast the
                // untyped result, so a non-ActionData value becomes null and renderVoucher returns
                // early.
                selectedVoucher = if (Build.VERSION.SDK_INT >= 33) {
                    arguments?.getParcelable("KEY_BUNDLE_DATA", ActionData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    (arguments?.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? ActionData)
                }
                renderVoucher()
            }
        }
        onListenReload()
    }

    /**
     * The status and navigation bars are reset only when the activity reports the main flow.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = baseActivity
        if (activity?.isMainFlow() == true) {
            StatusBarHelper.resetStatusBar(activity)
            StatusBarHelper.resetNavigationBar(activity)
            activity.applyStatusBarColor()
        }
        if (!eventsBusDisposable.isDisposed) {
            eventsBusDisposable.dispose()
        }
    }



    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = VoucherDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Starts the save flow: the status result goes to onVoucherStatusResult, which then
            // shows the confirm dialog.
            R.id.btnPromotionDetail -> {
                val detail = selectedVoucher ?: return
                viewModel.requestSearch(SearchRequest(id = detail.id))
            }

            // Opens the transfer screen with the voucher. The id key is added only when the id is
            // not null.
            R.id.ivGiveVoucher -> {
                val voucher = selectedVoucher
                if (voucher != null) {
                    val screenVoucher = Bundle()
                    screenVoucher.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_GIVE_VOUCHER")
                    val voucherID = voucher.id
                    if (voucherID != null) {
                        screenVoucher.putInt("KEY_BUNDLE_DATA_ID", voucherID)
                    }
                    screenVoucher.putParcelable("KEY_BUNDLE_DATA", voucher)
                    replaceFragment(TransferReceiverFragment(), screenVoucher)
                }
            }

            // Asks both voucher lists to refresh after leaving. This fragment's own listener also
            // reacts to REFRESH_MY_VOUCHER.
            R.id.imvToolbarLeft -> {
                goBack()
                EventBus.publish(AnalyticsEvent.REFRESH_ALL_VOUCHER)
                EventBus.publish(AnalyticsEvent.REFRESH_MY_VOUCHER)
            }

            // Copies whatever text the code field shows, including the single-space placeholder
            // used when the code is null.
            R.id.ivCopyVoucherCode -> {
                MiscUtils.copyToClipboard(binding.tvVoucherCode.text.toString(), requireBaseActivity())
                baseActivity?.showSnackBar(getString(R.string.msg_copied))
            }

            // Does nothing unless the voucher is marked received. After confirmation the request
            // depends on useType: PARTNER_FREE leads to onVoucherCodeResult, DIRECTION leads to
            // onVoucherListResult. Any other useType sends nothing.
            R.id.llReceiverVoucher -> {
                val detail = selectedVoucher ?: return
                if (detail.isReceived) {
                    ActionMessageDialog(
                        requireBaseActivity(),
                        getString(R.string.pro_title_use_discount_action),
                        getString(R.string.pro_desc_use_discount_action),
                        getString(R.string.txt_btn_send),
                        object : DialogCallback {
                            override fun onResult(dialog: Dialog?) {
                                if (detail.useType == "PARTNER_FREE"){
                                    viewModel.loadInteger(detail.id)
                                } else if(detail.useType == "DIRECTION"){
                                    viewModel.loadState(requireBaseActivity(), detail.id)
                                }
                            }
                        }
                    ).show()
                }
            }
        }
    }

    /**
     * The subscription is kept in eventsBusDisposable so that onDestroy can dispose it. The reload
     * uses selectedVoucher's id at the moment the event arrives.
     */
    private fun onListenReload() {
        eventsBusDisposable =
            EventBus.listen(AnalyticsEvent::class.java).subscribe {
                if (it == AnalyticsEvent.REFRESH_MY_VOUCHER) {
                    selectedVoucher?.let { voucher -> viewModel.loadCount(voucher.id) }
                }
            }
    }

    /**
     * The theme colours are appended as a query string. A null id becomes the text "null" in the
     * path.
     */
    fun loadVoucherDetail(voucherId: Int?) {
        val url = buildWebUrl(
            AppUtils.getBaseUrl(requireBaseActivity()) + "/voucher/detail/$voucherId"
        )
        AppLogger.log("urlWebview: $url")
        // Recording the page origin before loading lets the WebViewClient's origin checks match
        // requests against it.
        detailPageUri = Uri.parse(url)
        setupWebView(binding.wvPromotionDetail, url)
    }

    /**
     * Two URIs match only when scheme and host are equal ignoring case and the ports are equal. A
     * port of -1 matches only another -1. Before any page is loaded, or when the base has no host,
     * nothing matches.
     */
    private fun isDetailPageOrigin(uri: Uri?): Boolean {
        val base = detailPageUri ?: return false
        if (uri == null || base.host.isNullOrEmpty()) return false
        return uri.scheme.equals(base.scheme, ignoreCase = true) &&
            uri.host.equals(base.host, ignoreCase = true) &&
            uri.port == base.port
    }

    /**
     * Inner class, so it reads the fragment's detailPageUri, preferences and activity.
     */
    inner class VoucherWebViewClient : WebViewClient() {
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val url = request?.url?.toString()
            // Only URLs that contain "voucher/detail" and share the page origin are fetched here,
            // so the bearer token is never attached to other hosts.
            return if (url?.contains("voucher/detail") == true && isDetailPageOrigin(request.url)) {
                fetchVoucherDetailResponse(url)
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }

        /**
         * Runs synchronously on WebView's request thread. The body stream is handed to WebView
         * without being closed here.
         */
        fun fetchVoucherDetailResponse(url: String): WebResourceResponse? {
            return try {
                val client = OkHttpClient()
                    .newCall(
                        Request.Builder()
                            .url(url.trim { it <= ' ' })
                            .addHeader(
                                "Authorization",
                                "Bearer " + sharedPreferences.getAccessToken()
                            )
                            .build()
                    )
                // Any exception, network or otherwise, returns null, which makes WebView load the
                // URL itself without the header.
                val response = client.execute()
                val mediaType = response.body?.contentType()
                // A type of text/html; charset=ISO-8859-1 gives mime "text/html" and encoding
                // "ISO-8859-1". Without a content type, "text/html" and "utf-8" are used.
                val mimeType = mediaType?.let { "${it.type}/${it.subtype}" } ?: "text/html"
                val contentType = mediaType?.charset()?.name() ?: "utf-8"
                WebResourceResponse(mimeType, contentType, response.body?.byteStream())
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The start and finish events drive a loading indicator elsewhere. Every page start
         * publishes SHOW_LOADING, paired with HIDE_LOADING here.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            AppLogger.log("Janedoe---onPageFinished: $url")
            EventBus.publish(AnalyticsEvent.HIDE_LOADING)
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            EventBus.publish(AnalyticsEvent.SHOW_LOADING)
        }

        /**
         * Same-origin links return false and stay in the WebView. Every other link is handed to
         * ACTION_VIEW and never loads here, even when no app can open it or the activity is not
         * visible.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            AppLogger.log("Janedoe---shouldOverrideUrlLoading: $url")
            if (isDetailPageOrigin(Uri.parse(url))) return false
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                activityIfVisible?.startActivity(link)
            } catch (e: ActivityNotFoundException) {
                AppLogger.log("No app to open: $url")
            }
            return true
        }

        /**
         * Both dialog buttons dismiss the dialog and cancel the handler, so a page with an SSL
         * error is not loaded whichever button is chosen.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            baseActivity?.showDialogConfirmTwoCallback(
                getString(R.string.msg_error_ssl),
                getString(R.string.btn_continue),
                getString(R.string.btn_ignore),
                object : DialogCallback {
                    override fun onResult(dialog: Dialog?) {
                        dialog?.dismiss()
                        handler?.cancel()
                    }
                }, object : DialogCallback {
                    override fun onResult(dialog: Dialog?) {
                        dialog?.dismiss()
                        handler?.cancel()
                    }
                }
            )
        }
    }

    /**
     * A null list opens nothing. Otherwise the ids are copied into an ArrayList under the filter
     * key and screen code 999 is opened.
     */
    fun openSearchWithFilter(bundle: Bundle, filterList: List<Int>?) {
        if (filterList != null) {
                bundle.putIntegerArrayList("KEY_BUNDLE_FILTER_SERVICE", ArrayList(filterList))
                baseActivity?.openScreen(999, bundle)
        }
    }

    /**
     * Chooses the next screen from the parent group id. The bundle already holds the first voucher
     * under KEY_BUNDLE_ACTION.
     */
    fun routeByGroup(
        groupParentId: Int?,
        bundle: Bundle,
        promotion: ActionData?,
        groupProductId: List<Int>?
    ){
        // A null group returns without opening anything.
        if (groupParentId == null) return
        when(groupParentId){
            1 -> {
                // For group 1, a product list of any size other than one goes to the filtered
                // search. A null or single-entry list opens screen code 6.
                if (groupProductId != null && groupProductId.size != 1) openSearchWithFilter(bundle,groupProductId)
                                else{
                                    if(promotion != null){
                                        // The ProviderItem carries providerId as id,
                                        // groupProductId as style, the voucher id as text in
                                        // nameEn and the voucher name in status.
                                        bundle.putParcelable("KEY_BUNDLE_DATA", ProviderItem(
                                            id = promotion.providerId,
                                            style = promotion.groupProductId,
                                            description = promotion.description,
                                            nameEn = promotion.id?.toString(),
                                            status = promotion.name
                                        ))
                                    }
                                    // Product id 12 selects a different screen type. Every other
                                    // product opens the bill search type.
                                    if (promotion != null && promotion.groupProductId == 12) {
                                        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_FPT_EDU")
                                    } else {
                                        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_SEARCH_BILL")
                                    }
                                    baseActivity?.openScreen(6, bundle)
                                }
            }
            18 -> {
                baseActivity?.openScreen(5, bundle)
            }
            30 -> {
                baseActivity?.openScreen(51, bundle)
            }
            36 -> {
                // Group 36 opens the same screen code as group 18 but adds a TransactionInfo
                // marked for in-store payment.
                val trans = TransactionInfo(isPayInStore = true)
                bundle.putParcelable("KEY_BUNDLE_DATA", trans)
                baseActivity?.openScreen(5, bundle)
            }
            else -> {
                // Unlisted groups go to the filtered search with a filter of their own id, for
                // example [25].
                openSearchWithFilter(bundle,arrayListOf(groupParentId))
            }
        }
    }

    /**
     * The first matching when branch wins, and a voucher that matches no branch leaves the buttons
     * unchanged. Because the expiry branches come before USED, a voucher that is both used and
     * expired only gets a disabled button.
     */
    fun updateVoucherButtons(data: ActionData) {
        if (!data.isReceived) {
            when {
                data.receiveStatus == "NOT_RECEIVE" && data.expireStatus == "NOT_EXPIRE"
                -> {
                    // A voucher not yet saved cannot be gifted, so the gift icon is hidden.
                    binding.btnPromotionDetail.text = getString(R.string.pro_txt_save_voucher)
                    ViewUtils.gone(binding.ivGiveVoucher)
                }

                data.expireStatus == "EXPIRE" -> {
                    binding.btnPromotionDetail.isEnabled = false
                    ViewUtils.gone(binding.ivGiveVoucher)
                }

                // An unused, unexpired voucher swaps the main button for the receiver row. Gifting
                // is offered only when giftPermission is "ALLOW".
                data.useStatus == "NOT_USE" && data.expireStatus == "NOT_EXPIRE" -> {
                    binding.btnPromotionDetail.text = getString(R.string.pro_title_button_use_right_now)
                    if (data.giftPermission == "ALLOW") ViewUtils.show(
                        binding.ivGiveVoucher
                    )
                    else ViewUtils.gone(binding.ivGiveVoucher)
                    ViewUtils.show(binding.llReceiverVoucher)
                    doNothing()
                    ViewUtils.gone(binding.btnPromotionDetail)
                }

                data.useStatus == "USED" -> {
                    ViewUtils.gone(binding.ivGiveVoucher)
                    ViewUtils.gone(binding.llReceiverVoucher)

                    // A used PARTNER_FREE voucher shows its code instead of the button. Other use
                    // types keep a disabled "in use" button.
                    if(data.useType == "PARTNER_FREE"){
                        ViewUtils.hide(
                            binding.btnPromotionDetail
                        )
                        ViewUtils.show(binding.llVoucherCode)

                        binding.tvVoucherCode.text = data.voucherCode ?: " "
                    } else {
                        ViewUtils.show(
                            binding.btnPromotionDetail
                        )
                        ViewUtils.gone(
                            binding.llVoucherCode
                        )

                        binding.btnPromotionDetail.text = getString(R.string.pro_lable_in_use)
                        binding.btnPromotionDetail.isEnabled = false
                    }
                }
            }
        } else {
            // Same cases as above, but the unused check comes before expiry. In this branch an
            // expired voucher also gets the disabled background.
            when {
                data.receiveStatus == "NOT_RECEIVE" && data.expireStatus == "NOT_EXPIRE"
                -> {
                    binding.btnPromotionDetail.text = getString(R.string.pro_txt_save_voucher)
                    ViewUtils.gone(binding.ivGiveVoucher)
                }

                data.useStatus == "NOT_USE" && data.expireStatus == "NOT_EXPIRE" -> {
                    binding.btnPromotionDetail.text = getString(R.string.pro_title_button_use_right_now)
                    if (data.giftPermission == "ALLOW")
                        ViewUtils.show(binding.ivGiveVoucher)
                    else
                        ViewUtils.gone(binding.ivGiveVoucher)
                    ViewUtils.show(binding.llReceiverVoucher)
                    doNothing()
                    ViewUtils.gone(binding.btnPromotionDetail)
                }

                data.expireStatus == "EXPIRE" -> {
                    binding.btnPromotionDetail.isEnabled = false
                    binding.btnPromotionDetail.setBackgroundResource(R.drawable.pro_bg_btn_disable)
                }

                data.useStatus == "USED" -> {
                    ViewUtils.gone(binding.ivGiveVoucher)
                    ViewUtils.gone(binding.llReceiverVoucher)

                    if(data.useType == "PARTNER_FREE"){
                        ViewUtils.hide(
                            binding.btnPromotionDetail
                        )
                        ViewUtils.show(binding.llVoucherCode)

                        binding.tvVoucherCode.text = data.voucherCode ?: " "
                    } else {
                        ViewUtils.show(
                            binding.btnPromotionDetail
                        )
                        ViewUtils.gone(
                            binding.llVoucherCode
                        )

                        binding.btnPromotionDetail.text = getString(R.string.pro_lable_in_use)
                        binding.btnPromotionDetail.isEnabled = false
                    }
                }
            }
        }
    }

    fun doNothing() {

    }

    /**
     * The dialog body is the voucher name. All changes happen only on confirm and are made locally
     * to selectedVoucher, while the refresh events ask the lists to reload.
     */
    fun showUseConfirmDialog() {
        val messageDialog = ActionMessageDialog(requireBaseActivity(),
            getString(R.string.pro_title_confirm_apply_voucher),
            selectedVoucher?.name,
            getString(R.string.pro_title_button_cancel_voucher),
            object : DialogCallback {
                override fun onResult(dialog: Dialog?) {
                    val vouncherDetail = selectedVoucher

                    if (vouncherDetail!= null) {
                        EventBus.publish(AnalyticsEvent.REFRESH_MY_VOUCHER)
                        EventBus.publish(AnalyticsEvent.REFRESH_ALL_VOUCHER)
                        vouncherDetail.isReceived = true

                        ViewUtils.show(binding.tvRemain)
                        // Remaining equals totalQuantity minus usedQuantity: 10 and 4 give 6. A
                        // null totalQuantity passes null to the format.
                        val text = getString(R.string.pro_label_remain, vouncherDetail.totalQuantity?.minus(vouncherDetail.usedQuantity), vouncherDetail.totalQuantity)
                        binding.tvRemain.text = text

                        // With isReceived true and receiveStatus "RECEIVED", updateVoucherButtons
                        // reaches the unused branch unless the voucher has expired.
                        vouncherDetail.useStatus = "NOT_USE"
                        vouncherDetail.receiveStatus = "RECEIVED"
                        updateVoucherButtons(vouncherDetail)

                        // Profile type 3 vouchers show a dimmed, disabled receiver row instead of
                        // the main button, the same as in renderVoucher.
                        if (vouncherDetail.profileTypeId == 3) {
                            ViewUtils.gone(
                                binding.btnPromotionDetail
                            )
                            if (vouncherDetail.giftPermission == "ALLOW")
                                ViewUtils.show(binding.ivGiveVoucher)
                            else
                                ViewUtils.gone(binding.ivGiveVoucher)

                            MiscUtils.setThemedBackground(requireBaseActivity(), R.attr.colorDateFinish, binding.tvDateFinish, R.drawable.bg_date_finish)
                            ViewUtils.show(binding.llReceiverVoucher)
                            binding.llReceiverVoucher.isEnabled = false
                            binding.llReceiverVoucher.alpha = 0.5f
                        }
                    }
                }
            })
        messageDialog.show()
    }

    /**
     * Fills every native field from selectedVoucher and reloads the web page, so each detail
     * result causes a fresh page load. Does nothing while selectedVoucher is null.
     */
    fun renderVoucher() {
        val detail = selectedVoucher ?: return
        // The image height is the screen dimension divided by 1.8, truncated: 1080 gives 600.
        binding.imvPromotion.layoutParams.height = (AppUtils.getScreenDimension(requireBaseActivity(), true) / 1.8f).toInt()
        binding.imvPromotion.requestLayout()

        loadVoucherDetail(detail.id)

        updateVoucherButtons(detail)

        if (detail.expireStatus == "EXPIRE")
            binding.tvDateFinish.text = getString(R.string.pro_stt_voucher_expired)
        else {

            val name = detail.dateFinish
            if (name != null){
                binding.tvDateFinish.text = name
            }

            // A received voucher gets the themed date background whether or not it is used. A
            // voucher not yet received gets the disabled colour.
            if(detail.isReceived) {
                if (detail.useStatus == "USED") {
                    MiscUtils.setThemedBackground(requireBaseActivity(), R.attr.colorDateFinish, binding.tvDateFinish, R.drawable.bg_date_finish)
                } else {
                    MiscUtils.setThemedBackground(requireBaseActivity(), R.attr.colorDateFinish, binding.tvDateFinish, R.drawable.bg_date_finish)
                }
            } else{
                binding.tvDateFinish.setBackgroundColor(ContextCompat.getColor(requireBaseActivity(), R.color.bg_date_finish_disable))
            }
        }

        binding.tvTitle.text = detail.name

        // A null totalQuantity hides the label. Otherwise the text shows total minus used against
        // total.
        if (detail.totalQuantity != null) {
            val remain = detail.usedQuantity
            val text = getString(R.string.pro_label_remain, detail.totalQuantity?.minus(detail.usedQuantity), detail.totalQuantity)
            binding.tvRemain.text = text
        } else {
            ViewUtils.gone(binding.tvRemain)
        }
        binding.tvDiscount.text = MiscUtils.getDiscountLabel(requireBaseActivity(), detail.discountType, detail.discountValue)

        ImageLoader.loadCenterCrop(requireBaseActivity(), detail.imageUrl, binding.imvPromotion)

        detail.shopLogo?.let {
            ImageLoader.loadWithFallback(requireBaseActivity(), it, binding.imvShop)
        }

        if (!detail.shopName.isNullOrEmpty()) binding.tvShopName.text = detail.shopName
        else ViewUtils.gone(binding.tvShopName)

        val profileTypeId = detail.profileTypeId
        // Runs after updateVoucherButtons and overrides it for received profile type 3 vouchers.
        if (profileTypeId == 3 && detail.receiveStatus != "NOT_RECEIVE") {
            ViewUtils.gone(binding.btnPromotionDetail)

            if (detail.giftPermission == "ALLOW")
                ViewUtils.show(binding.ivGiveVoucher)
            else
                ViewUtils.gone(binding.ivGiveVoucher)

            ViewUtils.show(binding.llReceiverVoucher)
            binding.llReceiverVoucher.isEnabled = false
            binding.llReceiverVoucher.alpha = 0.5f
            doNothing()
        }
    }

    /**
     * Each theme colour is written as six uppercase hex digits. The result appends "?" directly,
     * so the incoming URL must not already carry a query.
     */
    fun buildWebUrl(url: String):String {
        // Masking with 0xFFFFFF drops alpha: 0xFF112233 becomes "112233". The !! throws if the
        // fragment has no context.
        val primaryBg = "%06X".format((context?.let { MiscUtils.getColorFromAttr(it, R.attr.screenBackground) }!! and 0xFFFFFF))
        val primaryTx = "%06X".format((context?.let { MiscUtils.getColorFromAttr(it, R.attr.primaryText) }!! and 0xFFFFFF))
        val primaryValue = "%06X".format((context?.let { MiscUtils.getColorFromAttr(it, R.attr.primaryValue) }!! and 0xFFFFFF))
        val primaryContainer = "%06X".format((context?.let { MiscUtils.getColorFromAttr(it, R.attr.primaryContainer) }!! and 0xFFFFFF))
        return url.plus(String.format("?screenBackground=%s&primaryText=%s&primaryValue=%s&primaryContainer=%s", primaryBg, primaryTx, primaryValue, primaryContainer))
    }
}
