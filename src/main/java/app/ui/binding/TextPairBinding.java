/*
 * Binds an already-inflated LinearLayout holding two AppCompatTextViews to final typed fields.
 * Callers inflate the layout themselves and call bind, which returns an instance or throws naming
 * the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  public TextPairBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo) {
    this.root = root;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view, with its resource id in id.
    int id;
    // The first text is looked up before the second, so if both are missing only the first id is
    // reported.
    missingId: {
      id = ResourceIds.textPairOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.textPairTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws a ClassCastException here.
      return new TextPairBinding((LinearLayout) rootView, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
