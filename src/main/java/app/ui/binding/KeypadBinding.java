/*
 * Holds the views of a numeric keypad layout: an image, ten digit buttons, a back button, two
 * dividers and the root panel. inflate creates the layout from LayoutIds.keypad, and bind resolves
 * all fourteen child ids in order before building the binding. The first id that finds nothing
 * aborts with a NullPointerException naming that id. The root is stored twice, once as rootView
 * and once as panel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor takes views that are already resolved and does no lookups of its own, so it can
 * also be called directly with views obtained elsewhere.
 */
public final class KeypadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatButton buttonThree;

  @NonNull
  public final AppCompatButton buttonFour;

  @NonNull
  public final AppCompatButton buttonFive;

  @NonNull
  public final AppCompatButton buttonSix;

  @NonNull
  public final AppCompatButton buttonSeven;

  @NonNull
  public final AppCompatButton buttonEight;

  @NonNull
  public final AppCompatButton buttonNine;

  @NonNull
  public final AppCompatButton buttonZero;

  /**
   * An image button, unlike the digit buttons, so it is looked up and cast as
   * AppCompatImageButton.
   */
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Not a child view: bind fills this field with the root itself, so panel and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout panel;

  public KeypadBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatButton buttonOne, @NonNull AppCompatButton buttonTwo,
      @NonNull AppCompatButton buttonThree, @NonNull AppCompatButton buttonFour,
      @NonNull AppCompatButton buttonFive, @NonNull AppCompatButton buttonSix,
      @NonNull AppCompatButton buttonSeven, @NonNull AppCompatButton buttonEight,
      @NonNull AppCompatButton buttonNine, @NonNull AppCompatButton buttonZero,
      @NonNull AppCompatImageButton backButton, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull ConstraintLayout panel) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.buttonEight = buttonEight;
    this.buttonNine = buttonNine;
    this.buttonZero = buttonZero;
    this.backButton = backButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.panel = panel;
  }

  /**
   * parent must be non-null when attachToParent is true, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static KeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root instead of parent, which is
    // what bind needs.
    View root = inflater.inflate(LayoutIds.keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeypadBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // The fourteen lookups run in the order of the constructor's parameters. For example, if
    // buttonSeven and backButton are both absent, the error names buttonSeven's id, because the
    // block ends at the first null.
    missingId: {
      id = ResourceIds.keypadImage;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.buttonOne;
      AppCompatButton buttonOne = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = ResourceIds.buttonTwo;
      AppCompatButton buttonTwo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = ResourceIds.buttonThree;
      AppCompatButton buttonThree = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = ResourceIds.buttonFour;
      AppCompatButton buttonFour = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = ResourceIds.buttonFive;
      AppCompatButton buttonFive = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFive == null) {
        break missingId;
      }

      id = ResourceIds.buttonSix;
      AppCompatButton buttonSix = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSix == null) {
        break missingId;
      }

      id = ResourceIds.buttonSeven;
      AppCompatButton buttonSeven = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSeven == null) {
        break missingId;
      }

      id = ResourceIds.buttonEight;
      AppCompatButton buttonEight = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonEight == null) {
        break missingId;
      }

      id = ResourceIds.buttonNine;
      AppCompatButton buttonNine = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNine == null) {
        break missingId;
      }

      id = ResourceIds.buttonZero;
      AppCompatButton buttonZero = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonZero == null) {
        break missingId;
      }

      // The back button is checked after all ten digits, so a layout missing only a digit never
      // reaches this lookup.
      id = ResourceIds.backButton;
      AppCompatImageButton backButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ResourceIds.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no missing id can cause an error here; only
      // the cast to ConstraintLayout can fail.
      ConstraintLayout panel = (ConstraintLayout) rootView;

      return new KeypadBinding((ConstraintLayout) rootView, imageView, buttonOne, buttonTwo,
          buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine,
          buttonZero, backButton, dividerTop, dividerBottom, panel);
    }
    // id holds whichever of the fourteen lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /**
     * Returns the same object that panel holds.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
