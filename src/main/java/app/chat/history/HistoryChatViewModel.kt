package app.chat.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.CallViewModel
import app.chat.ChatCallKind
import app.chat.HistoryChatItem
import dynamicadapter.LoadMoreScrollListener

/**
 * Rows of the ticket history screen. showItems publishes the chat or the call tickets, each row
 * answering a tap with the handler of its tab.
 */
class HistoryChatViewModel(application: Application) : CallViewModel(application) {
    val items = MutableLiveData<MutableList<HistoryChatItem>>()
    var callbackHandler: LoadMoreScrollListener? = null
    var currentKind: ChatCallKind = ChatCallKind.CHAT
        private set

    private var onChatItemClick: (HistoryChatItem) -> Unit = {}
    private var onCallItemClick: (HistoryChatItem) -> Unit = {}

    fun setOnChatItemClick(handler: (HistoryChatItem) -> Unit) {
        onChatItemClick = handler
    }

    fun setOnCallItemClick(handler: (HistoryChatItem) -> Unit) {
        onCallItemClick = handler
    }

    fun addScrollListener(listener: LoadMoreScrollListener) {
        callbackHandler = listener
    }

    /** The rows' handler follows kind; the tabs' third argument (true from both) does not pick it. */
    fun showItems(list: List<HistoryChatItem>, kind: ChatCallKind, flag: Boolean = true) {
        currentKind = kind
        list.forEach { it.onItemClickHistoryChat = if (kind == ChatCallKind.CALL) onCallItemClick else onChatItemClick }
        items.value = list.toMutableList()
    }
}
