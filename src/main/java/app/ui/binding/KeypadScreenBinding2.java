/*
 * Holds typed references to the required views of the keypad screen layout, with three child
 * layouts wrapped in their own binding classes. inflate creates the tree and passes it to bind.
 * bind resolves twenty-one children one after another and throws a NullPointerException naming the
 * first one that is missing. The root is stored twice, as rootLayout and mainLayout, so both
 * fields refer to the same ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class KeypadScreenBinding2 implements ViewBinding {
    /**
     * Same object as mainLayout; bind passes its single cast of the root for both.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatButton payButton;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final AppCompatEditText amountEditText;
    public final RoundedImageView avatarImage;
    /**
     * Wraps the amountInput child; its inner views are reached through this binding.
     */
    public final AmountInputBinding amountInput;
    public final ConstraintLayout contentPanel;
    /**
     * Wraps the child with id summary.
     */
    public final SummaryBinding summaryBinding;
    public final LinearLayout footerLayout;
    public final MyNumberKeyboard keyboard;
    public final ProgressBar progressBar;
    /**
     * Found under the keypadList id.
     */
    public final RecyclerView recyclerView;
    /**
     * Wraps the child with id bottomBar.
     */
    public final IconRowBinding2 iconRowBinding;
    public final AppCompatTextView actionText;
    public final AppCompatTextView balanceText;
    /**
     * Found under the keypadHint id.
     */
    public final AppCompatTextView hintText;
    public final FrameLayout overlayLayout;
    public final ConstraintLayout mainLayout;
    /**
     * subtitleText, titleText and footerText come from the keypadSubtitle, keypadTitle and
     * keypadFooter ids.
     */
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;

    /**
     * Takes the root twice, as rootLayout and mainLayout, and checks no argument. bind supplies
     * the same reference in both positions and calls this only after every lookup has succeeded.
     */
    public KeypadScreenBinding2(ConstraintLayout rootLayout, AppCompatButton payButton, ConstraintLayout topPanel,
            ConstraintLayout bottomPanel, AppCompatEditText amountEditText, RoundedImageView avatarImage,
            AmountInputBinding amountInput, ConstraintLayout contentPanel, SummaryBinding summaryBinding,
            LinearLayout footerLayout, MyNumberKeyboard keyboard, ProgressBar progressBar, RecyclerView recyclerView,
            IconRowBinding2 iconRowBinding, AppCompatTextView actionText, AppCompatTextView balanceText,
            AppCompatTextView hintText, FrameLayout overlayLayout, ConstraintLayout mainLayout,
            AppCompatTextView subtitleText, AppCompatTextView titleText, AppCompatTextView valueText,
            AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.payButton = payButton;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.amountEditText = amountEditText;
        this.avatarImage = avatarImage;
        this.amountInput = amountInput;
        this.contentPanel = contentPanel;
        this.summaryBinding = summaryBinding;
        this.footerLayout = footerLayout;
        this.keyboard = keyboard;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.iconRowBinding = iconRowBinding;
        this.actionText = actionText;
        this.balanceText = balanceText;
        this.hintText = hintText;
        this.overlayLayout = overlayLayout;
        this.mainLayout = mainLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent only supplies layout params during inflation, and the root is added to it by hand
     * when attachToParent is true. parent may therefore be null only when attachToParent is false.
     * The root is attached before bind runs, so an exception from bind leaves it in the parent.
     */
    public static KeypadScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.keypadScreen2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the children in a fixed order, setting id just before each lookup so the throw at
     * the end reports whichever one came back null. Three of them, amountInput, summary and
     * bottomBar, are passed to their own binding classes as soon as they are found.
     */
    public static KeypadScreenBinding2 bind(View rootView) {
        int id = ResourceIds.payButton;
        AppCompatButton payButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (payButton != null) {
            id = ResourceIds.topPanel;
            ConstraintLayout topPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topPanel != null) {
                id = ResourceIds.bottomPanel;
                ConstraintLayout bottomPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (bottomPanel != null) {
                    id = ResourceIds.amountEditText;
                    AppCompatEditText amountEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                    if (amountEditText != null) {
                        id = ResourceIds.avatarImage;
                        RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            id = ResourceIds.amountInput;
                            // Fetched as a plain View and handed to AmountInputBinding.bind before
                            // contentPanel is checked.
                            View amountInputView = ViewBindings.findChildViewById(rootView, id);
                            if (amountInputView != null) {
                                AmountInputBinding amountInput = AmountInputBinding.bind(amountInputView);
                                id = ResourceIds.contentPanel;
                                ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                if (contentPanel != null) {
                                    id = ResourceIds.summary;
                                    View summaryView = ViewBindings.findChildViewById(rootView, id);
                                    if (summaryView != null) {
                                        SummaryBinding summaryBinding = SummaryBinding.bind(summaryView);
                                        id = ResourceIds.footerLayout;
                                        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (footerLayout != null) {
                                            id = ResourceIds.keyboard;
                                            MyNumberKeyboard keyboard = (MyNumberKeyboard) ViewBindings.findChildViewById(rootView, id);
                                            if (keyboard != null) {
                                                id = ResourceIds.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                if (progressBar != null) {
                                                    id = ResourceIds.keypadList;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (recyclerView != null) {
                                                        id = ResourceIds.bottomBar;
                                                        // The bottomBar child is bound here as
                                                        // IconRowBinding2.
                                                        View iconRowView = ViewBindings.findChildViewById(rootView, id);
                                                        if (iconRowView != null) {
                                                            IconRowBinding2 iconRowBinding = IconRowBinding2.bind(iconRowView);
                                                            id = ResourceIds.actionText;
                                                            AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (actionText != null) {
                                                                id = ResourceIds.balanceText;
                                                                AppCompatTextView balanceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (balanceText != null) {
                                                                    id = ResourceIds.keypadHint;
                                                                    AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (hintText != null) {
                                                                        id = ResourceIds.overlayLayout;
                                                                        FrameLayout overlayLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (overlayLayout != null) {
                                                                            // The root is cast here, after seventeen lookups,
                                                                            // not at the start. A root that is not a
                                                                            // ConstraintLayout, but has those seventeen
                                                                            // children, fails with ClassCastException. A root
                                                                            // missing one of those earlier children still gets
                                                                            // the missing-view message.
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                            id = ResourceIds.keypadSubtitle;
                                                                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (subtitleText != null) {
                                                                                id = ResourceIds.keypadTitle;
                                                                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (titleText != null) {
                                                                                    id = ResourceIds.valueText;
                                                                                    AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (valueText != null) {
                                                                                        id = ResourceIds.keypadFooter;
                                                                                        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (footerText != null) {
                                                                                            // rootLayout is passed in both the first position
                                                                                            // and the mainLayout position.
                                                                                            return new KeypadScreenBinding2(rootLayout, payButton, topPanel, bottomPanel, amountEditText, avatarImage, amountInput, contentPanel, summaryBinding, footerLayout, keyboard, progressBar, recyclerView, iconRowBinding, actionText, balanceText, hintText, overlayLayout, rootLayout, subtitleText, titleText, valueText, footerText);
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
        // Reached only after a null lookup. For example, if every child through keypadSubtitle
        // exists but keypadTitle is absent, id holds keypadTitle and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
