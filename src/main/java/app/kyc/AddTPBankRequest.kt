/*
 * Gson-mapped request that carries three card strings under snake_case keys, with value equality
 * over all three.
 */
package app.kyc

import com.google.gson.annotations.SerializedName

/**
 * The fields are private and have no getters, so Gson reads them by reflection when serializing. A
 * request built with no arguments sends all three keys as empty strings, because Gson's default
 * settings leave out only null fields.
 */
class AddTPBankRequest (@SerializedName("card_name")
                        private val card_name: String = "",
                        @SerializedName("card_number") private val card_number: String = "",
                        @SerializedName("card_date") private val card_date: String = "") {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddTPBankRequest) return false

        if (card_name != other.card_name) return false
        if (card_number != other.card_number) return false
        if (card_date != other.card_date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = card_name.hashCode()
        result = 31 * result + card_number.hashCode()
        result = 31 * result + card_date.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddTPBankRequest(card_name=$card_name, card_number=$card_number, card_date=$card_date)"
    }
}
