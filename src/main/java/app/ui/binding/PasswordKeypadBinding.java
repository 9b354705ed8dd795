/*
 * Binds the password keypad layout: inflate creates the layout and hands it to bind, which looks
 * up sixteen child ids, wraps the header subview in its own HeaderBinding and builds the binding
 * from all of them. Lookups run in a fixed order and stop at the first id that yields nothing,
 * whose resource name is then thrown in a NullPointerException. The root view is stored twice, as
 * root and as rootLayout, so both fields and getRoot return the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberPassword;

public final class PasswordKeypadBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind fills both from the one rootView cast.
   */
  public final ConstraintLayout root;

  public final AppCompatButton submitButton;

  public final CardView firstCard;

  public final CardView secondCard;

  public final UnderlineNumberPassword passwordInput;

  public final UnderlineNumberPassword confirmInput;

  public final View separatorView;

  public final LinearLayout contentLayout;

  public final MyNumberKeyboard keypad;

  /**
   * Built by HeaderBinding.bind from the view found under the header id, so the header's own
   * children are resolved there rather than in this class.
   */
  public final HeaderBinding headerBinding;

  public final AppCompatTextView titleText;

  public final ConstraintLayout leftPanel;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout topPanel;

  public final ConstraintLayout bottomPanel;

  public final AppCompatTextView hintText;

  public final AppCompatTextView forgotText;

  public final AppCompatTextView helpText;

  public PasswordKeypadBinding(ConstraintLayout root, AppCompatButton submitButton,
      CardView firstCard, CardView secondCard, UnderlineNumberPassword passwordInput,
      UnderlineNumberPassword confirmInput, View separatorView, LinearLayout contentLayout,
      MyNumberKeyboard keypad, HeaderBinding headerBinding, AppCompatTextView titleText,
      ConstraintLayout leftPanel, ConstraintLayout rootLayout, ConstraintLayout topPanel,
      ConstraintLayout bottomPanel, AppCompatTextView hintText, AppCompatTextView forgotText,
      AppCompatTextView helpText) {
    this.root = root;
    this.submitButton = submitButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.separatorView = separatorView;
    this.contentLayout = contentLayout;
    this.keypad = keypad;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.rootLayout = rootLayout;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.hintText = hintText;
    this.forgotText = forgotText;
    this.helpText = helpText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so that parent can supply layout params without receiving the
   * view, then adds it explicitly when attachToParent is true; parent may be null only when
   * attachToParent is false, otherwise addView throws NullPointerException.
   */
  public static PasswordKeypadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.password_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing the NullPointerException is
    // thrown while the view may already be attached to parent.
    return bind(root);
  }

  public static PasswordKeypadBinding bind(View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.keypad_submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.keypad_first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = ResourceIds.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = ResourceIds.password_input;
      UnderlineNumberPassword passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.confirm_input;
      UnderlineNumberPassword confirmInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmInput == null) {
        break missingId;
      }

      id = ResourceIds.keypad_separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.keypad_content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.keypad;
      MyNumberKeyboard keypad = ViewBindings.findChildViewById(rootView, id);
      if (keypad == null) {
        break missingId;
      }

      id = ResourceIds.header;
      // The header is looked up as a plain View because only its presence is checked here; its
      // inner views are bound by HeaderBinding.bind below.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Called only once headerView is non-null; anything HeaderBinding.bind throws propagates out
      // of this method unchanged, and the lookups after it never run.
      HeaderBinding headerBinding = HeaderBinding.bind(headerView);

      id = ResourceIds.keypad_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.left_panel;
      ConstraintLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      // The root itself needs no lookup or null check and leaves id unchanged; a root that is not
      // a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = ResourceIds.top_panel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = ResourceIds.bottom_panel;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ResourceIds.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.forgot_text;
      AppCompatTextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = ResourceIds.help_text;
      AppCompatTextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; root and rootLayout receive the same
      // object, cast a second time here.
      return new PasswordKeypadBinding((ConstraintLayout) rootView, submitButton, firstCard,
          secondCard, passwordInput, confirmInput, separatorView, contentLayout, keypad,
          headerBinding, titleText, leftPanel, rootLayout, topPanel, bottomPanel,
          hintText, forgotText, helpText);
    }
    // id holds the last id assigned before the break; for example, if the MyNumberKeyboard is
    // missing, id is ResourceIds.keypad and getResourceName makes it readable for the message,
    // while title_text and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
