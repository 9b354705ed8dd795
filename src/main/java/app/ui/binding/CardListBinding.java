/*
 * Gives callers typed, final references to the card list layout's CardView root and its twelve
 * child views, so they can reach them without lookups. inflate builds the layout from
 * LayoutIds.cardList and passes the new root to bind. bind can also be called on a root inflated
 * elsewhere. bind searches for the children in a fixed order and creates the object only when all
 * twelve are found. Otherwise it throws a NullPointerException naming the first missing id, so a
 * binding it returns never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Instances come from bind or from the public constructor, and each field is final and set exactly
 * once.
 */
public final class CardListBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView footerText;

  public CardListBinding(@NonNull CardView rootCard, @NonNull View headerDivider,
      @NonNull View footerDivider, @NonNull AppCompatButton confirmButton,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatCheckBox agreeCheckBox, @NonNull RecyclerView itemList,
      @NonNull RecyclerView historyList, @NonNull AppCompatTextView totalText,
      @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView discountText,
      @NonNull AppCompatTextView footerText) {
    this.rootCard = rootCard;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.agreeCheckBox = agreeCheckBox;
    this.itemList = itemList;
    this.historyList = historyList;
    this.totalText = totalText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.footerText = footerText;
  }

  /**
   * Returns the same CardView that bind received and cast, so it is the root the layout was bound
   * from.
   */
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. When
   * parent is given, inflating with false still lets it supply layout params.
   */
  @NonNull
  public static CardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only creates the tree; attaching happens once, below,
    // when the caller asks for it.
    View root = inflater.inflate(LayoutIds.cardList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Throws ClassCastException if a child found by id has a type other than its field's type. A
   * root that is not a CardView fails the same way, but only at the final cast.
   */
  @NonNull
  public static CardListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Every break leaves this labeled block and drops to the throw below, so the return inside the
    // block is the only path that yields a binding.
    missingId: {
      // The block must keep assigning id before its first break, because the code after the block
      // reads id. For example, if confirmButton is absent, id still holds cardListConfirmButton
      // when the break runs, and the message names that view.
      id = ResourceIds.cardListHeaderDivider;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id.
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = ResourceIds.cardListFooterDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = ResourceIds.cardListConfirmButton;
      AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ResourceIds.cardListTitleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.cardListSubtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.cardListAgreeCheckBox;
      AppCompatCheckBox agreeCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.cardListItemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = ResourceIds.cardListHistoryList;
      RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = ResourceIds.cardListTotalText;
      AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = ResourceIds.cardListPriceText;
      AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.cardListDiscountText;
      AppCompatTextView discountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = ResourceIds.cardListFooterText;
      AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast here and not before, so a root that is not a CardView gets through all
      // twelve lookups before the cast fails.
      return new CardListBinding((CardView) rootView, headerDivider, footerDivider, confirmButton,
          titleText, subtitleText, agreeCheckBox, itemList, historyList, totalText, priceText,
          discountText, footerText);
    }
    // This line runs only after a break, so id always holds the id of the failed lookup.
    // getResourceName turns it into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate see a NullPointerException with this text whenever the layout
    // lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
