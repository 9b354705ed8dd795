/*
 * Holds typed references to one inflated row layout: a button, two text views and an image view
 * under a ConstraintLayout root. inflate builds the view tree from LayoutIds.item_history and
 * hands it to bind. bind looks up each required child by id, casts it to the field's type and only
 * then constructs the instance. If a child is missing, construction stops with an exception that
 * names that id. The fields are final and set once, so a binding always refers to the tree it was
 * built from.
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

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPlay;

    @NonNull
    public final AppCompatTextView ivName;

    @NonNull
    public final AppCompatImageView ivThumbIcon;

    @NonNull
    public final AppCompatTextView tvPlaytime;

    public ItemActionBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnPlay,
            @NonNull AppCompatTextView ivName,
            @NonNull AppCompatImageView ivThumbIcon,
            @NonNull AppCompatTextView tvPlaytime) {
        this.rootView = rootView;
        this.btnPlay = btnPlay;
        this.ivName = ivName;
        this.ivThumbIcon = ivThumbIcon;
        this.tvPlaytime = tvPlaytime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params from
        // the parent without adding the view. Attaching is done explicitly below, so a non-null
        // parent is required whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // naming the first required view that was not found. For example, if btnPlay and ivName
        // exist but the ivActionIcon view does not, the exception reports ivActionIcon.
        missingId: {
            id = ResourceIds.btnPlay;
            AppCompatButton btnPlay = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = ResourceIds.ivName;
            AppCompatTextView ivName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ivName == null) {
                break missingId;
            }

            // The ivThumbIcon field is filled from the view whose id is ResourceIds.ivActionIcon,
            // so the field name and the lookup id do not match.
            id = ResourceIds.ivActionIcon;
            AppCompatImageView ivThumbIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThumbIcon == null) {
                break missingId;
            }

            id = ResourceIds.tvPlaytime;
            AppCompatTextView tvPlaytime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaytime == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a tree whose top element is not a
            // ConstraintLayout throws ClassCastException here even after all four children were
            // found.
            return new ItemActionBinding((ConstraintLayout) rootView, btnPlay, ivName, ivThumbIcon,
                    tvPlaytime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
