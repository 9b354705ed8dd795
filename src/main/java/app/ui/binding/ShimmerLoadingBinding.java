/*
 * Binds the shimmer loading layout: three buttons, an image, three ConstraintLayouts, a
 * ShimmerFrameLayout and five included sub-layouts, each wrapped in its own binding. inflate
 * creates the layout and hands it to bind. bind resolves the views in a fixed order, builds each
 * nested binding as soon as its include is found, and throws with the name of the first missing
 * id. Most ids come from ResourceIds, but the two tab includes use ids from R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final AppCompatImageView imageView;

    public final ConstraintLayout containerLayout;

    public final ListHeaderBinding headerBinding;

    public final ListFooterBinding footerBinding;

    public final ConstraintLayout contentLayout;

    /**
     * Holds the shimmer library's layout; this class neither starts nor stops its effect.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Wraps bottomInclude as SearchBarBinding, as DetailPanelBinding does, rather than as the
     * IconRowBinding2 used by the main and settings panels.
     */
    public final SearchBarBinding contentBinding;

    /**
     * Binding of the friend tab include, found through R.id.llTabFriend; llTabGroup is found the
     * same way through R.id.llTabGroup.
     */
    public final TabFriendBinding llTabFriend;

    public final TabGroupBinding llTabGroup;

    /**
     * Stores the thirteen references unchanged, with no checks of its own.
     */
    public ShimmerLoadingBinding(ConstraintLayout root, AppCompatButton firstButton,
            AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatImageView imageView,
            ConstraintLayout containerLayout, ListHeaderBinding headerBinding,
            ListFooterBinding footerBinding, ConstraintLayout contentLayout,
            ShimmerFrameLayout shimmerLayout, SearchBarBinding contentBinding,
            TabFriendBinding llTabFriend, TabGroupBinding llTabGroup) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.contentBinding = contentBinding;
        this.llTabFriend = llTabFriend;
        this.llTabGroup = llTabGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated unattached so bind receives its own root; parent must be non-null if
     * attachToParent is true.
     */
    public static ShimmerLoadingBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.shimmerLoading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested bind runs right after its include is found, so a failure inside one stops the
     * method before later ids, such as the tab includes, are checked.
     */
    public static ShimmerLoadingBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.firstButton;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.secondButton;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.thirdButton;
            AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = ResourceIds.shimmerImage;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.containerLayout;
            ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Header and footer come from two separate includes, listHeaderInclude and
            // listFooterInclude, each bound with its own binding type.
            id = ResourceIds.listHeaderInclude;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            ListHeaderBinding headerBinding = ListHeaderBinding.bind(headerView);

            id = ResourceIds.listFooterInclude;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            ListFooterBinding footerBinding = ListFooterBinding.bind(footerView);

            id = ResourceIds.shimmerContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = ResourceIds.bottomInclude;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            SearchBarBinding contentBinding = SearchBarBinding.bind(contentView);

            // The tab ids come from R instead of ResourceIds, but the same null check and break
            // apply, so a missing tab is reported like any other view.
            id = R.id.llTabFriend;
            View tabFriendView = ViewBindings.findChildViewById(rootView, id);
            if (tabFriendView == null) {
                break missingId;
            }
            TabFriendBinding llTabFriend = TabFriendBinding.bind(tabFriendView);

            id = R.id.llTabGroup;
            View tabGroupView = ViewBindings.findChildViewById(rootView, id);
            if (tabGroupView == null) {
                break missingId;
            }
            TabGroupBinding llTabGroup = TabGroupBinding.bind(tabGroupView);

            // Cast after all lookups, so a root that is not a ConstraintLayout fails here with
            // ClassCastException rather than with the missing-view message.
            return new ShimmerLoadingBinding((ConstraintLayout) rootView, firstButton,
                    secondButton, thirdButton, imageView, containerLayout, headerBinding,
                    footerBinding, contentLayout, shimmerLayout, contentBinding, llTabFriend, llTabGroup);
        }
        // For example, if every view except the group tab is present, id holds R.id.llTabGroup and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
