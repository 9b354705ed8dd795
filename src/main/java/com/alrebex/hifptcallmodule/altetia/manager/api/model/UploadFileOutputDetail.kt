/*
 * Optional list of full_url strings, carried by UploadFileOutput.detail.
 */
package com.alrebex.hifptcallmodule.altetia.manager.api.model

class UploadFileOutputDetail {
    public final var full_url: List<String>? = null
}
