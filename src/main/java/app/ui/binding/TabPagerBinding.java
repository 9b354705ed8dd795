/*
 * Binds a tabbed screen: a TabLayout, a CustomViewPager and an included header under a
 * ConstraintLayout root. inflate creates the layout and passes the root to bind. bind looks up the
 * three children in order, binds the include through HeaderBinding.bind, and throws, naming the
 * first missing id. The constructor also sets alias fields to the same objects as the main fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

import com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final HeaderBinding rowBinding;

    @NonNull
    public final CustomViewPager viewPager;

    // Views of the payment screens that use this binding.
    public final HeaderBinding toolbar;
    /**
     * Same TabLayout object as tabLayout, assigned in the constructor.
     */
    public final com.google.android.material.tabs.TabLayout tabPhoneService;
    /**
     * Same pager object as viewPager, so adapter or page changes through either name affect one
     * view.
     */
    public final com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager vpPhoneService;

    public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull HeaderBinding rowBinding, @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.rowBinding = rowBinding;
        this.viewPager = viewPager;
        // Every alias copies a constructor parameter, so none of them can differ from its main
        // field.
        this.toolbar = rowBinding;
        this.tabPhoneService = tabLayout;
        this.vpPhoneService = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root and not parent.
        View root = inflater.inflate(R.layout.layout_tab_pager, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break sends control to the throw with id set to the failed lookup. For example, if
        // tab_layout and include_toolbar are found but view_pager is not, the message names
        // view_pager.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View rowBinding = ViewBindings.findChildViewById(rootView, id);
            if (rowBinding == null) {
                break missingId;
            }
            // The include's children are bound before the pager lookup, so a failure inside
            // HeaderBinding.bind comes before a missing pager.
            HeaderBinding binding_rowBinding = HeaderBinding.bind(rowBinding);

            id = R.id.view_pager;
            CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException at
            // this cast.
            return new TabPagerBinding((ConstraintLayout) rootView, tabLayout, binding_rowBinding,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
