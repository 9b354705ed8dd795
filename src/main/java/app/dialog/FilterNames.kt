package app.dialog

import q7.CheckableItem

/* The history filter's accessor names for one choice. */

fun CheckableItem.getId(): Int = id ?: -1
fun CheckableItem.getName(): String? = name
fun CheckableItem.setChecked(value: Boolean) { checked = value }
