/*
 * Binds an inflated amount-entry row to typed references for its money input, title text, input
 * row and error text. bind looks each required child up in a fixed order and throws on the first
 * one that is absent, so a binding it returns holds no null views. Several public fields are
 * second names for views already held by other fields, so screens using either set of names reach
 * the same widgets.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.money.EdittextMoneyView;

public final class AmountInputBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final EdittextMoneyView amountInput;

    /**
     * This is the root layout itself, because bind passes the cast root view both as root and as
     * layoutTopField.
     */
    public final LinearLayout container;

    public final LinearLayout innerLayout;

    public final AppCompatTextView hintText;

    public final AppCompatTextView titleText;

    /** The cash-in and cash-out screens' names for the amount field and its row. */
    public final EdittextMoneyView edtMoney;
    public final LinearLayout llEditTextMoney;
    /** The transfer screen's name for the label beside the amount. */
    public final AppCompatTextView tvMoneyUnit;
    /** The claim screen's name for the amount's row. */
    public final LinearLayout amountContainer;

    /**
     * Each second-name field points at a view another field already holds: edtMoney is
     * amountInput, tvMoneyUnit is titleText, and both llEditTextMoney and amountContainer are
     * innerLayout.
     */
    public AmountInputBinding(LinearLayout root, LinearLayout layoutTopField, EdittextMoneyView amountEdit,
            AppCompatTextView textDate, LinearLayout layoutInput, AppCompatTextView textError) {
        rootLayout = root;
        container = layoutTopField;
        amountInput = amountEdit;
        titleText = textDate;
        innerLayout = layoutInput;
        hintText = textError;
        edtMoney = amountEdit;
        llEditTextMoney = layoutInput;
        tvMoneyUnit = textDate;
        amountContainer = layoutInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static AmountInputBinding bind(View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException and never reaches the missing-id message.
            LinearLayout layoutTopField = (LinearLayout) rootView;
            // id is set before each lookup, so when a check fails and control leaves the labelled
            // block, id still holds the id that was not found. If edit_amount is present but
            // text_amount_title is not, the message names text_amount_title.
            id = ResourceIds.edit_amount;
            EdittextMoneyView amountEdit = ViewBindings.findChildViewById(rootView, id);
            if (amountEdit != null) {
                id = ResourceIds.text_amount_title;
                AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
                if (textDate != null) {
                    id = ResourceIds.layout_input;
                    LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
                    if (layoutInput != null) {
                        id = ResourceIds.text_error;
                        AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
                        if (textError != null) {
                            
                            return new AmountInputBinding((LinearLayout) rootView, layoutTopField, amountEdit, textDate,
                                    layoutInput, textError);
                        }
                        
                    }
                    
                }
                
            }
            
        }
        // This line is reached only when one of the nested null checks fails, and it turns that
        // numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
