package app.util2

/**
 * Checks of the card form: brand from the number's prefix, Luhn number check, holder name,
 * MM/yy date and CVV.
 */
object CardValidator {

    /** The brand that the number's prefix names (VISA, MASTERCARD, JCB, AMEX), or null. */
    fun getCardBrand(number: String?): String? {
        val n = number?.filter { it.isDigit() } ?: return null
        return when {
            n.startsWith("4") -> "VISA"
            n.length >= 2 && n.substring(0, 2).toInt() in 51..55 -> "MASTERCARD"
            n.length >= 4 && n.substring(0, 4).toInt() in 2221..2720 -> "MASTERCARD"
            n.startsWith("35") -> "JCB"
            n.startsWith("34") || n.startsWith("37") -> "AMEX"
            else -> null
        }
    }

    /** A domestic (Napas) card: 16 or 19 digits starting with 9704. */
    fun isBinValidCardNumber(number: String?): Boolean {
        val n = number?.filter { it.isDigit() } ?: return false
        return n.startsWith("9704") && (n.length == 16 || n.length == 19)
    }

    /** 12 to 19 digits; an international card (not [isLinked]) must pass the Luhn check too. */
    fun isValidCardNumber(number: String?, isLinked: Boolean): Boolean {
        val n = number?.filter { it.isDigit() } ?: return false
        if (n.length !in 12..19) return false
        return isLinked || luhn(n)
    }

    private fun luhn(n: String): Boolean {
        var sum = 0
        n.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 1) { d *= 2; if (d > 9) d -= 9 }
            sum += d
        }
        return sum % 10 == 0
    }

    fun isValidCardName(name: String?): Boolean = !name.isNullOrBlank() && name.none { it.isDigit() }

    /** MM/yy with a month of 1 to 12. */
    fun isValidCardDate(date: String?): Boolean {
        val parts = date?.split("/") ?: return false
        if (parts.size != 2 || parts[0].length != 2 || parts[1].length != 2) return false
        val month = parts[0].toIntOrNull() ?: return false
        return parts[1].toIntOrNull() != null && month in 1..12
    }

    fun isValidCardCvv(cvv: String?): Boolean = cvv != null && cvv.length in 3..4 && cvv.all { it.isDigit() }
}
