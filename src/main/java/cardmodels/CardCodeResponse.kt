/*
 * Gson-mapped card provider with its products and a selection flag; providerId and selected just
 * read, and for selected also write, id and isSelected.
 */
package cardmodels

import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

data class CardCodeResponse(
        @SerializedName("id") var id: Int = 0,
        @SerializedName("name") var name: String? = null,
        @SerializedName("icon") var icon: String? = null,
        @SerializedName("products") var products: List<ProductResponse>? = null,
        override var isSelected: Boolean
) : Selectable {
    /** The screens name the card provider's id and its selection so. */
    val providerId: Int get() = id
    /**
     * Both `isSelected` and `selected` would compile to a JVM setter named setSelected, so this
     * one is renamed to avoid the clash.
     */
    @set:JvmName("setSelectedValue")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
}
