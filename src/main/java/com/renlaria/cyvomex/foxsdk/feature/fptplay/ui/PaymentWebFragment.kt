/*
 * Hosts a payment web page in a WebView and turns the page's order requests into native payment
 * steps. The page calls the payOrder bridge with a JSON order, which is parsed, moved to the main
 * thread and opens a TransactionSourceSheet whose callbacks choose a promotion, a bank or go on to
 * pay. Results arrive through the PhoneRechargeViewModel LiveData observed in setupData, and
 * several observers call back into submitOrder or updateOrderId, so the request chain moves one
 * response at a time. Fields such as payInfo, transaction, orderRequest and bankInfo, plus
 * AppSession, carry state between these steps.
 */
package com.renlaria.cyvomex.foxsdk.feature.fptplay.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import action.ActionData
import app.bank.linking.BankLinkFragment
import app.base2.TransactionFragment
import app.bill.BillInfoRequest
import app.bill.CredentialRequest
import app.billing.BankInfo
import app.billing.CheckInfoResponse
import app.billing.PaymentRequest as BillingPaymentRequest
import callback.DialogCallback
import com.renlaria.cyvomex.foxsdk.feature.phonerecharge.ui.PhoneRechargeSearchFragment
import app.ui.binding.WebViewBinding
import app.dialog.TransactionSourceSheet
import com.renlaria.cyvomex.foxsdk.R
import com.google.gson.Gson
import logging.AppLogger
import app.order.model.OrderResponse
import app.order.model.PaymentDetail
import order.PaymentRequest
import app.order.model.PaymentResponse
import app.order.model.Product
import org.koin.androidx.viewmodel.ext.android.viewModel
import order.OrderRequest
import app.transaction.TransactionInfo
import network.ResponseCallback
import app.util2.AppSession
import app.util2.AppUtils
import app.util2.BackPressHandler
import view.bindSupportButtons
import view.gone
import view.visible
import recharge.PhoneRechargeViewModel

class PaymentWebFragment : TransactionFragment(), BackPressHandler, View.OnClickListener {

    companion object Factory {
        /**
         * With null args no arguments are set, so setupViews reads a null promotion and null
         * bundleData, and the WebView client then does not push session data into the page.
         */
        fun newInstance(args: Bundle?): PaymentWebFragment {
            val fragment = PaymentWebFragment()
            if (args != null) {
                fragment.arguments = args
            }
            return fragment
        }
    }

    private val viewModel: PhoneRechargeViewModel by viewModel()
    /**
     * The last request built by submitOrder; updateOrderId later mutates this same object rather
     * than building a new one.
     */
    private var orderRequest: OrderRequest? = null
    /**
     * Set only by a successful bankResult; its fee amounts feed updateOrderId and it is saved in
     * the stored TransactionInfo.
     */
    private var bankInfo: CheckInfoResponse? = null
    /**
     * The order sent by the web page through the bridge; it is the source of most request fields.
     */
    private var payInfo: OrderResponse? = null

