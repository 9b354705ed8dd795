/*
 * Binds a constraint-layout form holding a confirm button, a card container, an edit text, three
 * icons and three text views. inflate creates the layout and passes its root to bind. bind looks
 * up nine children in order, uses the root itself as contentLayout, and throws with the first
 * missing ID if one is absent. The binding holds references only and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final; contentLayout and rootView end up as the same object.
 */
public final class SearchFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final AppCompatImageView iconStart;
    @NonNull
    public final AppCompatImageView iconEnd;
    @NonNull
    public final AppCompatImageView iconClose;
    @NonNull
    public final AppCompatTextView textPrimary;
    @NonNull
    public final AppCompatTextView textSecondary;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView textFooter;
    public SearchFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton confirmButton, @NonNull CardView cardContainer,
            @NonNull EditText inputEdit, @NonNull AppCompatImageView iconStart,
            @NonNull AppCompatImageView iconEnd, @NonNull AppCompatImageView iconClose,
            @NonNull AppCompatTextView textPrimary, @NonNull AppCompatTextView textSecondary,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView textFooter) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cardContainer = cardContainer;
        this.inputEdit = inputEdit;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.iconClose = iconClose;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.contentLayout = contentLayout;
        this.textFooter = textFooter;
    }
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static SearchFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the form's own root; with attachToParent
        // true the parent must not be null.
        View root = inflater.inflate(LayoutIds.searchForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SearchFormBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw with id still set to the child that was missing.
        missingId: {
            // The ID named confirmButton is shared with KeyboardInputBinding's submit button.
            id = ResourceIds.confirmButton;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = ResourceIds.cardContainer;
            CardView cardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = ResourceIds.inputEdit;
            // Cast to the platform EditText, so any EditText subclass placed under this ID passes.
            EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }
            id = ResourceIds.searchIconStart;
            AppCompatImageView iconStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }
            // iconEnd uses the ID named primaryIcon, the same ID KeyboardInputBinding binds as
            // iconLeft.
            id = ResourceIds.primaryIcon;
            AppCompatImageView iconEnd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }
            id = ResourceIds.closeIcon;
            AppCompatImageView iconClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconClose == null) {
                break missingId;
            }
            id = ResourceIds.primaryText;
            AppCompatTextView textPrimary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textPrimary == null) {
                break missingId;
            }
            id = ResourceIds.secondaryText;
            AppCompatTextView textSecondary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textSecondary == null) {
                break missingId;
            }
            // The cast runs before the footer lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException even when the footer is missing.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            // textFooter is found under the ID named hintText, so the field name and the ID name
            // differ, which matters when tracing it in the layout.
            id = ResourceIds.hintText;
            AppCompatTextView textFooter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFooter == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed.
            return new SearchFormBinding((ConstraintLayout) rootView, confirmButton, cardContainer,
                inputEdit, iconStart, iconEnd, iconClose, textPrimary, textSecondary, contentLayout,
                textFooter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
