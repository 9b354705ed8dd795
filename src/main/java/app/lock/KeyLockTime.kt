package app.lock

/**
 * Background-lock delays; key is the delay in milliseconds that BaseActivity's lock timer runs.
 */
enum class KeyLockTime(val key: Long) {
    KEY_LOCK_TIME_60S(60_000L)
}
