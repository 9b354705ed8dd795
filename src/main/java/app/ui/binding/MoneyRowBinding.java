/*
 * Holds typed references to a list row: a checkbox, a money amount view, five text views and a
 * divider, all children of a ConstraintLayout root. There is no inflate here; callers pass an
 * already inflated row to bind. bind finds each child in turn and throws a NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoneyRowBinding implements ViewBinding {
    public final AppCompatCheckBox checkBox;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView amountLabel;
    public final TextViewShowMoney amountMoney;
    /**
     * Looked up under the amountText id.
     */
    public final AppCompatTextView dateLabel;
    /**
     * Kept as a plain View; bind only requires it to exist and does not cast it.
     */
    public final View divider;
    public final AppCompatTextView statusLabel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public MoneyRowBinding(ConstraintLayout rootLayout, AppCompatCheckBox checkBox, TextViewShowMoney amountMoney,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountLabel,
            AppCompatTextView dateLabel, AppCompatTextView statusLabel, View divider) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.amountMoney = amountMoney;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.divider = divider;
    }

    /**
     * Each lookup sets id first so the throw can name the missing view. For example, a row with
     * everything but rowSubtitle throws with rowSubtitle in the message.
     */
    public static MoneyRowBinding bind(View rootView) {
        // Declared ahead so the last lookup can assign it inside the condition below.
        View divider;
        int id = ResourceIds.checkBox;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = ResourceIds.rowAmount;
            TextViewShowMoney amountMoney = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
            if (amountMoney != null) {
                id = ResourceIds.rowTitle;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.rowSubtitle;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        id = ResourceIds.rowAmountLabel;
                        AppCompatTextView amountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (amountLabel != null) {
                            id = ResourceIds.amountText;
                            AppCompatTextView dateLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (dateLabel != null) {
                                id = ResourceIds.rowStatus;
                                AppCompatTextView statusLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                // The divider lookup sits inside the condition and assigns id
                                // inline. If statusLabel is null, the && skips the lookup and id
                                // stays rowStatus. Otherwise id becomes rowDivider before the
                                // divider search. Either failure is reported under the right id.
                                if (statusLabel != null && (divider = ViewBindings.findChildViewById(rootView, (id = ResourceIds.rowDivider))) != null) {
                                    // The root is cast only after all eight children are found, so
                                    // a wrong root type with every child present fails with
                                    // ClassCastException.
                                    return new MoneyRowBinding((ConstraintLayout) rootView, checkBox, amountMoney, titleText, subtitleText, amountLabel, dateLabel, statusLabel, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
