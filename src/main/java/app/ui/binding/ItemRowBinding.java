/*
 * Binds the five required child views of the item-row layout into final typed fields. inflate
 * delegates to inflateAndAttach with no parent, and inflateAndAttach inflates LayoutIds.itemRow
 * and passes the root to bind. bind checks each id in turn and throws, naming the first one that
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * bind casts avatarImage to RoundedImageView and iconView to AppCompatImageView, so the layout
     * must use exactly these classes or subclasses.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ItemRowBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView titleText, @NonNull RoundedImageView avatarImage, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The no-parent form: the root gets no layout parameters from a parent and is never attached,
     * so whoever adds it to a container supplies those parameters.
     */
    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise. Passing parent to inflate with false still lets the root take layout parameters
     * from it.
     */
    @NonNull
    public static ItemRowBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.itemRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Apart from iconView, the lookups use row-prefixed ResourceIds constants that differ from the
     * field names. Renaming an id in the layout means changing the constant, not the field. Each
     * search covers only the views below the root.
     */
    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ResourceIds.iconView;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.rowActionButton;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.rowTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.rowAvatarImage;
            RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.rowSubtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all five children are found.
            return new ItemRowBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, iconView, actionButton, titleText, avatarImage, subtitleText);
        }
        // id still holds the constant whose lookup returned null, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
