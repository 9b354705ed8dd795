/*
 * Shows the fail_qr message in the QRActivity's shared dialog, cancelable and with a
 * FailDialogListener on confirm; as a Runnable it can be posted to another thread's queue.
 */
package com.brarador.qr;

import com.renlaria.cyvomex.foxsdk.R;

class FailDialogRunnable implements Runnable {

    final QRActivity activity;

    public FailDialogRunnable(QRActivity activity){
        this.activity = activity;
    }

    public void run() {
        FailDialogListener confirmListener = new FailDialogListener(this);

        activity.getDialog().builder()
                .setMessage(activity.getString(R.string.fail_qr))
                .setOnConfirmListener(confirmListener)
                .setCancelable(true);
    }
}
