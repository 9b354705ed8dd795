package app.kyc

/**
 * One numbered step of a list of steps: its title and its number.
 */
data class PositionItem(
    var title: String? = null,
    var number: Int? = null
)
