/*
 * Binds a large form layout under a ConstraintLayout root and exposes each part as a typed final
 * field: dividers, cards, panels, text inputs, two spinners, a scroll container, many text labels
 * and two included sub-layouts. inflate creates the view tree and passes its root to bind. bind
 * finds each required child by id in a fixed order, wraps the two included sub-layouts in their
 * own binding classes, and then calls the constructor with everything it found. The first id that
 * is not found stops the lookups and is reported by resource name in a thrown exception. Two
 * fields, btnContinue and toolbar, are extra names for objects also held in other fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatButton submitButton;
  /**
   * A second name for the same button object as submitButton, set in the constructor; it has no
   * lookup of its own. Both fields always refer to one view, so a listener or text set through
   * either one is seen through the other.
   */
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final ConstraintLayout panelOne;

  @NonNull
  public final ConstraintLayout panelTwo;

  @NonNull
  public final ConstraintLayout panelThree;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final AppCompatEditText addressInput;

  @NonNull
  public final AppCompatEditText cityInput;

  @NonNull
  public final AppCompatSpinner regionSpinner;

  @NonNull
  public final AppCompatEditText postalInput;

  @NonNull
  public final AppCompatEditText noteInput;

  @NonNull
  public final AppCompatEditText referenceInput;

  @NonNull
  public final AppCompatTextView summaryLabel;

  @NonNull
  public final LinearLayout optionsRow;

  @NonNull
  public final LinearLayout actionsRow;

  /**
   * Holds the child binding built from the included layout's root, not the root view itself. The
   * views inside the include are reached through that binding's own fields.
   */
  @NonNull
  public final IncludedSectionBinding includedSection;
  /**
   * Holds the same IncludedSectionBinding instance as includedSection, copied from it in the
   * constructor.
   */
  public final IncludedSectionBinding toolbar;

  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * Built by IconRowBinding2.bind from the view with id included_icon_row. ProfileCardBinding
   * binds the same id the same way into its includedStatus field.
   */
  @NonNull
  public final IconRowBinding2 includedHeader;

  @NonNull
  public final AppCompatTextView captionLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView hintLabel;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatTextView balanceLabel;

  @NonNull
  public final AppCompatTextView feeLabel;

  @NonNull
  public final AppCompatTextView totalLabel;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final AppCompatTextView timeLabel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView limitLabel;

  @NonNull
  public final AppCompatTextView footerLabel;

  /**
   * Arguments are positional, and many share a type, such as the long run of AppCompatTextView
   * labels. Swapping two of them in a call still compiles but silently binds each field to the
   * other view. bind is the only caller shown, and it passes them in declaration order.
   */
  public FormScreenBinding(@NonNull final ConstraintLayout rootLayout,
      @NonNull final View headerDivider, @NonNull final View footerDivider,
      @NonNull final AppCompatTextView titleLabel, @NonNull final AppCompatButton submitButton,
      @NonNull final AppCompatEditText nameInput, @NonNull final CardView firstCard,
      @NonNull final CardView secondCard, @NonNull final View separatorView,
      @NonNull final LinearLayout detailsRow, @NonNull final ConstraintLayout panelOne,
      @NonNull final ConstraintLayout panelTwo, @NonNull final ConstraintLayout panelThree,
      @NonNull final View bottomSeparator, @NonNull final TextView statusText,
      @NonNull final AppCompatEditText emailInput, @NonNull final AppCompatEditText phoneInput,
      @NonNull final AppCompatSpinner countrySpinner, @NonNull final AppCompatEditText addressInput,
      @NonNull final AppCompatEditText cityInput, @NonNull final AppCompatSpinner regionSpinner,
      @NonNull final AppCompatEditText postalInput, @NonNull final AppCompatEditText noteInput,
      @NonNull final AppCompatEditText referenceInput, @NonNull final AppCompatTextView summaryLabel,
      @NonNull final LinearLayout optionsRow, @NonNull final LinearLayout actionsRow,
      @NonNull final IncludedSectionBinding includedSection,
      @NonNull final NestedScrollView scrollContainer, @NonNull final IconRowBinding2 includedHeader,
      @NonNull final AppCompatTextView captionLabel,
      @NonNull final AppCompatTextView subtitleLabel,
      @NonNull final AppCompatTextView hintLabel, @NonNull final TextView errorText,
      @NonNull final AppCompatTextView amountLabel,
      @NonNull final AppCompatTextView balanceLabel, @NonNull final AppCompatTextView feeLabel,
      @NonNull final AppCompatTextView totalLabel, @NonNull final AppCompatTextView dateLabel,
      @NonNull final AppCompatTextView timeLabel, @NonNull final TextView messageText,
      @NonNull final AppCompatTextView limitLabel, @NonNull final AppCompatTextView footerLabel) {
    this.rootLayout = rootLayout;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.titleLabel = titleLabel;
    this.submitButton = submitButton;
    // Reads the field already written on the line above. Moving this line above that assignment
    // would not compile, because a final field may not be read through this before it is assigned.
    this.btnContinue = this.submitButton;
    this.nameInput = nameInput;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.separatorView = separatorView;
    this.detailsRow = detailsRow;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.panelThree = panelThree;
    this.bottomSeparator = bottomSeparator;
    this.statusText = statusText;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.countrySpinner = countrySpinner;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.regionSpinner = regionSpinner;
    this.postalInput = postalInput;
    this.noteInput = noteInput;
    this.referenceInput = referenceInput;
    this.summaryLabel = summaryLabel;
    this.optionsRow = optionsRow;
    this.actionsRow = actionsRow;
    this.includedSection = includedSection;
    // Same pattern as btnContinue: one child binding object is reachable under two field names.
    this.toolbar = this.includedSection;
    this.scrollContainer = scrollContainer;
    this.includedHeader = includedHeader;
    this.captionLabel = captionLabel;
    this.subtitleLabel = subtitleLabel;
    this.hintLabel = hintLabel;
    this.errorText = errorText;
    this.amountLabel = amountLabel;
    this.balanceLabel = balanceLabel;
    this.feeLabel = feeLabel;
    this.totalLabel = totalLabel;
    this.dateLabel = dateLabel;
    this.timeLabel = timeLabel;
    this.messageText = messageText;
    this.limitLabel = limitLabel;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. When
    // attachToParent is true, that root is added as the parent's last child before bind runs. If a
    // lookup then fails, the view stays attached while the exception propagates.
    View root = inflater.inflate(LayoutIds.form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull final View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // Each step assigns id before calling the lookup. A new step added without that assignment
      // would, on failure, report the previous view's name instead of its own.
      id = ResourceIds.header_divider;
      // headerDivider, footerDivider, separatorView and bottomSeparator are typed as plain View,
      // so these ids only have to exist and may be any widget.
      final View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = ResourceIds.footer_divider;
      final View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ResourceIds.title_label;
      final AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = ResourceIds.submit_button;
      final AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.name_input;
      final AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // The field firstCard is read from the id content_card. ProfileCardBinding reads that same
      // id name into its bottomCard field.
      id = ResourceIds.content_card;
      final CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ResourceIds.second_card;
      final CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ResourceIds.separator_view;
      final View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.details_row;
      final LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = ResourceIds.panel_one;
      final ConstraintLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = ResourceIds.panel_two;
      final ConstraintLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = ResourceIds.panel_three;
      final ConstraintLayout panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      id = ResourceIds.bottom_separator;
      final View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = ResourceIds.status_text;
      // statusText, errorText and messageText are typed TextView, so any TextView subclass under
      // these ids passes. The AppCompatTextView fields need that class or one of its subclasses.
      final TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.email_input;
      final AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = ResourceIds.phone_input;
      final AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.country_spinner;
      final AppCompatSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = ResourceIds.address_input;
      final AppCompatEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.city_input;
      final AppCompatEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = ResourceIds.region_spinner;
      final AppCompatSpinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (regionSpinner == null) {
        break missingId;
      }

      id = ResourceIds.postal_input;
      final AppCompatEditText postalInput = ViewBindings.findChildViewById(rootView, id);
      if (postalInput == null) {
        break missingId;
      }

      id = ResourceIds.note_input;
      final AppCompatEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = ResourceIds.reference_input;
      final AppCompatEditText referenceInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceInput == null) {
        break missingId;
      }

      id = ResourceIds.summary_label;
      final AppCompatTextView summaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel == null) {
        break missingId;
      }

      id = ResourceIds.options_row;
      final LinearLayout optionsRow = ViewBindings.findChildViewById(rootView, id);
      if (optionsRow == null) {
        break missingId;
      }

      id = ResourceIds.actions_row;
      final LinearLayout actionsRow = ViewBindings.findChildViewById(rootView, id);
      if (actionsRow == null) {
        break missingId;
      }

      id = ResourceIds.included_section;
      // The include is fetched as a plain View because only its root is needed at this point. Its
      // inner views are resolved by IncludedSectionBinding.bind in the next step.
      final View includedSection = ViewBindings.findChildViewById(rootView, id);
      if (includedSection == null) {
        break missingId;
      }
      // id is not updated for this call. If IncludedSectionBinding.bind throws, the exception
      // leaves this method directly and does not go through the report below. Later lookups such
      // as scroll_container run only after it returns.
      final IncludedSectionBinding binding_includedSection = IncludedSectionBinding.bind(includedSection);

      id = ResourceIds.scroll_container;
      final NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The id name included_icon_row differs from the field name includedHeader. The view found
      // here is passed whole to IconRowBinding2.bind.
      id = ResourceIds.included_icon_row;
      final View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // As with the section above, a failure inside IconRowBinding2.bind propagates directly
      // rather than through the missing-id report.
      final IconRowBinding2 binding_includedHeader = IconRowBinding2.bind(includedHeader);

      id = ResourceIds.caption_label;
      final AppCompatTextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_label;
      final AppCompatTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = ResourceIds.hint_label;
      final AppCompatTextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = ResourceIds.error_text;
      final TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ResourceIds.amount_label;
      final AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = ResourceIds.balance_label;
      final AppCompatTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = ResourceIds.fee_label;
      final AppCompatTextView feeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeLabel == null) {
        break missingId;
      }

      id = ResourceIds.total_label;
      final AppCompatTextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = ResourceIds.date_label;
      final AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = ResourceIds.time_label;
      final AppCompatTextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = ResourceIds.message_text;
      final TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.limit_label;
      final AppCompatTextView limitLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitLabel == null) {
        break missingId;
      }

      id = ResourceIds.footer_label;
      final AppCompatTextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // Reached only when every lookup and both child bindings have succeeded. rootView must be a
      // ConstraintLayout, or the cast throws a ClassCastException, and that check comes last,
      // after all the child lookups.
      return new FormScreenBinding((ConstraintLayout) rootView, headerDivider, footerDivider,
          titleLabel, submitButton, nameInput, firstCard, secondCard, separatorView, detailsRow,
          panelOne, panelTwo, panelThree, bottomSeparator, statusText, emailInput, phoneInput,
          countrySpinner, addressInput, cityInput, regionSpinner, postalInput, noteInput,
          referenceInput, summaryLabel, optionsRow, actionsRow, binding_includedSection, scrollContainer,
          binding_includedHeader, captionLabel, subtitleLabel, hintLabel, errorText, amountLabel,
          balanceLabel, feeLabel, totalLabel, dateLabel, timeLabel, messageText, limitLabel,
          footerLabel);
    }
    // For example, if a layout has every view up to reference_input but no summary_label, the
    // checks pass through reference_input, then set id to summary_label, find null and break. The
    // message then reads "Missing required view with ID: " followed by the package:type/entry name
    // that getResourceName returns. getResourceName throws Resources.NotFoundException if the id
    // has no name in the resources.
    final String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name, so a
    // caller can tell from the message alone which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
