/*
 * Binds the detail card layout, which has two buttons, a panel, an image, two recycler views, a
 * title and two included sub-layouts, each with its own binding class. inflate creates the layout
 * and passes the root to bind. bind looks up each child in a fixed order, binds the two includes
 * through their own bind methods, and throws on the first id it cannot find. All fields are final
 * and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

public final class DetailCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    /**
     * Binding for the include found under include_header, with the child views of that sub-layout.
     */
    @NonNull
    public final IncludeHeaderBinding headerBinding;

    /**
     * Binding for the include that bind finds under the id include_toolbar.
     */
    @NonNull
    public final IncludeFooterBinding footerBinding;

    @NonNull
    public final AppCompatTextView titleView;

    public DetailCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
            @NonNull ConstraintLayout panelLayout, @NonNull AppCompatImageView imageView,
            @NonNull RecyclerView listView, @NonNull RecyclerView gridView,
            @NonNull IncludeHeaderBinding headerBinding, @NonNull IncludeFooterBinding footerBinding,
            @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.panelLayout = panelLayout;
        this.imageView = imageView;
        this.listView = listView;
        this.gridView = gridView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then attaches by
        // hand if asked.
        View root = inflater.inflate(R.layout.layout_detail_card, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break here jumps past the return to the throw, where id holds the last id tried. For
        // example, if the two buttons and the panel are found but detail_image is missing, the
        // message names detail_image.
        missingId: {
            id = R.id.detail_first_button;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.detail_second_button;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.detail_panel;
            ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }

            id = R.id.detail_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.detail_list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.detail_grid;
            RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.include_header;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // The include's children are bound here, before the footer and title lookups, so any
            // failure inside IncludeHeaderBinding.bind comes first.
            IncludeHeaderBinding binding_headerBinding = IncludeHeaderBinding.bind(headerBinding);

            id = R.id.include_toolbar;
            View footerBinding = ViewBindings.findChildViewById(rootView, id);
            if (footerBinding == null) {
                break missingId;
            }
            // The view found under include_toolbar is handed to IncludeFooterBinding.bind, which
            // binds that include's own children.
            IncludeFooterBinding binding_footerBinding = IncludeFooterBinding.bind(footerBinding);

            id = R.id.detail_title;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException after
            // every lookup has succeeded.
            return new DetailCardBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    panelLayout, imageView, listView, gridView, binding_headerBinding,
                    binding_footerBinding, titleView);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
