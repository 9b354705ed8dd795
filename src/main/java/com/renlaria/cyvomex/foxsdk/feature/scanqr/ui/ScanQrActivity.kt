/*
 * Hosts the QR scanning flow in a VnpayQrFragment and closes itself on either of two signals: a
 * cancelled result for request code 258, or an AnalyticsEvent.FINISH_SCAN_QR event from the
 * EventBus. initData subscribes to that event and keeps the Disposable in finishScanDisposable.
 * onDestroy disposes it, so the subscription ends with the activity.
 */
package com.renlaria.cyvomex.foxsdk.feature.scanqr.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base2.BaseActivity
import logging.AppLogger
import app.qr2.VnpayQrFragment
import view.EventBus
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.binding.LoadingBinding
import app.util2.AnalyticsEvent

class ScanQrActivity : BaseActivity() {

    /**
     * Only onListenFinishScanQr sets this field; because it is lateinit, it must be assigned
     * before onDestroy reads it.
     */
    lateinit var finishScanDisposable: Disposable

    override fun getContentView(): View {
        return LoadingBinding.inflate(layoutInflater).root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Close when the screen started with request code 258 was cancelled
        if (requestCode == 258 && resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!finishScanDisposable.isDisposed) {
            finishScanDisposable.dispose()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()
        onListenFinishScanQr()
        val bundle = Bundle()
        // Only the screen key is passed on to the fragment, and no other extras are; when the
        // intent lacks the key, the bundle holds null under it.
        bundle.putString("KEY_BUNDLE_SCREEN", intent.getStringExtra("KEY_BUNDLE_SCREEN"))
        replaceFragment(VnpayQrFragment(), bundle)
    }

    override fun initView() {

    }
    private fun onListenFinishScanQr() {
        finishScanDisposable =
            EventBus.observeEvents(AnalyticsEvent::class.java).subscribe {
                when (it) {
                    AnalyticsEvent.FINISH_SCAN_QR -> {
                        AppLogger.logger.log("Janedoe---------ScanQrActivity--finish")
                        this.finish()
                    }
                    else -> Unit
                }
            }
    }

}
