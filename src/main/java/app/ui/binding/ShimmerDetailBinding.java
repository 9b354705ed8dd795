/*
 * Gives typed access to the views of the shimmer-detail layout, whose root is a NestedScrollView
 * rather than a ConstraintLayout. inflate builds LayoutIds.shimmerDetail and hands the root to
 * bind. bind resolves twenty-three required children in a fixed order, quits at the first missing
 * one and throws with its resource name, and otherwise passes everything to the constructor. No
 * nested bindings are involved: every field is either the root or a view found directly beneath it
 * by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once, so after the layout is inflated again a new binding must
 * be created from the new root.
 */
public final class ShimmerDetailBinding implements ViewBinding {
    /**
     * bind casts the incoming root to NestedScrollView only at the constructor call. A root of
     * another type therefore fails with ClassCastException after every child was already found.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;

    @NonNull
    public final AppCompatButton backButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * headerLayout, contentLayout and footerLayout are bound alongside their own children. Each
     * child is still found by searching from the root, not from these containers, so moving a view
     * between containers needs no change here.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final RoundedImageView cardImage;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final RoundedImageView logoImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Only the presence and class of this ShimmerFrameLayout are checked here; nothing in the
     * binding starts or stops its animation.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    /**
     * balanceMoney and balanceMoneyTwo are cast to TextViewShowMoney in bind. A child with the
     * same id but a plain text view class fails that cast.
     */
    @NonNull
    public final TextViewShowMoney balanceMoney;

    /**
     * labelOne to labelThree and valueOne to valueFive are read from detail-prefixed ResourceIds
     * constants, so the field names differ from the ids behind them.
     */
    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final TextViewShowMoney balanceMoneyTwo;

    @NonNull
    public final AppCompatTextView valueOne;

    @NonNull
    public final AppCompatTextView valueTwo;

    @NonNull
    public final AppCompatTextView valueThree;

    @NonNull
    public final AppCompatTextView valueFour;

    @NonNull
    public final AppCompatTextView valueFive;

    /**
     * Stores the views exactly as given, with no checks or aliases. The constructor is public, so
     * a direct caller carries the non-null duty that bind otherwise enforces.
     */
    public ShimmerDetailBinding(@NonNull androidx.core.widget.NestedScrollView rootView, @NonNull AppCompatButton backButton, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView avatarImage, @NonNull RoundedImageView cardImage, @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo, @NonNull RoundedImageView logoImage, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout, @NonNull ShimmerFrameLayout shimmerView, @NonNull TextViewShowMoney balanceMoney, @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree, @NonNull TextViewShowMoney balanceMoneyTwo, @NonNull AppCompatTextView valueOne, @NonNull AppCompatTextView valueTwo, @NonNull AppCompatTextView valueThree, @NonNull AppCompatTextView valueFour, @NonNull AppCompatTextView valueFive) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.cardImage = cardImage;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.shimmerView = shimmerView;
        this.balanceMoney = balanceMoney;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.balanceMoneyTwo = balanceMoneyTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    /**
     * Returns the root typed as NestedScrollView, so callers can scroll it without casting.
     */
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes parent to the inflater with attach false, so the root takes layout parameters from
     * parent while the method still returns the root itself. When attachToParent is true, parent
     * must be non-null, because addView is called on it.
     */
    @NonNull
    public static ShimmerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.shimmerDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached.
        return bind(root);
    }

    /**
     * The labeled block lets every failed lookup jump to one shared error path. id is overwritten
     * before each lookup, so at a break it names the view whose search just returned null.
     */
    @NonNull
    public static ShimmerDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order decides which id is reported when several are missing. With both
            // backButton and titleText absent, only backButton appears in the message.
            id = ResourceIds.backButton;
            AppCompatButton backButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.actionButton;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ResourceIds.avatarImage;
            AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.cardImage;
            RoundedImageView cardImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = ResourceIds.iconOne;
            AppCompatImageView iconOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = ResourceIds.iconTwo;
            AppCompatImageView iconTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ResourceIds.logoImage;
            RoundedImageView logoImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResourceIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.footerLayout;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ResourceIds.shimmerView;
            // A view under this id that is not a ShimmerFrameLayout fails the cast here with
            // ClassCastException, not with the missing-view message.
            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerView == null) {
                break missingId;
            }

            id = ResourceIds.balanceMoney;
            TextViewShowMoney balanceMoney = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
            if (balanceMoney == null) {
                break missingId;
            }

            // The detail-prefixed ids start here, and the same pattern runs through
            // detailValueFive.
            id = ResourceIds.detailLabelOne;
            AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.detailLabelTwo;
            AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailLabelThree;
            AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.balanceMoneyTwo;
            TextViewShowMoney balanceMoneyTwo = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
            if (balanceMoneyTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailValueOne;
            AppCompatTextView valueOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = ResourceIds.detailValueTwo;
            AppCompatTextView valueTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailValueThree;
            AppCompatTextView valueThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }

            id = ResourceIds.detailValueFour;
            AppCompatTextView valueFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueFour == null) {
                break missingId;
            }

            id = ResourceIds.detailValueFive;
            AppCompatTextView valueFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueFive == null) {
                break missingId;
            }

            // The root cast is the last step that can fail, after every child lookup has
            // succeeded.
            return new ShimmerDetailBinding((androidx.core.widget.NestedScrollView) rootView, backButton, titleText, subtitleText, actionButton, headerLayout, avatarImage, cardImage, iconOne, iconTwo, logoImage, contentLayout, footerLayout, shimmerView, balanceMoney, labelOne, labelTwo, labelThree, balanceMoneyTwo, valueOne, valueTwo, valueThree, valueFour, valueFive);
        }
        // Reached only by a break, with id set to the constant of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
