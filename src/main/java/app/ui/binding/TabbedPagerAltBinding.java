/*
 * Binds the views of the LayoutIds.fragment_payment_list layout: a button, a LinearLayout, a
 * TabLayout and a CustomViewPager under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind resolves each child by id in a fixed order and throws on the first one
 * that is missing. TabbedPagerBinding looks up the same four ids in the same order but inflates a
 * different layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbedPagerAltBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final LinearLayout llPayment;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomViewPager viewPager;

    public TabbedPagerAltBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton confirmButton,
            @NonNull LinearLayout llPayment, @NonNull TabLayout tabLayout,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.llPayment = llPayment;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabbedPagerAltBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root view layout params from the
        // parent while keeping the returned view as the layout's own root for bind. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.fragment_payment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabbedPagerAltBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup lets a break report the right view. For example, if
        // tabLayout is absent, id equals ResourceIds.tabLayout when the throw builds its message.
        missingId: {
            // The confirmButton field is filled from the view with id ResourceIds.btnBack, and
            // llPayment from ResourceIds.line2. Renaming either id in the layout means changing
            // the lookup here, not the field.
            id = ResourceIds.btnBack;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ResourceIds.line2;
            LinearLayout llPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPayment == null) {
                break missingId;
            }

            id = ResourceIds.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new TabbedPagerAltBinding((ConstraintLayout) rootView, confirmButton,
                    llPayment, tabLayout, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // The exception type is NullPointerException even though no dereference of null took
        // place.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
