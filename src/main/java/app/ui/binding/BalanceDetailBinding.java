/*
 * Holds typed references to the views of the balance detail layout for one inflated tree. inflate
 * creates the tree from LayoutIds.balanceDetail and passes it to bind. bind resolves fourteen
 * children by id, hands the header subtree to HeaderBinding.bind and passes everything to the
 * constructor. The constructor also exposes three of those views under second names, and it
 * fetches four more views directly from root using ids from com.renlaria.cyvomex.foxsdk.R. All
 * references are final, so each inflated tree needs its own binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalanceDetailBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final CardView card;

    public final RoundedImageView avatar;

    public final AppCompatImageView icon;

    public final ConstraintLayout content;

    public final ProgressBar progressBar;

    /**
     * The binding that HeaderBinding.bind built from the view found under ResourceIds.header, not
     * the header View itself; the constructor stores the same object again as toolbar.
     */
    public final HeaderBinding panel;

    public final AppCompatTextView textA;

    public final AppCompatTextView textB;

    public final AppCompatTextView textC;

    public final TextViewShowMoney balanceText;

    public final AppCompatTextView textD;

    public final AppCompatTextView textE;

    /**
     * Assigns the references as passed, with no checks. Only bind guarantees they are all
     * non-null.
     */
    // Views of the payment screens that use this binding.
    public final HeaderBinding toolbar;
    /**
     * prbDownloading and imvAvatarInQR hold no separate views: the constructor points them at
     * progressBar and avatar, so anything set through either name changes the same widget.
     */
    public final android.widget.ProgressBar prbDownloading;
    public final RoundedImageView imvAvatarInQR;
    /**
     * bind does not check these four. The constructor fills them with findViewById on root, which
     * returns null when no view in root's tree carries the id, so code using them has to allow for
     * null.
     */
    public final androidx.appcompat.widget.AppCompatButton btnCreateQRTransfer;
    public final androidx.appcompat.widget.AppCompatTextView txtSaveImage;
    public final androidx.appcompat.widget.AppCompatTextView txtShareImage;
    public final android.widget.LinearLayout llGenCode;

    /**
     * root must be non-null because the last four assignments call findViewById on it; every other
     * parameter is stored exactly as given.
     */
    public BalanceDetailBinding(ConstraintLayout root,
                                AppCompatTextView label1,
                                AppCompatTextView label2,
                                CardView card,
                                RoundedImageView avatar,
                                AppCompatImageView icon,
                                ConstraintLayout content,
                                ProgressBar progressBar,
                                HeaderBinding panel,
                                AppCompatTextView textA,
                                AppCompatTextView textB,
                                AppCompatTextView textC,
                                TextViewShowMoney balanceText,
                                AppCompatTextView textD,
                                AppCompatTextView textE) {
        this.root = root;
        this.label1 = label1;
        this.label2 = label2;
        this.card = card;
        this.avatar = avatar;
        this.icon = icon;
        this.content = content;
        this.progressBar = progressBar;
        this.panel = panel;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.balanceText = balanceText;
        this.textD = textD;
        this.textE = textE;
        this.toolbar = panel;
        this.prbDownloading = progressBar;
        this.imvAvatarInQR = avatar;
        // findViewById checks root itself and all of its descendants, whereas
        // ViewBindings.findChildViewById in bind starts at root's children. Because the return
        // type is generic, a view of another class under this id fails with ClassCastException at
        // the assignment.
        this.btnCreateQRTransfer = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.btnCreateQRTransfer);
        this.txtSaveImage = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.txtSaveImage);
        this.txtShareImage = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.txtShareImage);
        this.llGenCode = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.llGenCode);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated against parent without attaching, so parent only supplies layout
     * params for root. When attachToParent is true, root is then added with addView, which needs a
     * non-null parent. bind runs after the add, so if a child is missing the exception is thrown
     * with root already inside parent.
     */
    public static BalanceDetailBinding inflate(LayoutInflater layoutInflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.balanceDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, each nested inside the success of the one before, and id is
     * reassigned before each one so the throw reports the first missing view. findChildViewById
     * searches below root, not root itself, and it returns null when root is not a ViewGroup, so
     * such a root fails on detailLabel1.
     */
    public static BalanceDetailBinding bind(View root) {
        int id;
        id = ResourceIds.detailLabel1;
        AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (label1 != null) {
            id = ResourceIds.detailLabel2;
            AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (label2 != null) {
                id = ResourceIds.card;
                CardView card = (CardView) ViewBindings.findChildViewById(root, id);
                if (card != null) {
                    id = ResourceIds.detailAvatar;
                    RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(root, id);
                    if (avatar != null) {
                        id = ResourceIds.detailIcon;
                        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (icon != null) {
                            id = ResourceIds.detailContent;
                            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                            if (content != null) {
                                id = ResourceIds.detailProgressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                if (progressBar != null) {
                                    id = ResourceIds.header;
                                    // Only the header's presence is checked here. Its own children
                                    // are resolved by HeaderBinding.bind, whose result is later
                                    // passed as panel.
                                    View header = ViewBindings.findChildViewById(root, id);
                                    if (header != null) {
                                        HeaderBinding panelBinding = HeaderBinding.bind(header);
                                        id = ResourceIds.detailTextA;
                                        AppCompatTextView textA = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                        if (textA != null) {
                                            id = ResourceIds.detailTextB;
                                            AppCompatTextView textB = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                            if (textB != null) {
                                                id = ResourceIds.detailTextC;
                                                AppCompatTextView textC = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                if (textC != null) {
                                                    id = ResourceIds.detailBalanceText;
                                                    // balanceText is fetched the same way as the plain
                                                    // text views. A view with this id that is not a
                                                    // TextViewShowMoney fails the cast with
                                                    // ClassCastException rather than producing the
                                                    // missing-view message.
                                                    TextViewShowMoney balanceText = (TextViewShowMoney) ViewBindings.findChildViewById(root, id);
                                                    if (balanceText != null) {
                                                        id = ResourceIds.detailTextD;
                                                        AppCompatTextView textD = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                        if (textD != null) {
                                                            id = ResourceIds.detailTextE;
                                                            AppCompatTextView textE = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                            if (textE != null) {
                                                                // Reaching this point means all fourteen lookups
                                                                // returned non-null. root is cast to
                                                                // ConstraintLayout only now, after the searches.
                                                                return new BalanceDetailBinding(
                                                                        (ConstraintLayout) root,
                                                                        label1,
                                                                        label2,
                                                                        card,
                                                                        avatar,
                                                                        icon,
                                                                        content,
                                                                        progressBar,
                                                                        panelBinding,
                                                                        textA,
                                                                        textB,
                                                                        textC,
                                                                        balanceText,
                                                                        textD,
                                                                        textE);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the stored id
        // into its full resource name. For example, if the first ten lookups succeed and
        // detailTextC is absent, the message ends with the name of ResourceIds.detailTextC.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

}
