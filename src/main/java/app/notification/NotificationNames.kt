package app.notification

import app.model.NotificationResponse
import app.ui.binding.ItemHeaderBinding

/* The names under which the notification rows read their binding's icon and an item's read state. */

val ItemHeaderBinding.imvIconNotification get() = imageFirst

var NotificationResponse.read: Boolean?
    get() = isRead
    set(value) { isRead = value }
