package com.alrebex.hifptcallmodule.altetia.manager.chat

import app.chat.ListItem
import androidx.lifecycle.MutableLiveData as r_2

/**
 * Each holder is handed its own fresh empty list, so no two share storage.
 */
class ChatManagerViewModel {
    val listHistoryMessage = r_2<List<ListItem>>().apply { o(arrayListOf()) }
    val listNewMessage = r_2<List<ListItem>>().apply { o(arrayListOf()) }
    val listAllMessage = r_2<List<ListItem>>().apply { o(arrayListOf()) }
}

// The live data under the method names this package calls it by: o sets, l posts, e reads.
internal fun <T> r_2<T>.o(value: T) = setValue(value)
internal fun <T> r_2<T>.l(value: T) = postValue(value)
internal fun <T> r_2<T>.e(): T? = getValue()
