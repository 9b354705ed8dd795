/*
 * Binds a LinearLayout holding an icon and a text view, and exposes that same LinearLayout a
 * second time as labelContainer. bind finds the two children by id and throws naming the first
 * missing one. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final AppCompatTextView textView;

  public IconLabelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull LinearLayout labelContainer, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.labelContainer = labelContainer;
    this.textView = textView;
  }

  @NonNull
  public static IconLabelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ResourceIds.leadingIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // labelContainer is the root itself, not a child, so it and rootView refer to one object.
      // The cast sits between the two lookups, so a non-LinearLayout root throws
      // ClassCastException after the icon is found but before the text is searched.
      LinearLayout labelContainer = (LinearLayout) rootView;

      // id is reset here so a failure below reports ResourceIds.text rather than the icon id.
      id = ResourceIds.text;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new IconLabelBinding((LinearLayout) rootView, icon, labelContainer, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
