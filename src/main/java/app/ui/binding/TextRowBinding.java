/*
 * Wraps a LinearLayout row that contains one title text. bind casts the given view to
 * LinearLayout, stores it as both rootView and container, and looks up the title by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  public TextRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.titleText = titleText;
  }

  @NonNull
  public static TextRowBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child, and this cast fails with ClassCastException
    // before any lookup if the root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;
    int id = ResourceIds.rowTitleText;
    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no block to leave, so the error is thrown directly.
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TextRowBinding((LinearLayout) rootView, container, titleText);
  }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
