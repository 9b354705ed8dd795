/*
 * Carries the error text, error code and expiry fields of an authorization-style JSON reply,
 * filled by Gson through the SerializedName keys, and moves them between Android components as a
 * Parcelable. writeToParcel and ParcelCreator.createFromParcel share one fixed field order and the
 * same null-flag scheme, because a parcel stores no field names. Changing one side without the
 * other shifts every later read. ResponseMapper parses failed replies into this type and reads
 * error and errorDescription to choose its result code.
 */
package app.base2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * expiresIn and errorCode are val, so after construction they change only by building a new
 * instance, for example through createFromParcel.
 */
open class AuthResponse(
    @SerializedName("error_description") var errorDescription: String? = null,
    @SerializedName("error") var error: String? = null,
    @SerializedName("expires") var expires: Long? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("time_resend") var timeResend: Long? = null,
    @SerializedName(value = "error_code") val errorCode: String? = null
) : Parcelable {
      /**
       * No file descriptors are written, so the content flags are 0.
       */
      override fun describeContents(): Int = 0

    /** The error key and its description as getter calls (the bank-link screens read them so). */
    @JvmName("errorText") fun getError(): String? = error
    @JvmName("errorDescriptionText") fun getErrorDescription(): String? = errorDescription

    /**
     * Writes two strings, three nullable longs, then the error code. Each gets an int flag, 0 for null and 1
     * for present, and the value follows only when present. For example, expires=null and
     * expiresIn=3600 write 0, 1, 3600.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The two strings go first and need no flag, since writeString and readString carry null
        // themselves.
        dest.writeString(errorDescription)
        dest.writeString(error)
        expires.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        expiresIn.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        timeResend.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(it)
            }
        }
        // Unlike the three longs, this value is a string, so the reader must call readString after
        // the flag.
        errorCode.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(it)
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<AuthResponse> {
        /**
         * Reads strictly in write order. Each readInt flag decides whether a value follows, so a
         * flag of 0 yields null and consumes nothing more. Kotlin evaluates named arguments in the
         * order they are written at the call site, which keeps each read aligned with its write.
         */
        override fun createFromParcel(parcel: Parcel): AuthResponse =
            AuthResponse(
                errorDescription = parcel.readString(),
                error = parcel.readString(),
                expires = if (parcel.readInt() == 0) null else parcel.readLong(),
                expiresIn = if (parcel.readInt() == 0) null else parcel.readLong(),
                timeResend = if (parcel.readInt() == 0) null else parcel.readLong(),
                errorCode = if (parcel.readInt() == 0) null else parcel.readString()
            )

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<AuthResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthResponse> = ParcelCreator()
    }
}
