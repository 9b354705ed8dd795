/*
 * Deletes an address row when it is swiped left or right, through
 * AddressQRAdapter.removeAddressAt, which also saves the list and notifies the activity. Moving
 * rows by drag is refused. Swiping is turned off while the adapter holds one address or fewer, so
 * the last address cannot be swiped away.
 */
package com.brarador.qr;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

class AddressSwipeCallback extends ItemTouchHelper.SimpleCallback{

    final AddressQRAdapter adapter;

    public AddressSwipeCallback(AddressQRAdapter adapter, int dragDirs, int swipeDirs){
        super(dragDirs, swipeDirs);
        this.adapter = adapter;
    }

    public int getSwipeDirs (RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return super.getSwipeDirs(recyclerView, viewHolder);
    }
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Checked before a swipe starts; with a single address left, no row can be swiped.
        return adapter.getItemCount() > 1;
    }

    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
    public void onSelectedChanged (RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read at swipe time, so it follows earlier removals.
        int position = viewHolder.getAdapterPosition();
        AddressQRAdapter.removeAddressAt(this.adapter, position);
    }
}
