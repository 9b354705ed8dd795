package app.order.model

/**
 * The customer block ("customer_info") of an order result. Nothing reads its fields yet, so it
 * carries none; Gson leaves the JSON object's keys unread.
 */
class AdditionalBill
