/*
 * Keeps an ordered list of ViewAttachListener objects. Duplicates stay, and each removal drops
 * only the first equal entry.
 */
package view.listeners

class ListenerHolder {

    private val listeners =
        mutableListOf<ViewAttachListener>()

    fun addListener(
        listener: ViewAttachListener
    ) {
        listeners += listener
    }

    fun removeListener(
        listener: ViewAttachListener
    ) {
        listeners -= listener
    }
}
