package edittext

import android.text.InputFilter
import android.widget.EditText

/** Small helpers for the screens' text inputs. */
object EditTextUtils {

    /** Limits the text to maxLength characters, keeping the field's other filters. */
    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = editText.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
            InputFilter.LengthFilter(maxLength)
    }
}
