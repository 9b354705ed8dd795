/*
 * Wraps a ConstraintLayout row holding a checkbox, a money amount view and two text views, so
 * callers can reach those children as typed fields. bind is the only way to build it from an
 * existing view. It looks the four children up in a fixed order and throws on the first one that
 * is absent.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxMoneyBinding implements ViewBinding {
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final TextView detailText;
    public final AppCompatTextView labelText;
    public final TextViewShowMoney amountMoney;

    public CheckBoxMoneyBinding(ConstraintLayout rootLayout, AppCompatCheckBox checkBox, TextViewShowMoney amountMoney,
            AppCompatTextView labelText, TextView detailText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.amountMoney = amountMoney;
        this.labelText = labelText;
        this.detailText = detailText;
    }

    /**
     * Each lookup first stores its id in id. When a lookup returns null, the nested checks fall
     * through to the throw with id still naming that view. For example, a row with the checkbox
     * and amount but no label reaches the throw with id equal to checkLabel.
     */
    public static CheckBoxMoneyBinding bind(View rootView) {
        int id = ResourceIds.checkBox;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = ResourceIds.checkAmount;
            TextViewShowMoney amountMoney = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
            if (amountMoney != null) {
                id = ResourceIds.checkLabel;
                AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = ResourceIds.checkDetail;
                    TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (detailText != null) {
                        // The root is cast only after all four children are found. A root that is
                        // not a ConstraintLayout, but has every child, therefore fails with
                        // ClassCastException rather than the missing-view message.
                        return new CheckBoxMoneyBinding((ConstraintLayout) rootView, checkBox, amountMoney, labelText, detailText);
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
