/*
 * Binds the views of a list screen that has a button, an image, a progress bar, a recycler list
 * and an included header row. inflate builds the layout detached, adds it to the parent if asked,
 * and calls bind. bind checks each child id in order and throws on the first one it cannot find.
 * imvAvatar is a second name for the same image view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding cho layout danh sách có thanh tiến trình. */
public final class ListLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final IconRowBinding2 headerBinding;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatImageView imvAvatar;

    /**
     * imvAvatar is assigned the imageView argument, so both fields always refer to one view, even
     * when the constructor is called directly.
     */
    public ListLoadingBinding(ConstraintLayout root, AppCompatButton button, AppCompatImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, IconRowBinding2 headerBinding) {
        this.root = root;
        this.button = button;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.imvAvatar = imageView;
    }

    /**
     * Checks run in order, and the first id that gives null from findChildViewById throws. The header is last,
     * so IconRowBinding2.bind runs only once the other four views are found.
     */
    public static ListLoadingBinding bind(View root) {
        int id = ResourceIds.listButton;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (button == null) {
            throw missing(root, id);
        }
        id = ResourceIds.listImageView;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (imageView == null) {
            throw missing(root, id);
        }
        // Looks up the shared ResourceIds.progressBar constant, the same id NumpadScreenBinding
        // uses, rather than a list-specific one.
        id = ResourceIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (progressBar == null) {
            throw missing(root, id);
        }
        id = ResourceIds.listRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw missing(root, id);
        }
        id = ResourceIds.header;
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView == null) {
            throw missing(root, id);
        }
        IconRowBinding2 headerBinding = IconRowBinding2.bind(headerView);
        // The root is cast only here, so a root that is not a ConstraintLayout throws
        // ClassCastException after all five lookups have succeeded.
        return new ListLoadingBinding((ConstraintLayout) root, button, imageView, progressBar, recyclerView, headerBinding);
    }

    /**
     * Builds the exception for the caller to throw. getResourceName throws
     * Resources.NotFoundException itself when the id has no resource name.
     */
    private static NullPointerException missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parent must be non-null when attach is true. The root is added before bind runs, so a failed
     * bind leaves it attached to parent.
     */
    public static ListLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(LayoutIds.listLoading, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
