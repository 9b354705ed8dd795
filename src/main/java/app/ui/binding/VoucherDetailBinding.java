package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Views of the voucher_detail layout that its users read.
 */
public final class VoucherDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnPromotionDetail;

    @NonNull
    public final LinearLayout llVoucherCode;

    @NonNull
    public final AppCompatImageView ivGiveVoucher;

    @NonNull
    public final LinearLayout llReceiverVoucher;

    @NonNull
    public final AppCompatTextView tvVoucherCode;

    @NonNull
    public final AppCompatTextView tvRemain;

    @NonNull
    public final AppCompatImageView imvToolbarLeft;

    @NonNull
    public final AppCompatImageView ivCopyVoucherCode;

    @NonNull
    public final WebView wvPromotionDetail;

    @NonNull
    public final AppCompatTextView tvDateFinish;

    @NonNull
    public final AppCompatImageView imvPromotion;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatImageView imvShop;

    @NonNull
    public final AppCompatTextView tvShopName;

    public VoucherDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnPromotionDetail, @NonNull LinearLayout llVoucherCode, @NonNull AppCompatImageView ivGiveVoucher, @NonNull LinearLayout llReceiverVoucher, @NonNull AppCompatTextView tvVoucherCode, @NonNull AppCompatTextView tvRemain, @NonNull AppCompatImageView imvToolbarLeft, @NonNull AppCompatImageView ivCopyVoucherCode, @NonNull WebView wvPromotionDetail, @NonNull AppCompatTextView tvDateFinish, @NonNull AppCompatImageView imvPromotion, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatImageView imvShop, @NonNull AppCompatTextView tvShopName) {
        this.rootView = rootView;
        this.btnPromotionDetail = btnPromotionDetail;
        this.llVoucherCode = llVoucherCode;
        this.ivGiveVoucher = ivGiveVoucher;
        this.llReceiverVoucher = llReceiverVoucher;
        this.tvVoucherCode = tvVoucherCode;
        this.tvRemain = tvRemain;
        this.imvToolbarLeft = imvToolbarLeft;
        this.ivCopyVoucherCode = ivCopyVoucherCode;
        this.wvPromotionDetail = wvPromotionDetail;
        this.tvDateFinish = tvDateFinish;
        this.imvPromotion = imvPromotion;
        this.tvTitle = tvTitle;
        this.tvDiscount = tvDiscount;
        this.imvShop = imvShop;
        this.tvShopName = tvShopName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.voucher_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnPromotionDetail;
            AppCompatButton btnPromotionDetail = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPromotionDetail == null) {
                break missingId;
            }

            id = R.id.llVoucherCode;
            LinearLayout llVoucherCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVoucherCode == null) {
                break missingId;
            }

            id = R.id.ivGiveVoucher;
            AppCompatImageView ivGiveVoucher = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivGiveVoucher == null) {
                break missingId;
            }

            id = R.id.llReceiverVoucher;
            LinearLayout llReceiverVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llReceiverVoucher == null) {
                break missingId;
            }

            id = R.id.tvVoucherCode;
            AppCompatTextView tvVoucherCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherCode == null) {
                break missingId;
            }

            id = R.id.tvRemain;
            AppCompatTextView tvRemain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.imvToolbarLeft;
            AppCompatImageView imvToolbarLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvToolbarLeft == null) {
                break missingId;
            }

            id = R.id.ivCopyVoucherCode;
            AppCompatImageView ivCopyVoucherCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCopyVoucherCode == null) {
                break missingId;
            }

            id = R.id.wvPromotionDetail;
            WebView wvPromotionDetail = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (wvPromotionDetail == null) {
                break missingId;
            }

            id = R.id.tvDateFinish;
            AppCompatTextView tvDateFinish = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateFinish == null) {
                break missingId;
            }

            id = R.id.imvPromotion;
            AppCompatImageView imvPromotion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvPromotion == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            AppCompatTextView tvDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.imvShop;
            AppCompatImageView imvShop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvShop == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            AppCompatTextView tvShopName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            return new VoucherDetailBinding((ConstraintLayout) rootView, btnPromotionDetail, llVoucherCode, ivGiveVoucher, llReceiverVoucher, tvVoucherCode, tvRemain, imvToolbarLeft, ivCopyVoucherCode, wvPromotionDetail, tvDateFinish, imvPromotion, tvTitle, tvDiscount, imvShop, tvShopName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
