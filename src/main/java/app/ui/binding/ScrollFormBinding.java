/*
 * Binds a scrolling form with a ConstraintLayout root to typed fields: twelve edit fields, four
 * row containers, a scroll view, a nested header, two hint views, a content layout, a title and a
 * submit button. inflate builds the tree from LayoutIds.scrollForm and hands the root to bind.
 * bind resolves twenty-three children by id in a fixed order and throws a NullPointerException
 * naming the first id not found. The constructor stores each view and also fills two alias fields,
 * btnConfirm and toolbar, with the same objects as submitButton and sectionBinding, so either name
 * reaches the same button or binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final LinearLayout rowOne;

    public final LinearLayout rowThree;

    public final LinearLayout rowTwo;

    public final LinearLayout rowFour;

    /**
     * Set from the formSubmitButton id in bind.
     */
    public final AppCompatButton submitButton;
    /**
     * Alias of submitButton holding the same button object, so a listener set through either name
     * acts on one view.
     */
    public final AppCompatButton btnConfirm;

    public final AppCompatEditText codeInput;

    public final NestedScrollView scrollView;

    /**
     * A child found under the formContentLayout id, separate from the root.
     */
    public final ConstraintLayout contentLayout;

    public final AppCompatEditText cityInput;

    /**
     * Built by HeaderBinding.bind from the child under ResourceIds.header.
     */
    public final HeaderBinding sectionBinding;
    /**
     * Alias of sectionBinding: the same HeaderBinding instance.
     */
    public final HeaderBinding toolbar;

    public final AppCompatEditText addressInput;

    public final AppCompatEditText referenceInput;

    public final AppCompatEditText amountInput;

    public final AppCompatEditText zipInput;

    /**
     * hintOne and hintTwo are typed as plain TextView, so bind casts their views only to that
     * type.
     */
    public final TextView hintOne;

    public final TextView hintTwo;

    /**
     * Filled from the inputText id in bind, the same id CardFormBinding2 uses for its input field.
     */
    public final AppCompatEditText stateInput;

    public final AppCompatTextView titleText;

    public final AppCompatEditText phoneInput;

    public final AppCompatEditText noteInput;

    public final AppCompatEditText nameInput;

    public final AppCompatEditText countryInput;

    public final AppCompatEditText emailInput;

    /**
     * Takes twenty-four arguments in an order unlike the field declarations; bind passes them
     * positionally, so adding or moving a view means changing both lists.
     */
    public ScrollFormBinding(
        ConstraintLayout rootLayout,
        AppCompatButton submitButton,
        ConstraintLayout contentLayout,
        AppCompatEditText nameInput,
        AppCompatEditText emailInput,
        AppCompatEditText phoneInput,
        AppCompatEditText addressInput,
        AppCompatEditText cityInput,
        AppCompatEditText stateInput,
        AppCompatEditText zipInput,
        AppCompatEditText countryInput,
        AppCompatEditText noteInput,
        AppCompatEditText codeInput,
        AppCompatEditText amountInput,
        AppCompatEditText referenceInput,
        LinearLayout rowOne,
        LinearLayout rowTwo,
        LinearLayout rowThree,
        LinearLayout rowFour,
        NestedScrollView scrollView,
        HeaderBinding sectionBinding,
        TextView hintOne,
        TextView hintTwo,
        AppCompatTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        // Reads the field assigned on the line above, so it has to stay after that assignment.
        this.btnConfirm = this.submitButton;
        this.contentLayout = contentLayout;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.noteInput = noteInput;
        this.codeInput = codeInput;
        this.amountInput = amountInput;
        this.referenceInput = referenceInput;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.scrollView = scrollView;
        this.sectionBinding = sectionBinding;
        // The same pattern applies to the header: toolbar and sectionBinding end up referring to
        // one object.
        this.toolbar = this.sectionBinding;
        this.hintOne = hintOne;
        this.hintTwo = hintTwo;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ScrollFormBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false so that the layout root, not the parent, is returned and bound.
        View root = inflater.inflate(LayoutIds.scrollForm, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress so that the message below can name it.
        int id;
        missingId: {
            // The button here, and the content layout and title later, use form-prefixed ids
            // rather than the plain submitButton, contentLayout and titleText ids used by the
            // other form bindings.
            id = ResourceIds.formSubmitButton;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIds.formContentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.nameInput;
            AppCompatEditText nameInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = ResourceIds.emailInput;
            AppCompatEditText emailInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ResourceIds.phoneInput;
            AppCompatEditText phoneInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ResourceIds.addressInput;
            AppCompatEditText addressInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ResourceIds.cityInput;
            AppCompatEditText cityInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            // stateInput is read from ResourceIds.inputText rather than from an id named after it.
            id = ResourceIds.inputText;
            AppCompatEditText stateInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (stateInput == null) {
                break missingId;
            }

            id = ResourceIds.zipInput;
            AppCompatEditText zipInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (zipInput == null) {
                break missingId;
            }

            id = ResourceIds.countryInput;
            AppCompatEditText countryInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (countryInput == null) {
                break missingId;
            }

            id = ResourceIds.noteInput;
            AppCompatEditText noteInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = ResourceIds.codeInput;
            AppCompatEditText codeInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = ResourceIds.amountInput;
            AppCompatEditText amountInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = ResourceIds.referenceInput;
            AppCompatEditText referenceInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (referenceInput == null) {
                break missingId;
            }

            id = ResourceIds.rowOne;
            LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = ResourceIds.rowTwo;
            LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = ResourceIds.rowThree;
            LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = ResourceIds.rowFour;
            LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) {
                break missingId;
            }

            id = ResourceIds.scrollView;
            // A view of another type under this id fails with ClassCastException at the
            // NestedScrollView cast.
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.header;
            View section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }
            // Reached only after the edit fields, rows and scroll view are all found, and before
            // the hint and title lookups.
            HeaderBinding sectionBinding = HeaderBinding.bind(section);

            id = ResourceIds.hintOne;
            TextView hintOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintOne == null) {
                break missingId;
            }

            id = ResourceIds.hintTwo;
            TextView hintTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintTwo == null) {
                break missingId;
            }

            id = ResourceIds.formTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast here, after every lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException only at this point.
            return new ScrollFormBinding(
                (ConstraintLayout) rootView,
                submitButton,
                contentLayout,
                nameInput,
                emailInput,
                phoneInput,
                addressInput,
                cityInput,
                stateInput,
                zipInput,
                countryInput,
                noteInput,
                codeInput,
                amountInput,
                referenceInput,
                rowOne,
                rowTwo,
                rowThree,
                rowFour,
                scrollView,
                sectionBinding,
                hintOne,
                hintTwo,
                titleText
            );
        }
        // For example, if every view up to referenceInput exists but rowOne does not, id equals
        // ResourceIds.rowOne here, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
