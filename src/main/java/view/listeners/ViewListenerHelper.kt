package view.listeners

import android.view.View

object ViewListenerHelper {

    /**
     * Both keys come from TagIds, so every view shares the same two tag slots.
     */
    private val holderTagKey =
        TagIds.holderTag

    private val flagTagKey =
        TagIds.flagTag

    fun addListener(
        view: View,
        listener: ViewAttachListener
    ) {
        getListenerHolder(view)
            .addListener(listener)
    }

    // The holder is stored on the view as a tag and created on first access.
    fun getListenerHolder(view: View): ListenerHolder {
        val key = holderTagKey
        val existing =
            view.getTag(key) as ListenerHolder?
        if (existing != null) {
            return existing
        }

        val created = ListenerHolder()
        // Stored before returning, so later calls for this view reuse the holder instead of
        // starting an empty one.
        view.setTag(key, created)
        return created
    }

    fun isFlagged(view: View): Boolean {
        // A missing tag or a non-Boolean value both count as not flagged.
        return view.getTag(flagTagKey) as? Boolean ?: false
    }

    // True when any ancestor view carries the flag tag.
    fun hasFlaggedParent(view: View): Boolean {
        return generateSequence(view.parent) { it.parent }
            .any { it is View && isFlagged(it) }
    }

    fun removeListener(
        view: View,
        listener: ViewAttachListener
    ) {
        // Removing on a view with no holder still creates and stores an empty one.
        getListenerHolder(view)
            .removeListener(listener)
    }
}
