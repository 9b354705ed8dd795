package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Holds the views of the search list layout, found once so callers use typed fields instead of
 * repeated findViewById calls.
 */
public final class SearchListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton button;
    public final SearchBarBinding includedBinding;
    public final AppCompatTextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout contentLayout;

    public SearchListBinding(
            ConstraintLayout rootView, AppCompatButton button, ProgressBar progressBar,
            RecyclerView recyclerView, SearchView searchView, SwipeRefreshLayout swipeRefresh,
            SearchBarBinding includedBinding, AppCompatTextView emptyText, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.includedBinding = includedBinding;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
    }

    /**
     * Looks up each required child in a fixed order. The first one that is missing stops the walk
     * and is named in the exception, so this order decides which id the error reports.
     */
    public static SearchListBinding bind(View view) {
        // id is reassigned before every lookup, so on failure it still holds the id that was not
        // found.
        var id = ResourceIds.search_list_button;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.search_list_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ResourceIds.search_list_recycler;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = ResourceIds.search_view;
                    SearchView searchView = ViewBindings.findChildViewById(view, id);
                    if (searchView != null) {
                        id = ResourceIds.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
                        if (swipeRefresh != null) {
                            id = ResourceIds.included_layout;
                            View includedView = ViewBindings.findChildViewById(view, id);
                            if (includedView != null) {
                                // The included layout is passed to its own binding class before
                                // the remaining lookups run.
                                SearchBarBinding includedBinding = SearchBarBinding.bind(includedView);
                                id = ResourceIds.empty_text;
                                AppCompatTextView emptyText = ViewBindings.findChildViewById(view, id); {
                                    if (emptyText != null) {
                                        // findChildViewById searches only below the root, never
                                        // the root itself. The content layout is therefore the
                                        // root, taken by cast, and contentLayout and rootView are
                                        // the same view.
                                        ConstraintLayout contentLayout = (ConstraintLayout)view;
                                        return new SearchListBinding(
                                                (ConstraintLayout)view,
                                                button,
                                                progressBar,
                                                recyclerView,
                                                searchView,
                                                swipeRefresh,
                                                includedBinding,
                                                emptyText,
                                                contentLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The numeric id is turned into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without attaching, so the parent supplies layout params but does not receive the
     * view. The view is added only when attachToParent is true, and parent must then be non-null.
     */
    public static SearchListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.search_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
