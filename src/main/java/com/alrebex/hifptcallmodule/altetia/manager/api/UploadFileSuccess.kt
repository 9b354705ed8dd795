/*
 * Success handler for file uploads that ignores its BaseModel argument and hands the captured
 * UploadFileOutput, possibly null, to onSuccess.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api

import com.alrebex.hifptcallmodule.altetia.manager.api.model.BaseModel
import com.alrebex.hifptcallmodule.altetia.manager.api.model.UploadFileOutput

class UploadFileSuccess(
    private val onSuccess: (UploadFileOutput?) -> Unit,
    private val responseApi: UploadFileOutput?
) : (BaseModel?) -> Unit {
    override fun invoke(baseModel: BaseModel?) {
        onSuccess.invoke(responseApi)
    }
}
