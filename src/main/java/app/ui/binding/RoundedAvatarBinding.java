/*
 * Wraps an avatar row: a plain image view and a rounded image view inside a ConstraintLayout.
 * There is no inflate method, so bind works on an already inflated root. It finds both images by
 * id and throws, naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

public final class RoundedAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RoundedImageView roundedImage;

    /**
     * This is the root view itself and not a separate child, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    public RoundedAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull RoundedImageView roundedImage,
            @NonNull ConstraintLayout containerLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.roundedImage = roundedImage;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedAvatarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break here leaves id set to the failed lookup. For example, if avatar_icon is found
        // but avatar_image is not, the exception names avatar_image.
        missingId: {
            id = R.id.avatar_icon;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
            if (roundedImage == null) {
                break missingId;
            }

            // Uses the root as the container, with no lookup. A root that is not a
            // ConstraintLayout throws ClassCastException here, after both images were found.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            return new RoundedAvatarBinding((ConstraintLayout) rootView, imageView, roundedImage,
                    containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
