/*
 * Binds the views of LayoutIds.fragment_payment_wallet: a submit button, an included toolbar bound
 * through ListScreenBinding3, a TabLayout, a title text and a CustomViewPager. bind looks each one
 * up by id in a fixed order and nests the toolbar's own binding. It throws naming the first id it
 * cannot find. Four of the views are exposed under two field names that refer to the same object,
 * so changes made through either name affect the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ListScreenBinding3 layoutToolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvTitleToolbar;

    @NonNull
    public final CustomViewPager viewPager;

    // Views of the payment screens that use this binding.
    public final android.widget.Button btContinue;
    public final ListScreenBinding3 lnTop;
    public final com.google.android.material.tabs.TabLayout tabPhoneCard;
    public final com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager vpPhoneCard;

    public TabbedPagerHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button confirmButton,
            @NonNull ListScreenBinding3 layoutToolbar,
            @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvTitleToolbar,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.layoutToolbar = layoutToolbar;
        this.tabLayout = tabLayout;
        this.tvTitleToolbar = tvTitleToolbar;
        this.viewPager = viewPager;
        // The second set of fields is assigned from the same parameters as the first, so each pair
        // holds one reference and never two distinct views.
        this.btContinue = confirmButton;
        this.lnTop = layoutToolbar;
        this.tabPhoneCard = tabLayout;
        this.vpPhoneCard = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabbedPagerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the layout's own
        // root, which bind needs. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.fragment_payment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabbedPagerHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.btnSubmit;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ResourceIds.layoutToolbar;
            // The included toolbar is found as a plain View and then bound through
            // ListScreenBinding3.bind, so layoutToolbar holds a nested binding rather than the
            // view. That nested bind runs before the tab layout and the later views are checked.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ListScreenBinding3 bindinglayoutToolbar = ListScreenBinding3.bind(layoutToolbar);

            // The tab layout and pager are looked up under ResourceIds.headerTabLayout and
            // ResourceIds.headerViewPager, and confirmButton under ResourceIds.btnSubmit. None of
            // these ids match their field names.
            id = ResourceIds.headerTabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.tvTitleToolbar;
            AppCompatTextView tvTitleToolbar = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            id = ResourceIds.headerViewPager;
            CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new TabbedPagerHeaderBinding((ConstraintLayout) rootView, confirmButton,
                    bindinglayoutToolbar, tabLayout, tvTitleToolbar, viewPager);
        }
        // id still holds the last id tried, so the message names the first missing view in lookup
        // order. If only headerViewPager is absent, every earlier lookup succeeds and the message
        // names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
