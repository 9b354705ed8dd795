package com.renlaria.cyvomex.foxsdk.feature.setting.ui

import android.content.Context
import app.base2.BaseActivity
import app.keystore.KeyStoreEncryptor
import app.model.response.UpdatePassResponse
import app.ui.binding.OptionsPanelBinding

/* The names under which the settings screen reads its binding, the lock answer and the host mode. */

val OptionsPanelBinding.toolbar get() = includedBinding
val OptionsPanelBinding.titleChangePass get() = labelOne
val OptionsPanelBinding.contentChangePass get() = labelTwo
val OptionsPanelBinding.imvChangePass get() = firstIcon

/** A lock code (account_locked, account_locked_forever, device_locked) and its seconds left. */
val UpdatePassResponse.typeDialog: String? get() = error
val UpdatePassResponse.timeExpired: Long? get() = expiresIn

val BaseActivity.isMainApp: Boolean get() = isCyvoMexApp()

fun KeyStoreEncryptor.saveEncrypted(context: Context, key: String, value: String) { encrypt(context, key, value) }
