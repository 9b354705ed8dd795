/*
 * Binds an existing ConstraintLayout view tree with two image views, a title and a subtitle text.
 * Only bind is provided. It looks up the four children in a fixed order and returns a holder with
 * all of them, or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ImageTextBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must already be inflated. A root that is not a ViewGroup has no children to search,
     * so the first lookup fails and the message names image_text_first_icon.
     */
    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block reports the id of the first missing view.
        missingId: {
            id = ResourceIds.image_text_first_icon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ResourceIds.image_text_second_icon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ResourceIds.image_text_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Checked last, so the subtitle's id is reported only when both icons and the title
            // were found.
            id = ResourceIds.image_text_subtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after the lookups, so a wrong root type surfaces
            // as ClassCastException rather than as the missing-view message.
            return new ImageTextBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
                    titleText, subtitleText);
        }
        // The message carries the full resource name of the id that failed, resolved through the
        // root view's Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
