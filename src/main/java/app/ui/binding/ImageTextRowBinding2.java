/*
 * Binds a LinearLayout row made of an icon image view and a label text view. bind looks up the
 * icon first and then the label, throwing as soon as one is absent. getRoot returns the row.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding2 implements ViewBinding {

    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    public ImageTextRowBinding2(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ImageTextRowBinding2 bind(@NonNull View root) {
        // --- IMAGE PART ---
        int iconId = ResourceIds.icon;
        // The explicit cast is checked only at run time. A view of another class under
        // ResourceIds.icon throws ClassCastException here, while an absent one gives null and
        // reaches the check below.
        AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(root, iconId);
        if (icon == null) {
            // Each view builds its own message from its own id variable, so the reported name
            // matches the lookup that failed.
            String missingId = root.getResources().getResourceName(iconId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // --- TEXT PART ---
        int labelId = ResourceIds.label;
        AppCompatTextView label = (AppCompatTextView)ViewBindings.findChildViewById(root, labelId);
        if (label == null) {
            String missingId = root.getResources().getResourceName(labelId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // A root that is not a LinearLayout throws ClassCastException, but only after both
        // children were found.
        return new ImageTextRowBinding2((LinearLayout)root, icon, label);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
