/*
 * Holds typed references to the home tabs layout's children, including a nested IconRowBinding2
 * built from an included sub-layout. bind looks up five views in order and throws with the
 * resource name of the first one that is absent. When it finds them all it builds the binding
 * around the root ConstraintLayout. inflate creates the layout from LayoutIds.homeTabs and hands
 * it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTabsBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ConstraintLayout contentLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final TabLayout tabLayout;

    /**
     * Not a view but a second binding, created by IconRowBinding2.bind from the view found under
     * ResourceIds.includedHeader.
     */
    public final IconRowBinding2 includedPager;

    public final ViewPager viewPager;

    public HomeTabsBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, ShimmerFrameLayout shimmerLayout, TabLayout tabLayout, IconRowBinding2 includedPager, ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.includedPager = includedPager;
        this.viewPager = viewPager;
    }

    // Looks up every required child; the first one missing is reported by its resource name.
    public static HomeTabsBinding bind(View view) {
        View headerView;
        // id is overwritten only in the failure branches, so a missing contentLayout leaves it at
        // homeContentLayout for the exception.
        int id = ResourceIds.homeContentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            int shimmerLayoutId = ResourceIds.homeShimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, shimmerLayoutId);
            if (shimmerLayout != null) {
                int viewId = ResourceIds.homeTabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, viewId);
                // viewId also serves as the failure id. If tabLayout is null, short-circuit
                // evaluation leaves it at homeTabLayout. If tabLayout is found, the assignment
                // inside the condition has already switched it to includedHeader before the header
                // check.
                if (tabLayout != null && (headerView = ViewBindings.findChildViewById(view, (viewId = ResourceIds.includedHeader))) != null) {
                    // The nested binding is built before viewPager is looked up, so it is created
                    // even when the pager later turns out to be missing.
                    IconRowBinding2 includedPager = IconRowBinding2.bind(headerView);
                    int viewPagerId = ResourceIds.homeViewPager;
                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, viewPagerId);
                    if (viewPager != null) {
                        return new HomeTabsBinding((ConstraintLayout) view, contentLayout, shimmerLayout, tabLayout, includedPager, viewPager);
                    }
                    viewId = viewPagerId;
                }
                // Example: tabLayout is found and the header is null; viewId was set to
                // includedHeader in the condition, so the exception names that id.
                id = viewId;
            } else {
                id = shimmerLayoutId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HomeTabsBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // is never attached.
        return inflate(layoutInflater, null, false);
    }

    public static HomeTabsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.homeTabs, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true; the view is added before
            // bind checks its children.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
