/*
 * Binds an already created view tree whose LinearLayout root holds three image views and a title
 * and subtitle text. There is only bind and no inflate, so the caller must obtain the root itself
 * and pass it in. bind finds the five children in order and either returns a complete holder or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ImageRowBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ImageRowBinding2(@NonNull LinearLayout root, @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.root = root;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * This is the only entry point. rootView must be a ViewGroup that contains the children, since
     * the lookups search only below it, and a non-ViewGroup root fails at the first lookup.
     */
    @NonNull
    public static ImageRowBinding2 bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block reports the id of the first missing view.
        missingId: {
            // The three icons are checked before the texts, so when an icon and a text are both
            // missing, the icon's id is the one reported.
            id = ResourceIds.image_row_icon_one;
            AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = ResourceIds.image_row_icon_two;
            AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ResourceIds.image_row_icon_three;
            AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = ResourceIds.image_row_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.image_row_subtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // five lookups have succeeded.
            return new ImageRowBinding2((LinearLayout) rootView, iconOne, iconTwo, iconThree,
                    titleText, subtitleText);
        }
        // getResourceName expands the failed id into its package:type/entry name; an id not
        // present in these resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
