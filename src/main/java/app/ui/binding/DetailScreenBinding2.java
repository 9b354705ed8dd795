/*
 * Gives the detail screen typed references to its ConstraintLayout root, thirty-one required views
 * passed to the constructor, and thirteen more views stored after construction. The included
 * header is wrapped in a HeaderBinding, and both includedHeader and toolbarHistory refer to that
 * one object. inflate builds the layout from LayoutIds.detailScreen2 and passes it to bind. bind
 * looks up all forty-four views in a fixed order: the constructor views use ResourceIds constants
 * and the thirteen extra views use R.id. The first missing view stops the lookups, and bind throws
 * a NullPointerException naming its id, so a returned binding has every field set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * The thirteen mutable fields are assigned by bind after the constructor returns. An instance
 * built by calling the constructor directly therefore leaves them null.
 */
public final class DetailScreenBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  /**
   * Both Group fields are ConstraintLayout helpers, which apply visibility changes to the views
   * they reference.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  /**
   * Its class comes from the common view library, so the view carrying detailAvatarImage must be a
   * RoundedImageView for the cast in bind to pass.
   */
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the HeaderBinding built from the header's root view, not the raw view. Code that needs
   * the view itself must go through this binding.
   */
  @NonNull
  public final HeaderBinding includedHeader;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Unlike its neighbours, this is a plain TextView, so the cast in bind accepts any TextView for
   * detailNoteText.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * The view with detailMoneyText must be a TextViewShowMoney or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextViewShowMoney moneyText;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView feeText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView taxText;

  @NonNull
  public final AppCompatTextView finalText;

  /** The header under the name TransactionDetailFragment reads. */
  @NonNull
  public final HeaderBinding toolbarHistory;

  // The views only TransactionDetailFragment reads: its action buttons, insurance and theme blocks.
  public AppCompatButton btnDetailAction;
  public AppCompatButton btnDetailFail;
  public AppCompatButton btnSupport;
  public AppCompatTextView vlItemContent;
  public LinearLayout llDetailBenefits;
  public AppCompatTextView tvBenefitsTitle;
  public LinearLayout llElectronicReceipts;
  public ConstraintLayout layoutTransactionInfo;
  public ConstraintLayout layoutTheme;
  public ConstraintLayout layoutInsuranceHeader;
  public ConstraintLayout layoutInsuranceDetail;
  public ConstraintLayout layoutInsurance;
  public AppCompatImageView imvViewTheme;

  /**
   * Takes only the thirty-one required views plus the root. toolbarHistory is derived from
   * includedHeader, and the thirteen extra fields are not parameters at all.
   */
  public DetailScreenBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatButton secondaryButton, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull Group firstGroup, @NonNull Group secondGroup,
      @NonNull RoundedImageView avatarImage, @NonNull View divider, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout firstRow, @NonNull ConstraintLayout footerLayout,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull NestedScrollView scrollView, @NonNull HeaderBinding includedHeader,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView amountText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView statusText, @NonNull TextView noteText,
      @NonNull AppCompatTextView detailText, @NonNull TextViewShowMoney moneyText,
      @NonNull AppCompatTextView balanceText, @NonNull AppCompatTextView feeText,
      @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView taxText,
      @NonNull AppCompatTextView finalText) {
    // The parameters are stored without checks, and the @NonNull markers depend on the caller.
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.firstRow = firstRow;
    this.footerLayout = footerLayout;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.firstList = firstList;
    this.secondList = secondList;
    this.scrollView = scrollView;
    this.includedHeader = includedHeader;
    this.labelText = labelText;
    this.amountText = amountText;
    this.valueText = valueText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.detailText = detailText;
    this.moneyText = moneyText;
    this.balanceText = balanceText;
    this.feeText = feeText;
    this.totalText = totalText;
    this.taxText = taxText;
    this.finalText = finalText;
    // toolbarHistory gets the same HeaderBinding as includedHeader, so a change made through
    // either name affects one object.
    this.toolbarHistory = includedHeader;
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
  public static DetailScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params without attaching, so the
    // attach below happens at most once.
    View root = inflater.inflate(LayoutIds.detailScreen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing child throws after the root is already
    // in parent.
    return bind(root);
  }

  /**
   * Checks the thirty-one constructor views first and then the thirteen extra ones. A missing
   * extra view throws as well, so bind never returns a binding with one of them null.
   */
  @NonNull
  public static DetailScreenBinding2 bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // A break anywhere in this block skips to the resource-name lookup and throw after it. The
    // only other exit is the return at its end.
    missingId: {
      // The id must be assigned before the first break, since the code after the block reads it.
      // If secondaryButton is the first view not found, id holds detailSecondaryButton when the
      // block exits, and the message names it.
      id = ResourceIds.detailActionButton;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // that is found but has the wrong type fails the cast with ClassCastException.
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.detailTitleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.detailSecondaryButton;
      AppCompatButton secondaryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIds.detailFirstCard;
      CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ResourceIds.detailSecondCard;
      CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ResourceIds.detailFirstGroup;
      Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = ResourceIds.detailSecondGroup;
      Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = ResourceIds.detailAvatarImage;
      RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The divider is kept as a plain View, so any view type with detailDivider passes.
      id = ResourceIds.detailDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.detailContentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.detailFirstRow;
      LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = ResourceIds.detailFooterLayout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.detailSecondRow;
      LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = ResourceIds.detailThirdRow;
      LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = ResourceIds.detailFirstList;
      RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = ResourceIds.detailSecondList;
      RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = ResourceIds.detailScrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The included header is found by the id on its root view, like any other child.
      id = ResourceIds.detailHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      // If the header's root is missing, bind reports detailHeader before HeaderBinding.bind is
      // ever called.
      if (includedHeader == null) {
        break missingId;
      }
      // The header's own binding is built as soon as its root is found, before labelText is looked
      // up. Any exception it raises therefore comes out of bind before the later lookups run.
      HeaderBinding binding_includedHeader = HeaderBinding.bind(includedHeader);

      id = ResourceIds.detailLabelText;
      AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.detailAmountText;
      AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.detailValueText;
      AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.detailDateText;
      AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIds.detailStatusText;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Matches the field type: the view is cast to TextView, not AppCompatTextView.
      id = ResourceIds.detailNoteText;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.detailDetailText;
      AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.detailMoneyText;
      TextViewShowMoney moneyText = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = ResourceIds.detailBalanceText;
      AppCompatTextView balanceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = ResourceIds.detailFeeText;
      AppCompatTextView feeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = ResourceIds.detailTotalText;
      AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = ResourceIds.detailTaxText;
      AppCompatTextView taxText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = ResourceIds.detailFinalText;
      AppCompatTextView finalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (finalText == null) {
        break missingId;
      }

      // From here on, ids come from R.id, and each result is typed by the variable it is assigned
      // to rather than by an explicit cast. A view of the wrong type still fails with
      // ClassCastException at the assignment.
      id = R.id.btnDetailAction;
      AppCompatButton btnDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailAction == null) {
        break missingId;
      }

      id = R.id.btnDetailFail;
      AppCompatButton btnDetailFail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailFail == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      AppCompatButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.vlItemContent;
      AppCompatTextView vlItemContent = ViewBindings.findChildViewById(rootView, id);
      if (vlItemContent == null) {
        break missingId;
      }

      id = R.id.llDetailBenefits;
      LinearLayout llDetailBenefits = ViewBindings.findChildViewById(rootView, id);
      if (llDetailBenefits == null) {
        break missingId;
      }

      id = R.id.tvBenefitsTitle;
      AppCompatTextView tvBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.llElectronicReceipts;
      LinearLayout llElectronicReceipts = ViewBindings.findChildViewById(rootView, id);
      if (llElectronicReceipts == null) {
        break missingId;
      }

      id = R.id.layoutTransactionInfo;
      ConstraintLayout layoutTransactionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionInfo == null) {
        break missingId;
      }

      id = R.id.layoutTheme;
      ConstraintLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.layoutInsuranceHeader;
      ConstraintLayout layoutInsuranceHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceHeader == null) {
        break missingId;
      }

      id = R.id.layoutInsuranceDetail;
      ConstraintLayout layoutInsuranceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceDetail == null) {
        break missingId;
      }

      id = R.id.layoutInsurance;
      ConstraintLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }

      // This is the last lookup, so a binding is built only after all forty-four views have been
      // found.
      id = R.id.imvViewTheme;
      AppCompatImageView imvViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imvViewTheme == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type fails with ClassCastException at this point.
      DetailScreenBinding2 binding = new DetailScreenBinding2((ConstraintLayout) rootView, actionButton, titleText,
          secondaryButton, firstCard, secondCard, firstGroup, secondGroup, avatarImage, divider,
          contentLayout, firstRow, footerLayout, secondRow, thirdRow, firstList, secondList,
          scrollView, binding_includedHeader, labelText, amountText, valueText, dateText,
          statusText, noteText, detailText, moneyText, balanceText, feeText, totalText, taxText,
          finalText);
      // These fields are not constructor parameters, so they can be set only after the object
      // exists. Every one of them has already been checked for null above.
      binding.btnDetailAction = btnDetailAction;
      binding.btnDetailFail = btnDetailFail;
      binding.btnSupport = btnSupport;
      binding.vlItemContent = vlItemContent;
      binding.llDetailBenefits = llDetailBenefits;
      binding.tvBenefitsTitle = tvBenefitsTitle;
      binding.llElectronicReceipts = llElectronicReceipts;
      binding.layoutTransactionInfo = layoutTransactionInfo;
      binding.layoutTheme = layoutTheme;
      binding.layoutInsuranceHeader = layoutInsuranceHeader;
      binding.layoutInsuranceDetail = layoutInsuranceDetail;
      binding.layoutInsurance = layoutInsurance;
      binding.imvViewTheme = imvViewTheme;
      // The binding is returned after all thirteen extra fields are assigned, so callers never see
      // them null when they come through bind.
      return binding;
    }
    // This line runs only after a break, so id holds the id of the failed lookup, and
    // getResourceName gives its readable package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure surfaces as a NullPointerException from both bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
