/*
 * Binds an already-inflated layout whose root is a LinearLayout to final typed fields: three
 * icons, a TextViewShowMoney, two dividers, a SwitchButton and five text views. It has no inflate
 * method; the caller inflates the layout and passes its root to bind. bind looks up twelve ids in
 * a fixed order and either builds a complete instance or throws naming the first id missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.kyleduo.switchbutton.SwitchButton;

public final class SwitchMoneyBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout here, unlike the ConstraintLayout roots of the other bindings,
   * and getRoot returns this narrower type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final TextViewShowMoney moneyView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  /**
   * The constructor only assigns the views; the non-null contract is checked in bind, not here.
   */
  public SwitchMoneyBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconTwo, @NonNull AppCompatImageView iconThree,
      @NonNull TextViewShowMoney moneyView, @NonNull View dividerOne, @NonNull View dividerTwo,
      @NonNull SwitchButton switchButton, @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull AppCompatTextView textFive) {
    this.root = root;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.moneyView = moneyView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.switchButton = switchButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwitchMoneyBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view, with its resource id in id.
    int id;
    missingId: {
      id = ResourceIds.switchIconOne;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = ResourceIds.switchIconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = ResourceIds.switchIconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = ResourceIds.switchMoney;
      // The lookup is typed to TextViewShowMoney, so a view with this id of any other type throws
      // a ClassCastException instead of producing null.
      TextViewShowMoney moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = ResourceIds.switchDividerOne;
      // Both dividers are typed as plain View, so any view type with these ids is accepted.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = ResourceIds.switchDividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = ResourceIds.switchButton;
      // The lookup is typed to SwitchButton; a plain switch widget with this id would fail the
      // implicit cast.
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = ResourceIds.switchTextOne;
      // textOne to textFour are typed as TextView, so any TextView subclass, including an
      // AppCompatTextView, satisfies these four lookups.
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.switchTextTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.switchTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ResourceIds.switchTextFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = ResourceIds.switchTextFive;
      // Only this text lookup requires an AppCompatTextView; a plain TextView with this id throws
      // a ClassCastException.
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. A ConstraintLayout root fails here after all
      // twelve lookups have succeeded.
      return new SwitchMoneyBinding((LinearLayout) rootView, iconOne, iconTwo, iconThree, moneyView,
          dividerOne, dividerTwo, switchButton, textOne, textTwo, textThree, textFour, textFive);
    }
    // id holds the first failed lookup in the order above, starting with the first icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
