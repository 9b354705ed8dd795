package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberPassword;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Typed holder for the PIN and password screen: five CardViews, five numbered texts, three PIN
 * inputs, an underline password field, a number keyboard, footer texts and an included icon row.
 */
public final class PinPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton submitButton;
    public final AppCompatTextView titleText;
    public final CardView cardFifth;
    public final CardView cardFirst;
    public final CardView cardFourth;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final AppCompatEditText pinInputFirst;
    public final AppCompatEditText pinInputSecond;
    public final AppCompatEditText pinInputThird;
    public final UnderlineNumberPassword passwordView;
    public final RoundedImageView avatarImage;
    public final View separatorView;
    public final ConstraintLayout containerLayout;
    public final LinearLayout optionsLayout;
    public final MyNumberKeyboard numberKeyboard;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollView;
    public final IconRowBinding2 includedBinding;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;
    public final AppCompatTextView thirdText;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView fifthText;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView footerText;
    public final AppCompatTextView footerNote;

    /** The names the card-link screen reads these views by, and its tutorial and policy links. */
    public final AppCompatButton btnContinue;
    public final AppCompatEditText edtCardNumber, edtCardDate;
    public final RoundedImageView imvLogoBanks;
    public final MyNumberKeyboard myNumberKeyboardPIN;
    public final IconRowBinding2 toolbar;
    public final AppCompatTextView btnTutorial, vlPolicyCyvomex;

    /**
     * Arguments are positional, and many share a type: five CardViews, three AppCompatEditTexts
     * and eight AppCompatTextViews. Swapping two of the same type compiles and silently binds the
     * wrong view, so keep this order in step with the call in bind.
     */
    public PinPasswordBinding(
            ConstraintLayout rootView, AppCompatButton submitButton, AppCompatTextView titleText,
            CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth,
            CardView cardFifth, AppCompatEditText pinInputFirst, AppCompatEditText pinInputSecond,
            AppCompatEditText pinInputThird, UnderlineNumberPassword passwordView,
            RoundedImageView avatarImage, View separatorView, ConstraintLayout containerLayout,
            LinearLayout optionsLayout, MyNumberKeyboard numberKeyboard, ProgressBar progressBar,
            NestedScrollView scrollView, IconRowBinding2 includedBinding, AppCompatTextView firstText,
            AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText,
            AppCompatTextView fifthText, ConstraintLayout footerLayout, AppCompatTextView footerText,
            AppCompatTextView footerNote) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.pinInputFirst = pinInputFirst;
        this.pinInputSecond = pinInputSecond;
        this.pinInputThird = pinInputThird;
        this.passwordView = passwordView;
        this.avatarImage = avatarImage;
        this.separatorView = separatorView;
        this.containerLayout = containerLayout;
        this.optionsLayout = optionsLayout;
        this.numberKeyboard = numberKeyboard;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.includedBinding = includedBinding;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerNote = footerNote;
        this.btnContinue = submitButton;
        this.edtCardNumber = pinInputFirst;
        this.edtCardDate = pinInputSecond;
        this.imvLogoBanks = avatarImage;
        this.myNumberKeyboardPIN = numberKeyboard;
        this.toolbar = includedBinding;
        this.btnTutorial = ViewBindings.findChildViewById(rootView, com.renlaria.cyvomex.foxsdk.R.id.btnTutorial);
        this.vlPolicyCyvomex = ViewBindings.findChildViewById(rootView, com.renlaria.cyvomex.foxsdk.R.id.vlPolicyCyvomex);
    }

    /**
     * Runs twenty-six required lookups in order, then builds the binding. Each result is cast to
     * the declared type on assignment, so a view of another type under the right id throws
     * ClassCastException rather than being reported as missing.
     */
    public static PinPasswordBinding bind(View view) {
        // id always holds the id of the lookup in progress. When a lookup returns null, id is left
        // unchanged and used for the error message.
        var id = ResourceIds.submit_button;
        AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
            id = ResourceIds.pin_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                // All five cards are required. Their first-to-fifth order only affects which
                // missing id is reported first.
                id = ResourceIds.card_first;
                CardView cardFirst = ViewBindings.findChildViewById(view, id);
                if (cardFirst != null) {
                    id = ResourceIds.card_second;
                    CardView cardSecond = ViewBindings.findChildViewById(view, id);
                    if (cardSecond != null) {
                        id = ResourceIds.card_third;
                        CardView cardThird = ViewBindings.findChildViewById(view, id);
                        if (cardThird != null) {
                            id = ResourceIds.card_fourth;
                            CardView cardFourth = ViewBindings.findChildViewById(view, id);
                            if (cardFourth != null) {
                                id = ResourceIds.card_fifth;
                                CardView cardFifth = ViewBindings.findChildViewById(view, id);
                                if (cardFifth != null) {
                                    // The three PIN inputs are separate views from the underline
                                    // password field below, and all four must exist.
                                    id = ResourceIds.pin_input_first;
                                    AppCompatEditText pinInputFirst = ViewBindings.findChildViewById(view, id);
                                    if (pinInputFirst != null) {
                                        id = ResourceIds.pin_input_second;
                                        AppCompatEditText pinInputSecond = ViewBindings.findChildViewById(view, id);
                                        if (pinInputSecond != null) {
                                            id = ResourceIds.pin_input_third;
                                            AppCompatEditText pinInputThird = ViewBindings.findChildViewById(view, id);
                                            if (pinInputThird != null) {
                                                id = ResourceIds.password_view;
                                                UnderlineNumberPassword passwordView = ViewBindings.findChildViewById(view, id);
                                                if (passwordView != null) {
                                                    id = ResourceIds.avatar_image;
                                                    RoundedImageView avatarImage = ViewBindings.findChildViewById(view, id);
                                                    if (avatarImage != null) {
                                                        // Typed as plain View, so only its presence is
                                                        // checked, not its class.
                                                        id = ResourceIds.separator_view;
                                                        View separatorView = ViewBindings.findChildViewById(view, id);
                                                        if (separatorView != null) {
                                                            id = ResourceIds.container_layout;
                                                            ConstraintLayout containerLayout = ViewBindings.findChildViewById(view, id);
                                                            if (containerLayout != null) {
                                                                id = ResourceIds.options_layout;
                                                                LinearLayout optionsLayout = ViewBindings.findChildViewById(view, id);
                                                                if (optionsLayout != null) {
                                                                    // Found like any other child; nothing here connects
                                                                    // the keyboard to the input fields.
                                                                    id = ResourceIds.pin_number_keyboard;
                                                                    MyNumberKeyboard numberKeyboard = ViewBindings.findChildViewById(view, id);
                                                                    if (numberKeyboard != null) {
                                                                        // WebViewBinding2 also uses the progress_bar id.
                                                                        // Lookups are scoped to this root, so the shared id
                                                                        // does not collide.
                                                                        id = ResourceIds.progress_bar;
                                                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                                        if (progressBar != null) {
                                                                            id = ResourceIds.pin_scroll;
                                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                                            if (scrollView != null) {
                                                                                // Other bindings in this package use the same
                                                                                // included layout id.
                                                                                id = ResourceIds.included_layout;
                                                                                View includedView = ViewBindings.findChildViewById(view, id);
                                                                                if (includedView != null) {
                                                                                    // The included row is bound before the five texts
                                                                                    // and the footer views are checked, so its binding
                                                                                    // runs even if a later lookup fails.
                                                                                    IconRowBinding2 includedBinding = IconRowBinding2.bind(includedView);
                                                                                    id = ResourceIds.first_text;
                                                                                    AppCompatTextView firstText = ViewBindings.findChildViewById(view, id);
                                                                                    if (firstText != null) {
                                                                                        id = ResourceIds.second_text;
                                                                                        AppCompatTextView secondText = ViewBindings.findChildViewById(view, id);
                                                                                        if (secondText != null) {
                                                                                            id = ResourceIds.third_text;
                                                                                            AppCompatTextView thirdText = ViewBindings.findChildViewById(view, id);
                                                                                            if (thirdText != null) {
                                                                                                id = ResourceIds.fourth_text;
                                                                                                AppCompatTextView fourthText = ViewBindings.findChildViewById(view, id);
                                                                                                if (fourthText != null) {
                                                                                                    id = ResourceIds.fifth_text;
                                                                                                    AppCompatTextView fifthText = ViewBindings.findChildViewById(view, id);
                                                                                                    if (fifthText != null) {
                                                                                                        // The footer layout is the root itself, taken by
                                                                                                        // cast, because findChildViewById never returns the
                                                                                                        // root; footerLayout and rootView are the same
                                                                                                        // object. A root that is not a ConstraintLayout
                                                                                                        // throws ClassCastException here, after all earlier
                                                                                                        // lookups have passed.
                                                                                                        ConstraintLayout footerLayout = (ConstraintLayout)view;
                                                                                                        id = ResourceIds.footer_text;
                                                                                                        AppCompatTextView footerText = ViewBindings.findChildViewById(view, id);
                                                                                                        if (footerText != null) {
                                                                                                            id = ResourceIds.footer_note;
                                                                                                            AppCompatTextView footerNote = ViewBindings.findChildViewById(view, id); {
                                                                                                                if (footerNote != null) {
                                                                                                                    // Argument order must match the constructor exactly,
                                                                                                                    // because same-typed neighbours would otherwise be
                                                                                                                    // swapped without a compile error.
                                                                                                                    return new PinPasswordBinding(
                                                                                                                            (ConstraintLayout)view,
                                                                                                                            submitButton,
                                                                                                                            titleText,
                                                                                                                            cardFirst,
                                                                                                                            cardSecond,
                                                                                                                            cardThird,
                                                                                                                            cardFourth,
                                                                                                                            cardFifth,
                                                                                                                            pinInputFirst,
                                                                                                                            pinInputSecond,
                                                                                                                            pinInputThird,
                                                                                                                            passwordView,
                                                                                                                            avatarImage,
                                                                                                                            separatorView,
                                                                                                                            containerLayout,
                                                                                                                            optionsLayout,
                                                                                                                            numberKeyboard,
                                                                                                                            progressBar,
                                                                                                                            scrollView,
                                                                                                                            includedBinding,
                                                                                                                            firstText,
                                                                                                                            secondText,
                                                                                                                            thirdText,
                                                                                                                            fourthText,
                                                                                                                            fifthText,
                                                                                                                            footerLayout,
                                                                                                                            footerText,
                                                                                                                            footerNote);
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

        // The exception is a NullPointerException even though nothing was dereferenced. Its
        // message carries the resource name of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflating with attachToRoot false lets the parent supply layout params without adding the
     * view. The view is added only when attachToParent is true, and parent must then be non-null.
     */
    public static PinPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.pin_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
