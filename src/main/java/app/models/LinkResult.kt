package app.models

import app.kyc.tpb.FaceAlignment
import com.google.gson.annotations.SerializedName

/**
 * The answer of the image / video upload host (and a row of the attached-images list): the stored
 * file's id, path and URL, or an error. The upload call sets imageType and regionInfo from its caller.
 */
data class LinkResult(
    @SerializedName("id") val id: String? = null,
    @SerializedName("view_type") val viewType: Int? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("error_message") val errorMessage: String? = null,
    @SerializedName("image_id") val imageId: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("image_path") val imagePath: String? = null,
    @SerializedName("document_type") val documentType: String? = null,
    @SerializedName("img_type") var imageType: String? = null,
    var regionInfo: FaceAlignment? = null
) {
    /** The uploaded file's address (a liveness video's, for its check). */
    val value: String? get() = imagePath ?: url
}
