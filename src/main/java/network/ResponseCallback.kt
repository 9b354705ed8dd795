package network

/**
 * A response type of Any (the body is kept as parsed), for handlers that need no model type.
 */
open class ResponseCallback : app.network.ResponseCallback<Any>()
