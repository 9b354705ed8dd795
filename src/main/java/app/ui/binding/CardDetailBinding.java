/*
 * Binds the card detail layout. bind makes eleven required lookups, one of them the included
 * balance card, and throws naming the first one it cannot find. The constructor then fills four
 * more fields for the bank guide screen: two are aliases of views already stored, and two are
 * searched under the root with IDs from a different R class than the ResourceIds used in bind.
 * Those two searches are optional and leave their field null when no view has the ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class CardDetailBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so the layout's root must have that type.
     */
    public final ConstraintLayout rootView;

    public final AppCompatButton actionButton;

    public final CardView cardView;

    public final RoundedImageView avatarImage;

    public final LinearLayout infoLayout;

    public final NestedScrollView contentScroll;

    public final BalanceCardBinding includedPanel;

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final AppCompatTextView titleView;

    /** The names the bank guide screen reads its button, logo, tutorial link and header by. */
    public final AppCompatButton btnUnderstand;
    /**
     * Same RoundedImageView object as avatarImage.
     */
    public final RoundedImageView imvBankGuide;
    public final AppCompatTextView btnTutorial;
    public final HeaderBinding toolbar;

    /**
     * btnTutorial and toolbar are not parameters: the constructor searches constraintLayout for
     * them itself, so a binding built directly still gets them. The parameter order differs from
     * the field order, with titleView second.
     */
    public CardDetailBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, CardView cardView, RoundedImageView roundedImageView, LinearLayout linearLayout, NestedScrollView nestedScrollView, BalanceCardBinding balanceCardBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.titleView = appCompatTextView;
        this.actionButton = appCompatButton;
        this.cardView = cardView;
        this.avatarImage = roundedImageView;
        this.infoLayout = linearLayout;
        this.contentScroll = nestedScrollView;
        this.includedPanel = balanceCardBinding;
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        // btnUnderstand and actionButton hold one AppCompatButton, so a click listener set through
        // either name replaces one set through the other.
        this.btnUnderstand = appCompatButton;
        this.imvBankGuide = roundedImageView;
        // findChildViewById is generic, so its result is cast to AppCompatTextView on assignment.
        // A view of another type under this ID throws ClassCastException, and no view at all gives
        // null.
        this.btnTutorial = ViewBindings.findChildViewById(constraintLayout, com.renlaria.cyvomex.foxsdk.R.id.btnTutorial);
        View toolbarView = ViewBindings.findChildViewById(constraintLayout, com.renlaria.cyvomex.foxsdk.R.id.toolbar);
        // HeaderBinding.bind runs only when the header view exists, so a layout without it gives a
        // null toolbar instead of an exception.
        this.toolbar = toolbarView == null ? null : HeaderBinding.bind(toolbarView);

    }

    /**
     * Uses the same chained lookup as the other bindings, with i tracking the latest ID. If label3
     * is the first view missing, the throw reports ResourceIds.label3 even though label1 and
     * label2 were found. The action button is looked up under ResourceIds.cardActionButton.
     */
    @NonNull
    public static CardDetailBinding bind(@NonNull View view2) {
        int i = ResourceIds.titleView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view2, i);
        if (appCompatTextView != null) {
            i = ResourceIds.cardActionButton;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view2, i);
            if (appCompatButton != null) {
                i = ResourceIds.cardView;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view2, i);
                if (cardView != null) {
                    i = ResourceIds.avatarImage;
                    RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view2, i);
                    if (roundedImageView != null) {
                        i = ResourceIds.infoLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, i);
                        if (linearLayout != null) {
                            i = ResourceIds.contentScroll;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view2, i);
                            if (nestedScrollView != null) {
                                i = ResourceIds.includedPanel;
                                View view3 = ViewBindings.findChildViewById(view2, i);
                                if (view3 != null) {
                                    // Built as soon as the included container is found, before the
                                    // four labels are checked.
                                    BalanceCardBinding bind = BalanceCardBinding.bind(view3);
                                    i = ResourceIds.label1;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
                                    if (textView != null) {
                                        i = ResourceIds.label2;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, i);
                                        if (textView2 != null) {
                                            i = ResourceIds.label3;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, i);
                                            if (textView3 != null) {
                                                i = ResourceIds.label4;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, i);
                                                if (textView4 != null) {
                                                    // The root cast comes only after every lookup has
                                                    // succeeded, so a wrong root type shows up as
                                                    // ClassCastException here, not as the missing-view
                                                    // message.
                                                    return new CardDetailBinding((ConstraintLayout) view2, appCompatTextView, appCompatButton, cardView, roundedImageView, linearLayout, nestedScrollView, bind, textView, textView2, textView3, textView4);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }

    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, and attachToParent true with a
        // null parent throws at addView.
        View root = layoutInflater.inflate(LayoutIds.card_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to the ConstraintLayout root.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
