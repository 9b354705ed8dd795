package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Views of the payment_status layout that its users read.
 */
public final class PaymentStatusBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView txtLinkDescription;

    @NonNull
    public final AppCompatTextView txtAccountNumber;

    @NonNull
    public final AppCompatTextView txtOpenDate;

    @NonNull
    public final HeaderBinding toolbar;

    @NonNull
    public final AppCompatButton btnClose;

    @NonNull
    public final View viewStepLine1;

    @NonNull
    public final View viewStepLine2;

    @NonNull
    public final AppCompatTextView txtStatus;

    @NonNull
    public final AppCompatImageView imgStatus;

    @NonNull
    public final LinearLayout layoutAccountInfo;

    @NonNull
    public final AppCompatTextView txtLinkCyvomex;

    @NonNull
    public final AppCompatImageView imgLinkCyvomex;

    @NonNull
    public final LinearLayout layoutLinkInfo;

    public PaymentStatusBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView txtLinkDescription, @NonNull AppCompatTextView txtAccountNumber, @NonNull AppCompatTextView txtOpenDate, @NonNull HeaderBinding toolbar, @NonNull AppCompatButton btnClose, @NonNull View viewStepLine1, @NonNull View viewStepLine2, @NonNull AppCompatTextView txtStatus, @NonNull AppCompatImageView imgStatus, @NonNull LinearLayout layoutAccountInfo, @NonNull AppCompatTextView txtLinkCyvomex, @NonNull AppCompatImageView imgLinkCyvomex, @NonNull LinearLayout layoutLinkInfo) {
        this.rootView = rootView;
        this.txtLinkDescription = txtLinkDescription;
        this.txtAccountNumber = txtAccountNumber;
        this.txtOpenDate = txtOpenDate;
        this.toolbar = toolbar;
        this.btnClose = btnClose;
        this.viewStepLine1 = viewStepLine1;
        this.viewStepLine2 = viewStepLine2;
        this.txtStatus = txtStatus;
        this.imgStatus = imgStatus;
        this.layoutAccountInfo = layoutAccountInfo;
        this.txtLinkCyvomex = txtLinkCyvomex;
        this.imgLinkCyvomex = imgLinkCyvomex;
        this.layoutLinkInfo = layoutLinkInfo;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.payment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.txtLinkDescription;
            AppCompatTextView txtLinkDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLinkDescription == null) {
                break missingId;
            }

            id = R.id.txtAccountNumber;
            AppCompatTextView txtAccountNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAccountNumber == null) {
                break missingId;
            }

            id = R.id.txtOpenDate;
            AppCompatTextView txtOpenDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOpenDate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            HeaderBinding toolbar = HeaderBinding.bind(toolbarView);

            id = R.id.btnClose;
            AppCompatButton btnClose = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.viewStepLine1;
            View viewStepLine1 = (View) ViewBindings.findChildViewById(rootView, id);
            if (viewStepLine1 == null) {
                break missingId;
            }

            id = R.id.viewStepLine2;
            View viewStepLine2 = (View) ViewBindings.findChildViewById(rootView, id);
            if (viewStepLine2 == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            AppCompatTextView txtStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            AppCompatImageView imgStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.layoutAccountInfo;
            LinearLayout layoutAccountInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAccountInfo == null) {
                break missingId;
            }

            id = R.id.txtLinkCyvomex;
            AppCompatTextView txtLinkCyvomex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLinkCyvomex == null) {
                break missingId;
            }

            id = R.id.imgLinkCyvomex;
            AppCompatImageView imgLinkCyvomex = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLinkCyvomex == null) {
                break missingId;
            }

            id = R.id.layoutLinkInfo;
            LinearLayout layoutLinkInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLinkInfo == null) {
                break missingId;
            }

            return new PaymentStatusBinding((ConstraintLayout) rootView, txtLinkDescription, txtAccountNumber, txtOpenDate, toolbar, btnClose, viewStepLine1, viewStepLine2, txtStatus, imgStatus, layoutAccountInfo, txtLinkCyvomex, imgLinkCyvomex, layoutLinkInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
