/*
 * Retry action, usable wherever a () -> Unit is expected, that asks for a new SDK token. Each
 * invocation reads the stored app token from BelreRiaSharePrefManager again and passes it to
 * callGetSdkToken. The client id and both callbacks go with it, so a token saved after
 * construction is still picked up.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import android.content.Context

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.data.BelreRiaSharePrefManager

// Requests the SDK token again with the app token stored in preferences.
class SdkTokenRetry(
    private val context: Context,
    private val apiManager: BelreRiaApiManager,
    private val appClientId: String,
    private val onSuccess: (String) -> Unit,
    private val onFail: (BaseModel?, String) -> Unit
) : () -> Unit {
    /**
     * Both literals are read once, when the retry object is created, not on each invoke.
     */
    private val defaultAppToken = `LiveLiterals$BelreRiaApiManagerKt`.`String$arg_1$call_getString$val_tmp0_elvis_lhs$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`()
    private val fallbackAppToken = `LiveLiterals$BelreRiaApiManagerKt`.`String$branch$when$val_newAppToken$fun_$anonymous$$val_functionRetrySdk$fun_callGetSdkToken$class_BelreRiaApiManager`()

    override fun invoke() {
        // The default covers a missing key; the elvis covers getString returning null.
        val appToken = BelreRiaSharePrefManager(context)
            .getString("BelreRia.KeyAppToken", defaultAppToken) ?: fallbackAppToken
        apiManager.callGetSdkToken(context, appClientId, appToken, onSuccess, onFail)
    }
}
