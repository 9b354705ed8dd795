/*
 * Binds the keypad screen layout, whose root is a LinearLayout. inflate builds it from
 * LayoutIds.keypadScreen, optionally attaches it, and calls bind. bind finds each required child
 * in a fixed order, delegates the included header view to ImageTextBinding2.bind, and passes the
 * results to the constructor. The first missing ID ends binding with an error naming it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

public final class KeypadScreenBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    /**
     * UnderlineNumberView here and MyNumberKeyboard below are cast directly from the found views,
     * so the layout must use those classes or subclasses under their IDs.
     */
    public final UnderlineNumberView amountInput;
    public final ProgressBar progressBar;
    public final RoundedImageView avatarImage;
    public final AppCompatImageView bannerImage;
    public final AppCompatImageView closeImage;
    public final MyNumberKeyboard keyboard;
    public final ConstraintLayout contentLayout;
    /**
     * A nested binding, not a view: ImageTextBinding2.bind builds it from the view found under
     * ResourceIds.includedLayout, so its own fields come from inside that view.
     */
    public final ImageTextBinding2 includedHeader;
    /**
     * Not found by ID: bind passes the root LinearLayout here as well as in rootLayout, so a
     * binding from bind holds one object in both.
     */
    public final LinearLayout contentRoot;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView hintText;
    public final TextView statusText;
    public final TextView footnoteText;

    /**
     * Stores arguments as given; bind supplies the root LinearLayout as both the first and the
     * twelfth argument.
     */
    public KeypadScreenBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatImageView iconImage,
                               @NonNull AppCompatTextView titleText,
                               @NonNull UnderlineNumberView amountInput,
                               @NonNull ProgressBar progressBar, @NonNull RoundedImageView avatarImage,
                               @NonNull AppCompatImageView bannerImage, @NonNull AppCompatImageView closeImage,
                               @NonNull MyNumberKeyboard keyboard,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull ImageTextBinding2 includedHeader, @NonNull LinearLayout contentRoot,
                               @NonNull AppCompatTextView subtitleText,
                               @NonNull AppCompatTextView hintText, @NonNull TextView statusText,
                               @NonNull TextView footnoteText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.amountInput = amountInput;
        this.progressBar = progressBar;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.closeImage = closeImage;
        this.keyboard = keyboard;
        this.contentLayout = contentLayout;
        this.includedHeader = includedHeader;
        this.contentRoot = contentRoot;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.footnoteText = footnoteText;
    }

    /**
     * view must be the root of the keypad layout and a LinearLayout. Nine typed lookups come
     * first, then the include, then four text views. id always holds the last ID tried, so the
     * final throw can name it.
     */
    @NonNull
    public static KeypadScreenBinding bind(@NonNull View view) {
        int id;

        id = ResourceIds.keypadIconImage;
        var iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            id = ResourceIds.keypadTitleText;
            var titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = ResourceIds.keypadAmountInput;
                var amountInput = (UnderlineNumberView) ViewBindings.findChildViewById(view, id);
                if (amountInput != null) {
                    id = ResourceIds.keypadProgressBar;
                    var progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = ResourceIds.keypadAvatarImage;
                        var avatarImage = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                        if (avatarImage != null) {
                            id = ResourceIds.keypadBannerImage;
                            var bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (bannerImage != null) {
                                id = ResourceIds.keypadCloseImage;
                                var closeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (closeImage != null) {
                                    id = ResourceIds.keypadKeyboard;
                                    var keyboard = (MyNumberKeyboard) ViewBindings.findChildViewById(view, id);
                                    if (keyboard != null) {
                                        id = ResourceIds.keypadContentLayout;
                                        var contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (contentLayout != null) {
                                            // Searches under ResourceIds.includedLayout, the same
                                            // constant PageLayoutBinding uses. Each search starts
                                            // from its own root view, so the two layouts do not
                                            // interfere.
                                            id = ResourceIds.includedLayout;
                                            View includedView = ViewBindings.findChildViewById(view, id);
                                            if (includedView != null) {
                                                // Runs before the remaining text-view lookups.
                                                // Whatever ImageTextBinding2.bind does when the
                                                // included view lacks its own children happens here,
                                                // and id still holds ResourceIds.includedLayout
                                                // during that call.
                                                ImageTextBinding2 includedHeader = ImageTextBinding2.bind(includedView);
                                                // Cast only after the include has been bound, so a
                                                // root that is not a LinearLayout throws
                                                // ClassCastException here, after ten lookups have
                                                // already succeeded.
                                                LinearLayout root = (LinearLayout) view;
                                                // These four lookups continue against the outer root
                                                // view, not inside the included header.
                                                id = ResourceIds.keypadSubtitleText;
                                                var subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (subtitleText != null) {
                                                    id = ResourceIds.keypadHintText;
                                                    var hintText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (hintText != null) {
                                                        id = ResourceIds.keypadStatusText;
                                                        var statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (statusText != null) {
                                                            id = ResourceIds.keypadFootnoteText;
                                                            var footnoteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (footnoteText != null) {
                                                                // root fills both rootLayout and contentRoot.
                                                                // Argument order must match the constructor, where
                                                                // several neighbours are AppCompatImageView or
                                                                // AppCompatTextView, so a swap would still compile.
                                                                return new KeypadScreenBinding(root, iconImage, titleText,
                                                                        amountInput, progressBar,
                                                                        avatarImage, bannerImage, closeImage, keyboard,
                                                                        contentLayout, includedHeader, root,
                                                                        subtitleText, hintText, statusText,
                                                                        footnoteText);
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

        // For example, with the first nine views and the include present but hintText missing, id
        // is ResourceIds.keypadHintText, and the message ends with that ID's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is used only for layout parameters during inflation. When attachToParent is true, the
     * view is added before bind, so a bind failure leaves it attached. attachToParent true with a
     * null parent fails at addView.
     */
    @NonNull
    public static KeypadScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.keypadScreen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Returns the LinearLayout root; a binding from bind holds the same object in contentRoot.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
