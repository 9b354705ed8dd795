/*
 * Shows only a progress layout while WalletViewModel loads history, then passes the result to a
 * listener held by AppSession and closes. The intent's action extra selects the request: 0 loads
 * the default history, 1 loads the HistoryRequest passed as a parcelable with isShowLoading false,
 * and any other value requests nothing. initView observes two LiveData streams from the view
 * model. Each success path calls its AppSession listener and finishes, and each failure goes to
 * showMessageAndFinish.
 */
package com.renlaria.cyvomex.foxsdk.feature.base

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base2.BaseActivity
import app.base2.ResponseCommon
import app.ui.binding.ProgressBinding
import app.util2.AppSession
import q7.HistoryFilter
import q7.HistoryRequest
import viewmodel.WalletViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.TreeMap

internal class HandleAPIActivity: BaseActivity() {

    private lateinit var binding: ProgressBinding

    private val viewModel by viewModel<WalletViewModel>()
    private var actionType = 0

    override fun getContentView(): View {
        binding = ProgressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        actionType = intent.getIntExtra("KEY_BUNDLE_ACTION", 0)
        if (actionType == 0) {
            requestDefaultHistory()
        } else if (actionType == 1) {
            var model: HistoryRequest? = null
            intent?.run {
                extras?.let {
                    model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("KEY_BUNDLE_DATA", HistoryRequest::class.java)
                    } else {
                        it.getParcelable<Parcelable>("KEY_BUNDLE_DATA") as? HistoryRequest
                    }
                }
            }
            // If the extra is missing or holds another type, model stays null and no request is
            // made.
            model?.let {
                requestHistory(it, false)
            }
        }
    }

    override fun initView() {
        getViewModel().historyFilter().observe(this) {
            handleErrorResponse(it)
        }

        getViewModel().apiResponse().observe(this) {
            handleApiResponse(it)
        }
    }

    @JvmName("viewModelValue")
    private fun getViewModel(): WalletViewModel {
        return viewModel
    }

    private fun requestDefaultHistory() {
        getViewModel().loadDefaultHistory(this)
    }

    private fun requestHistory(mHistoryRequest: HistoryRequest, isShowLoading: Boolean) {
        getViewModel().loadHistory(this, mHistoryRequest, isShowLoading)
    }

    private fun handleApiResponse(result: ResponseCommon?) {
        result?.run {
            // Only code 200 counts as success; any other code, including other 2xx values, takes
            // the message path.
            when(code) {
                200 -> {
                    // A data value that is not a TreeMap reaches the listener as null.
                    val response = data as? TreeMap<*, *>
                    // When no listener is registered the result is dropped, but the activity still
                    // finishes.
                    AppSession.responseListener()?.onResult(response)
                    finish()
                }
                else -> {
                    showMessageAndFinish(message)
                }
            }
        }
    }

    private fun handleErrorResponse(filter: HistoryFilter?) {
        filter?.run {
            // A null or empty error marks success and passes the filter itself on; otherwise its
            // errorDescription is shown.
            if (error.isNullOrEmpty()) {
                AppSession.historyFilterListener()?.onResult(this)
                finish()
            } else {
                showMessageAndFinish(errorDescription)
            }
        }
    }
}
