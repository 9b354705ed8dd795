/*
 * Builds a media picker list from MediaItems, tracks which entries are selected, and forwards
 * clicks to callbacks the view assigns. buildItemList turns each MediaItem into a PromptItem
 * behind a leading camera entry and posts the result to items. Each entry's click handler leads
 * either to toggleSelection or to notifyOpenCamera. toggleSelection flips the matching entries'
 * enabled flag, keeps selectedKeys in step and then calls onItemChat, while resetSelection puts
 * every entry back to the configured default and empties selectedKeys. The view must set
 * onItemChat and onOpenCamera before clicks arrive, because the empty defaults do nothing.
 */
package app.videocall

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.CallViewModel
import app.chat.CameraMode
import app.chat.ListItem
import app.chat.MediaItem
import app.chat.MediaType
import app.chat.PromptItem
import app.res2.DrawableIds
import dynamicadapter.LoadMoreScrollListener

class MediaPickerViewModel(application: Application) : CallViewModel(application) {

    /**
     * Labels of the entries that are currently enabled. A label appears once for each enabled
     * entry that carries it.
     */
    val selectedKeys = mutableListOf<String?>()
    public var pickerTitle = ""


    val items = MutableLiveData<MutableList<PromptItem>>()

    companion object {
        private val MODE_ID = ChatImageConfig.INSTANCE.imageLimit
    }

    var headerText = ""
    var subtitle = ""
    var pageState = ""
    var multiSelect = false
    var captureName = ""

    // Restores every item's default state and republishes the list without any selection
    fun resetSelection() {
        val newList = items.value?.toMutableList() ?: mutableListOf()
        for (item in newList) {
            item.enabled = ChatImageConfig.INSTANCE.isChecked
        }
        items.value?.clear()
        // postValue delivers the new list later on the main thread, so anyone reading items.value
        // right after this call still sees the cleared old list.
        items.postValue(newList)
        selectedKeys.clear()
    }

    var callbackHandler: LoadMoreScrollListener? = null

    val headers = MutableLiveData<MutableList<ListItem>>()
    val firstHeader: ListItem?
        get() = headers.value?.firstOrNull()

    var onItemChat: () -> Unit = {}
    var onOpenCamera: () -> Unit = {}
    var onPreviewChange: (ListItem) -> Unit = {}

    fun buildItemList(list: List<MediaItem?>) {
        val items = mutableListOf<PromptItem>()
        // The camera shortcut always comes first
        items.add(PromptItem(viewType = CameraMode.OPEN_CAMERA.value, maxCount = DrawableIds.t, onItemClick = ::onClickOpenCamera))

        list.forEach { item ->
            val viewType = when (item?.mediaType) {
                MediaType.IMAGE -> CameraMode.IMAGE_NORMAL.value
                MediaType.VIDEO -> CameraMode.VIDEO_NORMAL.value
                else -> ChatImageConfig.INSTANCE.viewType
            }
            // A null MediaItem gives a null label and the string "null" as duration, because
            // toString on a null receiver returns "null".
            items.add(PromptItem(label = item?.label, duration = item?.duration.toString(), viewType = viewType, onItemClick = ::onClickItemChat))
        }

        this.items.postValue(items)
    }

    fun loadItems(data: List<MediaItem?>) {
        buildItemList(data)
    }

    private fun onClickItemChat(item: PromptItem) {
        toggleSelection(item)
    }

    private fun onClickOpenCamera(item: PromptItem) {
        this.notifyOpenCamera(item)
    }

    fun toggleSelection(item: PromptItem) {
        // Entries are matched by label, not by identity, so every entry sharing the clicked label
        // is toggled. For example, two entries labelled "a" both flip, and "a" is then added to
        // selectedKeys twice.
        var newList = items.value ?: mutableListOf()
        pickerTitle = ChatImageConfig.INSTANCE.imageChoose

        newList.forEach {
            if (it.label == item.label) {
                it.enabled = !it.enabled
                it.refresh()
            }

            // This check runs after the toggle, so it reads the new state. An entry going from
            // false to true is added here, and one going from true to false is removed below.
            if (it.label == item.label && it.enabled) {
                selectedKeys.add(it.label)
            }
            if (it.label == item.label && !it.enabled) {
                selectedKeys.remove(it.label)
            }
        }
        // This callback runs even when items has no value and nothing matched.
        onItemChat()

    }

    fun notifyOpenCamera(item: PromptItem) {
        this.onOpenCamera()
    }


}
