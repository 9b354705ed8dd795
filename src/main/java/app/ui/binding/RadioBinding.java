/*
 * Wraps a ConstraintLayout whose one required child is a RadioButton; bind finds it by id, throws
 * a NullPointerException naming the id when it is absent, and otherwise stores both views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final RadioButton radioButton;

    public RadioBinding(ConstraintLayout root, RadioButton radioButton) {
        this.root = root;
        this.radioButton = radioButton;
    }

    public static RadioBinding bind(View rootView) {
        int id = ResourceIds.radioButton;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must itself be a ConstraintLayout; the child lookup does not check that, so
        // another root type fails at this cast with ClassCastException.
        return new RadioBinding((ConstraintLayout) rootView, radioButton);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
