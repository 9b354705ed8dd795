/*
 * Binds a row layout made of three image views and two text views under a ConstraintLayout root.
 * bind looks up each child by id and fails on the first one that is absent. The constructor also
 * fills five more fields that reuse those same view objects under other names, so one layout
 * serves code that expects different field names.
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

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /** The provider row's names for titleText and firstImage (ProviderAdapter). */
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView icon;

  /** The names the history screen's header row uses: back, filter and expand-all buttons. */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final AppCompatImageView selectAllButton;

  public ImageTextRowBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final AppCompatImageView firstImage, @NonNull final AppCompatImageView secondImage,
      @NonNull final AppCompatImageView thirdImage, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatTextView subtitleText) {
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // The label and icon aliases just below this line point at the same objects as titleText and
    // firstImage. firstImage is also stored as backButton, so it has three names in all. A
    // listener set through any one of those names is the one seen through the others.
    this.label = titleText;
    this.icon = firstImage;
    this.backButton = firstImage;
    this.filterButton = secondImage;
    this.selectAllButton = thirdImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Takes a view the caller has already created. It must be a ConstraintLayout that holds all five
   * children, or this method throws.
   */
  @NonNull
  public static ImageTextRowBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = ResourceIds.first_image;
      final AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ResourceIds.second_image;
      final AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ResourceIds.third_image;
      final AppCompatImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_text;
      final AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ImageTextRowBinding((ConstraintLayout) rootView, firstImage, secondImage,
          thirdImage, titleText, subtitleText);
    }
    // For example, a row without third_image passes the first two checks, leaves id at third_image
    // and throws naming that resource. It never looks for the two text views.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
