/*
 * Holds three LiveData message lists, each starting as an empty list so an early read of value is
 * not null.
 */
package com.alrebex.hifptcallmodule.altetia.manager.chat

import app.chat.ListItem
import androidx.lifecycle.MutableLiveData

class ChatManagerViewModel {
    val listHistoryMessage = MutableLiveData<List<ListItem>>().apply { value = arrayListOf() }
    val listNewMessage = MutableLiveData<List<ListItem>>().apply { value = arrayListOf() }
    val listAllMessage = MutableLiveData<List<ListItem>>().apply { value = arrayListOf() }
}

