/*
 * Gives typed references to a LinearLayout root holding a label TextView and a value
 * AppCompatTextView. It has no inflate method: the root comes from elsewhere and is passed to
 * bind. bind throws a NullPointerException naming the first of the two ids it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.res.ResourceIds;

public final class LinearTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  public LinearTextBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView labelText,
      @NonNull AppCompatTextView valueText) {
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * The root is cast to LinearLayout only after both lookups succeed, so a root of another type
   * fails with ClassCastException at the return.
   */
  @NonNull
  public static LinearTextBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = ResourceIds.linearTextLabel;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.linearTextValue;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new LinearTextBinding2((LinearLayout) rootView, labelText, valueText);
    }
    // This line runs only after a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
