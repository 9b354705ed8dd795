/*
 * Binds the payment screen layout: a ConstraintLayout with a pay button, three cards, an amount
 * input, logo and banner images, five layout containers, a number keyboard, a scroll view and a
 * close icon. It also holds an included keypad header, a divider and seven text views. inflate
 * builds the tree and passes it to bind, which looks up twenty-four children in a fixed nested
 * order and hands the keypad include to HeaderBinding.bind before building the holder. The first
 * missing child ends the search with a NullPointerException that names its id. The constructor
 * copies four of the views into alias fields, so the same objects can be read under a second set
 * of names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScreenPaymentBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Also exposed as btnContinue; both names refer to one button.
     */
    public final AppCompatButton payButton;

    public final CardView firstCard;

    public final CardView secondCard;

    public final CardView thirdCard;

    public final UnderlineNumberView amountInput;

    /**
     * Also exposed as imvLogoBank.
     */
    public final AppCompatImageView logoImage;

    public final RoundedImageView bannerImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final ConstraintLayout fourthLayout;

    /**
     * The id fifthLayout also identifies the header include in InfoRowBinding; each lookup
     * searches only the tree it is given, so the two do not collide.
     */
    public final ConstraintLayout fifthLayout;

    /**
     * Also exposed as myNumberKeyboardOTP.
     */
    public final MyNumberKeyboard keyboard;

    public final NestedScrollView scrollView;

    public final AppCompatImageView closeIcon;

    /**
     * Sub-binding made by HeaderBinding.bind from the child with id keypad, not a view itself; its
     * views are reached through it. Also exposed as toolbar.
     */
    public final HeaderBinding keypadBinding;

    /**
     * Typed as plain View, so any view class placed under id divider satisfies the lookup.
     */
    public final View divider;

    /**
     * Same object as root: bind passes the cast root view for both parameters.
     */
    public final ConstraintLayout containerRoot;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView footerText;

    /** The names the bank-link OTP screen reads these views by. */
    public final AppCompatButton btnContinue;
    public final AppCompatImageView imvLogoBank;
    public final MyNumberKeyboard myNumberKeyboardOTP;
    public final HeaderBinding toolbar;

    public ScreenPaymentBinding(ConstraintLayout root, AppCompatButton payButton,
                                CardView firstCard, CardView secondCard, CardView thirdCard,
                                UnderlineNumberView amountInput, AppCompatImageView logoImage,
                                RoundedImageView bannerImage, LinearLayout firstLayout,
                                LinearLayout secondLayout, LinearLayout thirdLayout,
                                ConstraintLayout fourthLayout, ConstraintLayout fifthLayout,
                                MyNumberKeyboard keyboard, NestedScrollView scrollView,
                                AppCompatImageView closeIcon, HeaderBinding keypadBinding,
                                View divider, ConstraintLayout containerRoot,
                                AppCompatTextView titleText, AppCompatTextView subtitleText,
                                AppCompatTextView labelText, AppCompatTextView valueText,
                                AppCompatTextView noteText, AppCompatTextView hintText,
                                AppCompatTextView footerText) {
        // Plain assignments with no checks; the alias fields are set only here, from the same
        // parameters as their sources.
        this.root = root;
        this.payButton = payButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.amountInput = amountInput;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.keyboard = keyboard;
        this.scrollView = scrollView;
        this.closeIcon = closeIcon;
        this.keypadBinding = keypadBinding;
        this.divider = divider;
        this.containerRoot = containerRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footerText = footerText;
        // Alias block: each alias takes the same reference as its source parameter, so state
        // changed on a view through one name shows through the other.
        this.btnContinue = payButton;
        this.imvLogoBank = logoImage;
        this.myNumberKeyboardOTP = keyboard;
        this.toolbar = keypadBinding;
    }

    /**
     * Returns the outer ConstraintLayout, which is the same object as containerRoot.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ScreenPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates without attaching so parent still supplies LayoutParams; parent must be
        // non-null when attachToParent is true, since addView is called on it.
        View view = inflater.inflate(LayoutIds.screenPayment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * view must be the root ConstraintLayout of the screen: every id is searched among its
     * descendants, and the view is cast twice, once for containerRoot and once for root.
     */
    public static ScreenPaymentBinding bind(View view) {
        int id;
        id = ResourceIds.payButton;
        // The lookups run in this order and stop at the first null, so their order decides which
        // id is reported when several are missing. For example, if both closeIcon and titleText
        // are absent, closeIcon is reported because it is checked first.
        AppCompatButton payButton = ViewBindings.findChildViewById(view, id);
        if (payButton != null) {
            id = ResourceIds.firstCard;
            CardView firstCard = ViewBindings.findChildViewById(view, id);
            if (firstCard != null) {
                id = ResourceIds.secondCard;
                CardView secondCard = ViewBindings.findChildViewById(view, id);
                if (secondCard != null) {
                    id = ResourceIds.thirdCard;
                    CardView thirdCard = ViewBindings.findChildViewById(view, id);
                    if (thirdCard != null) {
                        id = ResourceIds.amountInput;
                        UnderlineNumberView amountInput = ViewBindings.findChildViewById(view, id);
                        if (amountInput != null) {
                            id = ResourceIds.logoImage;
                            AppCompatImageView logoImage = ViewBindings.findChildViewById(view, id);
                            if (logoImage != null) {
                                id = ResourceIds.bannerImage;
                                RoundedImageView bannerImage = ViewBindings.findChildViewById(view, id);
                                if (bannerImage != null) {
                                    id = ResourceIds.firstLayout;
                                    LinearLayout firstLayout = ViewBindings.findChildViewById(view, id);
                                    if (firstLayout != null) {
                                        id = ResourceIds.secondLayout;
                                        LinearLayout secondLayout = ViewBindings.findChildViewById(view, id);
                                        if (secondLayout != null) {
                                            id = ResourceIds.thirdLayout;
                                            LinearLayout thirdLayout = ViewBindings.findChildViewById(view, id);
                                            if (thirdLayout != null) {
                                                id = ResourceIds.fourthLayout;
                                                ConstraintLayout fourthLayout = ViewBindings.findChildViewById(view, id);
                                                if (fourthLayout != null) {
                                                    id = ResourceIds.fifthLayout;
                                                    ConstraintLayout fifthLayout = ViewBindings.findChildViewById(view, id);
                                                    if (fifthLayout != null) {
                                                        id = ResourceIds.keyboard;
                                                        MyNumberKeyboard keyboard = ViewBindings.findChildViewById(view, id);
                                                        if (keyboard != null) {
                                                            id = ResourceIds.scrollView;
                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                            if (scrollView != null) {
                                                                id = ResourceIds.closeIcon;
                                                                AppCompatImageView closeIcon = ViewBindings.findChildViewById(view, id);
                                                                if (closeIcon != null) {
                                                                    // The include is required as a View and then bound;
                                                                    // any exception thrown by HeaderBinding.bind passes
                                                                    // out of this method unchanged instead of reaching
                                                                    // the throw at the end.
                                                                    id = ResourceIds.keypad;
                                                                    View keypadView = ViewBindings.findChildViewById(view, id);
                                                                    if (keypadView != null) {
                                                                        HeaderBinding keypadBinding = HeaderBinding.bind(keypadView);
                                                                        id = ResourceIds.divider;
                                                                        View divider = ViewBindings.findChildViewById(view, id);
                                                                        if (divider != null) {
                                                                            // The cast runs here, after the divider check; a
                                                                            // root of another type throws ClassCastException
                                                                            // before any of the seven text views are looked up.
                                                                            ConstraintLayout containerRoot = (ConstraintLayout) view;
                                                                            id = ResourceIds.titleText;
                                                                            AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                                                                            if (titleText != null) {
                                                                                id = ResourceIds.subtitleText;
                                                                                AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, id);
                                                                                if (subtitleText != null) {
                                                                                    id = ResourceIds.labelText;
                                                                                    AppCompatTextView labelText = ViewBindings.findChildViewById(view, id);
                                                                                    if (labelText != null) {
                                                                                        id = ResourceIds.valueText;
                                                                                        AppCompatTextView valueText = ViewBindings.findChildViewById(view, id);
                                                                                        if (valueText != null) {
                                                                                            id = ResourceIds.noteText;
                                                                                            AppCompatTextView noteText = ViewBindings.findChildViewById(view, id);
                                                                                            if (noteText != null) {
                                                                                                id = ResourceIds.hintText;
                                                                                                AppCompatTextView hintText = ViewBindings.findChildViewById(view, id);
                                                                                                if (hintText != null) {
                                                                                                    id = ResourceIds.footerText;
                                                                                                    AppCompatTextView footerText = ViewBindings.findChildViewById(view, id);
                                                                                                    if (footerText != null) {
                                                                                                        // The cast view is passed first as root, and
                                                                                                        // containerRoot holds the same object.
                                                                                                        return new ScreenPaymentBinding((ConstraintLayout) view, payButton, firstCard, secondCard, thirdCard, amountInput, logoImage, bannerImage, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, keyboard, scrollView, closeIcon, keypadBinding, divider, containerRoot, titleText, subtitleText, labelText, valueText, noteText, hintText, footerText);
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
        // Example: if every view through divider is found but hintText is absent, id holds
        // ResourceIds.hintText and the message ends with the full resource name that
        // getResourceName returns.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
