/*
 * Holds typed references to the required views of the home-screen layout, with three child layouts
 * wrapped in their own binding classes. inflate builds the view tree and hands it to bind. bind
 * resolves nineteen children through a chain of nested null checks, then resolves seven more
 * through requireView while it builds the result. Any missing view ends in a NullPointerException
 * whose message names the absent id. Callers then use the fields, and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.R;
import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {
    public final AppCompatImageView backImage;
    public final AppCompatImageView bannerImage;
    public final CardView cardView;
    public final AppCompatImageView closeImage;
    public final LinearLayout actionsLayout;
    /**
     * Bound from the child with id bottomBar; its inner views are reached through this nested
     * binding.
     */
    public final SearchBarBinding footerBinding;
    /**
     * Wraps the homeHeader child; bind creates it as soon as that child is found.
     */
    public final MoneyCardBinding headerBinding;
    public final AppCompatImageView helpImage;
    public final RecyclerView historyList;
    public final RecyclerView itemsList;
    public final AppCompatImageView logoImage;
    /**
     * Wraps the listHeader child; llMyWalletInfo uses the same binding type on a different view.
     */
    public final BalanceItemBinding listHeaderBinding;
    public final LinearLayout menuLayout;
    public final NestedScrollView nestedScroll;
    public final AppCompatImageView notifyImage;
    public final RecyclerView promoList;
    public final AppCompatImageView shareImage;
    public final AppCompatTextView titleText;
    /**
     * The inflated root itself, cast in bind; getRoot returns it.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout tabsLayout;
    // Views of the bank-choice screen (app.wallet.transfer.TransferFragment), looked up by the ids
    // its click handler compares.
    public final ListHeaderBinding toolbar;
    /**
     * These seven are filled from R.id constants rather than ResourceIds, and only after the
     * nineteen earlier lookups have all succeeded.
     */
    public final LinearLayout llBankSupportInOut;
    public final LinearLayout llBankSupportOnlyIn;
    public final LinearLayout llInternationalCard;
    public final BalanceItemBinding llMyWalletInfo;
    public final AppCompatImageView arrowInOutImage;
    public final AppCompatImageView arrowOnlyInImage;

    /**
     * Stores every argument as given, with no checks. bind calls it only after each lookup has
     * returned a view, so a direct caller must supply non-null views itself.
     */
    public HomeScreenBinding(LinearLayout rootLayout, MoneyCardBinding headerBinding, CardView cardView,
            AppCompatImageView logoImage, AppCompatImageView bannerImage, AppCompatImageView backImage,
            AppCompatImageView shareImage, AppCompatImageView notifyImage, AppCompatImageView helpImage,
            AppCompatImageView closeImage, LinearLayout menuLayout, LinearLayout tabsLayout,
            LinearLayout actionsLayout, BalanceItemBinding listHeaderBinding, RecyclerView itemsList,
            RecyclerView historyList, RecyclerView promoList, NestedScrollView nestedScroll,
            SearchBarBinding footerBinding, AppCompatTextView titleText, ListHeaderBinding toolbar,
            LinearLayout llBankSupportInOut, LinearLayout llBankSupportOnlyIn, LinearLayout llInternationalCard,
            BalanceItemBinding llMyWalletInfo, AppCompatImageView arrowInOutImage, AppCompatImageView arrowOnlyInImage) {
        this.toolbar = toolbar;
        this.llBankSupportInOut = llBankSupportInOut;
        this.llBankSupportOnlyIn = llBankSupportOnlyIn;
        this.llInternationalCard = llInternationalCard;
        this.llMyWalletInfo = llMyWalletInfo;
        this.arrowInOutImage = arrowInOutImage;
        this.arrowOnlyInImage = arrowOnlyInImage;
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.notifyImage = notifyImage;
        this.helpImage = helpImage;
        this.closeImage = closeImage;
        this.menuLayout = menuLayout;
        this.tabsLayout = tabsLayout;
        this.actionsLayout = actionsLayout;
        this.listHeaderBinding = listHeaderBinding;
        this.itemsList = itemsList;
        this.historyList = historyList;
        this.promoList = promoList;
        this.nestedScroll = nestedScroll;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with attachToRoot false, so the parent is used only to build the root's layout
     * params, then adds the root by hand when asked. attachToParent true with a null parent fails
     * at addView. The root is added before bind runs, so a bind failure leaves it attached. The
     * layout's root must be the LinearLayout that bind casts to.
     */
    public static HomeScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.homeScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the children in a fixed order, assigning id just before each lookup. The first null
     * result skips every deeper branch and reaches the throw, whose message names that id. For
     * example, if homeHeader and cardView exist but logoImage does not, id holds logoImage when
     * the throw runs.
     */
    public static HomeScreenBinding bind(View rootView) {
        int id = ResourceIds.homeHeader;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            // Bound as soon as headerView is found, so this nested binding's own work runs before
            // the remaining siblings here are checked.
            MoneyCardBinding headerBinding = MoneyCardBinding.bind(headerView);
            id = ResourceIds.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = ResourceIds.logoImage;
                AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (logoImage != null) {
                    id = ResourceIds.bannerImage;
                    AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (bannerImage != null) {
                        id = ResourceIds.backImage;
                        AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (backImage != null) {
                            id = ResourceIds.shareImage;
                            AppCompatImageView shareImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (shareImage != null) {
                                id = ResourceIds.notifyImage;
                                AppCompatImageView notifyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (notifyImage != null) {
                                    id = ResourceIds.helpImage;
                                    AppCompatImageView helpImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (helpImage != null) {
                                        id = ResourceIds.closeImage;
                                        AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (closeImage != null) {
                                            id = ResourceIds.menuLayout;
                                            LinearLayout menuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (menuLayout != null) {
                                                id = ResourceIds.tabsLayout;
                                                LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tabsLayout != null) {
                                                    id = ResourceIds.actionsLayout;
                                                    LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (actionsLayout != null) {
                                                        id = ResourceIds.listHeader;
                                                        View listHeaderView = ViewBindings.findChildViewById(rootView, id);
                                                        if (listHeaderView != null) {
                                                            // Same pattern as the header: the list header child
                                                            // is bound right away, before itemsList is looked
                                                            // for.
                                                            BalanceItemBinding listHeaderBinding = BalanceItemBinding.bind(listHeaderView);
                                                            id = ResourceIds.itemsList;
                                                            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                            if (itemsList != null) {
                                                                id = ResourceIds.historyList;
                                                                RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (historyList != null) {
                                                                    id = ResourceIds.promoList;
                                                                    RecyclerView promoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (promoList != null) {
                                                                        id = ResourceIds.nestedScroll;
                                                                        NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (nestedScroll != null) {
                                                                            id = ResourceIds.bottomBar;
                                                                            View footerView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerView != null) {
                                                                                // The bottomBar child is bound as a SearchBarBinding
                                                                                // here. KeypadScreenBinding2 binds a view with the
                                                                                // same id as IconRowBinding2, each within its own
                                                                                // root.
                                                                                SearchBarBinding footerBinding = SearchBarBinding.bind(footerView);
                                                                                id = ResourceIds.homeTitle;
                                                                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (titleText != null) {
                                                                                    // Java evaluates arguments left to right. The
                                                                                    // LinearLayout cast of rootView therefore runs
                                                                                    // first, then the requireView calls in order from
                                                                                    // toolbar to arrowOnlyInImage. The first of those
                                                                                    // that is missing throws from requireView instead of
                                                                                    // reaching the throw below.
                                                                                    return new HomeScreenBinding((LinearLayout) rootView, headerBinding, cardView, logoImage, bannerImage, backImage, shareImage, notifyImage, helpImage, closeImage, menuLayout, tabsLayout, actionsLayout, listHeaderBinding, itemsList, historyList, promoList, nestedScroll, footerBinding, titleText,
                                                                                            ListHeaderBinding.bind(requireView(rootView, R.id.toolbar)),
                                                                                            (LinearLayout) requireView(rootView, R.id.llBankSupportInOut),
                                                                                            (LinearLayout) requireView(rootView, R.id.llBankSupportOnlyIn),
                                                                                            (LinearLayout) requireView(rootView, R.id.llInternationalCard),
                                                                                            BalanceItemBinding.bind(requireView(rootView, R.id.llMyWalletInfo)),
                                                                                            (AppCompatImageView) requireView(rootView, R.id.arrowInOutImage),
                                                                                            (AppCompatImageView) requireView(rootView, R.id.arrowOnlyInImage));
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
            }
        }
        // Reached only when a lookup in the chain above returned null; id then holds the id of
        // that failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Gives the seven later views the same failure message as bind's throw without another level
     * of nesting. It returns the view uncast and leaves the cast to the caller.
     */
    private static View requireView(View rootView, int id) {
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
