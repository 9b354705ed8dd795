/*
 * Stand-in for the vendor QR SDK's callback interface (the SDK is not served). The host names a
 * class implementing it in VNPayQR.Builder.setInfCallBack; the stand-in scanner creates it and
 * calls it with what it read.
 */
package com.brarador.qr;

import android.app.Activity;

public interface AppCallBack {
    /** A VNPAY QR was read and its payment data parsed. */
    void qrCallPayment(Activity activity, VnpayQRReturnEntity entity);

    /** Any other QR was read (isShowDetail false: the SDK showed nothing); returns whether the SDK should show it. */
    boolean isShowDetailSDKQR(Activity activity, boolean isShowDetail, String qr);
}
