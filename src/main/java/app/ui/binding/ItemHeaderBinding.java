/*
 * Binds the views of a header layout. bind casts the root to ConstraintLayout, then looks up two
 * images, a title, an action button and a subtitle in that order, and throws naming the first id
 * it does not find. The root doubles as contentLayout, so rootView and contentLayout always hold
 * the same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order (images, title, button, subtitle) differs from field order, and bind relies on
   * it by position, so both must change together.
   */
  public ItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any missing view is checked.
   */
  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // The root layout also serves as the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // On a break, id holds the id of the lookup that failed. For example, a missing
    // header_title_text leaves id at R.id.header_title_text for the message below.
    missingId: {
      id = R.id.header_image_first;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.header_image_second;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.header_subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // contentLayout is passed twice, as the root and as the content layout.
      return new ItemHeaderBinding(contentLayout, contentLayout, imageFirst, imageSecond,
          titleText, actionButton, subtitleText);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Returns the same view as contentLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
