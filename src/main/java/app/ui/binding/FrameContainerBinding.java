/*
 * Gives typed access to the frame container layout, whose root is a LinearLayout holding one
 * required FrameLayout. inflate creates the layout and passes it to bind, which casts the root and
 * looks up the frame, throwing if the frame is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameContainerBinding implements ViewBinding {
    /**
     * rootView and root are the same LinearLayout, because bind passes the cast root into both.
     */
    public final LinearLayout rootView;

    public final LinearLayout root;

    public final FrameLayout frameLayout;

    public FrameContainerBinding(LinearLayout rootView, LinearLayout root,
            FrameLayout frameLayout) {
        this.rootView = rootView;
        this.root = root;
        this.frameLayout = frameLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: null with false means addView is never reached, and the inflated
     * root receives no layout parameters from a parent.
     */
    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameContainerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.frameContainer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameContainerBinding bind(View rootView) {
        int id;
        // The cast runs before the lookup, so a root of the wrong type fails with
        // ClassCastException before any missing-id check.
        LinearLayout root = (LinearLayout) rootView;

        id = ResourceIds.frameLayout;
        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new FrameContainerBinding((LinearLayout) rootView, root, frameLayout);
    }
}
