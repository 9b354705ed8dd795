/*
 * Wraps an already-inflated item view whose root is a ConstraintLayout and exposes its child views
 * as final fields. The static bind method looks up each required child by resource id beneath that
 * root. It stops at the first child that is absent and reports that child's resource name in a
 * NullPointerException; otherwise it passes all the views to the constructor. No inflate method is
 * offered, so a caller inflates the layout elsewhere and hands its root to bind, and getRoot
 * returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView badgeImage;

    /**
     * Holds the root view itself rather than a looked-up child, so it is the same object as
     * rootLayout.
     */
    public final ConstraintLayout contentLayout;

    public final TextViewShowMoney amountText;

    public final LinearLayout infoLayout;

    public final RoundedImageView avatarImage;

    public final RoundedImageView coverImage;

    public final AppCompatTextView dateText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The parameter order differs from the field declaration order; bind passes arguments in this
     * parameter order, so any reordering here must be matched there.
     */
    public AccountItemBinding(
        ConstraintLayout rootLayout,
        RoundedImageView avatarImage,
        RoundedImageView coverImage,
        AppCompatImageView badgeImage,
        ConstraintLayout contentLayout,
        LinearLayout infoLayout,
        TextViewShowMoney amountText,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        AppCompatTextView dateText
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.amountText = amountText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
    }

    @NonNull
    public static AccountItemBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so when the block is left early it still holds the id
        // that was being searched.
        int id;
        // Breaking out of this labeled block is the only way to reach the exception below; a
        // complete set of lookups returns from inside it.
        missingId: {
            id = ResourceIds.avatarImage;
            // findChildViewById searches the descendants of rootView; the cast throws
            // ClassCastException if the view found under the id has another type.
            RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.coverImage;
            RoundedImageView coverImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = ResourceIds.badgeImage;
            AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // No lookup is done here: the root is reused, so a root that is not a ConstraintLayout
            // fails with ClassCastException at this cast, before the remaining lookups run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = ResourceIds.infoLayout;
            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = ResourceIds.amountText;
            TextViewShowMoney amountText = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // The title field is read from the itemTitleText id, not from an id named like the
            // field.
            id = ResourceIds.itemTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.dateText;
            AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            return new AccountItemBinding(
                (ConstraintLayout) rootView,
                avatarImage,
                coverImage,
                badgeImage,
                contentLayout,
                infoLayout,
                amountText,
                titleText,
                subtitleText,
                dateText
            );
        }
        // getResourceName turns the failing integer id into its package-qualified resource name
        // for the message. For example, if dateText was the only absent view, id still holds
        // ResourceIds.dateText here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
