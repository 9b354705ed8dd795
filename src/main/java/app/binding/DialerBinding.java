/*
 * Abstract holder for a screen with a toolbar, a search field and its buttons, a contact ListView,
 * two texts and dividers: eleven view references in all. No data variable is declared, so a
 * subclass only finds the views and passes them in, and the references then stay fixed.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialerBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final LinearLayout toolbarLayout;

  public final ListView contactList;

  public final ConstraintLayout contentLayout;

  public final View headerDivider;

  public final View bottomDivider;

  public final EditText searchInput;

  public final ImageView clearButton;

  public final ImageView searchButton;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The parameter order differs from the field order. In the subclass, contentLayout is also the
   * layout root.
   */
  public DialerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, ImageView backButton, ImageView searchButton, EditText searchInput,
      ImageView clearButton, ListView contactList, ConstraintLayout contentLayout,
      LinearLayout toolbarLayout, TextView titleText, TextView subtitleText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.contactList = contactList;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
  }
}
