/*
 * A ResponseCallback subclass whose only addition is a reference to the AddressQRPayActivity.
 */
package com.brarador.qr;

class AddressQRPayAction extends callback.ResponseCallback {

    final AddressQRPayActivity activity;
    public AddressQRPayAction(AddressQRPayActivity activity){
        super();
        this.activity = activity;
    }
}
