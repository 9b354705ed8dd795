package app.adapter

import app.billing.CardResponse
import app.billing.InsuranceItem

/** The taps of TransactionDetailDialog: the transaction's group row and one member's card row. */
object GroupDetail {
    interface OnItemClickListener {
        fun onTransactionSelected(transaction: InsuranceItem)
        fun onItemSelected(data: CardResponse)
    }
}
