package app.credential

/** The password dialog's callback, under the name the partner link screen imports. */
typealias CredentialCallback = callback.CredentialCallback
