/*
 * Holds typed references to the views of a banner layout whose root is a ConstraintLayout. bind
 * looks up four required descendant views by resource ID. It stops at the first one that is absent
 * and throws with that ID's resource name; otherwise it wraps all four with the root in an
 * immutable holder whose getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameContainer;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final RoundedImageView roundedImage;

    public BannerBinding(ConstraintLayout root, FrameLayout frameContainer, AppCompatImageView imageFirst, AppCompatImageView imageSecond, RoundedImageView roundedImage) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.roundedImage = roundedImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup first stores its ID in id, so when a check fails id still holds that ID, the
     * thrown message names the first missing view, and views after it are never searched.
     */
    public static BannerBinding bind(View rootView) {
        int id;
        id = ResourceIds.bannerFrameContainer;
        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameContainer != null) {
            id = ResourceIds.bannerImageFirst;
            AppCompatImageView imageFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFirst != null) {
                id = ResourceIds.bannerImageSecond;
                AppCompatImageView imageSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageSecond != null) {
                    id = ResourceIds.bannerRoundedImage;
                    RoundedImageView roundedImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                    if (roundedImage != null) {
                        // The root is cast only after all four views are found, so a missing child
                        // is reported before a root that is not a ConstraintLayout fails with
                        // ClassCastException.
                        return new BannerBinding((ConstraintLayout) rootView, frameContainer, imageFirst, imageSecond, roundedImage);
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so a missing roundedImage yields the
        // fixed prefix followed by that full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
