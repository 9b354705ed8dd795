package com.alrebex.hifptcallmodule.altetia.manager.chat

import app.chat.ListItem

/**
 * Process-wide chat state. Every method reaches its lists through viewModel with safe calls, so if
 * viewModel is null, calls change nothing and report no error.
 */
class ChatManager {
    /**
     * History goes only to listHistoryMessage. listAllMessage and listNewMessage are left as they
     * are.
     */
    fun addHistoryMessages(listMessage : List<ListItem>) {
        viewModel?.listHistoryMessage?.l(listMessage)

    }

    fun addNewMessage(message : ListItem?) {
        if (message != null) addNewMessages(mutableListOf(message))
    }

    /**
     * A null list changes nothing. Otherwise the items are appended, in order, to both
     * listAllMessage and listNewMessage. Duplicates are not filtered.
     */
    fun addNewMessages(listMessage : List<ListItem>? ){
        // toMutableList copies the current contents, so appending never mutates the list held
        // before.
        val listNewMessage = viewModel?.listNewMessage?.e()?.toMutableList() ?: mutableListOf()
        if(listMessage != null){
            listNewMessage.addAll(listMessage)
            val listAllMessage = viewModel?.listAllMessage?.e()?.toMutableList() ?: mutableListOf()
            viewModel?.listAllMessage?.l(listAllMessage.apply {
                addAll(listMessage)
            })
            viewModel?.listNewMessage?.l(listNewMessage)
        }
    }

    fun clearChatData() {
        viewModel?.listAllMessage?.l(ArrayList())
        viewModel?.listHistoryMessage?.l(ArrayList())
        viewModel?.listNewMessage?.l(ArrayList())


    }

    /**
     * Only the unread list is emptied. listAllMessage and history keep their items.
     */
    fun clearNewMessages(){
        viewModel?.listNewMessage?.l(mutableListOf())

    }

    companion object {
        private var instance : com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManager? = null
        /**
         * The manager and its view model are created together on first use, so viewModel is
         * non-null here unless someone reassigns it.
         */
        fun getInstance(): com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManager {
            if (instance == null) {
                instance =  com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManager()
                instance?.viewModel = com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManagerViewModel()
            }
            return instance!!

        }

    }

    var viewModel: com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManagerViewModel? = null
}
