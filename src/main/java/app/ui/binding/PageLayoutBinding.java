/*
 * Binds the page layout. inflate builds it from LayoutIds.pageLayout, optionally attaches it to a
 * parent, and calls bind. bind finds two buttons, an icon, a label and two RecyclerViews by ID,
 * then binds the included bar through ListHeaderBinding.bind. The constructor stores the results,
 * holding the root ConstraintLayout as both rootLayout and contentLayout. The first missing ID
 * ends binding with an error naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class PageLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    /**
     * bind only finds the two lists; no adapter or layout manager is set on them here.
     */
    public final RecyclerView topList;
    public final RecyclerView bottomList;
    /**
     * Built from the included layout's root view, so the views that ListHeaderBinding requires
     * must exist as well.
     */
    public final ListHeaderBinding includedBar;
    /**
     * Not looked up by ID: bind passes the root view here, so a binding from bind holds the same
     * object in this field and in rootLayout.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Stores arguments as given; bind passes root as both the first and the last argument.
     */
    public PageLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton primaryButton,
                             @NonNull AppCompatButton secondaryButton,
                             @NonNull AppCompatImageView iconImage,
                             @NonNull AppCompatTextView labelText,
                             @NonNull RecyclerView topList,
                             @NonNull RecyclerView bottomList, @NonNull ListHeaderBinding includedBar,
                             @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.topList = topList;
        this.bottomList = bottomList;
        this.includedBar = includedBar;
        this.contentLayout = contentLayout;
    }

    /**
     * view must be the root of the page layout and a ConstraintLayout, which a cast checks only
     * after all lookups and the include binding succeed. For example, if primaryButton exists but
     * secondaryButton does not, id is ResourceIds.pageSecondaryButton when the nesting falls
     * through, and none of the later views are searched.
     */
    @NonNull
    public static PageLayoutBinding bind(@NonNull View view) {
        int id;

        id = ResourceIds.pagePrimaryButton;
        var primaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = ResourceIds.pageSecondaryButton;
            var secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (secondaryButton != null) {
                id = ResourceIds.pageIconImage;
                var iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = ResourceIds.pageLabelText;
                    var labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (labelText != null) {
                        id = ResourceIds.pageTopList;
                        var topList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (topList != null) {
                            id = ResourceIds.pageBottomList;
                            var bottomList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (bottomList != null) {
                                // If this view is found but lacks something inside it,
                                // ListHeaderBinding.bind throws its own error. id here is not
                                // updated for that case.
                                id = ResourceIds.includedLayout;
                                View includedView = ViewBindings.findChildViewById(view, id);
                                if (includedView != null) {
                                    // includedBar is built before the root cast on the next line,
                                    // so a problem in the include surfaces before a wrong root
                                    // type would.
                                    ListHeaderBinding includedBar = ListHeaderBinding.bind(includedView);
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    return new PageLayoutBinding(root, primaryButton, secondaryButton, iconImage,
                                            labelText, topList, bottomList, includedBar, root);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the seven lookups returned null; id names that lookup.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates detached against parent so bind gets the page's own root. When attachToParent is
     * true, parent must be non-null, and the view is attached before bind runs.
     */
    @NonNull
    public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.pageLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
