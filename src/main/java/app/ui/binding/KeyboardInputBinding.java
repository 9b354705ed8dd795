/*
 * Binds a screen built around a custom edit text and a custom number keyboard. It also holds a
 * submit button, two icons, a button row, three text views and an included header row bound
 * through IconRowBinding2. inflate creates the layout and passes its root to bind. bind looks up
 * each child in order and throws with the first missing ID if any is absent. bodyLayout is the
 * root itself, so rootView and bodyLayout hold one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.MyEdittext;
import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeyboardInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final MyEdittext amountInput;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final MyNumberKeyboard numberKeyboard;
    /**
     * Nested binding for the included row; its own getRoot returns the include's root, which was
     * found beneath rootView.
     */
    @NonNull
    public final IconRowBinding2 headerInclude;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatTextView errorText;
    public KeyboardInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton submitButton, @NonNull MyEdittext amountInput,
            @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
            @NonNull LinearLayout buttonRow, @NonNull MyNumberKeyboard numberKeyboard,
            @NonNull IconRowBinding2 headerInclude, @NonNull ConstraintLayout bodyLayout,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView hintText,
            @NonNull AppCompatTextView errorText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.buttonRow = buttonRow;
        this.numberKeyboard = numberKeyboard;
        this.headerInclude = headerInclude;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.errorText = errorText;
    }
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static KeyboardInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.keyboardInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static KeyboardInputBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out to the throw, and id still names the child that was not
        // found.
        missingId: {
            // The submit button is found under the ID named confirmButton, which SearchFormBinding
            // also uses for its button.
            id = ResourceIds.confirmButton;
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = ResourceIds.amountInput;
            MyEdittext amountInput = (MyEdittext) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            // iconLeft uses the ID named primaryIcon, the same ID that SearchFormBinding binds as
            // iconEnd.
            id = ResourceIds.primaryIcon;
            AppCompatImageView iconLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }
            id = ResourceIds.keyboardIconRight;
            AppCompatImageView iconRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }
            id = ResourceIds.buttonRow;
            LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonRow == null) {
                break missingId;
            }
            id = ResourceIds.numberKeyboard;
            MyNumberKeyboard numberKeyboard = (MyNumberKeyboard) ViewBindings.findChildViewById(rootView, id);
            if (numberKeyboard == null) {
                break missingId;
            }
            id = ResourceIds.headerInclude;
            // The include is checked as a plain View first. IconRowBinding2.bind then checks the
            // row's own five children and throws with their ID if one is missing, before the
            // remaining lookups here run.
            View headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            IconRowBinding2 binding_headerInclude = IconRowBinding2.bind(headerInclude);
            // The cast runs before the text lookups, so a root that is not a ConstraintLayout
            // fails with ClassCastException even when a later text view is missing.
            ConstraintLayout bodyLayout = (ConstraintLayout) rootView;
            id = ResourceIds.keyboardTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The hintText ID is also what SearchFormBinding binds as textFooter.
            id = ResourceIds.hintText;
            AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = ResourceIds.errorText;
            AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            // Reached only after every lookup and the nested header bind have succeeded.
            return new KeyboardInputBinding((ConstraintLayout) rootView, submitButton, amountInput,
                iconLeft, iconRight, buttonRow, numberKeyboard, binding_headerInclude, bodyLayout,
                titleText, hintText, errorText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
