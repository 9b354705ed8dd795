package app.partner

/** The partner wallet link screen uses the one partner link view model. */
typealias PartnerLinkViewModel = app.partnerlink.PartnerLinkViewModel
