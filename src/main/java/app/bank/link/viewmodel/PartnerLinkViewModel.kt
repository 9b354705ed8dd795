package app.bank.link.viewmodel

/** The partner link screens use the one partner link view model. */
typealias PartnerLinkViewModel = app.partnerlink.PartnerLinkViewModel
