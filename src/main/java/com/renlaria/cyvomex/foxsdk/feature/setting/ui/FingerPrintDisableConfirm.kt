/*
 * Handles the confirm button of the fingerprint-removal message: it unchecks the switch, stores
 * the flag as false, shows a snackbar and closes the dialog.
 */
package com.renlaria.cyvomex.foxsdk.feature.setting.ui

import android.app.Dialog
import com.renlaria.cyvomex.foxsdk.R
import callback.DialogCallback

class FingerPrintDisableConfirm(private val activity: SettingActivity) : DialogCallback {
    override fun onConfirm(dialog: Dialog?) {
        // The listener is detached first so unchecking the switch does not re-enter its handler,
        // and it is put back only if one was recorded.
        activity.binding.secondSwitch.setOnCheckedChangeListener(null)
        activity.binding.secondSwitch.isChecked = false
        activity.appPreferences.putBoolean("KEY_FINGER_PRINT", false)
        activity.fingerPrintListener?.let {
            activity.binding.secondSwitch.setOnCheckedChangeListener(it)
        }
        activity.showSnackBar(activity.getString(R.string.msg_disable_finger_print_success))
        dialog?.dismiss()
    }
}
