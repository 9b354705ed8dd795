package com.renlaria.cyvomex.foxsdk.feature.cardcode.ui

import app.base2.BaseFragment
import app.billing.CheckInfoResponse
import app.dialog.TransactionSourceSheet

// The names the card-code screens call the shared screen and sheet members by.

/** Leaves the screen: back to the previous one, or closes the activity. */
internal fun BaseFragment.closeScreen() = navigateBack()

/** Logs the step of the purchase the user reached. */
internal fun BaseFragment.trackScreen(eventName: String) = logEvent(eventName)

/** Shows the order check (fee, discount, balance) on the payment sheet. */
internal fun TransactionSourceSheet.setBalance(data: CheckInfoResponse?) = bindBalance(data)
