/*
 * Holds typed references to a summary panel whose root is a LinearLayout: two images, a details
 * container, two money views and six text views. bind resolves all eleven children in a fixed
 * order and only then casts the root and builds the binding. The first missing child ends the walk
 * with a NullPointerException naming its id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoneySummaryBinding implements ViewBinding {
    /**
     * Found under the summaryClose id.
     */
    public final AppCompatImageView closeImage;
    public final LinearLayout detailsLayout;
    public final LinearLayout rootLayout;
    public final AppCompatTextView feeText;
    public final AppCompatTextView footerText;
    /**
     * Found under the summaryHint id; footerText below comes from summaryFooter.
     */
    public final AppCompatTextView hintText;
    /**
     * Found under the summaryLogo id.
     */
    public final AppCompatImageView logoImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView noteText;
    /**
     * Found under the amountText id.
     */
    public final TextViewShowMoney priceMoney;
    public final AppCompatTextView totalLabel;
    public final TextViewShowMoney totalMoney;

    /**
     * Stores the arguments without checks; bind calls it only once all eleven children have been
     * found.
     */
    public MoneySummaryBinding(LinearLayout rootLayout, AppCompatImageView logoImage, AppCompatImageView closeImage,
            LinearLayout detailsLayout, AppCompatTextView nameText, TextViewShowMoney priceMoney,
            AppCompatTextView feeText, TextViewShowMoney totalMoney, AppCompatTextView totalLabel,
            AppCompatTextView noteText, AppCompatTextView hintText, AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.detailsLayout = detailsLayout;
        this.nameText = nameText;
        this.priceMoney = priceMoney;
        this.feeText = feeText;
        this.totalMoney = totalMoney;
        this.totalLabel = totalLabel;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * Sets id before every lookup, so when a child is missing the nested ifs fall through to the
     * throw with that child's id. For example, if summaryLogo through feeText exist but totalMoney
     * does not, the message names totalMoney.
     */
    public static MoneySummaryBinding bind(View rootView) {
        int id = ResourceIds.summaryLogo;
        AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage != null) {
            id = ResourceIds.summaryClose;
            AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage != null) {
                id = ResourceIds.detailsLayout;
                LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (detailsLayout != null) {
                    id = ResourceIds.nameText;
                    AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = ResourceIds.amountText;
                        TextViewShowMoney priceMoney = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                        if (priceMoney != null) {
                            id = ResourceIds.feeText;
                            AppCompatTextView feeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (feeText != null) {
                                id = ResourceIds.totalMoney;
                                TextViewShowMoney totalMoney = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                                if (totalMoney != null) {
                                    id = ResourceIds.totalLabel;
                                    AppCompatTextView totalLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (totalLabel != null) {
                                        id = ResourceIds.noteText;
                                        AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (noteText != null) {
                                            id = ResourceIds.summaryHint;
                                            AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (hintText != null) {
                                                id = ResourceIds.summaryFooter;
                                                AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (footerText != null) {
                                                    // The LinearLayout cast of the root comes last, so a
                                                    // wrong root type with every child present fails
                                                    // with ClassCastException, not the missing-view
                                                    // message.
                                                    return new MoneySummaryBinding((LinearLayout) rootView, logoImage, closeImage, detailsLayout, nameText, priceMoney, feeText, totalMoney, totalLabel, noteText, hintText, footerText);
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
        // getResourceName turns the numeric id left in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the root that was passed to bind, typed as LinearLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
