package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the item_status layout that its users read.
 */
public final class ItemStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView stepLinkedOne;

    @NonNull
    public final AppCompatTextView vlStepOne;

    @NonNull
    public final AppCompatTextView timeStepOne;

    @NonNull
    public final View view2;

    @NonNull
    public final View view;

    public ItemStatusBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView stepLinkedOne, @NonNull AppCompatTextView vlStepOne, @NonNull AppCompatTextView timeStepOne, @NonNull View view2, @NonNull View view) {
        this.rootView = rootView;
        this.stepLinkedOne = stepLinkedOne;
        this.vlStepOne = vlStepOne;
        this.timeStepOne = timeStepOne;
        this.view2 = view2;
        this.view = view;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.stepLinkedOne;
            AppCompatImageView stepLinkedOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (stepLinkedOne == null) {
                break missingId;
            }

            id = R.id.vlStepOne;
            AppCompatTextView vlStepOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (vlStepOne == null) {
                break missingId;
            }

            id = R.id.timeStepOne;
            AppCompatTextView timeStepOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (timeStepOne == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = (View) ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = (View) ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ItemStatusBinding((ConstraintLayout) rootView, stepLinkedOne, vlStepOne, timeStepOne, view2, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
