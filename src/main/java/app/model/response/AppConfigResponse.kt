/*
 * Holds the app configuration that Gson fills from JSON: one ConfigResponse per platform plus
 * feature switches and a theme name. It can be stored in an Android Parcel. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them. CREATOR is what Android uses to
 * rebuild it.
 */
package app.model.response

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class AppConfigResponse constructor(
    @SerializedName("android"             ) val android    : ConfigResponse? = null,
    @SerializedName("iOS"                 ) val iOS        : ConfigResponse? = null,
    @SerializedName("is_maintenance") val isMaintenance    : Boolean        = false,
    @SerializedName("is_lucky_money") val isLuckyMoney     : Boolean       = false,
    @SerializedName("is_lucky_draw" ) val isLuckyDraw     : Boolean       = false,
    @SerializedName("is_show_balance") val isShowBalance     : Boolean = true,
    @SerializedName("is_cast_coin") val isCastCoin     : Boolean = false,
    @SerializedName("lucky_default_theme") val luckyMoneyDefaultTheme     : String? = null
) : AuthResponse(), Parcelable {

    /** The names the splash screen reads these under. */
    val androidConfig: ConfigResponse? get() = android
    val maintenance: Boolean get() = isMaintenance
    val luckyMoney: Boolean get() = isLuckyMoney
    val errorMessage: String? get() = error

    /**
     * Each nested config is preceded by an int, where 0 means null and any other value means a
     * ConfigResponse body follows. For example, 0, 1, body gives android = null and iOS set.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> ConfigResponse(parcel)
            }
        },
        parcel.readInt().let {
            when (it) {
                0 -> null
                else -> ConfigResponse(parcel)
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Writing 1 before the body, or 0 alone for null, keeps the stream aligned with the
            // reader. Without the marker every later field would be read from the wrong position.
            android?.let{ writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
            iOS?.let{ writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
            // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if(isMaintenance) 1 else 0)
            writeInt(if(isLuckyMoney) 1 else 0)
            writeInt(if(isLuckyDraw) 1 else 0)
            writeInt(if(isShowBalance) 1 else 0)
            writeInt(if(isCastCoin) 1 else 0)
            writeString(luckyMoneyDefaultTheme)
        }
    }

    class AppConfigResponseCreator : Parcelable.Creator<AppConfigResponse> {
        override fun createFromParcel(parcel: Parcel) = AppConfigResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AppConfigResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppConfigResponse> = AppConfigResponseCreator()
    }
}
