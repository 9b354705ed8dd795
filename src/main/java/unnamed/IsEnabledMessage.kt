package unnamed

/** Generated class from Pigeon that represents data sent in messages. */
data class IsEnabledMessage(
    val enabled: Boolean? = null
) {
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): IsEnabledMessage {


            // Only index 0 is read. An empty list throws, and a non-Boolean value fails the cast.
            val enabled = pigeonVar_list[0] as Boolean?

            return IsEnabledMessage(enabled)
        }
    }

    fun toList(): List<Any?> {
        val enabled = enabled

        return listOf(
            enabled,
        )
    }
}
