/*
 * Binds a list screen whose root is a LinearLayout. It holds a button, a header, a nested
 * SearchBarBinding panel, three RecyclerViews, a title and a bottom bar. bind resolves them in
 * order and wraps the panel view in SearchBarBinding. It returns a binding only if all are found;
 * the first failed lookup ends the chain and its id names the error. inflate produces the tree and
 * passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ListScreenBinding2 implements ViewBinding {

    public final LinearLayout root;

    public final AppCompatButton actionButton;

    public final ConstraintLayout headerLayout;

    /**
     * Nested binding over the panel's own children, named footerPanel but typed SearchBarBinding
     * and built by SearchBarBinding.bind inside bind.
     */
    public final SearchBarBinding footerPanel;

    /**
     * Three separate RecyclerViews; a RecyclerView shows no items until the caller sets a layout
     * manager and an adapter on it.
     */
    public final RecyclerView listA, listB, listC;

    public final AppCompatTextView titleText;

    public final LinearLayout bottomBar;

    public ListScreenBinding2(LinearLayout root, AppCompatButton actionButton,
            ConstraintLayout headerLayout, SearchBarBinding footerPanel, RecyclerView listA,
            RecyclerView listB, RecyclerView listC, AppCompatTextView titleText,
            LinearLayout bottomBar) {
        this.root = root;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.footerPanel = footerPanel;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
    }

    public static ListScreenBinding2 bind(View view) {
        // id keeps the last id looked up, so the error below names the missing view
        int id;
        // The button must carry the btnContinue id in this layout for bind to succeed.
        id = ResourceIds.btnContinue;
        AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = ResourceIds.listHeaderLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
            if (headerLayout != null) {
                id = ResourceIds.listFooterPanel;
                View footerPanel_ = ViewBindings.findChildViewById(view, id);
                if (footerPanel_ != null) {
                    // Bound before the list lookups, so any exception from SearchBarBinding.bind
                    // escapes before listA, listB and listC are checked.
                    SearchBarBinding footerPanel = SearchBarBinding.bind(footerPanel_);
                    id = ResourceIds.listScreenListA;
                    RecyclerView listA = ViewBindings.findChildViewById(view, id);
                    if (listA != null) {
                        id = ResourceIds.listScreenListB;
                        RecyclerView listB = ViewBindings.findChildViewById(view, id);
                        if (listB != null) {
                            id = ResourceIds.listScreenListC;
                            RecyclerView listC = ViewBindings.findChildViewById(view, id);
                            if (listC != null) {
                                id = ResourceIds.listTitleText;
                                AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                                if (titleText != null) {
                                    id = ResourceIds.listBottomBar;
                                    LinearLayout bottomBar = ViewBindings.findChildViewById(view, id);
                                    if (bottomBar != null) {
                                        // The cast requires the layout root to be a LinearLayout;
                                        // root and bottomBar share that type, so swapping them
                                        // would still compile.
                                        return new ListScreenBinding2((LinearLayout) view, actionButton, headerLayout, footerPanel, listA, listB, listC, titleText, bottomBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. with listB absent, id is listScreenListB here and the message ends with that
        // resource's full name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListScreenBinding2 inflate(LayoutInflater inflater,
                                      ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; attaching to parent,
        // which must then be non-null, happens below.
        View view = inflater.inflate( LayoutIds.listScreen2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
