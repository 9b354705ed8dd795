/*
 * Binds the profile layout, whose root is a LinearLayout. bind makes twenty required lookups, one
 * of them the included balance card, before it calls the constructor. The constructor copies each
 * result into a field, makes imvLogoBanks an alias of avatarImage, and searches the root for an
 * optional header that it binds with HeaderBinding when present. The constructor parameters follow
 * the order of bind's lookups rather than the field order, so the two must change together.
 * inflate builds the view tree and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProfileBinding implements ViewBinding {
    /**
     * The view getRoot returns; bind casts the inflated root to LinearLayout.
     */
    public final LinearLayout rootView;

    /**
     * Binding of the layout included under ResourceIds.includedPanel; BalanceCardBinding.bind
     * resolves its children.
     */
    public final BalanceCardBinding includedHeader;

    public final RoundedImageView avatarImage;
    /**
     * Not looked up separately: this is the same RoundedImageView as avatarImage, found under
     * ResourceIds.profileAvatarImage.
     */
    public final RoundedImageView imvLogoBanks;

    /**
     * The five cards are passed to the constructor in One to Five order, although the fields are
     * declared in a different order.
     */
    public final CardView cardOne;

    public final CardView cardFive;

    public final CardView cardThree;

    public final CardView cardTwo;

    public final CardView cardFour;

    public final ConstraintLayout contentLayout;

    public final LinearLayout extraLayout;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textSeven;

    /**
     * Kept as a plain View, so bind does no cast on it and accepts any view type under that ID.
     */
    public final View dividerView;

    public final AppCompatTextView textSix;

    public final AppCompatTextView textTwo;

    public final AppCompatTextView textFive;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SwitchCompat switchControl;

    /** The header of the linked-bank detail screen. */
    public final HeaderBinding toolbar;

    /**
     * The text views arrive numbered by lookup order, not by field name: textView2 goes to
     * textThree, textView5 to textSix and textView6 to textTwo, matching the IDs bind queries in
     * turn. Adding a view means inserting a parameter at the same position in both places.
     */
    public ProfileBinding(LinearLayout linearLayout, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, RoundedImageView roundedImageView, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout2, ProgressBar progressBar, RecyclerView recyclerView, SwitchCompat switchCompat, BalanceCardBinding balanceCardBinding, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7) {
        this.rootView = linearLayout;
        this.includedHeader = balanceCardBinding;
        this.avatarImage = roundedImageView;
        // Assigned from the field set on the line before, so both names refer to one view.
        this.imvLogoBanks = this.avatarImage;
        this.cardOne = cardView;
        this.cardTwo = cardView2;
        this.cardThree = cardView3;
        this.cardFour = cardView4;
        this.cardFive = cardView5;
        this.contentLayout = constraintLayout;
        this.extraLayout = linearLayout2;
        this.textOne = textView;
        this.textThree = textView2;
        this.textFour = textView3;
        this.textSeven = textView4;
        this.dividerView = view;
        this.textSix = textView5;
        this.textTwo = textView6;
        this.textFive = textView7;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.switchControl = switchCompat;
        // Runs after all the required fields are stored. The ID comes from a different R class
        // than the ResourceIds used in bind.
        View toolbarView = ViewBindings.findChildViewById(linearLayout, com.renlaria.cyvomex.foxsdk.R.id.toolbar);
        // Null when the layout has no view with that ID, and HeaderBinding.bind is skipped in that
        // case.
        this.toolbar = toolbarView == null ? null : HeaderBinding.bind(toolbarView);
    }

    /**
     * Makes twenty lookups nested in order. The first null ends the chain, and the throw reports
     * the ID then held in i. Example: with all five cards present but the switch missing, i is
     * ResourceIds.switchControl, the included panel and the text views are never queried, and the
     * message names switchControl.
     */
    @NonNull
    public static ProfileBinding bind(@NonNull View view) {
        int i = ResourceIds.cardOne;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = ResourceIds.cardTwo;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
            if (cardView2 != null) {
                i = ResourceIds.cardThree;
                CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, i);
                if (cardView3 != null) {
                    i = ResourceIds.cardFour;
                    CardView cardView4 = (CardView) ViewBindings.findChildViewById(view, i);
                    if (cardView4 != null) {
                        i = ResourceIds.cardFive;
                        CardView cardView5 = (CardView) ViewBindings.findChildViewById(view, i);
                        if (cardView5 != null) {
                            i = ResourceIds.profileAvatarImage;
                            // The avatar's lookup ID is ResourceIds.profileAvatarImage.
                            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, i);
                            if (roundedImageView != null) {
                                i = ResourceIds.dividerView;
                                // No cast here; whatever view carries the divider ID is stored as
                                // a plain View.
                                View view2 = ViewBindings.findChildViewById(view, i);
                                if (view2 != null) {
                                    i = ResourceIds.contentLayout;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout != null) {
                                        i = ResourceIds.extraLayout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = ResourceIds.progressBar;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                            if (progressBar != null) {
                                                i = ResourceIds.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recyclerView != null) {
                                                    i = ResourceIds.switchControl;
                                                    SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                                                    if (switchCompat != null) {
                                                        i = ResourceIds.includedPanel;
                                                        View view3 = ViewBindings.findChildViewById(view, i);
                                                        if (view3 != null) {
                                                            // The sub-binding is built before the seven text
                                                            // views are checked and is thrown away if any of
                                                            // them is missing.
                                                            BalanceCardBinding bind = BalanceCardBinding.bind(view3);
                                                            i = ResourceIds.textOne;
                                                            // The text views are resolved in the order One,
                                                            // Three, Four, Seven, Six, Two, Five, the same order
                                                            // as the constructor's text parameters.
                                                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView != null) {
                                                                i = ResourceIds.textThree;
                                                                AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView2 != null) {
                                                                    i = ResourceIds.textFour;
                                                                    AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView3 != null) {
                                                                        i = ResourceIds.textSeven;
                                                                        AppCompatTextView textView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView4 != null) {
                                                                            i = ResourceIds.textSix;
                                                                            AppCompatTextView textView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView5 != null) {
                                                                                i = ResourceIds.textTwo;
                                                                                AppCompatTextView textView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                if (textView6 != null) {
                                                                                    i = ResourceIds.textFive;
                                                                                    AppCompatTextView textView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView7 != null) {
                                                                                        // The root is cast to LinearLayout only after every
                                                                                        // lookup has succeeded, so a wrong root type shows
                                                                                        // up as ClassCastException, not as the missing-view
                                                                                        // message.
                                                                                        return new ProfileBinding((LinearLayout) view, cardView, cardView2, cardView3, cardView4, cardView5, roundedImageView, view2, constraintLayout, linearLayout, progressBar, recyclerView, switchCompat, bind, textView, textView2, textView3, textView4, textView5, textView6, textView7);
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
        // getResourceName turns the numeric ID into package:type/entry text and throws
        // Resources.NotFoundException for an ID that is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done by hand, and attachToParent true with a
        // null parent throws at addView.
        View root = layoutInflater.inflate(LayoutIds.profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to the LinearLayout root.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
