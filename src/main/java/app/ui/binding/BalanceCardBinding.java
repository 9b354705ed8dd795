package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the balance_card layout that its users read.
 */
public final class BalanceCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatImageView closeButton;

    public BalanceCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView statusText, @NonNull AppCompatButton cancelButton, @NonNull AppCompatImageView closeButton) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balance_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.statusText;
            AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new BalanceCardBinding((ConstraintLayout) rootView, statusText, cancelButton, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
