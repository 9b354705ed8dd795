package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the list_header layout that its users read.
 */
public final class ListHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imvToolbarBack;

    @NonNull
    public final AppCompatImageView imvToolbarRight;

    @NonNull
    public final AppCompatImageView imvLeft;

    @NonNull
    public final AppCompatImageView imvClearText;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatTextView titleLabel;

    @NonNull
    public final AppCompatTextView hintLabel;

    /** The search field, title and search row under the names the bank-choice screen uses. */
    public final AppCompatEditText edtSearch;
    public final AppCompatTextView tvToolbarTitle;
    public final View searchLayout;

    public ListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvToolbarBack, @NonNull AppCompatImageView imvToolbarRight, @NonNull AppCompatImageView imvLeft, @NonNull AppCompatImageView imvClearText, @NonNull AppCompatEditText searchEdit, @NonNull AppCompatTextView titleLabel, @NonNull AppCompatTextView hintLabel) {
        this.rootView = rootView;
        this.imvToolbarBack = imvToolbarBack;
        this.imvToolbarRight = imvToolbarRight;
        this.imvLeft = imvLeft;
        this.imvClearText = imvClearText;
        this.searchEdit = searchEdit;
        this.titleLabel = titleLabel;
        this.hintLabel = hintLabel;
        this.edtSearch = searchEdit;
        this.tvToolbarTitle = titleLabel;
        this.searchLayout = searchEdit;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imvToolbarBack;
            AppCompatImageView imvToolbarBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvToolbarBack == null) {
                break missingId;
            }

            id = R.id.imvToolbarRight;
            AppCompatImageView imvToolbarRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvToolbarRight == null) {
                break missingId;
            }

            id = R.id.imvLeft;
            AppCompatImageView imvLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvLeft == null) {
                break missingId;
            }

            id = R.id.imvClearText;
            AppCompatImageView imvClearText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvClearText == null) {
                break missingId;
            }

            id = R.id.searchEdit;
            AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.hintLabel;
            AppCompatTextView hintLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintLabel == null) {
                break missingId;
            }

            return new ListHeaderBinding((ConstraintLayout) rootView, imvToolbarBack, imvToolbarRight, imvLeft, imvClearText, searchEdit, titleLabel, hintLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
