/*
 * Binds a LinearLayout-rooted list screen to its RecyclerView, a nested header and a footer text
 * view. inflate creates the tree from LayoutIds.recyclerList and passes the root to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding2 implements ViewBinding {
    public final LinearLayout rootLayout;

    /**
     * Binding for the header child, produced by ListHeaderBinding.bind rather than HeaderBinding.
     */
    public final ListHeaderBinding headerBinding;

    public final AppCompatTextView footerText;

    public final RecyclerView recyclerList;

    public RecyclerListBinding2(
        LinearLayout rootLayout,
        RecyclerView recyclerList,
        ListHeaderBinding headerBinding,
        AppCompatTextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.recyclerList = recyclerList;
        this.headerBinding = headerBinding;
        this.footerText = footerText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerListBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that bind receives the inflated root rather than the parent.
        View root = inflater.inflate(LayoutIds.recyclerList, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.recyclerList;
            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = ResourceIds.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs before the footer lookup, so the header's own binding is built even when the
            // footer then turns out to be absent.
            ListHeaderBinding headerBinding = ListHeaderBinding.bind(header);

            id = ResourceIds.footerText;
            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new RecyclerListBinding2(
                (LinearLayout) rootView,
                recyclerList,
                headerBinding,
                footerText
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
