package cardmodels

import app.ui.text.Selectable
import com.google.gson.annotations.SerializedName

/**
 * isSelected has no default and must be passed on construction.
 */
data class ProductResponse(
        @SerializedName("id") var id: String = "",
        @SerializedName("amount") var amount: Long= 0,
        @SerializedName("id_policy") var idPolicy: Long? = null,
        override var isSelected: Boolean
) : Selectable {
    /** The product code a promotion names, and the store's sku that product details are asked by. */
    @SerializedName("code") var code: String? = null
    @SerializedName("sku_id") var skuId: String? = null
}
