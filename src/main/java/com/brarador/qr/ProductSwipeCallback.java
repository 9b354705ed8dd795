/*
 * Deletes a product row when it is swiped left or right, through ProductQRAdapter.removeItem;
 * moving rows by drag is refused. Swiping is only enabled while more than one product is listed,
 * and onSwiped checks the count again before removing anything, so the list keeps at least one
 * product.
 */
package com.brarador.qr;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

class ProductSwipeCallback extends ItemTouchHelper.SimpleCallback {

    final ProductQRAdapter adapter;

    public ProductSwipeCallback(ProductQRAdapter adapter, int dragDirs, int swipeDirs){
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
        // Checked before a swipe starts; with one product left, no row can be swiped.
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
        int position = viewHolder.getAdapterPosition();
        // The count is checked again at the moment of the swipe, so a single remaining product is
        // never removed here.
        if (adapter.getItemCount() > 1) {
            adapter.removeItem(position);
        }
    }


}
