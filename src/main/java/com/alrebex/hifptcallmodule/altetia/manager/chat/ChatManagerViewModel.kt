package com.alrebex.hifptcallmodule.altetia.manager.chat

import app.chat.ListItem
import androidx.lifecycle.r_2

/**
 * Each holder is handed its own fresh empty list, so no two share storage.
 */
class ChatManagerViewModel {
    val listHistoryMessage = r_2<List<ListItem>>().apply { o(arrayListOf()) }
    val listNewMessage = r_2<List<ListItem>>().apply { o(arrayListOf()) }
    val listAllMessage = r_2<List<ListItem>>().apply { o(arrayListOf()) }
}
