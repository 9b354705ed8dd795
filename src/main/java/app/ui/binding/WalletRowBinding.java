package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.renlaria.cyvomex.foxsdk.R;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The wallet row above the funding-source lists (llMyWalletInfo): the selected source with its
 * icon, name, balance and check mark, or the empty row.
 */
public final class WalletRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    public final LinearLayout llBankLinkSelected;
    public final AppCompatImageView imvBankIcon;
    public final AppCompatTextView tvBankName;
    public final LinearLayout llBankLinkEmpty;
    public final TextViewShowMoney tvBankBalance;
    public final AppCompatImageView imvSelectedMark;

    private WalletRowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.llBankLinkSelected = ViewBindings.findChildViewById(rootView, R.id.llBankLinkSelected);
        this.imvBankIcon = ViewBindings.findChildViewById(rootView, R.id.imvBankIcon);
        this.tvBankName = ViewBindings.findChildViewById(rootView, R.id.tvBankName);
        this.llBankLinkEmpty = ViewBindings.findChildViewById(rootView, R.id.llBankLinkEmpty);
        this.tvBankBalance = ViewBindings.findChildViewById(rootView, R.id.tvBankBalance);
        this.imvSelectedMark = ViewBindings.findChildViewById(rootView, R.id.imvSelectedMark);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletRowBinding bind(@NonNull View rootView) {
        return new WalletRowBinding((LinearLayout) rootView);
    }
}
