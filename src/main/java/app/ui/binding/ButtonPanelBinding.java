/*
 * Gives typed access to the views of the button panel layout, so callers do not repeat ID lookups.
 * A binding comes from inflate, which inflates the layout and hands its root to bind, or from bind
 * on a view that is already inflated. bind makes eight required lookups, one of them the included
 * balance card, and throws on the first that fails. The constructor only stores what bind passes,
 * so each view field bind checks is non-null in a binding it returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ButtonPanelBinding implements ViewBinding {
    /**
     * getRoot returns this view. bind casts the inflated root to ConstraintLayout, so a layout
     * with any other root type fails there with ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final AppCompatImageView iconView;

    public final ImageView imageView;

    /**
     * Not a single view but the binding of the layout included under ResourceIds.includedPanel;
     * BalanceCardBinding.bind resolves its children.
     */
    public final BalanceCardBinding includedHeader;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final ConstraintLayout rootLayout;

    /**
     * Stores each argument as given, with no checks. The parameters follow the order in which bind
     * resolves the views, so a new view needs a parameter at the matching position in both places.
     */
    public ButtonPanelBinding(ConstraintLayout constraintLayout, Button button, Button button2, AppCompatImageView appCompatImageView, ImageView imageView, BalanceCardBinding balanceCardBinding, TextView textView, TextView textView2, TextView textView3,
                              ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.iconView = appCompatImageView;
        this.imageView = imageView;
        this.includedHeader = balanceCardBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.rootLayout = constraintLayout2;
    }

    /**
     * Looks the children up one at a time in a fixed order, and each hit opens the next nested
     * check. i is set to each ID just before its lookup, so when a lookup returns null control
     * drops to the throw, which names that ID. Example: with the primary button present and the
     * secondary missing, i is ResourceIds.secondaryButton and the message ends with its resource
     * name in package:type/entry form.
     */
    @NonNull
    public static ButtonPanelBinding bind(@NonNull View view) {
        int i = ResourceIds.primaryButton;
        // A view that exists under this ID but is not a Button fails this cast with
        // ClassCastException, not with the missing-view message.
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = ResourceIds.secondaryButton;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = ResourceIds.panelIconView;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView != null) {
                    i = ResourceIds.imageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ResourceIds.includedPanel;
                        View view2 = ViewBindings.findChildViewById(view, i);
                        if (view2 != null) {
                            // The sub-binding is built as soon as its container is found, before
                            // titleText is looked up, and it is discarded if a later lookup fails.
                            BalanceCardBinding bind = BalanceCardBinding.bind(view2);
                            i = ResourceIds.titleText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = ResourceIds.subtitleText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = ResourceIds.valueText;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // the root layout is passed both as root and as its own field
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        return new ButtonPanelBinding(constraintLayout, button, button2, appCompatImageView, imageView, bind, textView, textView2, textView3, constraintLayout);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the root's layout_ attributes have nothing to become layout params against,
     * and the root is left unattached for the caller to add.
     */
    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true with a null parent throws at addView.
        View root = layoutInflater.inflate(LayoutIds.button_panel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Meets the ViewBinding contract and narrows the return type to ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
