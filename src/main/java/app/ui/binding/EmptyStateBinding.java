/*
 * Wraps an already inflated empty/error view tree whose root is a ConstraintLayout, giving typed
 * access to its image, prompt text, reload button and error text. Callers pass the root to bind.
 * bind checks each required child in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find. There is no inflate method here, so the caller must
 * inflate the layout before binding it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the one root to ConstraintLayout for
   * both fields.
   */
  @NonNull
  public final ConstraintLayout contentGroup;

  @NonNull
  public final AppCompatImageView ivEmptyBox;

  @NonNull
  public final AppCompatTextView tvEmptyPrompt;

  @NonNull
  public final AppCompatButton tvErrorReload;

  @NonNull
  public final AppCompatTextView tvErrorText;

  public EmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentGroup, @NonNull AppCompatImageView ivEmptyBox,
      @NonNull AppCompatTextView tvEmptyPrompt, @NonNull AppCompatButton tvErrorReload,
      @NonNull AppCompatTextView tvErrorText) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.ivEmptyBox = ivEmptyBox;
    this.tvEmptyPrompt = tvEmptyPrompt;
    this.tvErrorReload = tvErrorReload;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      ConstraintLayout contentGroup = (ConstraintLayout) rootView;

      id = R.id.iv_empty_box;
      AppCompatImageView ivEmptyBox = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBox == null) {
        break missingId;
      }

      id = R.id.tv_empty_prompt;
      AppCompatTextView tvEmptyPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPrompt == null) {
        break missingId;
      }

      id = R.id.tv_error_reload;
      AppCompatButton tvErrorReload = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorReload == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      AppCompatTextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      return new EmptyStateBinding((ConstraintLayout) rootView, contentGroup, ivEmptyBox,
          tvEmptyPrompt, tvErrorReload, tvErrorText);
    }
    // id still holds the last id tried, so the message names the first view that was not found.
    // For example, a tree lacking only tv_error_text yields a resource name ending in
    // id/tv_error_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
