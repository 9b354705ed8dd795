/*
 * Binds and inflates a full-screen loading layout that holds one progress bar. bind needs only
 * pb_loading. The root ConstraintLayout is exposed both as rootLayout and as rootContainer. Both
 * inflate overloads inflate the layout detached and then call bind on the new root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProgressBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    /**
     * This is the same object as rootLayout, because bind passes the cast root view for both.
     */
    public final ConstraintLayout rootContainer;

    public ProgressBinding(ConstraintLayout root, ProgressBar pbLoading,
            ConstraintLayout rootFullScreenLoading) {
        rootLayout = root;
        progressBar = pbLoading;
        rootContainer = rootFullScreenLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static ProgressBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading != null) {
                // The cast comes after the progress bar lookup, so a missing pb_loading is
                // reported before a root of the wrong type.
                ConstraintLayout rootFullScreenLoading = (ConstraintLayout) rootView;
                
                return new ProgressBinding((ConstraintLayout) rootView, pbLoading, rootFullScreenLoading);
            }
            
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This overload inflates with no parent and does not attach the view, leaving the caller to
     * place the returned root.
     */
    public static ProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(LayoutIds.progress_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
