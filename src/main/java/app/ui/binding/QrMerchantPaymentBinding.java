package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;
import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.money.EdittextMoneyView;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

/**
 * Views of the qr_merchant_payment layout (the wallet-merchant QR payment screen) that its user,
 * feature.payment.ui.QrPaymentFragment, reads: the amount panel, the fee and voucher bar, the
 * merchant rows, the suggestion list and the number keyboard.
 */
public final class QrMerchantPaymentBinding implements ViewBinding {

    /** The amount panel: the money field, its hint and the payment-source row. */
    public static final class KeyboardPanel {
        public final EdittextMoneyView moneyInput;
        public final AppCompatTextView amountHint;
        public final LinearLayout addSourceLayout;

        KeyboardPanel(View root) {
            moneyInput = find(root, R.id.edtMoneyQr);
            amountHint = find(root, R.id.tvAmountHintQr);
            addSourceLayout = find(root, R.id.llAddSourceQr);
        }
    }

    /** The voucher row: pick a code, the chosen code and its close icon. */
    public static final class FeeTotal {
        public final LinearLayout promotionLayout;
        public final AppCompatTextView chooseCodeText;
        public final AppCompatTextView voucherSelectedText;
        public final AppCompatImageView closeVoucherIcon;

        FeeTotal(View root) {
            promotionLayout = find(root, R.id.llPromotionQr);
            chooseCodeText = find(root, R.id.txtChooseCodePhone);
            voucherSelectedText = find(root, R.id.tvVoucherSelected);
            closeVoucherIcon = find(root, R.id.ivCloseVoucher);
        }
    }

    /** The fee bar: the fee title or value, the total and the voucher row. */
    public static final class TopBar {
        public final FeeTotal feeTotal;
        public final AppCompatTextView foxFeeTitle;
        public final TextViewShowMoney foxFeeValue;
        public final TextViewShowMoney feeMerchantValue;

        TopBar(View root) {
            feeTotal = new FeeTotal(root);
            foxFeeTitle = find(root, R.id.tvFoxFeeTitleQr);
            foxFeeValue = find(root, R.id.tvFoxFeeValueQr);
            feeMerchantValue = find(root, R.id.tvFeeMerchantQr);
        }
    }

    @NonNull
    private final ConstraintLayout rootView;
    public final ConstraintLayout screenRoot;
    public final HeaderBinding toolbar;
    public final KeyboardPanel keyboardPanelBinding;
    public final TopBar topBarBinding;
    public final AppCompatImageView bannerImage;
    public final AppCompatTextView actionText;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatEditText amountInput;
    public final LinearLayout hintLayout;
    public final AppCompatTextView hintText;
    public final LinearLayout footerLayout;
    public final AppCompatTextView footerText;
    public final RecyclerView recyclerView;
    public final MyNumberKeyboard keyboard;
    public final AppCompatButton payButton;

    private QrMerchantPaymentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.screenRoot = rootView;
        this.toolbar = HeaderBinding.bind(find(rootView, R.id.toolbar));
        this.keyboardPanelBinding = new KeyboardPanel(rootView);
        this.topBarBinding = new TopBar(rootView);
        this.bannerImage = find(rootView, R.id.imvBannerQr);
        this.actionText = find(rootView, R.id.tvMerchantNameQr);
        this.balanceText = find(rootView, R.id.tvMerchantInfoQr);
        this.subtitleText = find(rootView, R.id.tvAmountTitleQr);
        this.amountInput = find(rootView, R.id.edtAmountTextQr);
        this.hintLayout = find(rootView, R.id.llReferenceQr);
        this.hintText = find(rootView, R.id.tvReferenceQr);
        this.footerLayout = find(rootView, R.id.llDescriptionQr);
        this.footerText = find(rootView, R.id.tvDescriptionQr);
        this.recyclerView = find(rootView, R.id.rvSuggestionQr);
        this.keyboard = find(rootView, R.id.keyboardQr);
        this.payButton = find(rootView, R.id.btnContinuePayment);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrMerchantPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qr_merchant_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrMerchantPaymentBinding bind(@NonNull View rootView) {
        return new QrMerchantPaymentBinding((ConstraintLayout) rootView);
    }
}
