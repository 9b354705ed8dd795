/*
 * Routes a payment launch to a fragment chosen by the KEY_BUNDLE_SCREEN extra, which initData
 * stores in screenType. Most screen types place a fragment straight from the intent extras. The
 * bill and electric central types instead send a BillInfoRequest through the shared
 * ServiceViewModel. observeViewModel then turns the profile result into a bundle and picks the
 * payment, detail or bill payment fragment from the paid flag, the QR type and the AppSession
 * service id. Errors go back through AppSession.resultCallback or a message, depending on
 * screenType.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base2.BaseActivity
import ui.bill.PaymentFragment as ServicePaymentFragment
import app.ui.binding.LoadingBinding2
import app.bill.BillInfoRequest
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.qr.QrData
import app.qr2.QrPaymentFragment
import app.qr2.QrPaymentFragment2
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.QrPaymentFragment as PaymentViaQrFragment
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentFragment2 as PaymentSearchFragment
import app.res.StringResIds
import app.billing.InsuranceItem
import app.util2.AppSession
import app.transaction.TransactionInfo
import feature.service.ServiceViewModel

class PaymentActivity : BaseActivity() {

    private val viewModel: ServiceViewModel by viewModel()
    /**
     * These are the qrType values that, together with the two service ids, send a successful
     * result into the bill payment branch.
     */
    private val statusCodeA = 7
    private val statusCodeB = 4

    /**
     * This is null when the extra is missing, so no named branch matches and initData falls to its
     * else branch.
     */
    private var screenType: String? = ""
    /**
     * Set only for TYPE_SCREEN_BILL. In other flows it stays null, so only the service id checks
     * can reach the bill payment branch.
     */
    private var bill: QrData? = null
    /**
     * Filled only when a transaction was pending. Its scanQrResponse becomes the bill.
     */
    private var paymentInfo: TransactionInfo? = null

    override fun getContentView(): View {
        val binding = LoadingBinding2.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
    }

    /**
     * If AppSession has no resultCallback set, the error is dropped without being reported.
     */
    private fun showError(error: String?, errorDescription: String?) {
        val callback = AppSession.resultCallback
        callback?.onResult(InsuranceItem.ofError(error, errorDescription))
    }

    /**
     * Registered only by the TYPE_SCREEN_BILL and electric central branches of initData. A null
     * result is ignored, an empty error builds the navigation bundle, and any other error takes
     * the error path below.
     */
    private fun observeViewModel() {
        viewModel.profileResult.observe(this) {
            if (it == null) return@observe
            if (it.error.isNullOrEmpty()) {
                val bundle = Bundle()
                // The bill tab passes the scanned QR data along with the result. Every other
                // screen marks the result as a reminder tied to the electric central service.
                if(it.typeScreen == "TYPE_SCREEN_BILL") {
                    bundle.putParcelable("KEY_BUNDLE_DATA", it)
                    bundle.putParcelable("KEY_BUNDLE_DATA_QR", bill)
                    bundle.putString("KEY_BUNDLE_TYPE_ACTION", "payment")
                    bundle.putString("KEY_BUNDLE_SCREEN_TAB", "TYPE_SCREEN_BILL")
                }
                else {
                    val elecTric = AppSession.electricCentralData
                    // The result is changed before it is put in the bundle, so the fragment
                    // receives the providerId and isRemind values.
                    it.providerId = elecTric?.serviceId
                    it.isRemind = true
                    bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_ACCOUNT_PAYMENT")
                    bundle.putString("KEY_BUNDLE_TYPE_ACTION", screenType)
                    bundle.putParcelable("KEY_BUNDLE_DATA", it)
                }
                val qrType = bill?.qrType
                // QR types 4 and 7 and the Hue services open the bill payment flow
                if (qrType == statusCodeB || qrType == statusCodeA ||
                    AppSession.electricCentralData?.serviceId == "1f066e51-246b-0a6b-bbd6-990a29af444d" ||
                    AppSession.electricCentralData?.serviceId == "9ac66fb9-baa3-91cb-2cc8-e18084c47b00") {
                    if(AppSession.electricCentralData?.serviceId == "1f066e51-246b-0a6b-bbd6-990a29af444d" || AppSession.electricCentralData?.serviceId == "9ac66fb9-baa3-91cb-2cc8-e18084c47b00") {
                        // This overwrites the action set earlier, which was either "payment" or
                        // screenType.
                        bundle.putString("KEY_BUNDLE_TYPE_ACTION", "hue.huewaco")
                    }
                    // Only a paid bill with no additional bills goes straight to the detail
                    // screen. Every other case in this branch opens BillPaymentFragment2, which
                    // takes the bundle through newInstance.
                    if(it.paid == true && it.listAdditionalBill.isNullOrEmpty()) {
                        addFragment(PaymentDetailFragment(), bundle)
                        return@observe
                    }
                    addFragment(BillPaymentFragment2.newInstance(bundle), null)
                    return@observe
                }

                // If paid is null, neither fragment is added and only the loading layout stays.
                // This PaymentFragment is the one in this package; the ui.bill class is only
                // reachable as ServicePaymentFragment.
                if (it.paid == true) {
                    addFragment(PaymentDetailFragment(), bundle)
                }
                else if (it.paid == false) {
                    addFragment(PaymentFragment(), bundle)
                }
            }
            else {
                // In the electric central flow, the error is reported to the callback and the
                // activity closes. Other screens show a message bar and stay open.
                if(screenType == "TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL") {
                    showError(it.error, it.errorDescription)
                    showMessageAndFinish(it.errorDescription)
                } else {
                    showMessageBar(it.errorDescription)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        screenType = intent?.getStringExtra("KEY_BUNDLE_SCREEN")
        // The bill info request is sent here, before the when below registers the observer for
        // this screen type.
        if(screenType == "TYPE_SCREEN_BILL") {
            if(AppSession.isTransactionPending) {
                // A pending transaction arrives as TransactionInfo, and the QR data is read from
                // its scanQrResponse. Otherwise the extra is the QrData itself.
                paymentInfo = intent?.getParcelableExtra("KEY_BUNDLE_DATA")
                bill = paymentInfo?.scanQrResponse
                val request = BillInfoRequest(
                    null,
                    contract = bill?.qrCode,
                    serviceId = bill?.qrId,
                    bolSdk = true
                )
                // Clearing the flag makes the next bill launch read the extra as plain QrData.
                AppSession.isTransactionPending = false
                viewModel.requestSubmit(request)
            }
            else {
                bill = intent?.getParcelableExtra("KEY_BUNDLE_DATA")
                val request = BillInfoRequest(
                    null,
                    contract = bill?.qrCode,
                    serviceId = bill?.qrId,
                    bolSdk = true
                )
                viewModel.requestSubmit(request)
            }
        }
        subscribeBackEvent()

        // This bundle is shared by the branches that build their own fragment arguments. Others
        // pass the intent extras on instead.
        val bundle = Bundle()
        when (screenType) {

            "TYPE_SCREEN_PAYMENT_ENV_HUE" -> {
                val extras = intent?.extras
                // The screen key is stamped back onto the extras, so the search fragment gets this
                // screen type even if the extra arrived under another value. If the intent has no
                // extras, newInstance receives null.
                extras?.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_ENV_HUE")
                replaceFragment(
                    PaymentSearchFragment.newInstance(extras),
                    null
                )
            }

            "TYPE_SCREEN_PAYMENT_FPT_EDU" -> {
                val extras = intent?.extras
                extras?.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_FPT_EDU")
                // The data id is kept in AppSession rather than in the fragment arguments.
                AppSession.dataId = intent?.getStringExtra("KEY_BUNDLE_DATA_ID")
                replaceFragment(
                    PaymentSearchFragment.newInstance(extras),
                    null
                )
            }

            "TYPE_SCREEN_PAYMENT_HUES_DVC" -> {
                val extras = intent?.extras
                extras?.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_HUES_DVC")
                AppSession.dataId = intent?.getStringExtra("KEY_BUNDLE_DATA_ID")
                replaceFragment(
                    PaymentSearchFragment.newInstance(extras),
                    null
                )
            }

            "TYPE_SCREEN_PAYMENT_SERVICE" -> {
                // Without a payment request in AppSession, no fragment is placed.
                if (AppSession.paymentRequest != null) {
                    replaceFragment(ServicePaymentFragment(), null)
                }
            }

            "TYPE_SCREEN_PAYMENT_NOT_PAID" -> {
                bundle.putParcelable("KEY_BUNDLE_DATA", intent?.getParcelableExtra("KEY_BUNDLE_DATA"))
                // The action marker is added only when the caller came from the electric central
                // flow.
                if(intent?.getStringExtra("KEY_BUNDLE_ACTION") == "TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL") {
                    bundle.putString("KEY_BUNDLE_TYPE_ACTION", "TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL")
                }
                replaceFragment(PaymentFragment.newInstance(bundle), null)
                appPreferences.pendingData = null
            }

            "TYPE_SCREEN_PAYMENT_ELECTRIC_CENTRAL" -> {
                // If electricCentralData is null, this branch does nothing.
                AppSession.electricCentralData?.apply {
                    // An empty or null contract reports a "contact_null" error, clears the pending
                    // state and returns from initData without sending a request.
                    if (contract.isNullOrEmpty()) {
                        showError("contact_null", getString(StringResIds.contractNull))
                        AppSession.pendingState = null
                        return
                    }
                    // The observer is registered before the request is sent.
                    observeViewModel()
                    val request = BillInfoRequest(
                        null,
                        contract = AppSession.electricCentralData?.contract,
                        serviceId = AppSession.electricCentralData?.serviceId,
                        bolSdk = true
                    )
                    viewModel.requestSubmit(request)
                }
            }

            "TYPE_SCREEN_QR_VNPAY" -> {
                replaceFragment(QrPaymentFragment.newInstance(intent?.extras), null)
            }

            "TYPE_SCREEN_PAYMENT_VIA_QR" -> {
                // Status "01" with an amount above zero opens QrPaymentFragment2 directly. A null amount
                // counts as 0, and any other status also opens PaymentViaQrFragment.
                val mQrData = intent?.getParcelableExtra<QrData>("KEY_BUNDLE_DATA")
                bundle.putParcelable("KEY_BUNDLE_DATA", intent?.getParcelableExtra("KEY_BUNDLE_DATA"))
                bundle.putString("KEY_BUNDLE_DATA_QR", intent?.getStringExtra("KEY_BUNDLE_DATA_QR"))
                // The screen type is forwarded so the chosen fragment knows it was opened for
                // payment via QR.
                bundle.putString("KEY_BUNDLE_SCREEN", screenType)
                if(mQrData?.qrStatus == "01"){
                    if((mQrData.qrAmount ?: 0L) > 0L){
                        replaceFragment(QrPaymentFragment2.newInstance(bundle), null)
                    } else {
                        replaceFragment(PaymentViaQrFragment.newInstance(bundle), null)
                    }
                } else {
                    replaceFragment(PaymentViaQrFragment.newInstance(bundle), null)
                }

                // Pending data is cleared and the scan flow is finished only after a fragment has
                // been chosen.
                appPreferences.pendingData = null

                finishScanQr()
            }

            "TYPE_SCREEN_PAYMENT_NOT_PAID_ADDITIONAL" -> {
                bundle.putParcelable("KEY_BUNDLE_DATA", intent?.getParcelableExtra("KEY_BUNDLE_DATA"))
                replaceFragment(BillPaymentFragment2.newInstance(bundle), null)
                appPreferences.pendingData = null
            }

            "TYPE_SCREEN_SEARCH_BILL" -> {
                replaceFragment(PaymentSearchFragment.newInstance(intent?.extras), null)
            }

            "TYPE_SCREEN_AUTO_PAYMENT" -> {
                // A missing extra becomes "" and adds no key. Otherwise the id must be a decimal
                // integer string, because toInt throws on anything else. For example, "12" is put
                // as 12.
                val autoPayId = intent?.getStringExtra("KEY_BUNDLE_DATA").orEmpty()
                if (autoPayId.isNotEmpty())
                    bundle.putInt("KEY_BUNDLE_DATA", autoPayId.toInt())
                replaceFragment(AutoPaymentFragment.newInstance(bundle), null)
            }

            "TYPE_SCREEN_BILL" -> {
                // Only the observer is registered here. The request was already sent in the
                // TYPE_SCREEN_BILL block above.
                observeViewModel()
            }

            else -> {
                // This branch also handles a null or unknown screen type, using the same id
                // conversion as the auto payment branch.
                val autoPayId = intent?.getStringExtra("KEY_BUNDLE_DATA")
                if (!autoPayId.isNullOrEmpty())
                    bundle.putInt("KEY_BUNDLE_DATA", autoPayId.toInt())
                bundle.putParcelableArrayList(
                    "KEY_BUNDLE_ACTION",
                    intent?.extras?.let { extras ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelableArrayList("KEY_BUNDLE_ACTION", Parcelable::class.java)
                        } else {
                            extras.getParcelableArrayList<Parcelable>("KEY_BUNDLE_ACTION")
                        }
                    }
                )
                replaceFragment(BillServiceFragment.newInstance(bundle), null)
            }
        }
    }
}
