/*
 * Binds a summary layout whose root ConstraintLayout serves both as root and as containerLayout.
 * bind casts the root first, then requires one included card section, handed to
 * CardSummaryBinding.bind, and six text views. It throws a NullPointerException with the resource
 * name of the first one absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout containerLayout;
    /**
     * Built from the included view by CardSummaryBinding.bind inside this bind; nothing here
     * catches what that call throws.
     */
    public final CardSummaryBinding sectionInclude;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;
    public final AppCompatTextView textFourth;
    public final TextViewShowMoney amountFirst;
    public final TextViewShowMoney amountSecond;

    public SummaryBinding(ConstraintLayout root, ConstraintLayout containerLayout, CardSummaryBinding sectionInclude, AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird, AppCompatTextView textFourth, TextViewShowMoney amountFirst, TextViewShowMoney amountSecond) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.sectionInclude = sectionInclude;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.amountFirst = amountFirst;
        this.amountSecond = amountSecond;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Unlike the other bindings the root cast comes first, so a root that is not a
     * ConstraintLayout fails with ClassCastException before any lookup, even when child views are
     * also missing.
     */
    public static SummaryBinding bind(View rootView) {
        int id;
        // The root view doubles as the container layout.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        id = ResourceIds.summarySectionInclude;
        View sectionView = ViewBindings.findChildViewById(rootView, id);
        // The include binding is built before the text views are checked, so its own exception
        // takes precedence over a later missing text view.
        if (sectionView != null) {
            CardSummaryBinding sectionInclude = CardSummaryBinding.bind(sectionView);
            id = ResourceIds.summaryTextFirst;
            AppCompatTextView textFirst = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textFirst != null) {
                id = ResourceIds.summaryTextSecond;
                AppCompatTextView textSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (textSecond != null) {
                    id = ResourceIds.summaryTextThird;
                    AppCompatTextView textThird = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (textThird != null) {
                        id = ResourceIds.summaryTextFourth;
                        AppCompatTextView textFourth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (textFourth != null) {
                            id = ResourceIds.summaryAmountFirst;
                            TextViewShowMoney amountFirst = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                            if (amountFirst != null) {
                                id = ResourceIds.summaryAmountSecond;
                                TextViewShowMoney amountSecond = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                                if (amountSecond != null) {
                                    // containerLayout is passed twice, filling both root and
                                    // containerLayout with the same object.
                                    return new SummaryBinding(containerLayout, containerLayout, sectionInclude, textFirst, textSecond, textThird, textFourth, amountFirst, amountSecond);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with textThird absent, id holds summaryTextThird here, so the message ends with
        // that name and textFourth and both amount views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
