/*
 * Binds an already inflated row whose root is a LinearLayout containing one required image view.
 * The class has no inflate method, so callers must pass in a root they already have.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconRowBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatImageView iconView;

    public final LinearLayout root;

    public IconRowBinding(LinearLayout rootView, AppCompatImageView iconView,
            LinearLayout root) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Unlike FrameContainerBinding, the lookup comes before the cast, so a missing icon is
     * reported even when the root is not a LinearLayout.
     */
    public static IconRowBinding bind(View rootView) {
        int id;

        id = ResourceIds.iconView;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        LinearLayout root = (LinearLayout) rootView;
        // The same cast root fills both rootView and root.
        return new IconRowBinding(root, iconView, root);
    }
}
