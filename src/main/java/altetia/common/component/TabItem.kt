package altetia.common.component

/**
 * One tab of the conversation tab bar: the title shown, the key handed back when it is chosen,
 * and an optional unread count.
 */
class TabItem(
    val title: String,
    val key: String,
    val badge: Int? = null
)
