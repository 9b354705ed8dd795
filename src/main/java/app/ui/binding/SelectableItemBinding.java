/*
 * Binds a selectable list item: a ConstraintLayout with a rounded avatar image, a RadioButton and
 * a title text view. bind searches the three children by id in order and throws naming the first
 * absent one. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleText;

  public SelectableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarImage, @NonNull RadioButton radioButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @NonNull
  public static SelectableItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The avatar is found under ResourceIds.icon and the title under ResourceIds.label. These id
      // names are also used by the image-and-text and text-only row bindings in this package.
      id = ResourceIds.icon;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ResourceIds.label;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SelectableItemBinding((ConstraintLayout) rootView, avatarImage, radioButton,
          titleText);
    }
    // id still holds the last id assigned. With the avatar and radio button present and the label
    // missing, the message names ResourceIds.label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
