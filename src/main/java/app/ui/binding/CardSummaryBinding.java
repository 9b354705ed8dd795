/*
 * Binds a ConstraintLayout card summary made of a CardView, an image and three text labels. bind
 * works on an already inflated view and searches for each child by id in a fixed order. It stops
 * at the first missing child and throws with that id's resource name. Otherwise it wraps all six
 * views in a binding whose getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView primaryLabel;

  @NonNull
  public final AppCompatTextView secondaryLabel;

  @NonNull
  public final AppCompatTextView tertiaryLabel;

  /**
   * Only assigns fields; the annotations do not enforce non-null at run time.
   */
  public CardSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView primaryLabel,
      @NonNull AppCompatTextView secondaryLabel, @NonNull AppCompatTextView tertiaryLabel) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below with id
    // still set to the absent view. The order card, image, primary, secondary, tertiary decides
    // which id is reported when several are missing.
    missingId: {
      id = ResourceIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.primaryLabel;
      AppCompatTextView primaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryLabel == null) {
        break missingId;
      }

      id = ResourceIds.secondaryLabel;
      AppCompatTextView secondaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLabel == null) {
        break missingId;
      }

      id = ResourceIds.tertiaryLabel;
      AppCompatTextView tertiaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryLabel == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new CardSummaryBinding((ConstraintLayout) rootView, card, image, primaryLabel,
          secondaryLabel, tertiaryLabel);
    }
    // The message carries the full resource name. For example, it names ResourceIds.image when the
    // card exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Returns the same root object that bind received.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
