/*
 * Wraps a layout whose root is a ConstraintLayout and holds typed references to twelve of its
 * descendants, so callers use fields instead of repeated id lookups. bind resolves the children
 * one at a time in a fixed order. It stops at the first one that comes back null and throws with
 * that child's resource name. The constructor is called only when all twelve are found. inflate
 * builds the layout from LayoutIds.detailSummary, optionally adds it to a parent, then passes the
 * new view to bind, and getRoot returns the same view that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailSummaryBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout only after every child lookup has
     * succeeded.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public final AppCompatButton actionButton;

    /**
     * Looked up with ResourceIds.mainCard, the same id the profile and transfer form bindings use
     * for their cards.
     */
    public final CardView summaryCard;

    /**
     * A ConstraintLayout Group holds no children of its own; it refers to other views by id so
     * they can be shown or hidden together.
     */
    public final Group detailGroup;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView footerText;

    /**
     * Stores the references as given, with no null checks; bind only calls this after confirming
     * that every child is non-null.
     */
    public DetailSummaryBinding(ConstraintLayout rootLayout, AppCompatTextView titleText, AppCompatButton actionButton, CardView summaryCard, Group detailGroup, AppCompatImageView iconImage, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView noteText, AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.summaryCard = summaryCard;
        this.detailGroup = detailGroup;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    // Looks up every required child; the first one missing is reported by its resource name.
    public static DetailSummaryBinding bind(View view) {
        // id starts at the first child's id and changes only in the failure branches further in,
        // so if titleText is missing there is no else branch to run and the exception names
        // detailTitleText.
        int id = ResourceIds.detailTitleText;
        // Each result is cast to the widget type this binding expects, so a child with the right
        // id but a different class throws ClassCastException here rather than the missing-view
        // exception.
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            int actionButtonId = ResourceIds.detailActionButton;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, actionButtonId);
            if (actionButton != null) {
                int summaryCardId = ResourceIds.mainCard;
                CardView summaryCard = (CardView) ViewBindings.findChildViewById(view, summaryCardId);
                if (summaryCard != null) {
                    int detailGroupId = ResourceIds.detailGroup;
                    Group detailGroup = (Group) ViewBindings.findChildViewById(view, detailGroupId);
                    if (detailGroup != null) {
                        int iconImageId = ResourceIds.detailIconImage;
                        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, iconImageId);
                        if (iconImage != null) {
                            int amountTextId = ResourceIds.detailAmountText;
                            AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(view, amountTextId);
                            if (amountText != null) {
                                int dateTextId = ResourceIds.detailDateText;
                                AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, dateTextId);
                                if (dateText != null) {
                                    int statusTextId = ResourceIds.detailStatusText;
                                    AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, statusTextId);
                                    if (statusText != null) {
                                        int labelTextId = ResourceIds.detailLabelText;
                                        AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(view, labelTextId);
                                        if (labelText != null) {
                                            int valueTextId = ResourceIds.detailValueText;
                                            AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(view, valueTextId);
                                            if (valueText != null) {
                                                int noteTextId = ResourceIds.detailNoteText;
                                                AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(view, noteTextId);
                                                if (noteText != null) {
                                                    int footerTextId = ResourceIds.detailFooterText;
                                                    AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, footerTextId);
                                                    if (footerText != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; this is where the passed view's own type
                                                        // is checked, through the ConstraintLayout cast.
                                                        return new DetailSummaryBinding((ConstraintLayout) view, titleText, actionButton, summaryCard, detailGroup, iconImage, amountText, dateText, statusText, labelText, valueText, noteText, footerText);
                                                    }
                                                    // footerText is the last lookup, so reaching this
                                                    // line means it was the only child missing.
                                                    id = footerTextId;
                                                } else {
                                                    id = noteTextId;
                                                }
                                            } else {
                                                id = valueTextId;
                                            }
                                        } else {
                                            id = labelTextId;
                                        }
                                    } else {
                                        id = statusTextId;
                                    }
                                } else {
                                    id = dateTextId;
                                }
                            } else {
                                id = amountTextId;
                            }
                        } else {
                            id = iconImageId;
                        }
                    } else {
                        id = detailGroupId;
                    }
                } else {
                    id = summaryCardId;
                }
            } else {
                // Example: titleText is found but actionButton is null, so control skips every
                // inner block, id becomes actionButtonId, and the message names the button's id.
                id = actionButtonId;
            }
        }
        // Resources.getResourceName gives the package:type/entry name of the id, so the message
        // shows a readable name instead of the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DetailSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params that suit it, while false stops
        // it from attaching the view, so the next step decides that.
        View view = layoutInflater.inflate(LayoutIds.detailSummary, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null because addView is called on it
            // directly. The view is added before bind runs, so if bind throws, the view is already
            // in the parent.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        // The same object that bind received and cast, not a separate lookup.
        return this.rootLayout;
    }
}
