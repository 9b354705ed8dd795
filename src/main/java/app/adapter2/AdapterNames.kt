package app.adapter2

import app.billing.BankInfo

/* The names under which the bank and suggestion rows read their items. */

/** The account's number as the row shows it (the linked account's number, else the bank number). */
val BankInfo.bankNo: String? get() = accountNumber ?: bankNumber
val BankInfo.logo: String? get() = logoUrl

/** A suggestion's shown text (its value). */
val app.billing.SuggestionItem.text: String? get() = value

/** A bank's logo, as the bank search rows load it, and the row's logo view. */
val BankInfo.iconUrl: String? get() = logoUrl
val app.ui.binding.RoundedAvatarBinding.imvBanks get() = roundedImage
