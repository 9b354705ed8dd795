package cyvomex.sdk.entry

/** What the host app opened the SDK for, when it is about the account itself. */
enum class AccountType {
    RegisterAccount
}
