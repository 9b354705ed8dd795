package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Views of the header layout that its users read.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final AppCompatTextView txtToolbarTitle;
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final AppCompatImageView imvToolbarLeft;

    @NonNull
    public final AppCompatImageView imvToolbarRight;

    @NonNull
    public final AppCompatImageView imvEye;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView imvToolbarBack;

    @NonNull
    public final AppCompatImageView imvClearText;

    @NonNull
    public final AppCompatImageView imvSort;

    @NonNull
    public final AppCompatEditText edtSearch;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final View viewToolbarOption;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView ivClose;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatImageView ivClear;
    public final View tvCancel;

    public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvToolbarTitle, @NonNull AppCompatTextView txtToolbarTitle, @NonNull AppCompatImageView imvToolbarLeft, @NonNull AppCompatImageView imvToolbarRight, @NonNull AppCompatImageView imvEye, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView imvToolbarBack, @NonNull AppCompatImageView imvClearText, @NonNull AppCompatImageView imvSort, @NonNull AppCompatEditText edtSearch, @NonNull LinearLayout layoutSearch, @NonNull View viewToolbarOption, @NonNull AppCompatTextView title, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.tvTitle = tvTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.txtToolbarTitle = txtToolbarTitle;
        this.toolbarTitle = this.txtToolbarTitle;
        this.imvToolbarLeft = imvToolbarLeft;
        this.imvToolbarRight = imvToolbarRight;
        this.imvEye = imvEye;
        this.headerLayout = headerLayout;
        this.imvToolbarBack = imvToolbarBack;
        this.imvClearText = imvClearText;
        this.imvSort = imvSort;
        this.edtSearch = edtSearch;
        this.layoutSearch = layoutSearch;
        this.viewToolbarOption = viewToolbarOption;
        this.title = title;
        this.ivClose = ivClose;
        this.labelText = tvToolbarTitle;
        this.ivClear = imvClearText;
        this.tvCancel = closeButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backButton;
            AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.titleView;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtToolbarTitle;
            AppCompatTextView txtToolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtToolbarTitle == null) {
                break missingId;
            }

            id = R.id.imvToolbarLeft;
            AppCompatImageView imvToolbarLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvToolbarLeft == null) {
                break missingId;
            }

            id = R.id.imvToolbarRight;
            AppCompatImageView imvToolbarRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvToolbarRight == null) {
                break missingId;
            }

            id = R.id.imvEye;
            AppCompatImageView imvEye = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvEye == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.imvToolbarBack;
            AppCompatImageView imvToolbarBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvToolbarBack == null) {
                break missingId;
            }

            id = R.id.imvClearText;
            AppCompatImageView imvClearText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvClearText == null) {
                break missingId;
            }

            id = R.id.imvSort;
            AppCompatImageView imvSort = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvSort == null) {
                break missingId;
            }

            id = R.id.edtSearch;
            AppCompatEditText edtSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.layoutSearch;
            LinearLayout layoutSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSearch == null) {
                break missingId;
            }

            id = R.id.viewToolbarOption;
            View viewToolbarOption = (View) ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarOption == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            return new HeaderBinding((ConstraintLayout) rootView, backButton, closeButton, titleView, tvTitle, tvToolbarTitle, txtToolbarTitle, imvToolbarLeft, imvToolbarRight, imvEye, headerLayout, imvToolbarBack, imvClearText, imvSort, edtSearch, layoutSearch, viewToolbarOption, title, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
