package app.model3

/** The wallet balance, posted on the event bus when home loads or refreshes it. */
data class BalanceEvent(val balance: Long?)
