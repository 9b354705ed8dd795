package app.model3

import app.model.NotificationResponse
import com.google.gson.annotations.SerializedName

/**
 * The home screen's data (api/homepage): user, wallet, unread notification and menus.
 */
data class HomeData(
    @SerializedName("user_info") val userInfo: UserInfo? = null,
    @SerializedName("wallet") val wallet: WalletResponse? = null,
    @SerializedName("notify") val notify: NotificationResponse? = null,
    @SerializedName("menus") val menus: ArrayList<MenuItem2>? = null,
    @SerializedName("error_code") val errorCode: String? = null,
    @SerializedName("message") val message: String? = null
)
