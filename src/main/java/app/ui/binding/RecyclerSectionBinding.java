/*
 * Binds a section made of a recycler view, a title and an included header under a ConstraintLayout
 * root. inflate creates the layout and passes the root to bind. bind looks up the children in a
 * fixed order, binds the include through ListHeaderBinding.bind, and either constructs the binding
 * or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

public final class RecyclerSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Binding of the include found under the id include_toolbar, built by ListHeaderBinding.bind
     * rather than HeaderBinding.
     */
    @NonNull
    public final ListHeaderBinding headerBinding;

    @NonNull
    public final AppCompatTextView titleView;

    public RecyclerSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ListHeaderBinding headerBinding,
            @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the section root itself; attaching is a separate
        // step below.
        View root = inflater.inflate(R.layout.layout_recycler_section, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerSectionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break falls through to the throw with id still set to the lookup that failed. For
        // example, if section_recycler and include_toolbar are found but section_title is not, the
        // message names section_title.
        missingId: {
            id = R.id.section_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // The include's children are bound here, before the title lookup, so a failure inside
            // ListHeaderBinding.bind surfaces before a missing title would.
            ListHeaderBinding binding_headerBinding = ListHeaderBinding.bind(headerBinding);

            id = R.id.section_title;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here.
            return new RecyclerSectionBinding((ConstraintLayout) rootView, recyclerView,
                    binding_headerBinding, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
