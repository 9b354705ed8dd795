/*
 * Binds an inflated summary block to its four text views: the title, the subtotal title, the
 * currency and the total title. bind checks them in that order and throws with the resource name
 * of the first one missing. The root must be a ConstraintLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class SummaryBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Holds the view found under text_summary_subtotal.
     */
    public final TextView rightSubtotalTitle;

    /**
     * Holds the view found under text_summary_currency.
     */
    public final TextView totalCurrency;

    /**
     * Holds the view found under text_summary_title.
     */
    public final TextView title;

    /**
     * Holds the view found under text_summary_total.
     */
    public final TextView totalTitle;

    /**
     * All four text parameters share one type, so the call in bind must keep this order; a swap
     * would still compile but would fill the wrong fields.
     */
    public SummaryBinding2(ConstraintLayout root, TextView textToparr, TextView textSummary,
            TextView textCurrency, TextView textRight) {
        rootLayout = root;
        title = textToparr;
        rightSubtotalTitle = textSummary;
        totalCurrency = textCurrency;
        totalTitle = textRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static SummaryBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.text_summary_title;
            TextView textToparr = ViewBindings.findChildViewById(rootView, id);
            if (textToparr != null) {
                id = ResourceIds.text_summary_subtotal;
                TextView textSummary = ViewBindings.findChildViewById(rootView, id);
                if (textSummary != null) {
                    id = ResourceIds.text_summary_currency;
                    TextView textCurrency = ViewBindings.findChildViewById(rootView, id);
                    if (textCurrency != null) {
                        id = ResourceIds.text_summary_total;
                        TextView textRight = ViewBindings.findChildViewById(rootView, id);
                        if (textRight != null) {
                            
                            return new SummaryBinding2((ConstraintLayout) rootView, textToparr, textSummary,
                                    textCurrency, textRight);
                        }
                        
                    }
                    
                }
                
            }
            
        }
        // This is reached only when one lookup returned null, and id then holds that lookup's id.
        // For example, it names text_summary_currency when the title and subtotal were found but
        // the currency was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
