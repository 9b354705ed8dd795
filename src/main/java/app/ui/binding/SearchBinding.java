/*
 * Binds a search screen rooted in a ConstraintLayout. It has a text input, a SearchView, three
 * image buttons, a toolbar layout and a title. It also has result and history lists, an
 * empty-state text and a footer. bind checks eleven children in order and builds the binding only
 * if all are found, throwing with the name of the first id that failed; inflate supplies the tree.
 * container is not looked up: it is the root view itself, so root and container refer to the same
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SearchBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatEditText searchInput;

    public final SearchView searchView;

    /**
     * All three are AppCompatImageViews; nothing in this class sets click listeners on them.
     */
    public final AppCompatImageView clearButton, backButton, filterButton;

    /**
     * toolbar is a child found by id, while container is assigned from the root in bind and is the
     * same object as root.
     */
    public final ConstraintLayout toolbar, container;

    public final AppCompatTextView titleText;

    public final RecyclerView resultList, historyList;

    public final TextView emptyText;

    public final LinearLayout footer;

    /**
     * container comes last among the parameters though it is declared beside toolbar; callers must
     * pass it in this position.
     */
    public SearchBinding(ConstraintLayout root, AppCompatEditText searchInput,
            SearchView searchView, AppCompatImageView clearButton,
            AppCompatImageView backButton, AppCompatImageView filterButton,
            ConstraintLayout toolbar, AppCompatTextView titleText, RecyclerView resultList,
            RecyclerView historyList, TextView emptyText, LinearLayout footer,
            ConstraintLayout container) {
        this.root = root;
        this.searchInput = searchInput;
        this.searchView = searchView;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.resultList = resultList;
        this.historyList = historyList;
        this.emptyText = emptyText;
        this.footer = footer;
        this.container = container;
    }

    public static SearchBinding bind(View view) {
        // id keeps the last id looked up, so the error below names the missing view
        int id;
        id = ResourceIds.searchInput;
        // The generic lookup casts on assignment, so the layout needs an AppCompatEditText or
        // subclass under searchInput; another class throws ClassCastException.
        AppCompatEditText searchInput = ViewBindings.findChildViewById(view, id);
        if (searchInput != null) {
            id = ResourceIds.searchView;
            // This is the AppCompat SearchView, so the layout must use that class rather than the
            // platform android.widget.SearchView.
            SearchView searchView = ViewBindings.findChildViewById(view, id);
            if (searchView != null) {
                id = ResourceIds.searchClearButton;
                AppCompatImageView clearButton = ViewBindings.findChildViewById(view, id);
                if (clearButton != null) {
                    id = ResourceIds.searchBackButton;
                    AppCompatImageView backButton = ViewBindings.findChildViewById(view, id);
                    if (backButton != null) {
                        id = ResourceIds.searchFilterButton;
                        AppCompatImageView filterButton = ViewBindings.findChildViewById(view, id);
                        if (filterButton != null) {
                            id = ResourceIds.searchToolbar;
                            ConstraintLayout toolbar = ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                id = ResourceIds.searchTitleText;
                                AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds.searchResultList;
                                    RecyclerView resultList = ViewBindings.findChildViewById(view, id);
                                    if (resultList != null) {
                                        id = ResourceIds.searchHistoryList;
                                        RecyclerView historyList = ViewBindings.findChildViewById(view, id);
                                        if (historyList != null) {
                                            id = ResourceIds.searchEmptyText;
                                            TextView emptyText = ViewBindings.findChildViewById(view, id);
                                            if (emptyText != null) {
                                                // footer uses ResourceIds.panelLayout, the id
                                                // HeaderRowBinding and PasscodeBinding wrap as
                                                // IconRowBinding2; here that id must resolve to a
                                                // LinearLayout.
                                                id = ResourceIds.panelLayout;
                                                LinearLayout footer = ViewBindings.findChildViewById(view, id);
                                                if (footer != null) {
                                                    // No lookup can fail for container; it is the same
                                                    // cast of view that supplies the root argument, so
                                                    // both fields hold one object.
                                                    ConstraintLayout container = (ConstraintLayout) view;
                                                    return new SearchBinding((ConstraintLayout) view, searchInput, searchView, clearButton, backButton, filterButton, toolbar, titleText, resultList, historyList, emptyText, footer, container);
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
        // E.g. with the history list absent, id is searchHistoryList and the message ends with
        // that resource's package:type/entry name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SearchBinding inflate(LayoutInflater inflater,
                                      ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so view is the search layout's root; it joins parent only when
        // attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate( LayoutIds.search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
