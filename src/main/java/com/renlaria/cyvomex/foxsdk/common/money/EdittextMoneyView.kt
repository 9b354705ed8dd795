/*
 * A text field that groups typed digits with a dotted mask and exposes the digits as a Long. The
 * mask listener stores its extracted digits in amount after each change, and value parses them
 * back. Setting value writes plain text, which passes through the same listener and so updates
 * amount.
 */
package com.renlaria.cyvomex.foxsdk.common.money

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

class EdittextMoneyView(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private var amount = ""
    override fun isFocused(): Boolean {
        return true
    }

    override fun isCursorVisible(): Boolean {
        return true
    }
    private fun updateAmount(amount: String) {
        this.amount = amount
    }
    init {
        // Five mandatory three-digit groups allow at most 15 digits, so the parsed number always
        // fits in a Long.
        val pattern = "[000].[000].[000].[000].[000]"// format the number
        val textWatcher = MaskedTextChangedListener(pattern, this, object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(formattedRealAmount: Boolean, extractedValue: String, formattedValue: String, tailPlaceholder: String) {
                updateAmount(extractedValue)
            }
        })
        textWatcher.autocomplete = true
        addTextChangedListener(textWatcher)
    }

    var value:Long
        get() {
            try {
                // Empty input gives 0. Text that cannot be parsed prints its stack trace and also
                // gives 0.
                if (amount.isNotEmpty()) {
                    return amount.toLong()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
        set(value) {
            setText(value.toString())
        }
}