    private var confirmDialog: TransactionSourceSheet? = null
    private var orderId: String? = null
    /**
     * Set by a successful orderResult and cleared on each new page order; whether it is null picks
     * the branch taken in submitOrder.
     */
    private var transaction: PaymentResponse? = null
    /**
     * Set when bankResult reports not_enough_money and cleared on a successful one;
     * checkBalanceAndPay reads it before any balance check.
     */
    private var notEnoughMoney = false
    private var promotion: ActionData? = null
    /**
     * Debounce flag for the bridge, so several payOrder calls close together open only one confirm
     * dialog.
     */
    private var payOrderSent = false
    private lateinit var binding: WebViewBinding
    private var bundleData: TransactionInfo? = null
    /**
     * Any back stack change on the activity closes the confirm sheet, so it does not stay over a
     * screen pushed on top.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        dismissConfirmDialog()
    }

    private fun checkBalanceAndPay() {
        if (notEnoughMoney) {
            openAddInfoScreen()
        } else {
            // Bank type 1 pays from the wallet balance
            val isMyWallet = AppSession.bankInfo?.bankType == 1
            // A missing request counts as amount 0, which passes the check. Example: wallet bank,
            // amount 50000 and balance 20000 give isNotValid true and open the add-info screen;
            // amount 20000 with the same balance goes on to submitPayOrder.
            val isNotValid = isMyWallet && (orderRequest?.amount ?: 0L) > prefsStore().getBalance()
            if (isNotValid) {
                openAddInfoScreen()
            } else {
                submitPayOrder()
            }
        }
        // Sent on every call, whichever branch was taken.
        trackingEvent("phonetopup_add_info")
    }

    private fun openAddInfoScreen() {
        baseActivity?.showFailedMessage(
            TransactionInfo(isStartAddInfo = true)
        )
    }

    override fun setupData() {
        viewModel.orderResult.observe(this) {
            it?.let {
                // An error shows only a message; on success the response is kept and submitOrder
                // runs again, now taking the createOrder branch because transaction is no longer
                // null.
                if (!it.errorCode.isNullOrEmpty()) {
                    requireBaseActivity().showMessageBar(it.message)
                } else {
                    transaction = it
                    submitOrder()
                }
            }
        }

        viewModel.bankResult.observe(this) {
            it?.let { bankResponse ->
                if (!bankResponse.errorCode.isNullOrEmpty()) {
                    // This error sets only the flag, with no message; the add-info screen opens
                    // later, when checkBalanceAndPay reads it.
                    if (bankResponse.errorCode == "not_enough_money") {
                        notEnoughMoney = true
                    } else {
                        // Other errors drop the chosen promotion and clear the sheet's selection,
                        // so the user has to pick again.
                        promotion = null
                        confirmDialog?.clearSelection()
                        baseActivity?.showMessageBar(bankResponse.message)
                    }
                } else {
                    bankInfo = bankResponse
                    confirmDialog?.bindBalance(bankResponse)
                    notEnoughMoney = false
                }
            }
        }

        viewModel.paymentResult.observe(this) { result ->
            result?.let {
                if (it.errorCode.isNullOrEmpty()) {
                    updateOrderId(it.orderId)
                } else {
                    // handleErrorResponse comes from the base class; a true result means it
                    // already handled the error and nothing more is shown here.
                    if (!handleErrorResponse(it)) {
                        if (it.errorCode == "not_enough_money") {
                            openAddInfoScreen()
                        } else {
                            baseActivity?.showMessageBar(it.message)
                        }
                    }
                }
            }
        }

        viewModel.transactionResult.observe(this) { data ->
            data?.let {
                if (!it.errorCode.isNullOrEmpty()) {
                    requireBaseActivity().showMessageBar(it.message)
                } else {
                    // Kept so that cardResult can pass it to handleTransactionError.
                    orderId = it.transactionId
                    // Moves the flow on using the base class's submitTransaction with type code
                    // 13, the same code used by cardResult.
                    submitTransaction(it, 13, null)

                    // The same TransactionInfo is written twice, to the normal slot and the
                    // pending slot.
                    prefsStore().setTransactionInfo(
                        TransactionInfo(
                            totalAmount = payInfo?.totalAmount,
                            paymentDetail = bankInfo,
                            isStartAddInfo = true
                        )
                    )

                    prefsStore().setTransactionInfoPending(
                        TransactionInfo(
                            totalAmount = payInfo?.totalAmount,
                            paymentDetail = bankInfo,
                            isStartAddInfo = true
                        )
                    )
                }
            }
        }

        viewModel.cardResult.observe(this) { response ->
            response?.let {
                confirmDialog?.dismiss()
                // Any cardResult response, success or error, closes the sheet and goes through
                // handleTransactionError.
                handleTransactionError(it, 13, null, orderId)
            }
        }
    }

    private fun updateOrderId(orderId: String?) {
        // Turns the created order into an update: attaches the new id, drops the items and adds
        // fees from bankInfo. If orderRequest is null, no update is sent.
        orderRequest?.transactionId = orderId
        orderRequest?.items = null
        orderRequest?.cashinAmount = bankInfo?.cashinFeeAmount
        orderRequest?.transactionFeeAmount = bankInfo?.paymentFeeAmount
        orderRequest?.let {
            viewModel.updateOrder(it)
        }
    }

    private fun submitOrder() {
        // Two stages: with no transaction yet the page order is submitted as a payment; once
        // orderResult supplies a transaction, an order is built from it and AppSession.bankInfo.
        if (transaction == null) {
            submitPhoneRecharge()
        } else {
            val bank = AppSession.bankInfo
            val transaction = transaction
            // If no bank is set in AppSession, nothing is sent and orderRequest keeps its old
            // value.
            if (bank != null && transaction != null) {
                val request = OrderRequest()
                orderRequest = request
                request.merchantId = transaction.paymentAccount?.paymentPortal
                request.clientId = transaction.clientId
                request.accountNumber = transaction.paymentAccount?.accountNumber
                request.bankCode = bank.bankCode
                request.bankType = bank.bankType
                // The promotion id is sent as a string, and only when a promotion with an id is
                // chosen.
                promotion?.id?.let { request.promotionId = it.toString() }
                val items = mutableListOf<Product>()
                // Only the policy of the first transaction item is carried over.
                items.add(Product(idPolicy = transaction.items?.get(0)?.idPolicy))
                request.items = items
                viewModel.createOrder(orderRequest!!)
            }
        }
    }

    private fun submitPayOrder() {
        val billInfoRequest = BillInfoRequest()
        // Service code and policy come from the first transaction item, the merchant and terminal
        // codes from the last orderRequest, and the amount from bankInfo.
        billInfoRequest.serviceCode = transaction?.items?.get(0)?.serviceCode
        billInfoRequest.merchantCode = orderRequest?.merchantCode
        billInfoRequest.terminalCode = orderRequest?.terminalCode
        billInfoRequest.amount = bankInfo?.amount
        val items = mutableListOf<Product>()
        val product = Product()
        product.idPolicy = transaction?.items?.get(0)?.idPolicy
        val orderInfo = PaymentDetail()
        orderInfo.accountNumber = payInfo?.accountInfo?.accountNumber
        orderInfo.accountType = payInfo?.accountInfo?.accountType
        product.orderInfo = orderInfo
        items.add(product)
        billInfoRequest.items = items
        viewModel.fetchBillInfo(billInfoRequest)
    }

    private fun submitPhoneRecharge() {
        val paymentRequest = PaymentRequest()
        // Fields come from the first product of the page order only, and the order's hashMac goes
        // into the code field.
        paymentRequest.paymentType = 1
        val items = mutableListOf<Product>()
        val product = Product()
        product.idPolicy = payInfo?.products?.get(0)?.idPolicy
        product.quantity = payInfo?.products?.get(0)?.quantity
        val orderInfo = PaymentDetail()
        orderInfo.accountType = payInfo?.accountInfo?.accountType
        orderInfo.accountOwner = payInfo?.clientId
        orderInfo.code = payInfo?.hashMac
        orderInfo.transactionCode = payInfo?.products?.get(0)?.productId
        orderInfo.quantity = payInfo?.products?.get(0)?.quantity
        orderInfo.accountNumber = payInfo?.accountInfo?.accountNumber
        product.orderInfo = orderInfo
        items.add(product)
        paymentRequest.items = items
        viewModel.submitPayment(paymentRequest)
    }

    private fun showPhoneRechargeDialog() {
        // Falls back to "0" when the page order has no product id.
        val productId = payInfo?.products?.get(0)?.productId ?: "0"
        val fragment = PhoneRechargeSearchFragment(productId, object : PhoneRechargeSearchFragment.SelectionListener {
            override fun onSelected(item: ActionData?) {
                baseActivity?.applyStatusBarColor()
                // A null selection leaves promotion and the order as they were, yet the confirm
                // sheet is still reopened, then with no promotion.
                if (item != null) {
                    this@PaymentWebFragment.promotion = item
                    submitOrder()
                }

                showConfirmDialog(bankResponse = AppSession.bankInfo, isCall = false, promotion = item)
            }
        })
        showFragment(fragment, null)
    }

    private fun dismissConfirmDialog() {
        // Dismisses only a sheet that is shown, so calls from onDestroy or the back stack listener
        // are harmless when none is open.
        if (confirmDialog != null && confirmDialog!!.isVisible) {
            confirmDialog?.dismiss()
        }
    }

    private fun showConfirmDialog(
        bankResponse: BankInfo?,
        isCall: Boolean,
        promotion: ActionData?
    ) {
        // Each call makes a new sheet and replaces the reference; the older sheet is not dismissed
        // here.
        confirmDialog = TransactionSourceSheet(
            requireBaseActivity(),
            bankResponse,
            isCall,
            "myWallet",
            promotion,
            object : TransactionSourceSheet.TransactionListener {
                // Picking a promotion rebuilds the order at once so its result reflects that
                // promotion.
                override fun onItemSelected(promotionData: ActionData?) {
                    this@PaymentWebFragment.promotion = promotionData
                    submitOrder()
                }

                override fun onCancel() {
                    showPhoneRechargeDialog()
                }

                override fun onDone() {
                    openMyWalletPayment()
                }

                override fun onNext() {
                    // The page order is kept in AppSession so that it can be sent back to the page
                    // after a reload.
                    AppSession.sessionData = payInfo
                    checkBalanceAndPay()
                }
            }
        )
        confirmDialog!!.show(childFragmentManager, "CONFIRM_TRANSACTION")
    }

    private fun openMyWalletPayment() {
        val bankLinkFragment = BankLinkFragment()
            .setup("myWallet", AppSession.bankInfo, object : BankLinkFragment.BankSelectListener {
                override fun onBankSelected(bankInfo: BankInfo?) {
                    // Choosing a bank of type 7 drops any promotion before the sheet is reopened
                    // with that bank.
                    if (bankInfo?.bankType == 7) {
                        promotion = null
                    }
                    showConfirmDialog(bankResponse = bankInfo, isCall = false, promotion = promotion)
                }
            })
        showFragment(bankLinkFragment, null)
    }

    override fun setupViews() {
        // Resets per-screen state each time the views are set up, so a flag from an earlier visit
        // cannot send the user to the add-info screen.
        notEnoughMoney = false
        AppSession.setPaymentState(null)
        promotion = arguments?.let {
            // From Android 13 the typed getParcelable overload is used; older versions use the
            // untyped one and a safe cast, which yields null for the wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_ACTION", ActionData::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_BUNDLE_ACTION") as? ActionData
            }
        }
        // Callback and return URLs on the promotion are kept only while a payment is pending.
        if (!AppSession.isPaymentPending()) {
            promotion?.callbackUrl = null
            promotion?.returnUrl = null
        }

        bundleData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("KEY_BUNDLE_DATA", TransactionInfo::class.java)
            } else {
                it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? TransactionInfo
            }
        }
        binding.toolbar.tvTitle.text = getString(R.string.toolbar_title)
        setupToolbarAndBack()
        // Any bundleData marks this as a reload, and the client then passes the session data back
        // to the page when it finishes loading.
        setupWebView(binding.webview, bundleData != null)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setupToolbarAndBack() {
        bindSupportButtons(this, binding.toolbar.imvToolbarLeft, binding.btnSupportBankLink)
        binding.btnSupportBankLink.setText(R.string.layout_word_reload)

        // Paired with the removal in onDestroyView, so the listener is never left on the
        // activity's manager after the view is gone.
        activity?.supportFragmentManager?.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webview: WebView, isReload: Boolean) {
        webview.apply {
            // Hardware layering and wide-viewport, overview-mode settings make the page fit the
            // screen; zoom stays on but without the on-screen controls.
            webViewClient = PaymentWebViewClient(isReload)
            setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            // The Runnable runs at once on the current thread, so this acts as a direct
            // assignment.
            Runnable { webview.settings.displayZoomControls = false }.run()

            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false

            // The page reaches the bridge as window.Cyvomex.payOrder(json). Bridge methods run on
            // a WebView background thread, so the work is posted to the main looper before
            // touching fields or showing UI.
            addJavascriptInterface(PayOrderBridge(object : OnPayOrderListener {
                override fun onPayOrder(orderResponse: OrderResponse?) {
                    Handler(Looper.getMainLooper()).post {
                        payInfo = orderResponse
                        // A new order from the page is looked up anew, not paid as the last one.
                        transaction = null
                        // Example: calls at 0 ms and 400 ms open one sheet; the first call's reset
                        // clears the flag at 1000 ms, so a call at 1200 ms opens another.
                        if (!payOrderSent) {
                            showConfirmDialog(AppSession.bankInfo, true, promotion)
                            payOrderSent = true
                        }
                        // Lets the page trigger the dialog again after a short pause
                        Handler(Looper.getMainLooper()).postDelayed({
                            payOrderSent = false
                        }, 1000L)
                    }
                }
            }), "Cyvomex")
            // The page address is built from the signed-in user's id, which may be null if no user
            // info is stored.
            loadUrl(AppUtils.buildFptPlayUrl(requireContext(), prefsStore().getUserInfo()?.userId))
        }
    }

    inner class PaymentWebViewClient(var isTakeInfo: Boolean = false) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.gone()
            // The order saved by onNext is sent to the page's callbackToWeb with status -1, then
            // cleared; later page loads send "null" as data, since Gson writes null that way.
            if (isTakeInfo) {
                val jsonHelper = Gson()
                val urlReload =
                    "javascript:callbackToWeb('{\"status\":-1,\"data\":" + jsonHelper.toJson(AppSession.sessionData) + "}')"
                binding.webview.loadUrl(urlReload)
                AppLogger.log("-------onPageFinished-----urlReload: " + urlReload)
                AppSession.sessionData = null
            }
            AppLogger.log("-------onPageFinished-----url: $url")
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The progress bar shows while a page loads and is hidden in onPageFinished.
            binding.progressBar.visible()
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // The default handling cancels the load on any certificate error.
            super.onReceivedSslError(view, handler, error)
        }

        // Navigation inside the page is not allowed
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // Links are only logged, and only while the fragment is visible; returning true stops
            // the WebView from following any of them.
            if (isVisible) {
                AppLogger.log("------------shouldOverrideUrlLoading: $url")
            }
            return true
        }
    }

    class PayOrderBridge(private val mOnPayOrderListener: OnPayOrderListener) {
        @JavascriptInterface
        fun payOrder(data: String) {
            AppLogger.log("-------Data-----$data")
            // Malformed JSON makes Gson throw on the bridge thread, and in that case the listener
            // is not called.
            val paymentResponse: OrderResponse? = Gson().fromJson(
                data, OrderResponse::class.java
            )
            mOnPayOrderListener.onPayOrder(paymentResponse)
        }
    }

    interface OnPayOrderListener {
        fun onPayOrder(orderResponse: OrderResponse?)
    }

    override fun onBackPressed(): Boolean {
        // Always reports the press as handled after popping this screen.
        popCurrentScreen()
        return true
    }

    override fun performTransaction(transRequest: BillingPaymentRequest, credentical: String?) {
        // Both the transaction id and the request id must be set, or this throws a
        // NullPointerException before any request is sent.
        val request = CredentialRequest(transRequest.transactionId!!, transRequest.requestId!!, credentical)
        viewModel.verifyCredential(request)
    }

    override fun retryPayment() {
        // A retry re-enters submitOrder, which repeats whichever stage matches the current
        // transaction field.
        submitOrder()
    }

    override fun onDestroy() {
        // Closes the sheet here as well, in case it is still shown when the fragment is destroyed.
        dismissConfirmDialog()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window resizes for the keyboard so page inputs stay visible.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imvToolbarLeft -> navigateBack()
            // The reload button's id is read from the binding at run time and reloads the current
            // page.
            binding.btnSupportBankLink.id -> binding.webview.reload()
        }
    }
}
