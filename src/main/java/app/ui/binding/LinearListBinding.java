/*
 * Binds a LinearLayout screen made of a content container, a recycler view and an included header.
 * inflate creates the layout and passes its root to bind. bind finds the three children in order,
 * binds the include through HeaderBinding.bind, and throws, naming the first missing id. The
 * fields are final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

public final class LinearListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Binding of the include found under include_toolbar, built by HeaderBinding.bind.
     */
    @NonNull
    public final HeaderBinding rowBinding;

    public LinearListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView,
            @NonNull HeaderBinding rowBinding) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.rowBinding = rowBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned rather than parent; parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.layout_linear_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Any break skips the return and reaches the throw with id still set. For example, if
        // list_content is found but list_recycler is not, the message names list_recycler.
        missingId: {
            id = R.id.list_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.list_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View rowBinding = ViewBindings.findChildViewById(rootView, id);
            if (rowBinding == null) {
                break missingId;
            }
            // The include has already been checked as a plain View; here its own children are
            // bound.
            HeaderBinding binding_rowBinding = HeaderBinding.bind(rowBinding);

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new LinearListBinding((LinearLayout) rootView, contentLayout, recyclerView,
                    binding_rowBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
