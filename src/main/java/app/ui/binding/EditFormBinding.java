/*
 * Binds the edit form layout to typed fields: a submit button, a card, four edit fields and a
 * nested header section under a ConstraintLayout root. Either inflate overload builds the view
 * tree from LayoutIds.editForm and passes its root to bind. bind looks up each required child by
 * id and throws a NullPointerException naming the first missing one. The header is resolved
 * through HeaderBinding.bind rather than stored as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final CardView cardView;

    public final AppCompatButton submitButton;

    public final AppCompatEditText fieldThree;

    public final HeaderBinding sectionBinding;

    public final AppCompatEditText fieldFour;

    public final AppCompatEditText fieldOne;

    public final AppCompatEditText fieldTwo;

    /**
     * Arguments come in a different order from the field declarations; bind calls this constructor
     * positionally, so the two orders must be kept in step.
     */
    public EditFormBinding(
        ConstraintLayout rootLayout,
        AppCompatButton submitButton,
        CardView cardView,
        AppCompatEditText fieldOne,
        AppCompatEditText fieldTwo,
        AppCompatEditText fieldThree,
        AppCompatEditText fieldFour,
        HeaderBinding sectionBinding
    ) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.sectionBinding = sectionBinding;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflated root gets no layout
        // parameters generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditFormBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so that the returned view is the layout root, which bind needs,
        // rather than the parent.
        View root = inflater.inflate(LayoutIds.editForm, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.submitButton;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The card is read from the formCard id, not a cardView id.
            id = ResourceIds.formCard;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.fieldOne;
            AppCompatEditText fieldOne = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (fieldOne == null) {
                break missingId;
            }

            id = ResourceIds.fieldTwo;
            AppCompatEditText fieldTwo = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (fieldTwo == null) {
                break missingId;
            }

            id = ResourceIds.fieldThree;
            AppCompatEditText fieldThree = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (fieldThree == null) {
                break missingId;
            }

            id = ResourceIds.fieldFour;
            AppCompatEditText fieldFour = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (fieldFour == null) {
                break missingId;
            }

            // The header is looked up last, so all four edit fields are checked before
            // HeaderBinding.bind runs.
            id = ResourceIds.header;
            View section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }
            HeaderBinding sectionBinding = HeaderBinding.bind(section);

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout, and that check happens only after every lookup has succeeded.
            return new EditFormBinding(
                (ConstraintLayout) rootView,
                submitButton,
                cardView,
                fieldOne,
                fieldTwo,
                fieldThree,
                fieldFour,
                sectionBinding
            );
        }
        // id still holds the id of the lookup that broke out. For example, it holds
        // ResourceIds.fieldThree if fieldOne and fieldTwo were found but fieldThree was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
