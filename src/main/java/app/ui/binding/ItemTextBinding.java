/*
 * Wraps an already-inflated row whose root is a LinearLayout, looking up its single required text
 * view by ResourceIds.itemText; the class offers only bind, so the row must be inflated elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ItemTextBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatTextView textView;

    public ItemTextBinding(LinearLayout root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemTextBinding bind(View rootView) {
        int id = ResourceIds.itemText;
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast comes after the lookup, so a missing text view throws NullPointerException
        // before a non-LinearLayout root could throw ClassCastException.
        return new ItemTextBinding((LinearLayout) rootView, textView);
    }
}
