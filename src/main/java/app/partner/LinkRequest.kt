package app.partner

/** The answer handed back to the partner app when the user leaves the link screen. */
typealias LinkRequest = app.bank.link.model.PartnerAppResult
