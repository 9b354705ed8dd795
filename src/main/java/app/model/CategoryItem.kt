package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A support FAQ question (`support/faq/question`): its answer is shown as a web page. */
@Parcelize
data class CategoryItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("error_description") val errorMessage: String? = null
) : Parcelable

/** A support FAQ category with its questions; expanded is the list's own state. */
data class CategoryItem2(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("expanded") var expanded: Boolean? = false,
    @SerializedName("children") val children: ArrayList<CategoryItem>? = null
)
