/*
 * Binds a LinearLayout row to its single label text view, found under ResourceIds.label; getRoot
 * returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRowBinding2 implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final TextView label;

    public TextRowBinding2(
            @NonNull LinearLayout rootView,

            @NonNull TextView label
    ) {
        this.rootView = rootView;

        this.label = label;
    }

    @NonNull
    public static TextRowBinding2 bind(@NonNull View root) {

        int labelId = ResourceIds.label;
        // The cast is checked only at run time, so a non-TextView under that id throws
        // ClassCastException. An absent view yields null and the exception below.
        TextView label = (TextView)ViewBindings.findChildViewById(root, labelId);
        if (label == null) {
            String missingId = root.getResources().getResourceName(labelId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // A root other than a LinearLayout throws ClassCastException here.
        return new TextRowBinding2((LinearLayout)root, label);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
