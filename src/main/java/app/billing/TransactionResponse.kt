package app.billing

/** The transaction result handed to the SDK caller (finishWithResponse), under the web payment screen's name. */
typealias TransactionResponse = InsuranceItem
