package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import app.base2.ResponseCommon

// The payment screens read ResponseCommon's code, message and data through getter calls.
internal fun ResponseCommon.getCode() = code
internal fun ResponseCommon.getMessage() = message
internal fun ResponseCommon.getData() = data

/** The bill lookup's confirm step for an unpaid bill: the one-bill payment screen. */
typealias BillConfirmFragment = PaymentFragment
