/*
 * Binds an inflated input bar whose root is a LinearLayout, exposing its text field, three image
 * views and the inner content layout. bind looks the children up in a fixed order and hands them
 * to the constructor. The constructor takes them in a different order from the one in which the
 * fields are declared. fsdkInputView and rootView end up as the same root object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

public final class InputBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fsdkInputLeft;

  @NonNull
  public final ConstraintLayout fsdkInputRoot;

  @NonNull
  public final AppCompatImageView fsdkInputRight;

  @NonNull
  public final EditText fsdkInputText;

  @NonNull
  public final AppCompatImageView fsdkInputX;

  @NonNull
  public final LinearLayout fsdkInputView;

  /**
   * The arguments arrive as text, left, right, X, content, root, which differs from the field
   * order. Three parameters share the type AppCompatImageView, so a swapped pair still compiles
   * and silently assigns the wrong view.
   */
  public InputBarBinding(@NonNull LinearLayout rootView, @NonNull EditText fsdkInputText,
      @NonNull AppCompatImageView fsdkInputLeft, @NonNull AppCompatImageView fsdkInputRight,
      @NonNull AppCompatImageView fsdkInputX, @NonNull ConstraintLayout fsdkInputRoot,
      @NonNull LinearLayout fsdkInputView) {
    this.rootView = rootView;
    this.fsdkInputLeft = fsdkInputLeft;
    this.fsdkInputRoot = fsdkInputRoot;
    this.fsdkInputRight = fsdkInputRight;
    this.fsdkInputText = fsdkInputText;
    this.fsdkInputX = fsdkInputX;
    this.fsdkInputView = fsdkInputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBarBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fsdk_input_text;
      EditText fsdkInputText = ViewBindings.findChildViewById(rootView, id);
      if (fsdkInputText == null) {
        break missingId;
      }

      // The field names do not follow these ids: fsdkInputLeft comes from fsdk_search_left,
      // fsdkInputRight from fsdk_search_qr and fsdkInputX from fsdk_search_seemore.
      id = R.id.fsdk_search_left;
      AppCompatImageView fsdkInputLeft = ViewBindings.findChildViewById(rootView, id);
      if (fsdkInputLeft == null) {
        break missingId;
      }

      id = R.id.fsdk_search_qr;
      AppCompatImageView fsdkInputRight = ViewBindings.findChildViewById(rootView, id);
      if (fsdkInputRight == null) {
        break missingId;
      }

      id = R.id.fsdk_search_seemore;
      AppCompatImageView fsdkInputX = ViewBindings.findChildViewById(rootView, id);
      if (fsdkInputX == null) {
        break missingId;
      }

      // fsdkInputRoot is the inner fsdk_search_content view, not the root of the tree.
      id = R.id.fsdk_search_content;
      ConstraintLayout fsdkInputRoot = ViewBindings.findChildViewById(rootView, id);
      if (fsdkInputRoot == null) {
        break missingId;
      }

      // This is not a lookup, so id is left unchanged. The cast throws ClassCastException if the
      // root is not a LinearLayout, rather than the missing-view message.
      LinearLayout fsdkInputView = (LinearLayout) rootView;

      return new InputBarBinding((LinearLayout) rootView, fsdkInputText, fsdkInputLeft,
          fsdkInputRight, fsdkInputX, fsdkInputRoot, fsdkInputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
