/*
 * Gson-mapped link entry; every field is nullable and null when absent from JSON.
 */
package app.base2

import com.google.gson.annotations.SerializedName

class LinkItem(
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("type")
    val type: Int? = null
)
