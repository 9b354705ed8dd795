/*
 * Upload response extending BaseModel with an optional detail that holds URL strings.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class UploadFileOutput : BaseModel() {
    public final var detail: UploadFileOutputDetail? = null
}
