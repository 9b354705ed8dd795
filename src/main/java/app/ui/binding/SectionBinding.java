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
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the section layout that its users read.
 */
public final class SectionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public final AppCompatImageView ivStepOne;
    public final AppCompatImageView actionButton;
    public final View vLineUp;
    public final View stepContainer;
    public final AppCompatImageView ivStepTwo;
    public final AppCompatImageView iconView;
    public final View vLineDown;
    public final AppCompatImageView ivStepThree;
    public final AppCompatTextView tvStepThree;
    public final AppCompatTextView secondaryText;

    public SectionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.ivStepOne = rootView.findViewById(R.id.ivStepOne);
        this.actionButton = this.ivStepOne;
        this.vLineUp = rootView.findViewById(R.id.vLineUp);
        this.stepContainer = this.vLineUp;
        this.ivStepTwo = rootView.findViewById(R.id.ivStepTwo);
        this.iconView = this.ivStepTwo;
        this.vLineDown = rootView.findViewById(R.id.vLineDown);
        this.ivStepThree = rootView.findViewById(R.id.ivStepThree);
        this.tvStepThree = rootView.findViewById(R.id.tvStepThree);
        this.secondaryText = this.tvStepThree;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SectionBinding((ConstraintLayout) rootView);
    }
}
