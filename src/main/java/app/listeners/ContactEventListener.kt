package app.listeners

/**
 * Listener handed to the contact and survey row adapters; the rows call nothing on it yet.
 */
interface ContactEventListener
