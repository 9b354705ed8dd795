/*
 * Gives the image card layout typed references to its ConstraintLayout root and sixteen required
 * children, one of which is the included header wrapped in a HeaderBinding. Five more final fields
 * are aliases set in the constructor. btnContinue and btnConfirm refer to actionButton,
 * imvBankGuide and imvLogoBank refer to avatarImage, and toolbar refers to includedHeader. Code
 * using any of these names therefore works on the same view objects. inflate builds the layout
 * from LayoutIds.imageCard and passes it to bind. bind looks up the sixteen children in order and
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton actionButton;
  /**
   * Holds the same button as actionButton. It is never looked up on its own, so it always agrees
   * with that field.
   */
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final RoundedImageView avatarImage;
  /**
   * Holds the same RoundedImageView as avatarImage, not a separate view.
   */
  public final RoundedImageView imvBankGuide;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final HeaderBinding includedHeader;
  /**
   * Holds the same HeaderBinding as includedHeader, so either name reaches one header.
   */
  public final HeaderBinding toolbar;
  /** The names the partner wallet link screen reads its confirm button and bank logo by. */
  public final AppCompatButton btnConfirm;
  /**
   * Like imvBankGuide, this is avatarImage under another name.
   */
  public final RoundedImageView imvLogoBank;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * Takes no parameters for the five aliases, since the constructor derives them from the fields
   * they copy.
   */
  public ImageCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton actionButton, @NonNull CardView card,
      @NonNull AppCompatImageView firstIcon, @NonNull AppCompatImageView secondIcon,
      @NonNull RoundedImageView avatarImage, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView badgeIcon, @NonNull HeaderBinding includedHeader,
      @NonNull TextView titleText, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView emailText,
      @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView addressText,
      @NonNull AppCompatTextView noteText) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    // Reads actionButton, so it must stay after the line that assigns that field.
    this.btnContinue = this.actionButton;
    this.card = card;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.avatarImage = avatarImage;
    // Reads avatarImage, so it must follow that field's assignment, as must the two alias lines
    // below it.
    this.imvBankGuide = this.avatarImage;
    this.btnConfirm = this.actionButton;
    this.imvLogoBank = this.avatarImage;
    this.contentLayout = contentLayout;
    this.badgeIcon = badgeIcon;
    this.includedHeader = includedHeader;
    // Reads includedHeader, so it must come after that field is set.
    this.toolbar = this.includedHeader;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.noteText = noteText;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its rootView.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params, leaving the attach to the
    // step below.
    View root = inflater.inflate(LayoutIds.imageCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  /**
   * Throws ClassCastException if a found child has a type other than its field's type, or if the
   * root is not a ConstraintLayout.
   */
  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Any break exits this block into the throw below, and only the return at its end produces a
    // binding.
    missingId: {
      // The id must be set before the first break, because the code after the block reads it. If
      // the card is the first view not found, id holds imageCardView when the block exits.
      id = ResourceIds.imageCardActionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.imageCardView;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.imageCardFirstIcon;
      AppCompatImageView firstIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.imageCardSecondIcon;
      AppCompatImageView secondIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.imageCardAvatarImage;
      // The view found here also becomes imvBankGuide and imvLogoBank, through the constructor.
      RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.imageCardContentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.imageCardBadgeIcon;
      AppCompatImageView badgeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // Uses ResourceIds.header, the same constant WebViewBinding uses for its included header.
      id = ResourceIds.header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The HeaderBinding is built immediately, before titleText is looked up, and it is what the
      // constructor receives.
      HeaderBinding binding_includedHeader = HeaderBinding.bind(includedHeader);

      id = ResourceIds.imageCardTitleText;
      // titleText is cast to a plain TextView, while the other text fields here are
      // AppCompatTextView.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.imageCardFirstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = ResourceIds.imageCardSecondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = ResourceIds.imageCardNameText;
      AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.imageCardEmailText;
      AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = ResourceIds.imageCardPhoneText;
      AppCompatTextView phoneText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = ResourceIds.imageCardAddressText;
      AppCompatTextView addressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = ResourceIds.imageCardNoteText;
      AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all sixteen
      // lookups before failing.
      return new ImageCardBinding((ConstraintLayout) rootView, actionButton, card, firstIcon,
          secondIcon, avatarImage, contentLayout, badgeIcon, binding_includedHeader, titleText,
          firstDivider, secondDivider, nameText, emailText, phoneText, addressText, noteText);
    }
    // This line runs only after a break, so id is always the id of the failed lookup.
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
