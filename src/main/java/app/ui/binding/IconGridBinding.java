/*
 * Binds a ConstraintLayout grid of six image views plus a LinearLayout footer and a caption text
 * view, built from the iconGrid layout. inflate creates the view tree under an optional parent and
 * passes its root to bind. bind checks eight child ids in a fixed order and throws on the first
 * absent one. Otherwise it returns a binding whose getRoot yields the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconGridBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final AppCompatImageView sixthIcon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatTextView caption;

  /**
   * Assigns all nine references unchecked, so a caller using the constructor directly must supply
   * every view itself.
   */
  public IconGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull AppCompatImageView thirdIcon, @NonNull AppCompatImageView fourthIcon,
      @NonNull AppCompatImageView fifthIcon, @NonNull AppCompatImageView sixthIcon,
      @NonNull LinearLayout footer, @NonNull AppCompatTextView caption) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.footer = footer;
    this.caption = caption;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be built, but attach is false and attaching happens
    // only through addView below. Passing true with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(LayoutIds.iconGrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each of the eight steps stores id before searching, so a break reports the first view not
    // found in this order: six icons, then footer, then caption. With five icons present and
    // sixthIcon absent, the message names ResourceIds.sixthIcon even if the footer is also absent.
    missingId: {
      id = ResourceIds.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.thirdIcon;
      AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = ResourceIds.fourthIcon;
      AppCompatImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = ResourceIds.fifthIcon;
      AppCompatImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = ResourceIds.sixthIcon;
      AppCompatImageView sixthIcon = ViewBindings.findChildViewById(rootView, id);
      if (sixthIcon == null) {
        break missingId;
      }

      // The footer LinearLayout is found under ResourceIds.content.
      id = ResourceIds.content;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = ResourceIds.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Reached only after all eight lookups; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new IconGridBinding((ConstraintLayout) rootView, firstIcon, secondIcon, thirdIcon,
          fourthIcon, fifthIcon, sixthIcon, footer, caption);
    }
    // getResourceName gives the full package:type/name string for the message; it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
