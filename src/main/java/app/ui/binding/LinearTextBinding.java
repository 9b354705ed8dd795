/*
 * Binds an existing linear-layout row with a required label text and an optional value text, and
 * offers only bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView labelText;
    /** The amount column of amount_item; absent (null) in the other rows that use this binding. */
    public final AppCompatTextView valueText;
    public LinearTextBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView labelText) {
        this.rootView = rootView;
        this.labelText = labelText;
        // Looked up with an unchecked findViewById on the root, so callers must test valueText for
        // null before using it.
        this.valueText = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.linearValueText);
    }
    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        int id;
        // If the label is missing, the break jumps to the throw with id still set to the label's
        // ID.
        missingId: {
            id = ResourceIds.linearLabelText;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new LinearTextBinding((LinearLayout) rootView, labelText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
