/*
 * Binds a ConstraintLayout-rooted view to fifteen typed fields: icons, a button, a check box,
 * three rounded images, a badge, a linear container and four labels. No inflate method is offered,
 * so bind must be handed an already-inflated root. bind looks up fourteen children by id, one
 * after another, and throws a NullPointerException naming the first absent id. When all are
 * present, it passes them to the constructor with the root cast to ConstraintLayout, and getRoot
 * returns that root. Several fields are filled from ids whose names differ from the field names,
 * so the id constants in bind, not the field names, decide which view each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView badgeImage;

    public final AppCompatButton actionButton;

    public final AppCompatImageView iconExtra;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final LinearLayout listLayout;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelTwo;

    public final AppCompatCheckBox optionCheckBox;

    public final RoundedImageView photoOne;

    public final RoundedImageView photoThree;

    public final RoundedImageView photoTwo;

    /**
     * bind follows this parameter order, not the field order, when it builds the binding, so the
     * two must change together.
     */
    public ProfileBinding2(
        ConstraintLayout rootLayout,
        AppCompatImageView iconLeft,
        AppCompatImageView iconRight,
        AppCompatButton actionButton,
        AppCompatImageView iconExtra,
        AppCompatCheckBox optionCheckBox,
        RoundedImageView photoOne,
        RoundedImageView photoTwo,
        AppCompatImageView badgeImage,
        RoundedImageView photoThree,
        LinearLayout listLayout,
        AppCompatTextView labelOne,
        AppCompatTextView labelTwo,
        AppCompatTextView labelThree,
        AppCompatTextView labelFour
    ) {
        this.rootLayout = rootLayout;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.actionButton = actionButton;
        this.iconExtra = iconExtra;
        this.optionCheckBox = optionCheckBox;
        this.photoOne = photoOne;
        this.photoTwo = photoTwo;
        this.badgeImage = badgeImage;
        this.photoThree = photoThree;
        this.listLayout = listLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @NonNull
    public static ProfileBinding2 bind(@NonNull View rootView) {
        // Reassigned before each lookup; when the block is left early, it still names the id of
        // the missing view.
        int id;
        // Each break below jumps past the return to the exception at the end of the method.
        missingId: {
            id = ResourceIds.iconLeft;
            AppCompatImageView iconLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }

            id = ResourceIds.iconRight;
            AppCompatImageView iconRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }

            id = ResourceIds.actionButton;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.iconExtra;
            AppCompatImageView iconExtra = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconExtra == null) {
                break missingId;
            }

            id = ResourceIds.optionCheckBox;
            AppCompatCheckBox optionCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (optionCheckBox == null) {
                break missingId;
            }

            // photoOne comes from the avatarImage id and photoTwo from the coverImage id, the same
            // ids AccountItemBinding uses for its avatar and cover images.
            id = ResourceIds.avatarImage;
            RoundedImageView photoOne = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoOne == null) {
                break missingId;
            }

            id = ResourceIds.coverImage;
            RoundedImageView photoTwo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoTwo == null) {
                break missingId;
            }

            // The badge field is filled from the badgeIcon id, not from badgeImage.
            id = ResourceIds.badgeIcon;
            AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // photoThree is read from the photoImage id.
            id = ResourceIds.photoImage;
            RoundedImageView photoThree = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoThree == null) {
                break missingId;
            }

            id = ResourceIds.listLayout;
            LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = ResourceIds.labelOne;
            AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.labelTwo;
            AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            // labelThree and labelFour use the subtitleText and dateText ids.
            id = ResourceIds.subtitleText;
            AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.dateText;
            AppCompatTextView labelFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when the root is not a ConstraintLayout, and
            // it runs only after all fourteen lookups succeed.
            return new ProfileBinding2(
                (ConstraintLayout) rootView,
                iconLeft,
                iconRight,
                actionButton,
                iconExtra,
                optionCheckBox,
                photoOne,
                photoTwo,
                badgeImage,
                photoThree,
                listLayout,
                labelOne,
                labelTwo,
                labelThree,
                labelFour
            );
        }
        // For example, if iconLeft and iconRight exist but actionButton does not, the break at
        // that check leaves id equal to ResourceIds.actionButton, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind, not a child.
        return rootLayout;
    }
}
