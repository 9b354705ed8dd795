package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import x4.a_2;
import x4.b_2;

public final class RadioBinding implements a_2 {
    public final ConstraintLayout root;

    public final RadioButton radioButton;

    public RadioBinding(ConstraintLayout root, RadioButton radioButton) {
        this.root = root;
        this.radioButton = radioButton;
    }

    public static RadioBinding bind(View rootView) {
        int id = ResourceIds.radioButton;
        RadioButton radioButton = (RadioButton) b_2.a(rootView, id);
        // A null lookup stops binding with the view's resource name, for example "Missing required
        // view with ID: <package>:id/<entry>".
        if (radioButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
        return new RadioBinding((ConstraintLayout) rootView, radioButton);
    }
}
