/*
 * Holds typed references to six children of a layout with a LinearLayout root, among them two
 * RecyclerViews, a SwipeRefreshLayout, a ProgressBar, an image and a text view. bind looks them up
 * in a fixed order and throws a NullPointerException naming the first one missing. When all are
 * present, it wraps the root in a new binding. inflate creates the layout from
 * LayoutIds.refreshList, optionally attaches it, and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout after the child checks pass.
     */
    public final LinearLayout rootLayout;

    public final AppCompatImageView emptyIcon;

    public final ProgressBar loadingBar;

    public final RecyclerView primaryList;

    /**
     * Found by id like the other children. primaryList is looked up just before it and
     * secondaryList just after, but this code does not show which list sits inside the refresh
     * layout.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView secondaryList;

    public final AppCompatTextView messageText;

    /**
     * Assigns the references without checks; bind only calls this once every child is non-null.
     */
    public RefreshListBinding(LinearLayout rootLayout, AppCompatImageView emptyIcon, ProgressBar loadingBar, RecyclerView primaryList, SwipeRefreshLayout refreshLayout, RecyclerView secondaryList, AppCompatTextView messageText) {
        this.rootLayout = rootLayout;
        this.emptyIcon = emptyIcon;
        this.loadingBar = loadingBar;
        this.primaryList = primaryList;
        this.refreshLayout = refreshLayout;
        this.secondaryList = secondaryList;
        this.messageText = messageText;
    }

    // Looks up every required child; the first one missing is reported by its resource name.
    public static RefreshListBinding bind(View view) {
        // Keeps the empty icon's id unless a later lookup fails, so a missing icon is reported
        // under refreshEmptyIcon.
        int id = ResourceIds.refreshEmptyIcon;
        AppCompatImageView emptyIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (emptyIcon != null) {
            int loadingBarId = ResourceIds.refreshLoadingBar;
            // Like every lookup here, the result is cast to its expected type; a child of another
            // class with this id throws ClassCastException instead of the missing-view exception.
            ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(view, loadingBarId);
            if (loadingBar != null) {
                int primaryListId = ResourceIds.refreshPrimaryList;
                RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(view, primaryListId);
                if (primaryList != null) {
                    int refreshLayoutId = ResourceIds.refreshLayout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, refreshLayoutId);
                    if (refreshLayout != null) {
                        int secondaryListId = ResourceIds.refreshSecondaryList;
                        RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(view, secondaryListId);
                        if (secondaryList != null) {
                            int messageTextId = ResourceIds.refreshMessageText;
                            AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(view, messageTextId);
                            if (messageText != null) {
                                // Runs only when all six children were found; the LinearLayout
                                // cast on the root happens here.
                                return new RefreshListBinding((LinearLayout) view, emptyIcon, loadingBar, primaryList, refreshLayout, secondaryList, messageText);
                            }
                            // messageText is the last lookup, so only it was missing.
                            id = messageTextId;
                        } else {
                            id = secondaryListId;
                        }
                    } else {
                        // Example: the icon, loading bar and primary list are found but the
                        // refresh layout is null; id becomes refreshLayoutId and the last two
                        // lookups are skipped.
                        id = refreshLayoutId;
                    }
                } else {
                    id = primaryListId;
                }
            } else {
                id = loadingBarId;
            }
        }
        // Resources.getResourceName gives the readable package:type/entry name of the failed id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RefreshListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params while false defers attaching to the step below.
        View view = layoutInflater.inflate(LayoutIds.refreshList, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true; the view is added before
            // bind runs.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
