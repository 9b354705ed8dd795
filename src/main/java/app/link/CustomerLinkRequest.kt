package app.link

/**
 * The body of the partner/customer link confirmation and OTP call; no screen builds one yet.
 */
class CustomerLinkRequest
