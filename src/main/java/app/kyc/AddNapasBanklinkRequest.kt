/*
 * Gson-mapped request with one optional integer under "id_pi_type". Equality and hash follow that
 * value, so two requests holding 5 are equal and both hash to 5, and a request holding null hashes
 * to 0.
 */
package app.kyc

import com.google.gson.annotations.SerializedName

class AddNapasBanklinkRequest (
    @SerializedName("id_pi_type")
    private val idPiType: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddNapasBanklinkRequest) return false

        if (idPiType != other.idPiType) return false

        return true
    }

    override fun hashCode(): Int {
        return idPiType?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AddNapasBanklinkRequest(id_pi_type=$idPiType)"
    }

}
