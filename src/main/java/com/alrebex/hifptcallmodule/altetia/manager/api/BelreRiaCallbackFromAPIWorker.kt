package com.alrebex.hifptcallmodule.altetia.manager.api

import Pj.C_2
import Pj.b_2
import Pj.d_2
import android.os.Bundle

interface BelreRiaCallbackFromAPIWorker {
    /**
     * call, callback and functionRetry let the receiver queue this request for retry.
     */
    fun <T> onSuccess(
        requestCode: String,
        response: C_2?,
        data: Bundle?,
        call: b_2<T>? = null,
        callback: d_2<T>? = null,
        functionRetry: () -> Unit
    )

    fun onFail(requestCode: String, cause: String)

}
