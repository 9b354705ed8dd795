/*
 * Holds an answer that Gson maps from JSON by its snake_case keys, and carries it between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same seven
 * fields in the same order. The accessor methods give callers fixed names for the links, the HTML
 * payload and the error text. Parceling, equality and hashing use only the seven constructor
 * fields.
 */
package app.kyc

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a parameterless constructor. When Gson
 * builds the object through it, keys missing from the JSON keep these defaults: idPi and orderId
 * become empty strings, and the other five stay null.
 */
class AddBankResponse(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("data_html")
    val dataHtml: String? = null,
    @SerializedName("url_pi")
    val urlPi: String? = null,
    @SerializedName("id_pi")
    val idPi: String? = "",
    @SerializedName("gateway_txn_code")
    val gatewayTxnCode: String? = null,
    @SerializedName("order_id")
    val orderId :String = "",
    @SerializedName("signature")
    val signature :String? = null
    ): AuthResponse(),Parcelable{
    /**
     * The idPi property already compiles to a JVM getter named getIdPi, so this function needs
     * another JVM name to avoid a signature clash. Kotlin callers still write getIdPi(); Java
     * callers call idPiText().
     */
    @JvmName("idPiText") fun getIdPi(): String? = idPi
    @JvmName("urlPiText") fun getUrlPi(): String? = urlPi
    @JvmName("urlText") fun getUrl(): String? = url
    val errorMessage: String? get() = errorDescription
    /** The Napas confirm answer as the bank-link screens read it: its error and the page to open. */
    fun errorCode(): String? = errorCode
    fun errorMessage(): String? = errorMessage
    val linkData: String? get() = dataHtml
    /**
     * Reads the strings in the order writeToParcel writes them. orderId is non-null when written,
     * so the !! holds for any parcel that writeToParcel produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(dataHtml)
        parcel.writeString(urlPi)
        parcel.writeString(idPi)
        parcel.writeString(gatewayTxnCode)
        parcel.writeString(orderId)
        parcel.writeString(signature)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddBankResponse) return false

        if (url != other.url) return false
        if (dataHtml != other.dataHtml) return false
        if (urlPi != other.urlPi) return false
        if (idPi != other.idPi) return false
        if (gatewayTxnCode != other.gatewayTxnCode) return false
        if (orderId != other.orderId) return false
        if (signature != other.signature) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (dataHtml?.hashCode() ?: 0)
        result = 31 * result + (urlPi?.hashCode() ?: 0)
        result = 31 * result + (idPi?.hashCode() ?: 0)
        result = 31 * result + (gatewayTxnCode?.hashCode() ?: 0)
        result = 31 * result + orderId.hashCode()
        result = 31 * result + (signature?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddBankResponse(url=$url, dataHtml=$dataHtml, urlPi=$urlPi, idPi=$idPi, gatewayTxnCode=$gatewayTxnCode, orderId=$orderId, signature=$signature)"
    }

    companion object CREATOR : Parcelable.Creator<AddBankResponse> {
        override fun createFromParcel(parcel: Parcel): AddBankResponse {
            return AddBankResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddBankResponse?> {
            return arrayOfNulls(size)
        }
    }
}
