/*
 * Implements DialogCallback by dismissing the given dialog, ignoring a null one.
 */
package com.renlaria.cyvomex.foxsdk.feature.payment.ui

import android.app.Dialog
import callback.DialogCallback

class DialogDismisser : DialogCallback {

    override fun dismissDialog(dialog: Dialog?) {
        dialog?.dismiss()
    }

}
