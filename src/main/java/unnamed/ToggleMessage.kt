package unnamed

/** Generated class from Pigeon that represents data sent in messages. */
data class ToggleMessage(
    val enable: Boolean? = null
) {
    companion object {
        fun fromList(pigeonVar_list: List<Any?>): ToggleMessage {
            val enable = pigeonVar_list[0] as Boolean?

            return ToggleMessage(enable)
        }
    }

    /**
     * This one-element list matches fromList, which reads the value back from index 0.
     */
    fun toList(): List<Any?> {
        val enable = enable

        return listOf(
            enable,
        )
    }
}
