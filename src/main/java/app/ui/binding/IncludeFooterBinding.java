package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the include_footer layout that its users read.
 */
public final class IncludeFooterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView footerTitle;

    @NonNull
    public final AppCompatButton editButton;

    @NonNull
    public final AppCompatButton backButton;

    @NonNull
    public final AppCompatButton cancelButton;

    public IncludeFooterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView footerTitle, @NonNull AppCompatButton editButton, @NonNull AppCompatButton backButton, @NonNull AppCompatButton cancelButton) {
        this.rootView = rootView;
        this.footerTitle = footerTitle;
        this.editButton = editButton;
        this.backButton = backButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.footerTitle;
            AppCompatTextView footerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerTitle == null) {
                break missingId;
            }

            id = R.id.editButton;
            AppCompatButton editButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.backButton;
            AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            return new IncludeFooterBinding((ConstraintLayout) rootView, footerTitle, editButton, backButton, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
