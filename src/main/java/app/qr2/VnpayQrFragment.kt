/*
 * Starts the VNPayQR scanner SDK when the view is set up and routes scan results to
 * PaymentActivity. setupViews records the screen type from the arguments in AppSession, starts the
 * SDK and subscribes to the EventBus. onDestroy disposes that subscription and clears the current
 * screen. Scan results arrive through FeedbackViewModel.scanResult, and handleScanResult opens the
 * in-app payment screen for codes containing a fixed marker and otherwise forwards the stored
 * vnpayResult.
 */
package app.qr2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base2.BaseFragment
import app.feedback.viewmodel.FeedbackViewModel
import app.qr.QrData
import app.qr.QrPaymentHandler
import com.renlaria.cyvomex.foxsdk.R
import app.ui.binding.LoadingBinding2
import app.util2.AppSession
import com.renlaria.cyvomex.foxsdk.feature.payment.ui.PaymentActivity
import com.brarador.qr.VNPayQR
import com.brarador.qr.VnpayQRReturnEntity
import io.reactivex.rxjava3.disposables.Disposable
import logging.AppLogger
import com.google.gson.Gson
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.EventBus
import java.util.Locale

/**
 * Inflates only a loading layout; the scanner screen itself is opened by the SDK from the
 * activity.
 */
class VnpayQrFragment : BaseFragment() {
    private lateinit var binding: LoadingBinding2
    /**
     * Assigned in subscribeEvents, which runs from setupViews; onDestroy reads it, so it must be
     * set before the fragment is destroyed.
     */
    lateinit var scanSubscription: Disposable

    /**
     * handleScanResult only navigates with this entity when it is non-null.
     */
    var vnpayResult: VnpayQRReturnEntity? = null
    private var screenType = ""
    private val viewModel: FeedbackViewModel by viewModel()

    override fun setupData() {
        // Results that are not QrData become null and are ignored by handleScanResult.
        viewModel.scanResult().observe(this) { res ->
            handleScanResult(res as? QrData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.d("Jdoe------onDestroy------ScanQrVNPay")
        // The subscription is disposed only if it is not already disposed.
        if (!scanSubscription.isDisposed) scanSubscription.dispose()
        // Clears the screen marker set in setupViews.
        AppSession.setCurrentScreen(null)
    }

    private fun openPaymentScreen(scanData: QrData) {
        val bundle = Bundle()
        // The scan data travels as a Parcelable, unlike the JSON string used in
        // openQrPaymentScreen.
        bundle.putParcelable("KEY_BUNDLE_DATA", scanData)
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_PAYMENT_VIA_QR")
        getBaseActivity()?.navigateToActivity(
            PaymentActivity::class.java,
            bundle, false
        )
    }

    override fun setupViews() {
        // A missing argument becomes an empty string, which is still stored in AppSession.
        screenType = arguments?.getString("KEY_BUNDLE_SCREEN") ?: ""

        AppSession.setCurrentScreen(screenType)

        startVnpaySdk()
        subscribeEvents()
    }

    private fun openQrPaymentScreen(vnpayData: VnpayQRReturnEntity) {
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", "TYPE_SCREEN_QR_VNPAY")
        // The entity is serialized to a JSON string with Gson, so the receiving screen must parse
        // it back.
        bundle.putString("KEY_BUNDLE_DATA", Gson().toJson(vnpayData))
        getBaseActivity()?.navigateToActivity(
            PaymentActivity::class.java,
            bundle, false
        )
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = LoadingBinding2.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    private fun subscribeEvents() {
        // Listens to every event type, and onAnyEvent discards each event.
        scanSubscription = EventBus.listen(Any::class.java).subscribe {
            onAnyEvent(it)
        }
    }

    private fun onAnyEvent(event: Any) = Unit

    /**
     * Handle scan result from qr
     */
    private fun handleScanResult(scanData: QrData?) {
        scanData?.let {
            // With a non-empty error code, a stored vnpayResult still opens the payment screen;
            // only without one is the error message shown as a toast.
            if (!scanData.errorCode().isNullOrEmpty()) {
                vnpayResult?.let {
                    openQrPaymentScreen(vnpayResult!!)
                } ?: showMessageToast(scanData.errorMessage())
            } else {
                // this case scan from the app's own QR
                if (scanData.qrContent()?.lowercase(Locale.getDefault())?.contains("examplewallet") == true) {
                    openPaymentScreen(scanData)
                } else {
                    // scan by other banking
                    vnpayResult?.let {
                        openQrPaymentScreen(vnpayResult!!)
                    }
                }
            }
        }
    }

    /**
     * Request app to open VNPAY QR screen
     */
    private fun startVnpaySdk() {
        // Cancels the activity's pending delayed timer before control passes to the SDK.
        requireBaseActivity().cancelTimerDelayed()

        // Configures the currency, merchant link, language, theme, QrPaymentHandler callback class
        // and asset fonts, then launches the scanner on the host activity.
        VNPayQR.newBuilder()
            .setCurrencyType("1")
            .setLinkMerchant("https://content.wallet.example/merchant_vnpay_qr/")
            .setLanguage("VN")
            .setTheme(R.style.VnpayQrTheme)
            .setInfCallBack(QrPaymentHandler::class.java)
            .setTypeface("fonts/roboto_regular.ttf")
            .setTypefaceBold("fonts/roboto_bold.ttf")
            .onStart(requireBaseActivity())

        // The light status bar is applied after the SDK has been started.
        requireBaseActivity().applyLightStatusBar()
    }

}
