package app.kyc

/**
 * One choice of an option list: its text and whether it is the checked one.
 */
data class OptionItem(
    var text: String? = null,
    var isChecked: Boolean? = false
)
