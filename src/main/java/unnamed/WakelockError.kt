package unnamed

/** Error carrying a code, an optional message and optional details. */
class WakelockError2(
    val code: String,
    /** The detailed error message, or null if no message is to be sent. */
    override val message: String? = null,
    /**
     * The error details, or null if no details are to be sent.
     */
    val details: Any? = null
) : Throwable()
