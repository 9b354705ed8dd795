/*
 * Binds a passcode screen rooted in a ConstraintLayout. The screen has two underlined
 * number-password fields and a custom number keyboard inside a keypad container. It also has two
 * cards, a scroll view, a nested icon-row panel, three containers and four text views. bind checks
 * seventeen children in one fixed order, wraps the panel view in IconRowBinding2, and builds the
 * binding only when all are present; otherwise it throws with the first id that failed. inflate
 * creates the tree from the passcode layout and hands it to bind. Nothing here attaches listeners
 * or links the keyboard to the fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberPassword;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class PasscodeBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton confirmButton;

    public final CardView cardTop, cardBottom;

    /**
     * Both fields share one type, so only their position in bind and the constructor keeps
     * passwordField and confirmPasswordField apart.
     */
    public final UnderlineNumberPassword passwordField, confirmPasswordField;

    /**
     * Typed as plain View, so any view class under the separator id passes this lookup.
     */
    public final View separator;

    public final LinearLayout keypadContainer;

    /**
     * Held apart from keypadContainer; bind resolves each by its own id, so nothing here checks
     * that the keyboard sits inside that container.
     */
    public final MyNumberKeyboard numberKeyboard;

    public final NestedScrollView scrollView;

    /**
     * Wraps the view found under ResourceIds.panelLayout, the same id HeaderRowBinding also binds
     * with IconRowBinding2.
     */
    public final IconRowBinding2 headerPanel;

    public final AppCompatTextView titleText;

    public final ConstraintLayout topContainer, middleContainer, bottomContainer;

    public final AppCompatTextView firstText, secondText, thirdText;

    /**
     * Eighteen parameters with shared types (three ConstraintLayouts besides root, four
     * AppCompatTextViews, two CardViews, two password fields); swapped arguments of one type
     * compile but mislabel views, so callers must keep this order exactly.
     */
    public PasscodeBinding(ConstraintLayout root, AppCompatButton confirmButton,
            CardView cardTop, CardView cardBottom, UnderlineNumberPassword passwordField,
            UnderlineNumberPassword confirmPasswordField, View separator,
            LinearLayout keypadContainer, MyNumberKeyboard numberKeyboard,
            NestedScrollView scrollView, IconRowBinding2 headerPanel,
            AppCompatTextView titleText, ConstraintLayout topContainer,
            ConstraintLayout middleContainer, ConstraintLayout bottomContainer,
            AppCompatTextView firstText, AppCompatTextView secondText,
            AppCompatTextView thirdText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.passwordField = passwordField;
        this.confirmPasswordField = confirmPasswordField;
        this.separator = separator;
        this.keypadContainer = keypadContainer;
        this.numberKeyboard = numberKeyboard;
        this.scrollView = scrollView;
        this.headerPanel = headerPanel;
        this.titleText = titleText;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static PasscodeBinding bind(View view) {
        // id keeps the last id looked up, so the error below names the missing view
        int id;
        // The chain follows the constructor's parameter order, which makes the final call easy to
        // check against it.
        id = ResourceIds.passcodeConfirmButton;
        AppCompatButton confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = ResourceIds.passcodeCardTop;
            CardView cardTop = ViewBindings.findChildViewById(view, id);
            if (cardTop != null) {
                id = ResourceIds.passcodeCardBottom;
                CardView cardBottom = ViewBindings.findChildViewById(view, id);
                if (cardBottom != null) {
                    id = ResourceIds.passcodePasswordField;
                    // The generic lookup casts on assignment, so a class other than
                    // UnderlineNumberPassword under this id throws ClassCastException instead of
                    // reaching the null check.
                    UnderlineNumberPassword passwordField = ViewBindings.findChildViewById(view, id);
                    if (passwordField != null) {
                        id = ResourceIds.passcodeConfirmPasswordField;
                        UnderlineNumberPassword confirmPasswordField = ViewBindings.findChildViewById(view, id);
                        if (confirmPasswordField != null) {
                            id = ResourceIds.passcodeSeparator;
                            View separator = ViewBindings.findChildViewById(view, id);
                            if (separator != null) {
                                id = ResourceIds.passcodeKeypadContainer;
                                LinearLayout keypadContainer = ViewBindings.findChildViewById(view, id);
                                if (keypadContainer != null) {
                                    id = ResourceIds.passcodeNumberKeyboard;
                                    MyNumberKeyboard numberKeyboard = ViewBindings.findChildViewById(view, id);
                                    if (numberKeyboard != null) {
                                        id = ResourceIds.passcodeScrollView;
                                        NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                        if (scrollView != null) {
                                            // The shared panel id; SearchBinding reads it as a
                                            // LinearLayout, while this class wraps it as
                                            // IconRowBinding2.
                                            id = ResourceIds.panelLayout;
                                            View headerPanel_ = ViewBindings.findChildViewById(view, id);
                                            if (headerPanel_ != null) {
                                                // Runs midway through the chain, so any exception
                                                // from the nested bind escapes before titleText and
                                                // the later views are checked.
                                                IconRowBinding2 headerPanel = IconRowBinding2.bind(headerPanel_);
                                                id = ResourceIds.passcodeTitleText;
                                                AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                                                if (titleText != null) {
                                                    id = ResourceIds.passcodeTopContainer;
                                                    ConstraintLayout topContainer = ViewBindings.findChildViewById(view, id);
                                                    if (topContainer != null) {
                                                        id = ResourceIds.passcodeMiddleContainer;
                                                        ConstraintLayout middleContainer = ViewBindings.findChildViewById(view, id);
                                                        if (middleContainer != null) {
                                                            id = ResourceIds.passcodeBottomContainer;
                                                            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(view, id);
                                                            if (bottomContainer != null) {
                                                                id = ResourceIds.passcodeFirstText;
                                                                AppCompatTextView firstText = ViewBindings.findChildViewById(view, id);
                                                                if (firstText != null) {
                                                                    id = ResourceIds.passcodeSecondText;
                                                                    AppCompatTextView secondText = ViewBindings.findChildViewById(view, id);
                                                                    if (secondText != null) {
                                                                        id = ResourceIds.passcodeThirdText;
                                                                        AppCompatTextView thirdText = ViewBindings.findChildViewById(view, id);
                                                                        if (thirdText != null) {
                                                                            // The cast fixes the root as a ConstraintLayout;
                                                                            // only this first argument comes from view itself,
                                                                            // and the rest come from the lookups.
                                                                            return new PasscodeBinding((ConstraintLayout) view, confirmButton, cardTop, cardBottom, passwordField, confirmPasswordField, separator, keypadContainer, numberKeyboard, scrollView, headerPanel, titleText, topContainer, middleContainer, bottomContainer, firstText, secondText, thirdText);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. if the keyboard view is absent, the seven earlier lookups succeed, id is
        // passcodeNumberKeyboard, and the exception names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PasscodeBinding inflate(LayoutInflater inflater,
                                      ViewGroup parent, boolean attachToParent) {
        // Inflates the passcode layout detached and attaches it only on request, so parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate( LayoutIds.passcode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
