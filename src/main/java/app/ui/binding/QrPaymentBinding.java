package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the qr_payment layout that its users read.
 */
public final class QrPaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBinding toolbar;

    @NonNull
    public final AppCompatButton btnContinueQR;

    @NonNull
    public final AppCompatImageView ivPlusAmountQR;

    @NonNull
    public final AppCompatImageView ivMinusAmountQR;

    @NonNull
    public final AppCompatEditText edtAmount;

    @NonNull
    public final AppCompatTextView tvTotalAmount;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatImageView imvQrAvatar;

    @NonNull
    public final AppCompatTextView tvName;

    public QrPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding toolbar, @NonNull AppCompatButton btnContinueQR, @NonNull AppCompatImageView ivPlusAmountQR, @NonNull AppCompatImageView ivMinusAmountQR, @NonNull AppCompatEditText edtAmount, @NonNull AppCompatTextView tvTotalAmount, @NonNull AppCompatTextView tvAmount, @NonNull AppCompatImageView imvQrAvatar, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnContinueQR = btnContinueQR;
        this.ivPlusAmountQR = ivPlusAmountQR;
        this.ivMinusAmountQR = ivMinusAmountQR;
        this.edtAmount = edtAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.tvAmount = tvAmount;
        this.imvQrAvatar = imvQrAvatar;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qr_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrPaymentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            HeaderBinding toolbar = HeaderBinding.bind(toolbarView);

            id = R.id.btnContinueQR;
            AppCompatButton btnContinueQR = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinueQR == null) {
                break missingId;
            }

            id = R.id.ivPlusAmountQR;
            AppCompatImageView ivPlusAmountQR = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlusAmountQR == null) {
                break missingId;
            }

            id = R.id.ivMinusAmountQR;
            AppCompatImageView ivMinusAmountQR = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMinusAmountQR == null) {
                break missingId;
            }

            id = R.id.edtAmount;
            AppCompatEditText edtAmount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            AppCompatTextView tvTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.imvQrAvatar;
            AppCompatImageView imvQrAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvQrAvatar == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new QrPaymentBinding((ConstraintLayout) rootView, toolbar, btnContinueQR, ivPlusAmountQR, ivMinusAmountQR, edtAmount, tvTotalAmount, tvAmount, imvQrAvatar, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
