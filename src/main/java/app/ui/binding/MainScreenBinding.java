/*
 * Holds the views of a screen built around a RecyclerView, two cards, a check box, an amount
 * display and three label/value text pairs. inflate builds LayoutIds.mainScreen, and bind resolves
 * fifteen children by id, stopping with a NullPointerException at the first one missing. The
 * constructor stores them and fills four more fields. Two of these are aliases of actionButton and
 * optionCheckBox; the other two come from plain findViewById calls on the root that bind never
 * checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatCheckBox optionCheckBox;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A dedicated text view type for amounts; bind casts the found view to it, so the layout must
   * declare this type or a subclass.
   */
  @NonNull
  public final TextViewShowMoney amountText;

  @NonNull
  public final IconRowBinding2 headerBinding;

  /**
   * labelOne through valueThree form three label/value pairs, each label a plain TextView and each
   * value an AppCompatTextView, and bind checks them in pair order.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final AppCompatTextView valueThree;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatButton btnOK;
    /**
     * Same check box as optionCheckBox, assigned from the constructor parameter.
     */
    public final androidx.appcompat.widget.AppCompatCheckBox cbConfirmInfoPvi;
    /**
     * Unlike headerBinding, which bind resolves from ResourceIds.header, this comes from a
     * separate toolbar id searched by the constructor.
     */
    public final HeaderBinding toolbar;
    /**
     * Can be null: findViewById returns null when the root has no view with this id, and nothing
     * here checks the result.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtBenefits;

  /**
   * Besides storing its arguments, the constructor searches the view tree for two more views, so
   * rootView must already contain its children when it runs.
   */
  public MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull AppCompatCheckBox optionCheckBox,
      @NonNull LinearLayout listContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextViewShowMoney amountText,
      @NonNull IconRowBinding2 headerBinding, @NonNull TextView labelOne,
      @NonNull AppCompatTextView valueOne, @NonNull TextView labelTwo,
      @NonNull AppCompatTextView valueTwo, @NonNull TextView labelThree,
      @NonNull AppCompatTextView valueThree) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.optionCheckBox = optionCheckBox;
    this.listContainer = listContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.amountText = amountText;
    this.headerBinding = headerBinding;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.labelThree = labelThree;
    this.valueThree = valueThree;
        // Assigned from the parameters, so btnOK and actionButton always name the same button.
        this.btnOK = actionButton;
        this.cbConfirmInfoPvi = optionCheckBox;
        // findViewById searches the root and its descendants; the view it finds, or null when none
        // has this id, goes straight into HeaderBinding.bind.
        this.toolbar = HeaderBinding.bind(rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.toolbar));
        // findViewById's result takes the field's type through generic inference, so a view of
        // another type with this id fails with ClassCastException here.
        this.txtBenefits = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.txtBenefits);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // Ids are checked in the same order as the constructor's parameters. For example, if
    // amountText and labelTwo are both missing, the message names amountText's id.
    missingId: {
      id = ResourceIds.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.firstCard;
      CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ResourceIds.secondCard;
      CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ResourceIds.optionCheckBox;
      AppCompatCheckBox optionCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.listContainer;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.amountText;
      TextViewShowMoney amountText = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = ResourceIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Wrapped at once, before labelOne is checked.
      IconRowBinding2 binding_headerBinding = IconRowBinding2.bind(headerBinding);

      id = ResourceIds.labelOne;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.valueOne;
      AppCompatTextView valueOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = ResourceIds.labelTwo;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.valueTwo;
      AppCompatTextView valueTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = ResourceIds.labelThree;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.valueThree;
      AppCompatTextView valueThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups succeeded; the constructor then runs two
      // extra lookups of its own that bind does not check.
      return new MainScreenBinding((ConstraintLayout) rootView, actionButton, firstCard, secondCard,
          optionCheckBox, listContainer, progressBar, recyclerView, amountText,
          binding_headerBinding, labelOne, valueOne, labelTwo, valueTwo, labelThree, valueThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
