package com.renlaria.cyvomex.foxsdk.feature.notification.ui

import app.ui.binding.HomeTabsBinding
import app.ui.binding.IconRowBinding2

/* The names under which the notifications screen reads its binding's tabs, pager and header action. */

val HomeTabsBinding.tabNotification get() = tabLayout
val HomeTabsBinding.viewPagerNotification get() = viewPager
val IconRowBinding2.actionImage get() = iconThird

/** The sender's name of a push (the receiver name field of its data). */
val app.model.DataResponse.name: String? get() = nameCustomerReceive

/*
 * The cash-in result that a push opens: 200 marks success, -1 an error (the result screen shows
 * an error when the error code is set); its id (the router's last part).
 */
var app.billing.CardResponse.code: Int?
    get() = resultCode
    set(value) { resultCode = value; errorCode = if (value == 200) null else value?.toString() }
var app.billing.CardResponse.name: String?
    get() = transactionId
    set(value) { transactionId = value }
