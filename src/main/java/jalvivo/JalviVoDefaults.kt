package jalvivo

/**
 * Plain values of the call rating screen: the extras' fallbacks, the delay before it closes after
 * a rating, and the call-request flag that marks the partner as the caller.
 */
class JalviVoDefaults private constructor() {
    fun defaultRequestCode(): Int = 1001
    fun finishDelayMillis(): Long = 1500L
    fun defaultUuid(): String = ""
    fun fallbackUuid(): String = ""
    fun defaultJid(): String = ""
    fun partnerCallerFlag(): Boolean = true

    companion object {
        val instance = JalviVoDefaults()
    }
}
