package com.alrebex.hifptcallmodule.altetia.manager.chat

import app.chat.ListItem
import androidx.lifecycle.MutableLiveData

/**
 * Each holder is handed its own fresh empty list, so no two share storage.
 */
class ChatManagerViewModel {
    val listHistoryMessage = MutableLiveData<List<ListItem>>().apply { o(arrayListOf()) }
    val listNewMessage = MutableLiveData<List<ListItem>>().apply { o(arrayListOf()) }
    val listAllMessage = MutableLiveData<List<ListItem>>().apply { o(arrayListOf()) }
}

// The live data under the method names this package calls it by: o sets, l posts, e reads.
internal fun <T> MutableLiveData<T>.o(value: T) = setValue(value)
internal fun <T> MutableLiveData<T>.l(value: T) = postValue(value)
internal fun <T> MutableLiveData<T>.e(): T? = getValue()
