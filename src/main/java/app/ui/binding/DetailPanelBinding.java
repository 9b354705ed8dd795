/*
 * Holds typed references to the views of the detail panel layout, so callers can reach them
 * without repeated lookups. A caller can inflate the layout through inflate, which passes the new
 * root to bind, or can pass an already inflated root straight to bind. bind looks up each required
 * child in a fixed order and wraps the two included sub-layouts in their own bindings. It throws
 * as soon as a lookup returns null, naming that resource. Once built, the object only stores the
 * references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, which does no checking of its own, so a
 * binding built directly with nulls keeps them.
 */
public final class DetailPanelBinding implements ViewBinding {
    /**
     * The layout's root; bind passes this same view as contentLayout too, so both fields point to
     * one object.
     */
    public final ConstraintLayout root;

    /**
     * Binding of the included top section, built by DetailTopBinding.bind from the root view of
     * the include.
     */
    public final DetailTopBinding topBinding;

    public final AppCompatButton actionButton;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout detailLayout;

    public final ConstraintLayout summaryLayout;

    public final LinearLayout logoLayout;

    public final RoundedImageView avatarImage;

    public final AppCompatImageView badgeImage;

    public final LinearLayout listLayout;

    public final LinearLayout chipLayout;

    public final LinearLayout tagLayout;

    public final ProgressBar progressBar;

    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public final RecyclerView tertiaryList;

    public final AppCompatTextView titleText;

    /**
     * Wraps the view found under bottomInclude in a SearchBarBinding; MainPanelBinding and
     * SettingsPanelBinding2 bind the same id as IconRowBinding2, so the binding type follows the
     * layout, not the id.
     */
    public final SearchBarBinding footerBinding;

    public final AppCompatTextView valueText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView amountText;

    public final AppCompatTextView dateText;

    /**
     * Arguments are stored in the order given, with no null or type checks; only bind ensures that
     * each one was actually found.
     */
    public DetailPanelBinding(ConstraintLayout root, DetailTopBinding topBinding,
            AppCompatButton actionButton, ConstraintLayout contentLayout,
            ConstraintLayout detailLayout, ConstraintLayout summaryLayout,
            LinearLayout logoLayout, RoundedImageView avatarImage, AppCompatImageView badgeImage,
            LinearLayout listLayout, LinearLayout chipLayout, LinearLayout tagLayout,
            ProgressBar progressBar, RecyclerView primaryList, RecyclerView secondaryList,
            RecyclerView tertiaryList, AppCompatTextView titleText, SearchBarBinding footerBinding,
            AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView noteText,
            AppCompatTextView amountText, AppCompatTextView dateText) {
        this.root = root;
        this.topBinding = topBinding;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.summaryLayout = summaryLayout;
        this.logoLayout = logoLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.listLayout = listLayout;
        this.chipLayout = chipLayout;
        this.tagLayout = tagLayout;
        this.progressBar = progressBar;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
        this.titleText = titleText;
        this.footerBinding = footerBinding;
        this.valueText = valueText;
        this.labelText = labelText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    /**
     * Returns the view that bind took from its argument, which is the root of the layout that was
     * inflated or bound.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated with attachToRoot false so the inflater returns the layout's own root
     * rather than the parent; attaching is then done by hand. When attachToParent is true, parent
     * must be non-null or addView throws NullPointerException. When it is false, the inflater uses
     * parent only to build layout parameters for the root.
     */
    public static DetailPanelBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.detailPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first missing view, so only that one is
     * reported even if several are absent. ViewBindings.findChildViewById searches below rootView,
     * not rootView itself, and returns null when rootView is not a ViewGroup.
     */
    public static DetailPanelBinding bind(View rootView) {
        // id is set before each lookup, so after a break it still holds the resource id that
        // failed; the message built after the block relies on this.
        int id;
        // Every break leaves this block and reaches the throw below, while a full pass returns
        // from inside and never gets there.
        missingId: {
            id = ResourceIds.detailTopInclude;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }
            // A null include is reported with this method's id; any failure inside
            // DetailTopBinding.bind comes from that call and does not pass through the labeled
            // block.
            DetailTopBinding topBinding = DetailTopBinding.bind(topView);

            id = ResourceIds.detailActionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // This is not a lookup: the root itself serves as the content layout. A root that is
            // not a ConstraintLayout throws ClassCastException here, after the top include and the
            // action button have already been found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ResourceIds.detailLayout;
            ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = ResourceIds.summaryLayout;
            ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = ResourceIds.logoLayout;
            LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoLayout == null) {
                break missingId;
            }

            id = ResourceIds.avatarImage;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.badgeImage;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ResourceIds.listLayout;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = ResourceIds.chipLayout;
            LinearLayout chipLayout = ViewBindings.findChildViewById(rootView, id);
            if (chipLayout == null) {
                break missingId;
            }

            id = ResourceIds.tagLayout;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = ResourceIds.detailProgressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.primaryList;
            RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
            if (primaryList == null) {
                break missingId;
            }

            id = ResourceIds.secondaryList;
            RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
            if (secondaryList == null) {
                break missingId;
            }

            id = ResourceIds.tertiaryList;
            RecyclerView tertiaryList = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryList == null) {
                break missingId;
            }

            id = ResourceIds.detailTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.bottomInclude;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // The footer include is found as a plain View and only then bound; a null include
            // breaks with bottomInclude as the reported id.
            SearchBarBinding footerBinding = SearchBarBinding.bind(footerView);

            id = ResourceIds.detailValueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ResourceIds.detailLabelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.noteText;
            AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = ResourceIds.amountText;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = ResourceIds.dateText;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // contentLayout is passed twice, as the root and as the content layout field, because
            // both come from rootView.
            return new DetailPanelBinding(contentLayout, topBinding, actionButton, contentLayout,
                    detailLayout, summaryLayout, logoLayout, avatarImage, badgeImage, listLayout,
                    chipLayout, tagLayout, progressBar, primaryList, secondaryList, tertiaryList,
                    titleText, footerBinding, valueText, labelText, noteText, amountText, dateText);
        }
        // getResourceName turns the numeric id into its package:type/entry form. For example, a
        // layout missing the action button produces a message ending in the full name of
        // detailActionButton.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view shows up as this NullPointerException during bind or
        // inflate, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
