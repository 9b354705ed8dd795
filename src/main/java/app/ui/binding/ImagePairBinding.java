/*
 * Binds a ConstraintLayout with two rounded image views and two text views, and exposes the root a
 * second time as container. bind looks up the four children by id in order, throws naming the
 * first absent one, and builds the binding. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView leftImage;

  @NonNull
  public final RoundedImageView rightImage;

  /**
   * Holds the same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ImagePairBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView leftImage,
      @NonNull RoundedImageView rightImage, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves id at the last id assigned, which is the absent view's. With both images
    // found and titleText missing, the message names ResourceIds.titleText.
    missingId: {
      id = ResourceIds.leftImage;
      RoundedImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = ResourceIds.rightImage;
      RoundedImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root is cast here, between the image and text lookups. A root of another type
      // therefore throws ClassCastException before the text views are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The repeated cast cannot fail once the one above has passed.
      return new ImagePairBinding((ConstraintLayout) rootView, leftImage, rightImage, container,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Returns the root; container returns the same object.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
