/*
 * Binds the loading-button layout: inflate builds it from LayoutIds.loadingButton, and bind
 * resolves five required children in order: a button, an icon, a progress bar and two texts. The
 * first missing one aborts the bind with a NullPointerException naming its resource; otherwise the
 * constructor just stores the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LoadingButtonBinding implements ViewBinding {
    public final LinearLayout root;

    public final Button actionButton;

    public final ImageView iconView;

    public final ProgressBar loadingBar;

    public final TextView primaryText;

    public final TextView secondaryText;

    public LoadingButtonBinding(LinearLayout root, Button actionButton, ImageView iconView,
            ProgressBar loadingBar, TextView primaryText, TextView secondaryText) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.loadingBar = loadingBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each lookup runs only if the previous one found a view, and id is overwritten each time so
     * the throw at the end reports the missing view. For example, with no loadingBar, id ends as
     * ResourceIds.loadingBar and primaryText and secondaryText are never searched.
     */
    public static LoadingButtonBinding bind(View rootView) {
        int id;
        id = ResourceIds.actionButton;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIds.loadingIcon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = ResourceIds.loadingBar;
                ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
                if (loadingBar != null) {
                    id = ResourceIds.primaryText;
                    TextView primaryText = ViewBindings.findChildViewById(rootView, id);
                    if (primaryText != null) {
                        // This id is shared with TransferFormBinding2, which looks up its label6
                        // under ResourceIds.secondaryText.
                        id = ResourceIds.secondaryText;
                        TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryText != null) {
                            // The root is cast to LinearLayout only here, after all five views
                            // were found, so a root of another type throws ClassCastException
                            // instead of the missing-view error.
                            return new LoadingButtonBinding((LinearLayout) rootView, actionButton, iconView, loadingBar, primaryText, secondaryText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching so parent supplies layout params, then adds the view itself when
     * attachToParent is true; parent must be non-null in that case.
     */
    public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.loadingButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
