/*
 * Account details that Gson fills from JSON and that can also travel in an Android Parcel. It
 * extends AuthResponse and exposes that class's errorDescription and error as message and code.
 * writeToParcel and createFromParcel must keep the same order: five strings first, then each
 * nullable value as a 0 or 1 presence flag, followed by the value when the flag is 1.
 */
package app.kyc.tpb

import android.os.Parcel
import android.os.Parcelable
import app.base2.AuthResponse
import com.google.gson.annotations.SerializedName

data class InfoAccountTpb (
                      @SerializedName("phone")
                      val phone: String? = null,

                      @SerializedName("identification_number")
                      val identificationNumber: String? = null,

                      @SerializedName("email")
                      val email: String? = null,

                      @SerializedName("account_number")
                      val accountNumber: String? = null,

                      @SerializedName("account_open_date")
                      val accountOpenDate: String? = null,

                      @SerializedName("is_registered")
                      var isRegistered: Boolean? = null,

                      @SerializedName("link_status")
                      val linkStatus: Int? = null,

                      @SerializedName("register_status")
                      val registerStatus: Int? = null) : AuthResponse() ,Parcelable {
    val message: String? get() = errorDescription
    val code: String? get() = error

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(phone)
            writeString(identificationNumber)
            writeString(email)
            writeString(accountNumber)
            writeString(accountOpenDate)
            // For isRegistered, true writes 1 then 1, false writes 1 then 0, and null writes one
            // 0, so the reader must check the flag before reading a second int.
            isRegistered?.run {
                writeInt(1)
                writeInt(if(this) 1 else 0)
            }?: run {
                writeInt(0)
            }

            // Same pattern: a linkStatus of 3 writes 1 then 3, and null writes a single 0.
            linkStatus?.run {
                writeInt(1)
                writeInt(linkStatus)
            }?: run {
                writeInt(0)
            }

            registerStatus?.run {
                writeInt(1)
                writeInt(registerStatus)
            }?: run {
                writeInt(0)
            }
        }

    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<InfoAccountTpb> {
        override fun createFromParcel(parcel: Parcel): InfoAccountTpb {
            // The named arguments are evaluated in the order written, and each if reads its flag
            // before its value, which matches the write order.
            return InfoAccountTpb(
                phone = parcel.readString(),
                identificationNumber = parcel.readString(),
                email = parcel.readString(),
                accountNumber = parcel.readString(),
                accountOpenDate = parcel.readString(),
                isRegistered = if(parcel.readInt()==0) null else parcel.readInt() !=0,
                linkStatus =  if(parcel.readInt()==0) null else parcel.readInt(),
                registerStatus = if(parcel.readInt()==0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InfoAccountTpb?> {
            return arrayOfNulls(size)
        }
    }


}
