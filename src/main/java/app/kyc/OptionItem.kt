package app.kyc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One choice of an option list: its text and whether it is the checked one.
 */
@Parcelize
data class OptionItem(
    var text: String? = null,
    var isChecked: Boolean? = false
) : Parcelable
