package app.support

/**
 * The body of the support ticket call; no screen builds one yet.
 */
class SupportTicketRequest
