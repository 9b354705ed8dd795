/*
 * Reports API results back to a caller, passing on the call, callback and retry function for
 * success handling.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.os.Bundle

interface BelreRiaCallbackFromAPIWorker {
    fun <T> onSuccess(
        requestCode: String,
        response: Response<*>?,
        data: Bundle?,
        call: Call<T>? = null,
        callback: Callback<T>? = null,
        functionRetry: () -> Unit
    )

    fun onFail(requestCode: String, cause: String)

}
