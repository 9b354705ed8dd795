/*
 * Binds a ConstraintLayout that holds a Group helper, two image views and an overlay view. bind
 * takes an inflated root and finds the four children by id in order. It throws naming the first
 * absent one. getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupedImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView primaryImage;

  @NonNull
  public final AppCompatImageView secondaryImage;

  /**
   * Typed as plain View, so any view class under the overlay id satisfies the lookup.
   */
  @NonNull
  public final View overlay;

  public GroupedImageBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatImageView primaryImage, @NonNull AppCompatImageView secondaryImage,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.group = group;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.overlay = overlay;
  }

  @NonNull
  public static GroupedImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each search so that after a break it still names the absent view. If group
    // and primaryImage exist but secondaryImage does not, the message reports
    // ResourceIds.secondaryImage.
    missingId: {
      id = ResourceIds.group;
      // The order group, primary, secondary, overlay decides which id is reported when more than
      // one is missing.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = ResourceIds.primaryImage;
      AppCompatImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = ResourceIds.secondaryImage;
      AppCompatImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = ResourceIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new GroupedImageBinding((ConstraintLayout) rootView, group, primaryImage, secondaryImage, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
