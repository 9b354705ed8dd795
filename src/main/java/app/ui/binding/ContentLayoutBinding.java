/*
 * Binds a constraint-layout screen that holds a list layout and two included sub-layouts: a header
 * bound through HeaderBinding and a row bound through IconRowBinding2. bind finds the root of each
 * include by ID and passes it to that class's bind, so a missing view inside the row is reported
 * by IconRowBinding2.bind rather than here. The constructor also binds a further child with
 * ListLoadingBinding, using an ID from another package's R class. It keeps header as a second name
 * for headerBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final HeaderBinding headerBinding;
    @NonNull
    public final IconRowBinding2 summaryBinding;
    // Views of the payment screens that use this binding.
    public final HeaderBinding header;
    /**
     * Resolved in the constructor with a plain findViewById over the root's tree, not through the
     * checked lookups in bind.
     */
    public final ListLoadingBinding content;

    public ContentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout listLayout, @NonNull HeaderBinding headerBinding,
            @NonNull IconRowBinding2 summaryBinding) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.headerBinding = headerBinding;
        this.summaryBinding = summaryBinding;
        // header and headerBinding refer to the same object.
        this.header = headerBinding;
        this.content = ListLoadingBinding.bind(rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.content));
    }
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.contentLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ContentLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.listLayout;
            ConstraintLayout listLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            // The header include is first fetched as a plain View and checked for null, and only
            // then handed to HeaderBinding.bind.
            id = ResourceIds.headerLayout;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);
            // The ID named headerInclude is the row bound by IconRowBinding2; KeyboardInputBinding
            // and ShimmerListBinding bind the same ID the same way.
            id = ResourceIds.headerInclude;
            View summaryBinding = ViewBindings.findChildViewById(rootView, id);
            if (summaryBinding == null) {
                break missingId;
            }
            IconRowBinding2 binding_summaryBinding = IconRowBinding2.bind(summaryBinding);
            return new ContentLayoutBinding((ConstraintLayout) rootView, listLayout, binding_headerBinding, binding_summaryBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
