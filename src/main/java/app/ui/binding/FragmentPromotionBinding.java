package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the fragment_promotion layout that its users read.
 */
public final class FragmentPromotionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBinding toolbar;

    @NonNull
    public final ViewPager viewPagerPromotion;

    @NonNull
    public final TabLayout tabPromotion;

    public FragmentPromotionBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding toolbar, @NonNull ViewPager viewPagerPromotion, @NonNull TabLayout tabPromotion) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPagerPromotion = viewPagerPromotion;
        this.tabPromotion = tabPromotion;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            HeaderBinding toolbar = HeaderBinding.bind(toolbarView);

            id = R.id.viewPagerPromotion;
            ViewPager viewPagerPromotion = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerPromotion == null) {
                break missingId;
            }

            id = R.id.tabPromotion;
            TabLayout tabPromotion = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabPromotion == null) {
                break missingId;
            }

            return new FragmentPromotionBinding((ConstraintLayout) rootView, toolbar, viewPagerPromotion, tabPromotion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
