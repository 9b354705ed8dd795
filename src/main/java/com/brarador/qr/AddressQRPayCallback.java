/*
 * A ResponseCallback subclass that adds nothing but a stored reference to the
 * AddressQRPayActivity.
 */
package com.brarador.qr;

class AddressQRPayCallback extends callback.ResponseCallback {

    final AddressQRPayActivity activity;

    public AddressQRPayCallback(AddressQRPayActivity activity){
        super();
        this.activity = activity;
    }
}
