/*
 * Lists the products of a QR payment, each with a quantity stepper, a collapsible note and delete
 * actions. Each holder edits the ProductEntity at its current adapter position in the shared list.
 * Changes are reported through ProductActionListener: onItemsChanged after a quantity step and
 * onItemRemoved after removeItem. The stepper keeps quantities between 1 and 999 by clamping and
 * by disabling the button at each bound. A list holding a single product uses its own layout,
 * chosen through the view type.
 */
package com.brarador.qr;

import com.renlaria.cyvomex.foxsdk.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.List;

class ProductQRAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    final Context context;
    /**
     * The caller's list, changed in place by holders, removeItem and swipes.
     */
    List<ProductEntity> products;
    /**
     * Reached from holders through getListener.
     */
    private ProductActionListener listener;
    /**
     * getItemViewType returns typeOne when exactly one product is listed and typeTwo otherwise.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    private final int typeThree = 3;
    private final int typeFour = 4;

    public static ProductActionListener getListener(ProductQRAdapter instance){
        return instance.listener;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        TextView productCode;
        TextView productPrice;
        ImageView addButton;
        ImageView subButton;
        EditText quantityInput;
        EditText noteInput;
        ImageView collapseIcon;
        View noteWrap;

        /**
         * The upper bound for the stepper; the lower bound of 1 is written into decreaseQuantity.
         */
        private final int maxQuantity = 999;
        /**
         * Kept in a field so the stepper methods can detach it while they set the text themselves,
         * then attach it again.
         */
        QuantityTextWatcher quantityWatcher;

        /**
         * A layout may lack the delete and collapse views, hence the null checks; every other view
         * looked up here must exist.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            this.productName = itemView.findViewById(R.id.product_name);
            this.productCode = itemView.findViewById(R.id.product_code);
            this.productPrice = itemView.findViewById(R.id.product_price);
            this.subButton = itemView.findViewById(R.id.sub);
            this.addButton = itemView.findViewById(R.id.add);
            this.quantityInput = itemView.findViewById(R.id.quantity);

            this.noteInput = itemView.findViewById(R.id.note);
            this.collapseIcon = itemView.findViewById(R.id.collapse);
            this.noteWrap = itemView.findViewById(R.id.wrap_note);
            quantityWatcher = new QuantityTextWatcher(this);
            quantityInput.addTextChangedListener(quantityWatcher);
            // Notes are limited to 100 characters and 8 lines.
            noteInput.addTextChangedListener(new NoteTextWatcher(this, noteInput, 100, 8, ProductQRAdapter.this).setEnabled(true));

            View delete = itemView.findViewById(R.id.delete);
            if(delete != null) {
                delete.setOnClickListener(new ProductDeleteClickListener(this, ProductQRAdapter.this));
            }
            addButton.setOnClickListener(new IncreaseClickListener(this, ProductQRAdapter.this));
            subButton.setOnClickListener(new DecreaseClickListener(this, ProductQRAdapter.this));

            View collapse = itemView.findViewById(R.id.collapse);
            if(collapse != null){
                collapse.setOnClickListener(new CollapseClickListener(this, ProductQRAdapter.this));
            }
        }

        /**
         * Flips the collapsed flag and rebinds every row; onBindViewHolder then hides or shows the
         * note and swaps the arrow icon to match the flag.
         */
        public void toggleCollapse(){
            int position = getAdapterPosition();
            ProductEntity product = this.getCurrentProduct();
            product.setCollapsed(!product.isCollapsed());
            ProductQRAdapter.this.notifyDataSetChanged();
        }

        /**
         * The position is captured now and given, with the activity, to the RemoveConfirmListener
         * on the positive button. The context must be a PaymentQRProductActivity.
         */
        public void confirmRemove(){
            int position = getAdapterPosition();
            PaymentQRProductActivity activity = ((PaymentQRProductActivity)ProductQRAdapter.this.context);
            activity.getDialog().builder().setMessageRes(R.string.decide_remove_qr_item)
                    .setNegativeButton(activity.getString(R.string.cancel))
                    .setPositiveButton(activity.getString(R.string.delete_template), new RemoveConfirmListener(this, position, activity));
        }

        /**
         * Example: 998 steps to 999, which reaches the bound, so add is disabled; a value past 999
         * is clamped back to 999. Stepping from 1 to 2 enables sub again.
         */
        public void increaseQuantity() {
            int position = getAdapterPosition();
            ProductEntity item = getCurrentProduct();
            int quantity = item.getQuantity();
            quantity++;
            if(quantity >= maxQuantity) {
                addButton.setEnabled(false);
                quantity = maxQuantity;
            }
            if(quantity > 1){
                if(!subButton.isEnabled()){
                    subButton.setEnabled(true);
                }
            }
            item.setQuantity(quantity);
            // Without detaching the watcher, this setText would be handled by QuantityTextWatcher
            // as if the user had typed it.
            quantityInput.removeTextChangedListener(this.quantityWatcher);
            quantityInput.setText(formatQuantity(quantity));
            quantityInput.addTextChangedListener(this.quantityWatcher);

            notifyListener();
        }

        /**
         * Uses the adapter position at call time, so it follows rows shifted by removals. Call it
         * only while the holder is bound to a row.
         */
        public ProductEntity getCurrentProduct(){
            return ProductQRAdapter.this.products.get(getAdapterPosition());
        }

        public void notifyListener(){
            ProductQRAdapter.getListener(ProductQRAdapter.this).onItemsChanged();
        }

        /**
         * Example: 2 steps to 1, which disables sub and keeps the value at 1; 999 steps to 998,
         * below the bound, so add is enabled again.
         */
        public void decreaseQuantity() {
            ProductEntity item = getCurrentProduct();
            int quantity = item.getQuantity();
            quantity--;
            if(quantity <= 1) {
                subButton.setEnabled(false);
                quantity = 1;
            }

            if(quantity < maxQuantity){
                addButton.setEnabled(true);
            }
            item.setQuantity(quantity);
            quantityInput.removeTextChangedListener(this.quantityWatcher);
            quantityInput.setText(formatQuantity(quantity));
            quantityInput.addTextChangedListener(this.quantityWatcher);

            notifyListener();
        }

        public String formatQuantity(int quantity){
            return quantity + "";
        }
    }

    public ProductQRAdapter(Context context, List<ProductEntity> products, ProductActionListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
    }

    private ProductEntity getProduct(int position) {
        return products.get(position);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Depends on the total count, not on the position, so every row has the same type at any one
     * moment.
     */
    @Override
    public int getItemViewType(int position) {
        if(this.getItemCount() == 1){
            return typeOne;
        } else {
            return typeTwo;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ProductViewHolder) {
            ProductViewHolder holder_ = (ProductViewHolder) holder;
            ProductEntity product = getProduct(position);
            // Rows are numbered from 1: position 0 shows "1. " before the formatted name.
            holder_.productName.setText((position + 1) + ". " + AppStorage.getInstance().formatText(product.getName()));
            holder_.productCode.setText(context.getString(R.string.product_code, product.getCode()));
            holder_.productPrice.setText(AppStorage.getInstance().formatAmount(product.getPrice()) + " " + product.getCurrency());
            // Made visible first because a recycled holder may still have the GONE state from a
            // collapsed row; it is hidden again below only for collapsed products.
            holder_.noteWrap.setVisibility(View.VISIBLE);
            // These setText calls run with both watchers attached, unlike the stepper methods, so
            // NoteTextWatcher and QuantityTextWatcher both see them.
            holder_.noteInput.setText(product.getNote());
            holder_.quantityInput.setText(String.valueOf(product.getQuantity()));
            // Holders are recycled, so both buttons are set from this product's quantity.
            holder_.subButton.setEnabled(product.getQuantity() > 1);
            holder_.addButton.setEnabled(product.getQuantity() < holder_.maxQuantity);

            // Only layouts that have a collapse icon can hide the note; without one, the note
            // stays visible whatever the flag says.
            if(holder_.collapseIcon != null){
                if(product.isCollapsed()){
                    holder_.noteWrap.setVisibility(View.GONE);
                    holder_.collapseIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.down_qr));
                } else {
                    holder_.collapseIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.up_qr));
                }
            }
        } 
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == typeOne){
            return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_qr_payment_single, parent, false));
        } else {
            return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_qr_payment, parent, false));
        }
    }

    /**
     * position must be a valid index. The listener hears onItemRemoved only after the row is
     * removed and the RecyclerView has been notified.
     */
    public void removeItem(int position) {
        this.products.remove(position);
        this.notifyItemRemoved(position);
        this.listener.onItemRemoved();
    }

    /**
     * Rows swipe left or right and cannot be dragged. Turning off change animations stops rows
     * from cross-fading on rebinds such as toggleCollapse. The cast requires the RecyclerView's
     * item animator to be a SimpleItemAnimator.
     */
    public void attachSwipeHelper(RecyclerView recyclerView){
        ItemTouchHelper.SimpleCallback swipeCallback = new ProductSwipeCallback(this, 0, ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Implemented by the host screen to react to removals and quantity changes.
     */
    public interface ProductActionListener {
        void onItemRemoved();
        void onItemsChanged();
    }
}
