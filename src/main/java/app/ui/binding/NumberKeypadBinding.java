/*
 * Holds typed references to a keypad screen: two cards, an underlined number view, an icon, a
 * container, a number keyboard, a progress bar, a scroll view, a header and a title. inflate
 * builds the tree from LayoutIds.numberKeypad and passes it to bind. bind looks up each view in a
 * fixed order and builds the binding only when all are present, otherwise throwing with the first
 * missing id. The root view is exposed twice, as root and as contentRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumberKeypadBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CardView card1;

    public final CardView card2;

    public final UnderlineNumberView amountView;

    public final AppCompatImageView icon;

    public final LinearLayout container;

    public final MyNumberKeyboard keyboard;

    public final ProgressBar progressBar;

    public final NestedScrollView scrollView;

    /**
     * The binding that HeaderBinding.bind produced for the header subtree, not the header View
     * itself.
     */
    public final HeaderBinding panel;

    /**
     * The same object as root; bind fills it with the root view rather than with a lookup.
     */
    public final ConstraintLayout contentRoot;

    public final AppCompatTextView titleText;

    /**
     * Stores each argument as given, with no null checks. Only bind ensures the values are
     * non-null, so direct callers must supply every view themselves.
     */
    public NumberKeypadBinding(ConstraintLayout root,
                               CardView card1,
                               CardView card2,
                               UnderlineNumberView amountView,
                               AppCompatImageView icon,
                               LinearLayout container,
                               MyNumberKeyboard keyboard,
                               ProgressBar progressBar,
                               NestedScrollView scrollView,
                               HeaderBinding panel,
                               ConstraintLayout contentRoot,
                               AppCompatTextView titleText) {
        this.root = root;
        this.card1 = card1;
        this.card2 = card2;
        this.amountView = amountView;
        this.icon = icon;
        this.container = container;
        this.keyboard = keyboard;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.panel = panel;
        this.contentRoot = contentRoot;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent, when given, only provides layout params during inflation. attachToParent true adds
     * root with addView, so parent must then be non-null, and root is added before bind runs, so
     * it stays attached if bind throws.
     */
    public static NumberKeypadBinding inflate(LayoutInflater layoutInflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.numberKeypad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before searching, so the throw reports the first view that was missing.
     * For example, if keypadCard1 and keypadCard2 are found but amountView is not, the message
     * names ResourceIds.amountView. A root that is not a ViewGroup makes the very first search
     * return null.
     */
    public static NumberKeypadBinding bind(View root) {
        int id;
        id = ResourceIds.keypadCard1;
        CardView card1 = (CardView) ViewBindings.findChildViewById(root, id);
        if (card1 != null) {
            id = ResourceIds.keypadCard2;
            CardView card2 = (CardView) ViewBindings.findChildViewById(root, id);
            if (card2 != null) {
                id = ResourceIds.amountView;
                UnderlineNumberView amountView = (UnderlineNumberView) ViewBindings.findChildViewById(root, id);
                if (amountView != null) {
                    id = ResourceIds.keypadIcon;
                    AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (icon != null) {
                        id = ResourceIds.keypadContainer;
                        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (container != null) {
                            id = ResourceIds.keyboard;
                            MyNumberKeyboard keyboard = (MyNumberKeyboard) ViewBindings.findChildViewById(root, id);
                            if (keyboard != null) {
                                id = ResourceIds.keypadProgressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
                                if (progressBar != null) {
                                    id = ResourceIds.keypadScrollView;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
                                    if (scrollView != null) {
                                        id = ResourceIds.header;
                                        // Only the header view's presence is checked here; its
                                        // children are bound by HeaderBinding.bind.
                                        View header = ViewBindings.findChildViewById(root, id);
                                        if (header != null) {
                                            HeaderBinding panelBinding = HeaderBinding.bind(header);
                                            // The root is cast to ConstraintLayout here, before
                                            // the title lookup. A root of another type therefore
                                            // throws ClassCastException even if the title would
                                            // also have been missing. The cast in the constructor
                                            // call reuses the same object.
                                            ConstraintLayout contentRoot = (ConstraintLayout) root;
                                            id = ResourceIds.keypadTitleText;
                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                            if (titleText != null) {
                                                return new NumberKeypadBinding(
                                                        (ConstraintLayout) root,
                                                        card1,
                                                        card2,
                                                        amountView,
                                                        icon,
                                                        container,
                                                        keyboard,
                                                        progressBar,
                                                        scrollView,
                                                        panelBinding,
                                                        contentRoot,
                                                        titleText);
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
        // The message uses the resource name of the id that was set last, which is the id of the
        // lookup that returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

}
