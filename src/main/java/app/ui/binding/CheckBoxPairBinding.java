/*
 * Wraps a layout whose root is itself a check box. bind casts the given view and stores it as both
 * the root and secondCheckBox, so the two fields always name one object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxPairBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox secondCheckBox;

  public CheckBoxPairBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox secondCheckBox) {
    this.rootView = rootView;
    this.secondCheckBox = secondCheckBox;
  }

  @NonNull
  public static CheckBoxPairBinding bind(@NonNull View rootView) {
    // The explicit check is needed because the annotation alone does not stop a null from
    // arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) rootView;
    return new CheckBoxPairBinding(secondCheckBox, secondCheckBox);
  }

    @NonNull
    @Override
    public AppCompatCheckBox getRoot() {
        return rootView;
    }
}
