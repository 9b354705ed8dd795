package app.ecommerce

/**
 * The body of the e-commerce order validation and payment-method choice call; no screen builds one yet.
 */
open class EcommerceRequest
