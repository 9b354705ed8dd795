package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the card_code layout that its users read.
 */
public final class CardCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager vpMobileCardCode;

    @NonNull
    public final HeaderBinding toolbar;

    @NonNull
    public final TabLayout tabMobileCardCode;

    @NonNull
    public final RecyclerView rvPurchasedCards;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final LinearLayout layoutEmpty;

    public CardCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager vpMobileCardCode, @NonNull HeaderBinding toolbar, @NonNull TabLayout tabMobileCardCode, @NonNull RecyclerView rvPurchasedCards, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout layoutEmpty) {
        this.rootView = rootView;
        this.vpMobileCardCode = vpMobileCardCode;
        this.toolbar = toolbar;
        this.tabMobileCardCode = tabMobileCardCode;
        this.rvPurchasedCards = rvPurchasedCards;
        this.swipeRefresh = swipeRefresh;
        this.layoutEmpty = layoutEmpty;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vpMobileCardCode;
            ViewPager vpMobileCardCode = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (vpMobileCardCode == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            HeaderBinding toolbar = HeaderBinding.bind(toolbarView);

            id = R.id.tabMobileCardCode;
            TabLayout tabMobileCardCode = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabMobileCardCode == null) {
                break missingId;
            }

            id = R.id.rvPurchasedCards;
            RecyclerView rvPurchasedCards = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvPurchasedCards == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            return new CardCodeBinding((ConstraintLayout) rootView, vpMobileCardCode, toolbar, tabMobileCardCode, rvPurchasedCards, swipeRefresh, layoutEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
