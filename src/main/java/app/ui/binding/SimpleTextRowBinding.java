/*
 * Binds an existing linear-layout row whose only looked-up child is a label text; the root is
 * exposed three times, as rootView, contentLayout and headerView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleTextRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView labelText;
    // Views of the payment screens that use this binding.
    public final android.widget.LinearLayout headerView;

    public SimpleTextRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
            @NonNull AppCompatTextView labelText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        // headerView is the root row itself, not a separate child view.
        this.headerView = rootView;
    }
    @NonNull
    public static SimpleTextRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before the label lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-ID check.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = ResourceIds.simpleRowLabelText;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            return new SimpleTextRowBinding((LinearLayout) rootView, contentLayout, labelText);
        }
        // Reached only when the label is missing; id holds the label's ID, so the message names
        // it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
