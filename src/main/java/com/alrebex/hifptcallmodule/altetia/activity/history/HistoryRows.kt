package com.alrebex.hifptcallmodule.altetia.activity.history

import app.chat.ChatCallKind
import app.chat.HistoryChatItem
import app.res2.LayoutIds

/** HistoryChatActivity's rows (placeholders and tickets) are history items under their first name. */
typealias UserProfile = HistoryChatItem

/**
 * Builds a history row from the names HistoryChatActivity passes: the row's id, avatar, name,
 * XMPP account, last message, time, presence, view type, call status and end time (the row's
 * name also opens the chat room, with the XMPP account in extra).
 */
fun UserProfile(
    id: String? = null,
    avatar_url: String? = null,
    description: String? = null,
    email: String? = null,
    location: String? = null,
    title: String? = null,
    nickname: String? = null,
    image: Int = 0,
    status: String? = null,
    message: String? = null
): HistoryChatItem = HistoryChatItem(
    sessionId = id,
    // As CallStatusBindingImpl shows a row: title is its picture's URL, status its presence icon,
    // note its name, summary its last message, answer (duration) its time.
    title = avatar_url,
    question = description,
    answer = title ?: message,
    note = description,
    status = nickname,
    summary = location,
    tag = status,
    extra = email,
    viewType = ChatCallKind.CHAT.value,
    // The history adapter takes a row's count as its layout (image, the view type, is 1 for every row here).
    count = LayoutIds.CHAT_LAYOUT
)
