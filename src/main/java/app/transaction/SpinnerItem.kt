package app.transaction

/**
 * One row of SpinnerItemAdapter: the transfer screen's event (its name is the text shown).
 */
typealias SpinnerItem = transaction.EventsResponse
