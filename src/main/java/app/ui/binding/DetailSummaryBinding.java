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

/**
 * Binding for the detail summary layout. bind requires all twelve children, and the root view
 * itself must be a ConstraintLayout.
 */
public final class DetailSummaryBinding implements x4.a_2 {
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public final AppCompatButton actionButton;

    public final CardView summaryCard;

    public final Group detailGroup;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView footerText;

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
        // Lookups run in field order and stop at the first null. When several views are absent,
        // fixing one may expose the next.
        int id = ResourceIds.detailTitleText;
        AppCompatTextView titleText = (AppCompatTextView) x4.b_2.a(view, id);
        if (titleText != null) {
            int actionButtonId = ResourceIds.detailActionButton;
            AppCompatButton actionButton = (AppCompatButton) x4.b_2.a(view, actionButtonId);
            if (actionButton != null) {
                // mainCard is the same resource id that the transfer and profile forms use for
                // their cards.
                int summaryCardId = ResourceIds.mainCard;
                CardView summaryCard = (CardView) x4.b_2.a(view, summaryCardId);
                if (summaryCard != null) {
                    int detailGroupId = ResourceIds.detailGroup;
                    // A ConstraintLayout Group acts on the views it references. It still needs
                    // this id in the layout, or bind fails.
                    Group detailGroup = (Group) x4.b_2.a(view, detailGroupId);
                    if (detailGroup != null) {
                        int iconImageId = ResourceIds.detailIconImage;
                        AppCompatImageView iconImage = (AppCompatImageView) x4.b_2.a(view, iconImageId);
                        if (iconImage != null) {
                            int amountTextId = ResourceIds.detailAmountText;
                            AppCompatTextView amountText = (AppCompatTextView) x4.b_2.a(view, amountTextId);
                            if (amountText != null) {
                                int dateTextId = ResourceIds.detailDateText;
                                AppCompatTextView dateText = (AppCompatTextView) x4.b_2.a(view, dateTextId);
                                if (dateText != null) {
                                    int statusTextId = ResourceIds.detailStatusText;
                                    AppCompatTextView statusText = (AppCompatTextView) x4.b_2.a(view, statusTextId);
                                    if (statusText != null) {
                                        int labelTextId = ResourceIds.detailLabelText;
                                        AppCompatTextView labelText = (AppCompatTextView) x4.b_2.a(view, labelTextId);
                                        if (labelText != null) {
                                            int valueTextId = ResourceIds.detailValueText;
                                            AppCompatTextView valueText = (AppCompatTextView) x4.b_2.a(view, valueTextId);
                                            if (valueText != null) {
                                                int noteTextId = ResourceIds.detailNoteText;
                                                AppCompatTextView noteText = (AppCompatTextView) x4.b_2.a(view, noteTextId);
                                                if (noteText != null) {
                                                    int footerTextId = ResourceIds.detailFooterText;
                                                    AppCompatTextView footerText = (AppCompatTextView) x4.b_2.a(view, footerTextId);
                                                    if (footerText != null) {
                                                        // The root is cast rather than looked up. A root of
                                                        // another type throws ClassCastException here.
                                                        return new DetailSummaryBinding((ConstraintLayout) view, titleText, actionButton, summaryCard, detailGroup, iconImage, amountText, dateText, statusText, labelText, valueText, noteText, footerText);
                                                    }
                                                    // Each failed branch stores the id of its own
                                                    // lookup. The message below is built from that id
                                                    // alone.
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
                id = actionButtonId;
            }
        }
        // getResourceName throws Resources.NotFoundException if id cannot be resolved, and that
        // replaces this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DetailSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached, then added by hand, so bind always gets the layout root rather than
        // the parent.
        View view = layoutInflater.inflate(LayoutIds.detailSummary, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
