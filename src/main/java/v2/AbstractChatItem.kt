package v2

import androidx.databinding.BaseObservable

/**
 * Base of the chat rows that data binding observes; refresh() tells the bound views to read the
 * row again.
 */
abstract class AbstractChatItem : BaseObservable() {
    fun refresh() {
        notifyChange()
    }
}
