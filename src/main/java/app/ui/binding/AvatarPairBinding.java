/*
 * Wraps an already inflated ConstraintLayout together with the two rounded avatar images, the icon
 * and the label inside it, exposing them as final fields. bind looks each child up by id in a
 * fixed order. It builds the binding only when all four are found, and otherwise throws naming the
 * first id it could not find. The constructor just stores what it is given.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarPairBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RoundedImageView avatarLarge;

    public final RoundedImageView avatarSmall;

    public final AppCompatImageView icon;

    public final AppCompatTextView label;

    public AvatarPairBinding(ConstraintLayout root,
                             RoundedImageView avatarLarge,
                             RoundedImageView avatarSmall,
                             AppCompatImageView icon,
                             AppCompatTextView label) {
        this.root = root;
        this.avatarLarge = avatarLarge;
        this.avatarSmall = avatarSmall;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup runs only if the one before it succeeded, and id is overwritten before each
     * lookup, so at the throw it holds the id that failed. For example, if avatarLarge is found
     * but avatarSmall is not, the message names ResourceIds.avatarSmall. A view that carries one
     * of these ids but is of another class fails its cast with ClassCastException instead.
     */
    public static AvatarPairBinding bind(View root) {
        int id;
        id = ResourceIds.avatarLarge;
        RoundedImageView avatarLarge = (RoundedImageView) ViewBindings.findChildViewById(root, id);
        if (avatarLarge != null) {
            id = ResourceIds.avatarSmall;
            RoundedImageView avatarSmall = (RoundedImageView) ViewBindings.findChildViewById(root, id);
            if (avatarSmall != null) {
                id = ResourceIds.avatarIcon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                if (icon != null) {
                    id = ResourceIds.avatarLabel;
                    AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                    if (label != null) {
                        // root is cast only after every child has been found, so a root that is
                        // not a ConstraintLayout throws ClassCastException here rather than the
                        // NullPointerException below.
                        return new AvatarPairBinding(
                                (ConstraintLayout) root,
                                avatarLarge,
                                avatarSmall,
                                icon,
                                label);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

}
