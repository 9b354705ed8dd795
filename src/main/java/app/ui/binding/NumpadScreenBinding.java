/*
 * Binds the views of a screen with a number keyboard, an amount display, a list, a scroll area and
 * two included subtrees. inflate builds the layout detached, attaches it if asked, and calls bind.
 * bind looks up each child in a fixed order, binds the header and amount-input subtrees through
 * their own bind methods, and throws on the first id it cannot find. The constructor copies four
 * references into second-name fields, so each pair points to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding của màn hình có bàn phím số. */
public final class NumpadScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final CardView card;
    public final LinearLayout layout;
    public final MyNumberKeyboard keyboard;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final IconRowBinding2 headerBinding;
    public final TextViewShowMoney amountView;
    public final AmountInputBinding balanceBinding;
    public final FrameLayout frameLayout;
    /**
     * When built by bind, this is the root itself, since bind passes the one root view for both
     * root and containerLayout.
     */
    public final ConstraintLayout containerLayout;

    /** The cash-in and cash-out screens' names for the header, continue button, keyboard and amount input. */
    public final IconRowBinding2 toolbar;
    public final AppCompatButton btnCashInContinue;
    public final MyNumberKeyboard myNumberKeyboard;
    public final AmountInputBinding vInputMoney;

    /**
     * Each alias field is set from the same parameter as its primary field. So toolbar is
     * headerBinding, btnCashInContinue is button, myNumberKeyboard is keyboard, and vInputMoney is
     * balanceBinding.
     */
    public NumpadScreenBinding(ConstraintLayout root, AppCompatButton button, CardView card, LinearLayout layout, MyNumberKeyboard keyboard, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView, IconRowBinding2 headerBinding, TextViewShowMoney amountView, AmountInputBinding balanceBinding, FrameLayout frameLayout, ConstraintLayout containerLayout) {
        this.root = root;
        this.button = button;
        this.card = card;
        this.layout = layout;
        this.keyboard = keyboard;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.headerBinding = headerBinding;
        this.amountView = amountView;
        this.balanceBinding = balanceBinding;
        this.frameLayout = frameLayout;
        this.containerLayout = containerLayout;
        this.toolbar = headerBinding;
        this.btnCashInContinue = button;
        this.myNumberKeyboard = keyboard;
        this.vInputMoney = balanceBinding;
    }



    /**
     * Children are checked in field order, and the first null from findChildViewById throws. Two nested
     * bindings are built from included subtrees, header and amount input, each after its own null
     * check.
     */
    public static NumpadScreenBinding bind(View root) {
        int id = ResourceIds.numpadButton;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (button == null) {
            throw missing(root, id);
        }
        id = ResourceIds.numpadCard;
        CardView card = (CardView) ViewBindings.findChildViewById(root, id);
        if (card == null) {
            throw missing(root, id);
        }
        id = ResourceIds.numpadLayout;
        LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (layout == null) {
            throw missing(root, id);
        }
        id = ResourceIds.numpadKeyboard;
        MyNumberKeyboard keyboard = (MyNumberKeyboard) ViewBindings.findChildViewById(root, id);
        if (keyboard == null) {
            throw missing(root, id);
        }
        // Uses the shared progressBar id, the same constant that ListLoadingBinding looks up.
        id = ResourceIds.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (progressBar == null) {
            throw missing(root, id);
        }
        id = ResourceIds.numpadRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw missing(root, id);
        }
        id = ResourceIds.numpadScrollView;
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
        if (scrollView == null) {
            throw missing(root, id);
        }
        id = ResourceIds.header;
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView == null) {
            throw missing(root, id);
        }
        // The header subtree is bound here, before amountView is looked up, so any failure inside
        // it is reported before the later ids are checked.
        IconRowBinding2 headerBinding = IconRowBinding2.bind(headerView);
        id = ResourceIds.numpadAmountView;
        TextViewShowMoney amountView = (TextViewShowMoney) ViewBindings.findChildViewById(root, id);
        if (amountView == null) {
            throw missing(root, id);
        }
        id = ResourceIds.numpadAmountInput;
        // The amount-input view is held only long enough to bind it; the stored field is the
        // nested AmountInputBinding built from it.
        View balanceView = ViewBindings.findChildViewById(root, id);
        if (balanceView == null) {
            throw missing(root, id);
        }
        AmountInputBinding balanceBinding = AmountInputBinding.bind(balanceView);
        id = ResourceIds.numpadFrameLayout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (frameLayout == null) {
            throw missing(root, id);
        }
        // There is no lookup and no null check here: the container is the root itself. It is cast
        // only after every child was found, so a root of another class throws ClassCastException
        // at this point.
        ConstraintLayout containerLayout = (ConstraintLayout) root;
        return new NumpadScreenBinding((ConstraintLayout) root, button, card, layout, keyboard, progressBar, recyclerView, scrollView, headerBinding, amountView, balanceBinding, frameLayout, containerLayout );
    }

    /**
     * Returns the exception for the caller to throw. The message is the fixed prefix plus the name
     * from getResourceName, which throws Resources.NotFoundException for an id with no name.
     */
    private static NullPointerException missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parent must be non-null when attach is true. The root is attached before bind, so it stays
     * in parent if bind throws.
     */
    public static NumpadScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(LayoutIds.numpadScreen, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns root, which after bind is the same object as containerLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
