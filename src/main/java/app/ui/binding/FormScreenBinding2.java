/*
 * Binds the views of the form_screen_2 layout into one object of final fields. inflate builds the
 * view tree without attaching it, optionally adds it to the parent, and hands the root to bind.
 * bind looks up each required child by id in a fixed order, binds the nested panel through
 * HeaderBinding, and then either passes every view to the constructor or throws on the first one
 * not found. The constructor also fills a second set of fields that point at the same view objects
 * as the main fields, so either name reaches the same widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import com.renlaria.cyvomex.foxsdk.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding keeps the views it was built
 * with and does not follow later changes to the view tree.
 */
public final class FormScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;
  public final RoundedImageView imvLogo;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final CardView cardNote;

  @NonNull
  public final CardView cardPayment;

  @NonNull
  public final CardView cardPersonal;

  @NonNull
  public final CardView cardSummary;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatEditText inputAddress;
  /**
   * Same object as inputAddress; text set through either field shows in the same input.
   */
  public final AppCompatEditText edtEffect;

  @NonNull
  public final AppCompatEditText inputCode;

  @NonNull
  public final AppCompatEditText inputEmail;
  /**
   * Same object as inputEmail.
   */
  public final AppCompatEditText edtDate;

  @NonNull
  public final AppCompatEditText inputName;

  @NonNull
  public final AppCompatEditText inputPhone;
  /**
   * Same object as inputPhone.
   */
  public final AppCompatEditText edtCard;

  @NonNull
  public final AppCompatImageView iconAddress;
  /**
   * Same object as iconAddress.
   */
  public final AppCompatImageView imvClearEffect;

  @NonNull
  public final AppCompatImageView iconCard;

  @NonNull
  public final AppCompatImageView iconClose;
  /**
   * Same object as iconClose.
   */
  public final AppCompatImageView imvTutorialCVV;

  @NonNull
  public final AppCompatImageView iconCode;
  /**
   * Same object as iconCode.
   */
  public final AppCompatImageView imvClearCVV;

  @NonNull
  public final AppCompatImageView iconEmail;
  /**
   * Same object as iconEmail.
   */
  public final AppCompatImageView imvClearDate;

  @NonNull
  public final AppCompatImageView iconHelp;
  /**
   * Same object as iconHelp.
   */
  public final AppCompatImageView imvTutorialName;

  @NonNull
  public final AppCompatImageView iconInfo;
  /**
   * Same object as iconInfo.
   */
  public final AppCompatImageView imvTutorialDate;

  @NonNull
  public final AppCompatImageView iconName;
  /**
   * Same object as iconName.
   */
  public final AppCompatImageView imvClearName;

  @NonNull
  public final AppCompatImageView iconNote;
  /**
   * Same object as iconNote.
   */
  public final AppCompatImageView imvTutorialEffect;

  @NonNull
  public final AppCompatImageView iconPhone;
  /**
   * Same object as iconPhone.
   */
  public final AppCompatImageView imvClearCard;

  /**
   * A nested binding rather than a plain view: bind finds the view with id panel and passes it to
   * HeaderBinding.bind, which binds that view's children.
   */
  @NonNull
  public final HeaderBinding panel;
  /**
   * Same HeaderBinding instance as panel.
   */
  public final HeaderBinding toolbar;

  @NonNull
  public final AppCompatButton submitButton;
  /**
   * Same object as submitButton, so a click listener set on one is set on the other.
   */
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameter order differs from field order, and bind passes its arguments by position. If
   * parameters are reordered, the call in bind must change with them. Swapping two parameters of
   * the same type would still compile but would wire the wrong views.
   */
  public FormScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton submitButton, @NonNull CardView cardPersonal,
      @NonNull CardView cardAddress, @NonNull CardView cardPayment,
      @NonNull CardView cardSummary, @NonNull CardView cardNote,
      @NonNull AppCompatEditText inputName, @NonNull AppCompatEditText inputPhone,
      @NonNull AppCompatEditText inputEmail, @NonNull AppCompatEditText inputAddress,
      @NonNull AppCompatEditText inputCode, @NonNull AppCompatImageView iconName,
      @NonNull AppCompatImageView iconPhone, @NonNull AppCompatImageView iconEmail,
      @NonNull AppCompatImageView iconAddress, @NonNull AppCompatImageView iconCode,
      @NonNull RoundedImageView avatar, @NonNull AppCompatImageView iconCard,
      @NonNull AppCompatImageView iconNote, @NonNull AppCompatImageView iconInfo,
      @NonNull AppCompatImageView iconHelp, @NonNull AppCompatImageView iconClose,
      @NonNull LinearLayout buttonRow, @NonNull HeaderBinding panel,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.avatar = avatar;
    // Each alias is assigned from the field set just before it, so the two names in each pair
    // always refer to one view object.
    this.imvLogo = this.avatar;
    this.cardAddress = cardAddress;
    this.cardNote = cardNote;
    this.cardPayment = cardPayment;
    this.cardPersonal = cardPersonal;
    this.cardSummary = cardSummary;
    this.buttonRow = buttonRow;
    this.errorText = errorText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.inputAddress = inputAddress;
    this.edtEffect = this.inputAddress;
    this.inputCode = inputCode;
    this.inputEmail = inputEmail;
    this.edtDate = this.inputEmail;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.edtCard = this.inputPhone;
    this.iconAddress = iconAddress;
    this.imvClearEffect = this.iconAddress;
    this.iconCard = iconCard;
    this.iconClose = iconClose;
    this.imvTutorialCVV = this.iconClose;
    this.iconCode = iconCode;
    this.imvClearCVV = this.iconCode;
    this.iconEmail = iconEmail;
    this.imvClearDate = this.iconEmail;
    this.iconHelp = iconHelp;
    this.imvTutorialName = this.iconHelp;
    this.iconInfo = iconInfo;
    this.imvTutorialDate = this.iconInfo;
    this.iconName = iconName;
    this.imvClearName = this.iconName;
    this.iconNote = iconNote;
    this.imvTutorialEffect = this.iconNote;
    this.iconPhone = iconPhone;
    this.imvClearCard = this.iconPhone;
    this.panel = panel;
    this.toolbar = this.panel;
    this.submitButton = submitButton;
    this.btnContinue = this.submitButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout's own root, which
    // bind casts to ConstraintLayout. Passing true would return parent instead. parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.form_screen_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only in the final constructor call, so a
   * wrong root type fails with ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FormScreenBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves the labeled block with id still holding the lookup that failed, so the code
    // after the block runs only on failure. For example, if card_address is absent, id is
    // R.id.card_address and the message names that entry.
    missingId: {
      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.card_personal;
      CardView cardPersonal = ViewBindings.findChildViewById(rootView, id);
      if (cardPersonal == null) {
        break missingId;
      }

      id = R.id.card_address;
      CardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.card_payment;
      CardView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.card_summary;
      CardView cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      id = R.id.card_note;
      CardView cardNote = ViewBindings.findChildViewById(rootView, id);
      if (cardNote == null) {
        break missingId;
      }

      id = R.id.input_name;
      AppCompatEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      AppCompatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_email;
      AppCompatEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_address;
      AppCompatEditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_code;
      AppCompatEditText inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.icon_name;
      AppCompatImageView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      AppCompatImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.icon_email;
      AppCompatImageView iconEmail = ViewBindings.findChildViewById(rootView, id);
      if (iconEmail == null) {
        break missingId;
      }

      id = R.id.icon_address;
      AppCompatImageView iconAddress = ViewBindings.findChildViewById(rootView, id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.icon_code;
      AppCompatImageView iconCode = ViewBindings.findChildViewById(rootView, id);
      if (iconCode == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon_card;
      AppCompatImageView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_note;
      AppCompatImageView iconNote = ViewBindings.findChildViewById(rootView, id);
      if (iconNote == null) {
        break missingId;
      }

      id = R.id.icon_info;
      AppCompatImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.icon_help;
      AppCompatImageView iconHelp = ViewBindings.findChildViewById(rootView, id);
      if (iconHelp == null) {
        break missingId;
      }

      id = R.id.icon_close;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.button_row;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.panel;
      // Looked up as a plain View because it is only handed to HeaderBinding.bind, which binds its
      // children separately.
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the header is bound before the title, subtitle,
      // hint, error and footer views are checked.
      HeaderBinding binding_panel = HeaderBinding.bind(panel);

      id = R.id.form_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.form_subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // footerText is read from the id secondary_text, the same id that ItemInfoBinding reads as
      // its subtitle, so here the field name and the id differ.
      id = R.id.secondary_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, which matches the lookup order above.
      return new FormScreenBinding2((ConstraintLayout) rootView, submitButton, cardPersonal,
          cardAddress, cardPayment, cardSummary, cardNote, inputName, inputPhone, inputEmail,
          inputAddress, inputCode, iconName, iconPhone, iconEmail, iconAddress, iconCode, avatar,
          iconCard, iconNote, iconInfo, iconHelp, iconClose, buttonRow, binding_panel, titleText,
          subtitleText, hintText, errorText, footerText);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type also catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
