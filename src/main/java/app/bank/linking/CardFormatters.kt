package app.bank.linking

import android.text.InputFilter
import android.text.Spanned
import mask.AmountTextWatcher

/** The card-number field's listener: it only follows the digits (the mask does the spacing). */
class CardNumberFormatter : AmountTextWatcher.AmountListener {
    var digits: String? = null
    override fun onAmountChanged(amount: String?) { digits = amount }
    override fun onMaxLengthReached() {}
}

/** The card-date (MM/yy) field's listener. */
class CardDateFormatter : AmountTextWatcher.AmountListener {
    var digits: String? = null
    override fun onAmountChanged(amount: String?) { digits = amount }
    override fun onMaxLengthReached() {}
}

/** Lets only digits and spaces into a card-number field. */
class CardNumberFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isDigit() || it == ' ' }
        return if (kept.length == end - start) null else kept
    }
}

/** The listeners of the card form's masked fields. */
object StringUtil {
    fun cardNumberFormatter(): AmountTextWatcher.AmountListener = CardNumberFormatter()
    fun expiryDateFormatter(): AmountTextWatcher.AmountListener = CardDateFormatter()
    fun effectDateFormatter(): AmountTextWatcher.AmountListener = CardDateFormatter()
}
