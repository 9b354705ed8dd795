/*
 * Keeps one shared set of chat message lists and the calls that change them. getInstance builds
 * the single ChatManager and its ChatManagerViewModel on first use. Callers then replace the
 * history, append new messages or clear lists, and observers of the view model's LiveData see the
 * results. Every access goes through viewModel?, so with viewModel set to null each call does
 * nothing.
 */
package com.alrebex.hifptcallmodule.altetia.manager.chat

import android.os.Handler
import android.os.Looper
import app.chat.ListItem

class ChatManager {
    fun addHistoryMessages(listMessage : List<ListItem>) {
        viewModel?.listHistoryMessage?.postValue(listMessage)

    }

    fun addNewMessage(message : ListItem?) {
        // A null message is dropped; otherwise it takes the same path as a one-item batch.
        if (message != null) addNewMessages(mutableListOf(message))
    }

    fun addNewMessages(listMessage : List<ListItem>? ){
        // Read and set on the main thread, after any value posted before, so a second add or a
        // clear not yet delivered is not overwritten with a stale copy.
        Handler(Looper.getMainLooper()).post {
            val listNewMessage = viewModel?.listNewMessage?.value?.toMutableList() ?: mutableListOf()
            // Both lists get the batch, so listAllMessage keeps growing while listNewMessage holds
            // only what arrived since the last clear.
            if(listMessage != null){
                listNewMessage.addAll(listMessage)
                val listAllMessage = viewModel?.listAllMessage?.value?.toMutableList() ?: mutableListOf()
                viewModel?.listAllMessage?.value = listAllMessage.apply {
                    addAll(listMessage)
                }
                viewModel?.listNewMessage?.value = listNewMessage
            }
        }
    }

    fun clearChatData() {
        viewModel?.listAllMessage?.postValue(ArrayList())
        viewModel?.listHistoryMessage?.postValue(ArrayList())
        viewModel?.listNewMessage?.postValue(ArrayList())


    }

    fun clearNewMessages(){
        viewModel?.listNewMessage?.postValue(mutableListOf())

    }

    companion object {
        private var instance : com.alrebex.hifptcallmodule.altetia.manager.chat.ChatManager? = null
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
