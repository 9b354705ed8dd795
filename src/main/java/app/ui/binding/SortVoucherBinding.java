package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the sort_voucher layout that its users read.
 */
public final class SortVoucherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox cbLatest;

    @NonNull
    public final AppCompatCheckBox cbOldest;

    @NonNull
    public final AppCompatButton confirmButton;

    public SortVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox cbLatest, @NonNull AppCompatCheckBox cbOldest, @NonNull AppCompatButton confirmButton) {
        this.rootView = rootView;
        this.cbLatest = cbLatest;
        this.cbOldest = cbOldest;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SortVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sort_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortVoucherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cbLatest;
            AppCompatCheckBox cbLatest = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbLatest == null) {
                break missingId;
            }

            id = R.id.cbOldest;
            AppCompatCheckBox cbOldest = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbOldest == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            return new SortVoucherBinding((ConstraintLayout) rootView, cbLatest, cbOldest, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
