package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Formats an EditText's digits with a mask: each `0` inside `[...]` takes one digit, every other
 * character (inside `{...}` or between groups) is written as is. "[00]{/}[00]" turns "1226" into
 * "12/26". The listener hears the digits entered and when the mask is full.
 */
class AmountTextWatcher(
    private val format: String,
    private val editText: EditText?,
    private val formatter: AmountListener?
) : TextWatcher {

    interface AmountListener {
        fun onAmountChanged(amount: String?)
        fun onMaxLengthReached()
    }

    private var enabled = true
    private var selfChange = false
    private val slots: String = format.replace("[", "").replace("]", "").replace("{", "").replace("}", "")
    private val maxDigits = slots.count { it == '0' }

    fun enable(isEnabled: Boolean) {
        enabled = isEnabled
    }

    /** The digits of [text] laid into the mask, literals written up to the last digit. */
    fun apply(text: String): String {
        val digits = text.filter { it.isDigit() }.take(maxDigits)
        val out = StringBuilder()
        var i = 0
        for (c in slots) {
            if (i >= digits.length) break
            if (c == '0') out.append(digits[i++]) else out.append(c)
        }
        return out.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (!enabled || selfChange || s == null) return
        val formatted = apply(s.toString())
        if (formatted != s.toString()) {
            selfChange = true
            s.replace(0, s.length, formatted)
            selfChange = false
        }
        val digits = formatted.filter { it.isDigit() }
        formatter?.onAmountChanged(digits)
        if (digits.length == maxDigits) formatter?.onMaxLengthReached()
    }
}
