/*
 * Gives typed access to a header layout's two rounded images, a badge image, an info container and
 * two text views, all under one ConstraintLayout root. The static bind looks each child up by
 * resource id in a fixed order and builds the binding only when all six are found. The first id
 * that finds nothing is named in a thrown NullPointerException. No inflate method exists here, so
 * callers must inflate the layout before calling bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

public final class ImageHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoundedImageView primaryImage;

  public final RoundedImageView secondaryImage;

  public final AppCompatImageView badgeImage;

  public final LinearLayout infoContainer;

  public final AppCompatTextView nameText;

  public final AppCompatTextView detailText;

  /**
   * Stores the views without checking them; only bind guarantees that every argument is non-null.
   */
  public ImageHeaderBinding(ConstraintLayout rootView, RoundedImageView primaryImage,
      RoundedImageView secondaryImage, AppCompatImageView badgeImage, LinearLayout infoContainer,
      AppCompatTextView nameText, AppCompatTextView detailText) {
    this.rootView = rootView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.badgeImage = badgeImage;
    this.infoContainer = infoContainer;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageHeaderBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skipping the return and landing on the throw with id
    // still holding the failed lookup, so later views are never searched.
    missingId: {
      id = ResourceIds.primary_image;
      RoundedImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = ResourceIds.secondary_image;
      RoundedImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = ResourceIds.badge_image;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = ResourceIds.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = ResourceIds.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast runs after all six lookups, so a root that has every id but is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ImageHeaderBinding((ConstraintLayout) rootView, primaryImage, secondaryImage,
          badgeImage, infoContainer, nameText, detailText);
    }
    // For example, if badge_image is missing, id still holds ResourceIds.badge_image and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
