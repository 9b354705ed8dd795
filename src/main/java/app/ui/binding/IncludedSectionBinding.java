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
 * Views of the included_section layout that its users read.
 */
public final class IncludedSectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView imvToolbarLeft;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;
    public final AppCompatTextView titleText;
    /** The six step labels of the loan wizard's KYC form header. */
    public final AppCompatTextView labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix;

    public IncludedSectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull AppCompatImageView imvToolbarLeft, @NonNull AppCompatTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.imvToolbarLeft = imvToolbarLeft;
        this.tvToolbarTitle = tvToolbarTitle;
        this.titleText = this.tvToolbarTitle;
        this.labelOne = ViewBindings.findChildViewById(rootView, R.id.labelOne);
        this.labelTwo = ViewBindings.findChildViewById(rootView, R.id.labelTwo);
        this.labelThree = ViewBindings.findChildViewById(rootView, R.id.labelThree);
        this.labelFour = ViewBindings.findChildViewById(rootView, R.id.labelFour);
        this.labelFive = ViewBindings.findChildViewById(rootView, R.id.labelFive);
        this.labelSix = ViewBindings.findChildViewById(rootView, R.id.labelSix);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.closeButton;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.imvToolbarLeft;
            AppCompatImageView imvToolbarLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvToolbarLeft == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            return new IncludedSectionBinding((ConstraintLayout) rootView, closeButton, imvToolbarLeft, tvToolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
