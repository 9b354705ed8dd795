/*
 * Stand-in for com.redmadrobot:input-mask-android's MaskedTextChangedListener, which the Maven
 * registry reached here does not serve. Only what the program calls: the (format, field, listener)
 * constructor, autocomplete, and the ValueListener callback. It applies digit masks such as
 * "[000].[000].[000]": inside brackets '0' takes a digit, outside them characters are literals that
 * are written once a following digit exists (or at once with autocomplete, except on a change that
 * removed characters, so delete takes the text down past a literal). Like the library, it then places the
 * cursor after the text the change wrote: after as many digits as stood before the change's end, at the end
 * when that is all of them (past an autocompleted literal), so a digit typed after a setText goes at its end.
 */
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText

class MaskedTextChangedListener(
    private val format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String, tailPlaceholder: String)
    }

    var autocomplete: Boolean = false
    private var editing = false
    private var deleting = false
    private var end = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { deleting = before > count; end = start + count }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }.toString()
        val written = s.take(end).count { it.isDigit() }
        val out = StringBuilder()
        var next = 0
        var inGroup = false
        var filled = true
        for (c in format) {
            when {
                c == '[' -> inGroup = true
                c == ']' -> inGroup = false
                inGroup -> {
                    if (next < digits.length) out.append(digits[next++]) else { filled = false; break }
                }
                next < digits.length || (autocomplete && next > 0 && !deleting) -> out.append(c)
                else -> { filled = false; break }
            }
        }
        val extracted = digits.substring(0, next)
        val formatted = out.toString()
        if (formatted != s.toString()) {
            editing = true
            s.replace(0, s.length, formatted)
            editing = false
        }
        Selection.setSelection(s, if (written >= next) s.length else formatted.indices.filter { formatted[it].isDigit() }.getOrElse(written - 1) { -1 } + 1)
        valueListener?.onTextChanged(filled, extracted, formatted, "")
    }
}
