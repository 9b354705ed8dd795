/*
 * Binds a row whose root is a LinearLayout, finding two untyped child views and a title text by ID
 * and storing them. bind does the lookups, and a missing child ends it with an error naming the
 * first absent ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class SummaryRowBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    /**
     * firstView and secondView are kept as plain View, so any view type under their IDs is
     * accepted; only titleText is cast.
     */
    public final View firstView;
    public final View secondView;
    public final AppCompatTextView titleText;

    public SummaryRowBinding(@NonNull LinearLayout rootLayout, @NonNull View firstView, @NonNull View secondView,
                             @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleText = titleText;
    }

    /**
     * If summaryFirstView is found but summarySecondView is not, id is
     * ResourceIds.summarySecondView at the throw and titleText is never searched. The root
     * LinearLayout cast runs only after all three are found.
     */
    @NonNull
    public static SummaryRowBinding bind(@NonNull View view) {
        int id;

        id = ResourceIds.summaryFirstView;
        View firstView = ViewBindings.findChildViewById(view, id);
        if (firstView != null) {
            id = ResourceIds.summarySecondView;
            View secondView = ViewBindings.findChildViewById(view, id);
            if (secondView != null) {
                id = ResourceIds.summaryTitleText;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    return new SummaryRowBinding((LinearLayout) view, firstView, secondView, titleText);
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
