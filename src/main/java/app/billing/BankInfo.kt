package app.billing

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import android.os.Parcel

/**
 * A bank or payment source (linked bank, card, wallet) as the bank lists and the payment screens
 * carry it.
 */
data class BankInfo(
    @get:JvmName("bankIdValue")
    @SerializedName("bank_id") val bankId: String? = null,
    @SerializedName("bank_name") val bankName: String? = null,
    @get:JvmName("bankCodeValue")
    @SerializedName("bank_code") val bankCode: String? = null,
    @get:JvmName("bankTypeValue")
    @SerializedName("bank_type") val bankType: Int? = null,
    @get:JvmName("typeValue")
    @SerializedName("type") val type: String? = null,
    @SerializedName("source_type") val sourceType: String? = null,
    @SerializedName("source_id") val sourceId: String? = null,
    @SerializedName("id_pi_type") val idPiType: String? = null,
    @SerializedName("pi_type") val piType: String? = null,
    @SerializedName("pi_from") val piFrom: String? = null,
    @SerializedName("link_type") val linkType: String? = null,
    @SerializedName("bank_link_id") val bankLinkId: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("bank_card_number") val bankCardNumber: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("logo_url") val logoUrl: String? = null,
    @SerializedName("theme_id") val themeId: String? = null,
    var isSelected: Boolean = false,
    var isTitleVisible: Boolean = false
) : Parcelable {
    /** Reads the fields in writeToParcel's order. */
    constructor(parcel: Parcel) : this(
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as Int?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as String?,
        parcel.readValue(BankInfo::class.java.classLoader) as Boolean? ?: false,
        parcel.readValue(BankInfo::class.java.classLoader) as Boolean? ?: false
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(bankId)
        dest.writeValue(bankName)
        dest.writeValue(bankCode)
        dest.writeValue(bankType)
        dest.writeValue(type)
        dest.writeValue(sourceType)
        dest.writeValue(sourceId)
        dest.writeValue(idPiType)
        dest.writeValue(piType)
        dest.writeValue(piFrom)
        dest.writeValue(linkType)
        dest.writeValue(bankLinkId)
        dest.writeValue(accountNumber)
        dest.writeValue(accountName)
        dest.writeValue(bankCardNumber)
        dest.writeValue(token)
        dest.writeValue(name)
        dest.writeValue(shortName)
        dest.writeValue(fullName)
        dest.writeValue(displayName)
        dest.writeValue(alias)
        dest.writeValue(title)
        dest.writeValue(description)
        dest.writeValue(logoUrl)
        dest.writeValue(themeId)
        dest.writeValue(isSelected)
        dest.writeValue(isTitleVisible)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankInfo> {
            override fun createFromParcel(parcel: Parcel): BankInfo = BankInfo(parcel)
            override fun newArray(size: Int): Array<BankInfo?> = arrayOfNulls(size)
        }
    }

    fun getBankId(): String? = bankId
    fun getBankCode(): String? = bankCode
    fun getBankType(): Int? = bankType
    fun getType(): String? = type
}
