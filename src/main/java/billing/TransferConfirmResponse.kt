package billing

/**
 * The answer of a transfer confirm (single, multiple or claim): a transaction result, to which the
 * screen adds the reference it confirmed and the lucky-money type (CardResponse's refId,
 * multiRefId, luckyMoneyType).
 */
typealias TransferConfirmResponse = app.billing.CardResponse
