/*
 * A masked money field without the focus and cursor overrides. The mask listener keeps the
 * separator-free digits in amount, and value turns them into a Long or writes a number back
 * through the listener.
 */
package com.renlaria.cyvomex.foxsdk.common.money

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.redmadrobot.inputmask.MaskedTextChangedListener

class EdittextMoneyViewNotCursor(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private var amount = ""
    private fun updateAmount(amount: String) {
        this.amount = amount
    }
    init {
        val pattern = "[000].[000].[000].[000].[000]"// format the number
        val textWatcher = MaskedTextChangedListener(pattern, this, object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(formattedRealAmount: Boolean, extractedValue: String, formattedValue: String, tailPlaceholder: String) {
                updateAmount(extractedValue)
            }
        })
        // With autocomplete on, the mask adds the next literal dot as soon as a three-digit group
        // is complete.
        textWatcher.autocomplete = true
        addTextChangedListener(textWatcher)
    }

    var value:Long
        get() {
            try {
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
