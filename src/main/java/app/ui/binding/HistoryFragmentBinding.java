/*
 * Gives typed access to the views of the history layout. inflate builds the view tree from
 * LayoutIds.historyFragment, then bind looks up eleven required children by id and hands them to
 * the constructor, which only stores them. The lookups run in a fixed nested order and stop at the
 * first missing one, throwing a NullPointerException that names its resource. The root
 * ConstraintLayout is stored twice, as root and as content, and the status row is kept as a nested
 * IconRowBinding2 rather than a bare View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class HistoryFragmentBinding implements ViewBinding {
    /**
     * When the object comes from bind, this is the same instance as content, since bind passes the
     * cast rootView for both parameters.
     */
    public final ConstraintLayout root;

    public final CardView cardView;

    public final ConstraintLayout content;

    public final ConstraintLayout header;

    public final ProgressBar progressBar;

    public final RecyclerView transactionList;

    public final RecyclerView summaryList;

    public final NestedScrollView scrollView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Nested binding that bind builds from the view found under ResourceIds.historyStatus, not
     * that View itself.
     */
    public final IconRowBinding2 statusInclude;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView emptyText;

    /**
     * Stores each argument as given, with no null check or lookup; bind is the path that
     * guarantees every argument is non-null.
     */
    public HistoryFragmentBinding(ConstraintLayout root, CardView cardView,
            ConstraintLayout content, ConstraintLayout header, ProgressBar progressBar,
            RecyclerView transactionList, RecyclerView summaryList, NestedScrollView scrollView,
            SwipeRefreshLayout refreshLayout, IconRowBinding2 statusInclude,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView emptyText) {
        this.root = root;
        this.cardView = cardView;
        this.content = content;
        this.header = header;
        this.progressBar = progressBar;
        this.transactionList = transactionList;
        this.summaryList = summaryList;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.statusInclude = statusInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up each required view under rootView with ViewBindings.findChildViewById, which
     * returns null when no view has the id. id is reassigned before every lookup, so when a check
     * fails the nested ifs fall through with id still holding the missing view's id, and the throw
     * at the end names it.
     */
    public static HistoryFragmentBinding bind(View rootView) {
        int id;
        id = ResourceIds.historyCard;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        // The cast of rootView to ConstraintLayout happens only after the card is found, so a root
        // of another type throws ClassCastException rather than the missing-view error.
        if (cardView != null) {
            // the root layout doubles as the content layout
            ConstraintLayout content = (ConstraintLayout) rootView;
            id = ResourceIds.historyHeader;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                // ResourceIds.progressBar is the same id PinEntryBinding looks up for its bar, so
                // each layout needs its own view under that id.
                id = ResourceIds.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ResourceIds.transactionList;
                    RecyclerView transactionList = ViewBindings.findChildViewById(rootView, id);
                    if (transactionList != null) {
                        id = ResourceIds.summaryList;
                        RecyclerView summaryList = ViewBindings.findChildViewById(rootView, id);
                        if (summaryList != null) {
                            id = ResourceIds.historyScroll;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = ResourceIds.refreshLayout;
                                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                if (refreshLayout != null) {
                                    id = ResourceIds.historyStatus;
                                    View statusInclude = ViewBindings.findChildViewById(rootView, id);
                                    if (statusInclude != null) {
                                        // IconRowBinding2.bind runs before the title, subtitle and
                                        // empty-text lookups, so anything it throws comes ahead of
                                        // a missing-view error for those three.
                                        IconRowBinding2 binding6 = IconRowBinding2.bind(statusInclude);
                                        id = ResourceIds.historyTitle;
                                        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = ResourceIds.historySubtitle;
                                            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                            if (subtitleText != null) {
                                                id = ResourceIds.emptyText;
                                                AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
                                                if (emptyText != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null, so every field of the result is set.
                                                    return new HistoryFragmentBinding(content, cardView, content, header, progressBar, transactionList, summaryList, scrollView, refreshLayout, binding6, titleText, subtitleText, emptyText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if summaryList is absent, id still equals ResourceIds.summaryList here, so the
        // message ends with that id's resource name, and scrollView and the later views are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching, so parent is used only to build layout params, then attaches on
     * request and binds the result. parent must be non-null when attachToParent is true, since
     * addView is called on it.
     */
    public static HistoryFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.historyFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
