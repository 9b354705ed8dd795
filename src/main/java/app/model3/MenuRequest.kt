package app.model3

import com.google.gson.annotations.SerializedName

/** The body of menu/customer (add, move, remove a home menu): the menu and its slot on the home grid. */
data class MenuRequest(
    @SerializedName("menu_id") val menuId: String? = null,
    @SerializedName("position") val position: Int? = null
)
