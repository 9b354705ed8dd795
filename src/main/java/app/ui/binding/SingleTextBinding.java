/*
 * Wraps a LinearLayout root and its one text view, found by ResourceIds.single_text; bind throws a
 * NullPointerException naming that id when the text view is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class SingleTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView text;

    public SingleTextBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // With only one view there is no labeled block. The check and the exception sit inline,
        // and the reported id is always single_text.
        int id = ResourceIds.single_text;
        AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens only after the text view was found, so a non-LinearLayout root
        // throws ClassCastException here.
        return new SingleTextBinding((LinearLayout) rootView, text);
    }
}
