/*
 * Shows saved shipping addresses in a RecyclerView and lets the user select, edit or delete one.
 * The constructor leaves exactly one address selected whenever the list is not empty. A delete
 * removes the entry from the shared list, writes the whole list as JSON under the "address_qr"
 * preference key, notifies the RecyclerView and then calls the hosting activity's
 * onAddressListChanged. Static helpers such as removeAddressAt give classes that hold the adapter,
 * like AddressSwipeCallback, access to its private selection, lookup and delete steps.
 */
package com.brarador.qr;

import com.renlaria.cyvomex.foxsdk.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.List;

public class AddressQRAdapter extends RecyclerView.Adapter<AddressQRAdapter.AddressViewHolder> {

    /**
     * Must be an AddressQRPayActivity for the delete paths, which cast it to that type; openEditor
     * casts it to Activity.
     */
    Context context;
    /**
     * Receives an AnchorClickListener in the constructor and is handed out only through
     * getAnchorView.
     */
    private final View anchorView;
    /**
     * The caller's own list, changed in place; DeleteConfirmListener also removes from it
     * directly, and each entity carries its own selected flag.
     */
    List<AddressQRShippingEntity> addresses;

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        // Outer adapter, used by listeners created for this holder
        final AddressQRAdapter adapter = AddressQRAdapter.this;
        ImageView checkIcon;
        TextView personName;
        TextView addressText;
        TextView phoneText;

        /**
         * The delete and edit views are used without a null check, so the item layout must contain
         * both ids.
         */
        public AddressViewHolder(View itemView) {
            super(itemView);
            this.checkIcon = itemView.findViewById(R.id.icon_check);
            this.personName = itemView.findViewById(R.id.person_name);
            this.addressText = itemView.findViewById(R.id.address);
            this.phoneText = itemView.findViewById(R.id.phone);

            itemView.setOnClickListener(new AddressItemClickListener(this, AddressQRAdapter.this));
            View delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(new AddressDeleteClickListener(this, AddressQRAdapter.this));
            View edit = itemView.findViewById(R.id.edit);
            edit.setOnClickListener(new AddressEditClickListener(this, AddressQRAdapter.this));
        }

        /**
         * The position is read when the dialog is built and passed to DeleteConfirmListener, which
         * the positive button runs; the negative button gets no listener.
         */
        public void showDeleteDialog(){
            int position = this.getAdapterPosition();
            AddressQRPayActivity activity = ((AddressQRPayActivity)AddressQRAdapter.this.context);
            activity.getDialog().builder()
                    .setMessage(AddressQRAdapter.this.context.getString(R.string.decide_remove_address))
                    .setPositiveButton(AddressQRAdapter.this.context.getString(R.string.sure), new DeleteConfirmListener(this, position, activity))
                    .setNegativeButton(AddressQRAdapter.this.context.getString(R.string.cancel));
        }

        /**
         * The address at the current position is serialised with the shared Gson into the "data"
         * extra, and the result returns to the hosting activity under request code 1002.
         */
        public void openEditor() {
            int position = getAdapterPosition();
            Intent i = new Intent(AddressQRAdapter.this.context, UpdateAddressQRActivity.class);
            i.putExtra("data", AppStorage.getInstance().getGson().toJson(AddressQRAdapter.getAddressAt(AddressQRAdapter.this, position)));
            ((Activity)AddressQRAdapter.this.context).startActivityForResult(i, 1002);
        }
    }

    /**
     * Static bridges to the private clearSelection, anchorView, getAddress and deleteAddress.
     */
    public static void clearAllSelections(AddressQRAdapter instance){
        instance.clearSelection();
    }

    public static View getAnchorView(AddressQRAdapter instance){
        return instance.anchorView;
    }

    public static AddressQRShippingEntity getAddressAt(AddressQRAdapter instance, int position){
        return instance.getAddress(position);
    }

    public static void removeAddressAt(AddressQRAdapter instance, int position){
        instance.deleteAddress(position);
    }

    /**
     * default_shipping_id is compared with "#" followed by each address id, so an address with id
     * 7 matches "#7"; the selected flags are written into the caller's entities.
     */
    public AddressQRAdapter(Context context, List<AddressQRShippingEntity> addresses, View anchorView, String default_shipping_id) {
        this.context = context;
        this.addresses = addresses;
        this.anchorView = anchorView;

        // Select the address matching the default id, or the first one if none matches
        boolean exist = false;
        for(AddressQRShippingEntity addr : addresses){
            // Only the first matching address is selected. Every other address is set to not
            // selected.
            addr.setSelected(!exist && !TextUtils.isEmpty(default_shipping_id) && default_shipping_id.equals("#" + addr.getId()));
            if(addr.isSelected()){
                exist = true;
            }
        }
        // Example: ids 5 and 7 with default "#7" select the second; a default of "7", empty or
        // null matches nothing, so the first is selected instead. An empty list selects nothing.
        if(addresses.size() > 0 && !exist) {
            addresses.get(0).setSelected(true);
        }
        // setOnClickListener replaces any earlier listener, so a new adapter built on the same
        // anchor view takes over its clicks.
        anchorView.setOnClickListener(new AnchorClickListener(this, anchorView));
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        bindAddress(holder, position);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * notifyDataSetChanged rebinds every row, so each check icon is turned off on screen as well.
     */
    private void clearSelection(){
        for(AddressQRShippingEntity addr : addresses){
            addr.setSelected(false);
        }
        this.notifyDataSetChanged();
    }

    private AddressQRShippingEntity getAddress(int position){
        return addresses.get(position);
    }

    /**
     * The address is rendered as HTML: a district starts a new line after a comma, and a city
     * follows after a comma. Example: "12 Main St", district "D1", city "C" shows "12 Main St,"
     * then "D1, C" on the next line; with no district it shows "12 Main St, C".
     */
    public void bindAddress(AddressViewHolder holder, int position){
        AddressQRShippingEntity address = getAddress(position);
        holder.checkIcon.setSelected(address.isSelected());
        holder.personName.setText(address.getPersonName());
        String addr = address.getAddress();
        if(!TextUtils.isEmpty(address.getDistrictName())) addr += ",<br> " + address.getDistrictName();
        if(!TextUtils.isEmpty(address.getCityName())) addr += ", " + address.getCityName();
        holder.addressText.setText(Html.fromHtml(addr));
        holder.phoneText.setText(this.context.getString(R.string.phone_text, address.getPhone()));
    }

    /**
     * position must be a valid index into the list. The list is saved before the RecyclerView and
     * the activity are notified, so both see the stored state.
     */
    private void deleteAddress(int position){
        this.addresses.remove(position);
        AppStorage.getInstance().getPreferences(context).putString("address_qr", AppStorage.getInstance().getGson().toJson(addresses));

        this.notifyItemRemoved(position);
        ((AddressQRPayActivity)this.context).onAddressListChanged();
    }

    /**
     * Rows swipe left or right and cannot be dragged. Turning off change animations stops rows
     * from cross-fading when they are rebound, such as after clearSelection. The cast requires the
     * RecyclerView's item animator to be a SimpleItemAnimator.
     */
    public void attachSwipeHelper(RecyclerView recyclerView){
        ItemTouchHelper.SimpleCallback swipeCallback = new AddressSwipeCallback(this, 0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
