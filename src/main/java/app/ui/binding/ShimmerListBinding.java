/*
 * Binds a list screen holding an action button, a linear layout, a RecyclerView, a
 * ShimmerFrameLayout and an included header row bound through IconRowBinding2. inflate creates the
 * layout and hands its root to bind, which checks each child in order and throws with the first
 * missing ID. The binding holds references only.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Nested binding for the included row, built by IconRowBinding2.bind from the view found under
     * the headerInclude ID.
     */
    @NonNull
    public final IconRowBinding2 headerBinding;
    public ShimmerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView recyclerList, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull IconRowBinding2 headerBinding) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.emptyLayout = emptyLayout;
        this.recyclerList = recyclerList;
        this.shimmerLayout = shimmerLayout;
        this.headerBinding = headerBinding;
    }
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.shimmerList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ShimmerListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id still holding the ID that was not found.
        missingId: {
            id = ResourceIds.listActionButton;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = ResourceIds.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = ResourceIds.recyclerList;
            // The cast to RecyclerView throws ClassCastException if another view type sits under
            // this ID.
            RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = ResourceIds.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // The ID named headerInclude is bound as an IconRowBinding2 row here, as in
            // ContentLayoutBinding and KeyboardInputBinding.
            id = ResourceIds.headerInclude;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // A view missing inside the header row is reported by IconRowBinding2.bind with that
            // row's ID, not by the throw below.
            IconRowBinding2 binding_headerBinding = IconRowBinding2.bind(headerBinding);
            return new ShimmerListBinding((ConstraintLayout) rootView, actionButton, emptyLayout,
                recyclerList, shimmerLayout, binding_headerBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
