/*
 * Binds a LinearLayout row holding an action button, a text view and an image view from the
 * buttonRow layout. inflate creates the layout and passes its root to bind. bind finds the three
 * children by id in order and throws on the first that is absent. getRoot returns that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonRowBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * References are stored without any check; the binding keeps no other state.
   */
  public ButtonRowBinding2(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so addView below is the one place the root joins the parent;
    // passing the parent still lets the inflater build its layout params. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(LayoutIds.buttonRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRowBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is overwritten before each search, so on break it names the view that was not found. For
    // example, it holds ResourceIds.iconImage when only the button and text were present.
    missingId: {
      id = ResourceIds.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The title text comes from the view with id ResourceIds.description.
      id = ResourceIds.description;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ButtonRowBinding2((LinearLayout) rootView, actionButton, titleText, iconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
