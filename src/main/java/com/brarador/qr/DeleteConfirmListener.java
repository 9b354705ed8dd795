/*
 * Runs when the user confirms deleting an address. It removes the entry at the position captured
 * when the dialog was built, saves the remaining list as JSON under "address_qr", notifies the
 * RecyclerView that the row is gone, dismisses the dialog and calls the activity's
 * onAddressListChanged.
 */
package com.brarador.qr;

import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

    final AddressQRAdapter.AddressViewHolder holder;
    final int position;
    final AddressQRPayActivity activity;

    public DeleteConfirmListener(AddressQRAdapter.AddressViewHolder holder, int position, AddressQRPayActivity activity){
        this.holder = holder;
        this.position = position;
        this.activity = activity;
    }

    public void onClick(View v) {
        holder.adapter.addresses.remove(position);
        AppStorage.getInstance().getPreferences(holder.adapter.context).putString("address_qr", AppStorage.getInstance().getGson().toJson(holder.adapter.addresses));
        holder.adapter.notifyItemRemoved(position);
        activity.getDialog().dismiss();
        this.activity.onAddressListChanged();
    }
}
