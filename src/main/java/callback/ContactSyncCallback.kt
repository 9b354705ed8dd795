package callback

/**
 * Receives the result of a background job (device contacts, a saved image): the data, or null,
 * and a message (null or empty when there is none).
 */
interface ContactSyncCallback<in T> {
    fun onResult(result: T, message: String?)

    fun onLoaded(result: T, message: String?) = onResult(result, message)
}
