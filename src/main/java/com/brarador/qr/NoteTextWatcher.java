/*
 * Copies each edit of a product note into the ProductEntity at the holder's current position,
 * after the ConfirmDialog base class's own onTextChanged has run. ProductQRAdapter builds it with
 * a maxLength of 100 and a maxLines of 8.
 */
package com.brarador.qr;

import android.widget.EditText;

class NoteTextWatcher extends ConfirmDialog {

    final ProductQRAdapter.ProductViewHolder holder;
    final ProductQRAdapter adapter;

    public NoteTextWatcher(ProductQRAdapter.ProductViewHolder holder, EditText text, int maxLength, int maxLines, ProductQRAdapter adapter){
        super(text, maxLength, maxLines);
        this.holder = holder;
        this.adapter = adapter;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Written on every change, so the entity always holds the field's latest text.
        holder.getCurrentProduct().setNote(s.toString());
    }
}
