/*
 * Binds an already-inflated ConstraintLayout ticket layout to final typed fields: a logo, a title,
 * a status image, a content layout, a TicketView, and amount and date texts. bind looks up each
 * child by id in order. It uses the root view itself as the footer layout, so root and
 * footerLayout hold the same object. bind either returns a complete instance or throws naming the
 * first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.vipulasri.ticketview.TicketView;

public final class TicketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Always set to the same object as root by bind; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  public TicketBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView logoImage,
      @NonNull TextView titleText, @NonNull AppCompatImageView statusImage,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull TicketView ticketView, @NonNull TextView amountText, @NonNull TextView dateText) {
    this.root = root;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.statusImage = statusImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.ticketView = ticketView;
    this.amountText = amountText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view, with its resource id in id.
    int id;
    missingId: {
      id = ResourceIds.ticketLogo;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.ticketTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.ticketStatus;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = ResourceIds.ticketContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly, so this step cannot fail with a missing
      // view and leaves id unchanged. A non-ConstraintLayout root throws a ClassCastException
      // here, before the ticket view is searched.
      ConstraintLayout footerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ticketView;
      TicketView ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      id = ResourceIds.ticketAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.ticketDate;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // footerLayout is passed twice, once as root and once as the footer, so both fields share
      // one object.
      return new TicketBinding(footerLayout, logoImage, titleText, statusImage,
          contentLayout, footerLayout, ticketView, amountText, dateText);
    }
    // Because the footer step does not set id, a failure after it reports the ticket view, amount
    // or date id rather than the content id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
