/*
 * Binds the recycler list layout. Its LinearLayout root holds three included layouts, a card,
 * seven icons, three section containers and three RecyclerViews. bind resolves all seventeen in a
 * fixed order and throws naming the first ID it cannot find. The constructor maps the results to
 * fields and stores each RecyclerView under two names. It then searches the root for three
 * optional views, a choose-bank button, a header and a wallet row, and binds the last two with
 * their own binding classes when they are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RecyclerListBinding implements ViewBinding {
    /**
     * The view getRoot returns; bind casts the inflated root to LinearLayout.
     */
    public final LinearLayout rootView;

    /**
     * Built with IconRowBinding from the view under ResourceIds.includedFooter.
     */
    public final IconRowBinding includedFooter;

    /**
     * Built with MoneyCardBinding from the view under ResourceIds.includedHeader, which is the
     * first lookup in bind.
     */
    public final MoneyCardBinding includedHeader;

    public final CardView cardView;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconFour;

    public final AppCompatImageView iconSix;

    public final AppCompatImageView iconFive;

    public final AppCompatImageView iconSeven;

    public final AppCompatImageView iconTwo;

    /**
     * listOne, listTwo and listThree are the same RecyclerView objects as recycleOne, recycleTwo
     * and recycleThree. The LinearLayouts found under the list IDs go into the section fields.
     */
    public final RecyclerView listThree;

    public final RecyclerView listTwo;

    public final RecyclerView listOne;

    /** The sections holding the three lists, the choose-bank button, header and wallet row of the funding-source screen. */
    public final LinearLayout sectionOne, sectionTwo, sectionThree;
    /**
     * Optional and null when no view has the ID. Because findChildViewById is generic, a view of
     * another type under this ID fails the implicit cast with ClassCastException.
     */
    public final android.widget.Button btnChooseBank;
    public final HeaderBinding toolbar;
    public final WalletRowBinding llMyWalletInfo;

    /**
     * Built with BalanceCardBinding from the view under ResourceIds.includedPanel.
     */
    public final BalanceCardBinding includedToolbar;

    public final RecyclerView recycleOne;

    public final RecyclerView recycleTwo;

    public final RecyclerView recycleThree;

    /**
     * The parameter order mirrors bind's lookups. The three LinearLayouts come in list-ID order
     * Three, Two, One, so linearLayout2 lands in sectionThree and linearLayout4 in sectionOne.
     */
    public RecyclerListBinding(LinearLayout linearLayout, MoneyCardBinding moneyCardBinding, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, IconRowBinding iconRowBinding, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, BalanceCardBinding balanceCardBinding) {
        this.rootView = linearLayout;
        this.includedHeader = moneyCardBinding;
        this.cardView = cardView;
        this.iconOne = appCompatImageView;
        this.iconThree = appCompatImageView2;
        this.iconFour = appCompatImageView3;
        this.iconSix = appCompatImageView4;
        this.iconFive = appCompatImageView5;
        this.iconSeven = appCompatImageView6;
        this.iconTwo = appCompatImageView7;
        this.sectionThree = linearLayout2;
        this.sectionTwo = linearLayout3;
        this.sectionOne = linearLayout4;
        this.includedFooter = iconRowBinding;
        this.recycleOne = recyclerView;
        this.recycleTwo = recyclerView2;
        this.recycleThree = recyclerView3;
        this.includedToolbar = balanceCardBinding;
        // Reuses the recyclerView argument, so listOne and recycleOne are one object, and setting
        // an adapter through either name affects the same view.
        this.listOne = recyclerView;
        this.listTwo = recyclerView2;
        this.listThree = recyclerView3;
        // These optional searches run against the root after the required fields are set, and
        // their IDs come from a different R class than ResourceIds.
        this.btnChooseBank = ViewBindings.findChildViewById(linearLayout, com.renlaria.cyvomex.foxsdk.R.id.btnChooseBank);
        View toolbarView = ViewBindings.findChildViewById(linearLayout, com.renlaria.cyvomex.foxsdk.R.id.toolbar);
        this.toolbar = toolbarView == null ? null : HeaderBinding.bind(toolbarView);
        View walletView = ViewBindings.findChildViewById(linearLayout, com.renlaria.cyvomex.foxsdk.R.id.llMyWalletInfo);
        // WalletRowBinding.bind runs only when the wallet row exists, so llMyWalletInfo, like
        // toolbar, may be null.
        this.llMyWalletInfo = walletView == null ? null : WalletRowBinding.bind(walletView);
    }

    /**
     * Makes seventeen lookups nested in order, and binds the three included layouts as soon as
     * each is found. Example: if only the third RecyclerView is missing, i holds
     * ResourceIds.recycleThree when control reaches the throw, and the message names it even
     * though fifteen earlier lookups succeeded.
     */
    @NonNull
    public static RecyclerListBinding bind(@NonNull View view) {
        int i = ResourceIds.includedHeader;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            MoneyCardBinding bind = MoneyCardBinding.bind(findChildViewById);
            // The card is found under ResourceIds.listCardView and stored in cardView.
            i = ResourceIds.listCardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView != null) {
                i = ResourceIds.iconOne;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = ResourceIds.iconThree;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView2 != null) {
                        i = ResourceIds.iconFour;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView3 != null) {
                            i = ResourceIds.iconSix;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                            if (appCompatImageView4 != null) {
                                i = ResourceIds.iconFive;
                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                if (appCompatImageView5 != null) {
                                    i = ResourceIds.iconSeven;
                                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatImageView6 != null) {
                                        i = ResourceIds.iconTwo;
                                        AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatImageView7 != null) {
                                            i = ResourceIds.listThree;
                                            // The view under the listThree ID is cast to
                                            // LinearLayout and ends up in sectionThree.
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout != null) {
                                                i = ResourceIds.listTwo;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout2 != null) {
                                                    i = ResourceIds.listOne;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout3 != null) {
                                                        i = ResourceIds.includedFooter;
                                                        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                        if (findChildViewById2 != null) {
                                                            IconRowBinding bind2 = IconRowBinding.bind(findChildViewById2);
                                                            i = ResourceIds.recycleOne;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                            if (recyclerView != null) {
                                                                i = ResourceIds.recycleTwo;
                                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                if (recyclerView2 != null) {
                                                                    i = ResourceIds.recycleThree;
                                                                    RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                    if (recyclerView3 != null) {
                                                                        i = ResourceIds.includedPanel;
                                                                        View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                                                                        if (findChildViewById3 != null) {
                                                                            // BalanceCardBinding.bind runs inline as the last
                                                                            // step, so the included panel is bound only after
                                                                            // every other lookup has succeeded. The root cast to
                                                                            // LinearLayout also happens here.
                                                                            return new RecyclerListBinding((LinearLayout) view, bind, cardView, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, linearLayout, linearLayout2, linearLayout3, bind2, recyclerView, recyclerView2, recyclerView3, BalanceCardBinding.bind(findChildViewById3));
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
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {

        // The parent only supplies layout params. Attaching is done by hand, and attachToParent true with a
        // null parent throws at addView.
        View root = layoutInflater.inflate(LayoutIds.recycler_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to the LinearLayout root.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
