/*
 * Binds a RelativeLayout root that holds a button, a tab strip, a header and a view pager. Both
 * inflate overloads create the tree from LayoutIds.tabPager and call bind. bind finds the four
 * children in order and throws with the first missing id. The pager is also exposed as vpGuide.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding2 implements ViewBinding {

    public final RelativeLayout root;

    public final Button button;

    public final TabLayout tabs;

    public final HeaderBinding panel;

    public final ViewPager pager;
    /**
     * The constructor sets this to the same ViewPager as pager; it is not looked up separately.
     */
    public final ViewPager vpGuide;

    public TabPagerBinding2(RelativeLayout root,
                            Button button,
                            TabLayout tabs,
                            HeaderBinding panel,
                            ViewPager pager) {
        this.root = root;
        this.button = button;
        this.tabs = tabs;
        this.panel = panel;
        this.pager = pager;
        this.vpGuide = this.pager;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so root gets no layout params from a parent
     * and is left for the caller to add to a container.
     */
    public static TabPagerBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TabPagerBinding2 inflate(LayoutInflater layoutInflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.tabPager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The four lookups run in order: tabButton, tabs, header and pager. id tracks the current
     * lookup, so if only the pager is missing the message names ResourceIds.pager. The header's
     * contents are bound by HeaderBinding.bind before the pager is searched.
     */
    public static TabPagerBinding2 bind(View root) {
        int id;
        id = ResourceIds.tabButton;
        Button button = (Button) ViewBindings.findChildViewById(root, id);
        if (button != null) {
            id = ResourceIds.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, id);
            if (tabs != null) {
                id = ResourceIds.header;
                View header = ViewBindings.findChildViewById(root, id);
                if (header != null) {
                    HeaderBinding panelBinding = HeaderBinding.bind(header);
                    id = ResourceIds.pager;
                    ViewPager pager = (ViewPager) ViewBindings.findChildViewById(root, id);
                    if (pager != null) {
                        // root is cast to RelativeLayout only once all four lookups have
                        // succeeded, so a root of another type throws ClassCastException here
                        // rather than the missing-view error.
                        return new TabPagerBinding2(
                                (RelativeLayout) root,
                                button,
                                tabs,
                                panelBinding,
                                pager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

}
