/*
 * Binds the card form layout to typed final fields: a ConstraintLayout root holding a button, a
 * card, an edit field, a nested header section and two text views. inflate creates the view tree
 * from LayoutIds.cardForm and hands its root to bind. bind resolves each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The header child is
 * not stored as a raw view; it is passed to HeaderBinding.bind, so that class resolves its own
 * children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout bottomLayout;

    public final AppCompatButton submitButton;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final AppCompatEditText inputText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView titleText;

    /**
     * Binding for the nested header child, built from the view found under ResourceIds.header.
     */
    public final HeaderBinding sectionBinding;

    public CardFormBinding2(
        ConstraintLayout rootLayout,
        AppCompatButton submitButton,
        CardView cardView,
        AppCompatEditText inputText,
        HeaderBinding sectionBinding,
        AppCompatTextView titleText,
        ConstraintLayout contentLayout,
        ConstraintLayout bottomLayout,
        AppCompatTextView statusText
    ) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.inputText = inputText;
        this.sectionBinding = sectionBinding;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.statusText = statusText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardFormBinding2 inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with attachToRoot false, so a given parent supplies layout parameters only.
        // Attaching is done by hand below, so that bind receives the inflated root rather than the
        // parent.
        View root = inflater.inflate(LayoutIds.cardForm, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardFormBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.submitButton;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIds.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.inputText;
            AppCompatEditText inputText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            // The header is found as a plain View because its type is left to HeaderBinding.bind.
            id = ResourceIds.header;
            View section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }
            // Runs before the later lookups, so any failure inside HeaderBinding.bind surfaces
            // before titleText, contentLayout or statusText are checked.
            HeaderBinding sectionBinding = HeaderBinding.bind(section);

            id = ResourceIds.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root itself serves as bottomLayout, so bottomLayout and rootLayout refer to the
            // same view; a root that is not a ConstraintLayout fails at this cast.
            ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

            id = ResourceIds.statusText;
            AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new CardFormBinding2(
                (ConstraintLayout) rootView,
                submitButton,
                cardView,
                inputText,
                sectionBinding,
                titleText,
                contentLayout,
                bottomLayout,
                statusText
            );
        }
        // Reached only after a break, when id holds the lookup that failed. For example, it holds
        // ResourceIds.statusText when every earlier view was present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
