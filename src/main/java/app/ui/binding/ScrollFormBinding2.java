/*
 * Binds a scrolling form layout: inflate creates the layout and passes it to bind, which resolves
 * forty-five child views by id in a fixed order. Resolution stops at the first id that yields
 * nothing and throws a NullPointerException naming it. The constructor then fills six more fields
 * itself: btnContinue aliases submitButton, and five others are fetched from the root with
 * findViewById, using ids from the foxsdk R class, and stored without a null check. So forty-six
 * fields are guaranteed non-null when built through bind, while those five may be null when the
 * layout lacks their ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

public final class ScrollFormBinding2 implements ViewBinding {
  /**
   * Cast from the view given to bind; the constructor also searches below it for the five extra
   * fields.
   */
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, like footerDivider and separatorView, so callers get only View methods on
   * it.
   */
  public final View headerDivider;

  public final View footerDivider;

  public final AppCompatButton submitButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final ConstraintLayout detailLayout;

  public final AppCompatEditText amountInput;

  public final AppCompatEditText phoneInput;

  public final AppCompatEditText codeInput;

  public final AppCompatEditText nameInput;

  public final AppCompatEditText addressInput;

  public final AppCompatEditText noteInput;

  /**
   * ConstraintLayout Group widgets; setting visibility on a Group applies it to every view the
   * Group references, so these two can hide or show several form views at once.
   */
  public final Group firstGroup;

  public final Group secondGroup;

  public final AppCompatImageView iconImage;

  public final LinearLayout contentLayout;

  /**
   * Found but not configured here; any adapter and layout manager must be set by the caller.
   */
  public final RecyclerView itemList;

  public final NestedScrollView scrollContainer;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelEight;

  public final AppCompatTextView labelNine;

  public final AppCompatTextView labelTen;

  public final AppCompatTextView labelEleven;

  public final AppCompatTextView labelTwelve;

  public final AppCompatTextView labelThirteen;

  public final AppCompatTextView labelFourteen;

  public final AppCompatTextView labelFifteen;

  public final AppCompatTextView labelSixteen;

  public final AppCompatTextView labelSeventeen;

  /**
   * Sits between labelSeventeen and labelEighteen in field, parameter and lookup order alike;
   * moving it in one place means moving it in all three.
   */
  public final TextViewShowMoney moneyView;

  public final AppCompatTextView labelEighteen;

  public final AppCompatTextView labelNineteen;

  public final AppCompatTextView labelTwenty;

  /**
   * Placed between labelTwenty and labelTwentyOne, in the same order in bind's lookups and in the
   * constructor call.
   */
  public final View separatorView;

  public final AppCompatTextView labelTwentyOne;

  public final AppCompatTextView labelTwentyTwo;

  /**
   * Parameters and assignments follow one order that bind must match. Twenty-four parameters are
   * AppCompatTextView and six are AppCompatEditText, so swapping two of the same type still
   * compiles and silently binds a field to the wrong view.
   */
    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    /**
     * Typed as a text view even though its name suggests a button; the field type decides which
     * view class the constructor's findViewById result must have.
     */
    public final androidx.appcompat.widget.AppCompatTextView btnSelectTime;
    public final androidx.appcompat.widget.AppCompatTextView btnEndTime;
    public final androidx.appcompat.widget.AppCompatEditText txtEditLicensePlate;
    public final androidx.appcompat.widget.AppCompatEditText txtEditChassis;
    public final android.widget.LinearLayout llDetailBenefits;

  /**
   * Unlike the other binding constructors, this one does work beyond assignment: it dereferences
   * rootView, so it needs a non-null root, and it repeats five findViewById searches each time a
   * binding is built.
   */
  public ScrollFormBinding2(ConstraintLayout rootView, View headerDivider, View footerDivider,
      AppCompatButton submitButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      CardView firstCard, CardView secondCard, CardView thirdCard, ConstraintLayout detailLayout,
      AppCompatEditText amountInput, AppCompatEditText phoneInput, AppCompatEditText codeInput,
      AppCompatEditText nameInput, AppCompatEditText addressInput, AppCompatEditText noteInput,
      Group firstGroup, Group secondGroup, AppCompatImageView iconImage,
      LinearLayout contentLayout, RecyclerView itemList, NestedScrollView scrollContainer,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix,
      AppCompatTextView labelSeven, AppCompatTextView labelEight, AppCompatTextView labelNine,
      AppCompatTextView labelTen, AppCompatTextView labelEleven, AppCompatTextView labelTwelve,
      AppCompatTextView labelThirteen, AppCompatTextView labelFourteen,
      AppCompatTextView labelFifteen, AppCompatTextView labelSixteen,
      AppCompatTextView labelSeventeen, TextViewShowMoney moneyView,
      AppCompatTextView labelEighteen, AppCompatTextView labelNineteen,
      AppCompatTextView labelTwenty, View separatorView, AppCompatTextView labelTwentyOne,
      AppCompatTextView labelTwentyTwo) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.detailLayout = detailLayout;
    this.amountInput = amountInput;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.nameInput = nameInput;
    this.addressInput = addressInput;
    this.noteInput = noteInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.scrollContainer = scrollContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
    this.moneyView = moneyView;
    this.labelEighteen = labelEighteen;
    this.labelNineteen = labelNineteen;
    this.labelTwenty = labelTwenty;
    this.separatorView = separatorView;
    this.labelTwentyOne = labelTwentyOne;
    this.labelTwentyTwo = labelTwentyTwo;
        // Not a separate lookup: btnContinue and submitButton are the same button object, so a
        // change made through either name shows on both.
        this.btnContinue = submitButton;
        // findViewById searches rootView and its descendants and returns null when no view has the
        // id, so this field and the four below can be null; the result is cast to the field type
        // at assignment, so a view of another class under that id throws ClassCastException here.
        this.btnSelectTime = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.btnSelectTime);
        this.btnEndTime = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.btnEndTime);
        this.txtEditLicensePlate = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.txtEditLicensePlate);
        this.txtEditChassis = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.txtEditChassis);
        this.llDetailBenefits = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.llDetailBenefits);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so that parent can supply layout params, adding the view only
   * when attachToParent is true; a null parent with attachToParent true throws
   * NullPointerException at addView.
   */
  public static ScrollFormBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.scroll_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child is reported only after the view may
    // already be attached to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose descendants carry all forty-five ids;
   * the ConstraintLayout cast happens only in the final constructor call.
   */
  public static ScrollFormBinding2 bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the throw with id still
    // holding the lookup that failed, so no later view is searched.
    missingId: {
      id = ResourceIds.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = ResourceIds.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // This button is also stored as btnContinue by the constructor, so one missing submit_button
      // stops both fields from ever being set.
      id = ResourceIds.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      // ResourceIds.second_card is also looked up by PasswordKeypadBinding, so renaming or
      // removing that id affects both layouts.
      id = ResourceIds.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ResourceIds.third_card;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = ResourceIds.detail_layout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // The six edit texts are found in the same order as their fields; only this order and the
      // constructor's parameter order tie each view to its field, since all share one type.
      id = ResourceIds.amount_input;
      AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = ResourceIds.phone_input;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = ResourceIds.code_input;
      AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ResourceIds.name_input;
      AppCompatEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = ResourceIds.address_input;
      AppCompatEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = ResourceIds.note_input;
      AppCompatEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      // A Group is looked up like any other view because it is itself a child View of the
      // ConstraintLayout.
      id = ResourceIds.first_group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = ResourceIds.second_group;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = ResourceIds.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // The order of checks decides which missing id is reported: if label_three and label_nine
      // are both missing, only label_three is named, and the search stops before label_nine.
      id = ResourceIds.label_one;
      AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.label_two;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.label_three;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.label_four;
      AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ResourceIds.label_five;
      AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.label_six;
      AppCompatTextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ResourceIds.label_seven;
      AppCompatTextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = ResourceIds.label_eight;
      AppCompatTextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = ResourceIds.label_nine;
      AppCompatTextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = ResourceIds.label_ten;
      AppCompatTextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = ResourceIds.label_eleven;
      AppCompatTextView labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      id = ResourceIds.label_twelve;
      AppCompatTextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelve == null) {
        break missingId;
      }

      id = ResourceIds.label_thirteen;
      AppCompatTextView labelThirteen = ViewBindings.findChildViewById(rootView, id);
      if (labelThirteen == null) {
        break missingId;
      }

      id = ResourceIds.label_fourteen;
      AppCompatTextView labelFourteen = ViewBindings.findChildViewById(rootView, id);
      if (labelFourteen == null) {
        break missingId;
      }

      id = ResourceIds.label_fifteen;
      AppCompatTextView labelFifteen = ViewBindings.findChildViewById(rootView, id);
      if (labelFifteen == null) {
        break missingId;
      }

      id = ResourceIds.label_sixteen;
      AppCompatTextView labelSixteen = ViewBindings.findChildViewById(rootView, id);
      if (labelSixteen == null) {
        break missingId;
      }

      id = ResourceIds.label_seventeen;
      AppCompatTextView labelSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (labelSeventeen == null) {
        break missingId;
      }

      // The only TextViewShowMoney lookup; its check sits between label_seventeen and
      // label_eighteen to match the field and parameter order.
      id = ResourceIds.money_view;
      TextViewShowMoney moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = ResourceIds.label_eighteen;
      AppCompatTextView labelEighteen = ViewBindings.findChildViewById(rootView, id);
      if (labelEighteen == null) {
        break missingId;
      }

      id = ResourceIds.label_nineteen;
      AppCompatTextView labelNineteen = ViewBindings.findChildViewById(rootView, id);
      if (labelNineteen == null) {
        break missingId;
      }

      id = ResourceIds.label_twenty;
      AppCompatTextView labelTwenty = ViewBindings.findChildViewById(rootView, id);
      if (labelTwenty == null) {
        break missingId;
      }

      // Found only for presence and kept as a plain View.
      id = ResourceIds.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.label_twenty_one;
      AppCompatTextView labelTwentyOne = ViewBindings.findChildViewById(rootView, id);
      if (labelTwentyOne == null) {
        break missingId;
      }

      id = ResourceIds.label_twenty_two;
      AppCompatTextView labelTwentyTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwentyTwo == null) {
        break missingId;
      }

      // Reached only after all forty-five lookups return non-null views; the argument list must
      // follow the constructor's parameter order one for one.
      return new ScrollFormBinding2((ConstraintLayout) rootView, headerDivider, footerDivider,
          submitButton, titleText, subtitleText, firstCard, secondCard, thirdCard, detailLayout,
          amountInput, phoneInput, codeInput, nameInput, addressInput, noteInput, firstGroup,
          secondGroup, iconImage, contentLayout, itemList, scrollContainer, labelOne, labelTwo,
          labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen,
          labelEleven, labelTwelve, labelThirteen, labelFourteen, labelFifteen, labelSixteen,
          labelSeventeen, moneyView, labelEighteen, labelNineteen, labelTwenty, separatorView,
          labelTwentyOne, labelTwentyTwo);
    }
    // For example, if note_input is missing, id still holds ResourceIds.note_input,
    // getResourceName turns it into its package:type/entry name, and the groups, labels and later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
