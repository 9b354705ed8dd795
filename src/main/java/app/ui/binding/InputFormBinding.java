/*
 * Binds the input form layout. inflate and inflateWithParent build it from LayoutIds.inputForm and
 * pass the new root to bind. bind finds a label, a submit button, an edit field and a row by ID
 * and hands them to the constructor, which stores them. A missing child stops binding with an
 * error naming its ID, and the root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class InputFormBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView labelText;
    public final AppCompatButton submitButton;
    public final AppCompatEditText inputField;
    public final LinearLayout formRow;

    public InputFormBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView labelText,
                            @NonNull AppCompatButton submitButton,
                            @NonNull AppCompatEditText inputField, @NonNull LinearLayout formRow) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.formRow = formRow;
    }

    /**
     * Lookups run label, button, field, row, and id keeps the last one tried. If labelText is
     * found but submitButton is not, the message names ResourceIds.formSubmitButton and the later
     * two are never searched. The root cast happens only once all four exist.
     */
    @NonNull
    public static InputFormBinding bind(@NonNull View view) {
        int id;

        id = ResourceIds.formLabelText;
        var labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (labelText != null) {
            id = ResourceIds.formSubmitButton;
            var submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (submitButton != null) {
                id = ResourceIds.formInputField;
                var inputField = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
                if (inputField != null) {
                    id = ResourceIds.formRow;
                    var formRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (formRow != null) {
                        return new InputFormBinding((ConstraintLayout) view, labelText, submitButton, inputField,
                                formRow);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut with no parent: the inflated root gets no layout parameters from a parent and is
     * not attached anywhere.
     */
    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates detached against parent so that LayoutInflater returns the form's own root for
     * bind, attaches by addView only when asked, then binds. parent must be non-null when
     * attachToParent is true, and a bind failure leaves the view attached.
     */
    @NonNull
    public static InputFormBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.inputForm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
