package com.renlaria.cyvomex.foxsdk.feature.scanqr.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import log.AppLogger
import app.qr2.VnpayQrFragment
import bus.EventBus
import rx.Disposable
import databinding.LoadingBinding
import util.EventType

class ScanQrActivity : BaseActivity() {

    lateinit var eventsBusDisposable: Disposable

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
        if (!eventsBusDisposable.isDisposed) {
            eventsBusDisposable.dispose()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        subscribeBackEvent()
        onListenFinishScanQr()
        val bundle = Bundle()
        bundle.putString("KEY_BUNDLE_SCREEN", intent.getStringExtra("KEY_BUNDLE_SCREEN"))
        replaceFragment(VnpayQrFragment(), bundle)
    }

    override fun initView() {

    }
    private fun onListenFinishScanQr() {
        eventsBusDisposable =
            EventBus.observeEvents(EventType::class.java).subscribe {
                when (it) {
                    EventType.FINISH_SCAN_QR -> {
                        AppLogger.logger.log("Janedoe---------ScanQrActivity--finish")
                        this.finish()
                    }
                    else -> Unit
                }
            }
    }

}
