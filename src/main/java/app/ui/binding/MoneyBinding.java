package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.money.EdittextMoneyView;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Typed holder for the amount entry layout: a money input, a number keyboard, a balance text, two
 * rounded images, a plain image and a constraint Group.
 */
public final class MoneyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton button;
    public final AppCompatImageView imageView;
    public final EdittextMoneyView moneyInput;
    public final AppCompatTextView footerText;
    public final AppCompatTextView titleText;
    public final Group group;
    public final LinearLayout contentLayout;
    public final MyNumberKeyboard numberKeyboard;
    public final RoundedImageView avatarImage;
    public final RoundedImageView logoImage;
    public final TextViewShowMoney balanceText;

    /**
     * Parameter order follows the lookups in bind, not the field order. avatarImage and logoImage
     * are both RoundedImageView, and titleText and footerText are both AppCompatTextView, so
     * swapping either pair compiles and binds the wrong view.
     */
    public MoneyBinding(ConstraintLayout rootView, AppCompatButton button, EdittextMoneyView moneyInput,
                        AppCompatImageView imageView, RoundedImageView avatarImage, RoundedImageView logoImage,
                        LinearLayout contentLayout, Group group, MyNumberKeyboard numberKeyboard,
                        AppCompatTextView titleText, TextViewShowMoney balanceText, AppCompatTextView footerText) {
        this.rootView = rootView;
        this.button = button;
        this.moneyInput = moneyInput;
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.group = group;
        this.numberKeyboard = numberKeyboard;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.footerText = footerText;
    }

    /**
     * Runs eleven required lookups. The first that returns null ends the walk and its resource
     * name goes into the exception. No included layout is bound here.
     */
    public static MoneyBinding bind(View view) {
        var id = ResourceIds.money_button;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.money_input;
            EdittextMoneyView moneyInput = ViewBindings.findChildViewById(view, id);
            if (moneyInput != null) {
                id = ResourceIds.money_image;
                AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // Uses money_avatar_image, not the avatar_image id that PinPasswordBinding
                    // uses.
                    id = ResourceIds.money_avatar_image;
                    RoundedImageView avatarImage = ViewBindings.findChildViewById(view, id);
                    if (avatarImage != null) {
                        id = ResourceIds.logo_image;
                        RoundedImageView logoImage = ViewBindings.findChildViewById(view, id);
                        if (logoImage != null) {
                            id = ResourceIds.money_content;
                            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                            if (contentLayout != null) {
                                id = ResourceIds.money_group;
                                // A constraint Group is itself a View, so it is found by id like
                                // the other children; it must be a descendant of this root.
                                Group group = ViewBindings.findChildViewById(view, id);
                                if (group != null) {
                                    id = ResourceIds.money_number_keyboard;
                                    MyNumberKeyboard numberKeyboard = ViewBindings.findChildViewById(view, id);
                                    if (numberKeyboard != null) {
                                        id = ResourceIds.money_title;
                                        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                                        if (titleText != null) {
                                            id = ResourceIds.balance_text;
                                            // The result is cast to the custom money text type on
                                            // assignment. A view of another type under this id
                                            // throws ClassCastException rather than being reported
                                            // as missing.
                                            TextViewShowMoney balanceText = ViewBindings.findChildViewById(view, id);
                                            if (balanceText != null) {
                                                id = ResourceIds.money_footer_text;
                                                AppCompatTextView footerText = ViewBindings.findChildViewById(view, id); {
                                                    if (footerText != null) {
                                                        // The root is cast only here, after every lookup has
                                                        // succeeded.
                                                        return new MoneyBinding(
                                                                (ConstraintLayout)view,
                                                                button,
                                                                moneyInput,
                                                                imageView,
                                                                avatarImage,
                                                                logoImage,
                                                                contentLayout,
                                                                group,
                                                                numberKeyboard,
                                                                titleText,
                                                                balanceText,
                                                                footerText);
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

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates against the parent for layout params without attaching. The view is attached only
     * on request, which needs a non-null parent.
     */
    public static MoneyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.money, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
