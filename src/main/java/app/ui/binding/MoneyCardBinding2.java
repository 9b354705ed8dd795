/*
 * Binds an existing constraint-layout card holding two rounded images, three icons, a divider, a
 * tooltip view, a money text view and two plain text views. bind is the only way to build it from
 * a view. It looks up the ten children in order, uses the root itself as contentLayout, and throws
 * with the first missing ID if any lookup fails.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import com.renlaria.cyvomex.foxsdk.common.view.tooltip.TooltipView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All twelve fields are final and set once in the constructor; contentLayout and rootView hold the
 * same object.
 */
public final class MoneyCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RoundedImageView imageOne;
    @NonNull
    public final RoundedImageView imageTwo;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TooltipView tooltipView;
    @NonNull
    public final AppCompatImageView infoIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextViewShowMoney moneyText;
    @NonNull
    public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView detailText;
    public MoneyCardBinding2(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView imageOne,
            @NonNull RoundedImageView imageTwo, @NonNull AppCompatImageView iconLeft,
            @NonNull AppCompatImageView iconRight, @NonNull View dividerView,
            @NonNull TooltipView tooltipView, @NonNull AppCompatImageView infoIcon,
            @NonNull ConstraintLayout contentLayout, @NonNull TextViewShowMoney moneyText,
            @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView detailText) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.dividerView = dividerView;
        this.tooltipView = tooltipView;
        this.infoIcon = infoIcon;
        this.contentLayout = contentLayout;
        this.moneyText = moneyText;
        this.labelText = labelText;
        this.detailText = detailText;
    }
    @NonNull
    public static MoneyCardBinding2 bind(@NonNull View rootView) {
        int id;
        // For example, if the tooltip view is absent, the five lookups before it succeed and id is
        // left at the tooltipView ID. The break then jumps to the throw, which names that
        // resource.
        missingId: {
            id = ResourceIds.moneyImageOne;
            RoundedImageView imageOne = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = ResourceIds.moneyImageTwo;
            RoundedImageView imageTwo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }
            id = ResourceIds.moneyIconLeft;
            AppCompatImageView iconLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconLeft == null) {
                break missingId;
            }
            id = ResourceIds.moneyIconRight;
            AppCompatImageView iconRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconRight == null) {
                break missingId;
            }
            // dividerView is kept as a plain View, so no cast can fail for it; only a missing ID
            // stops here.
            id = ResourceIds.moneyDivider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = ResourceIds.tooltipView;
            // The cast to TooltipView throws ClassCastException if the view under this ID is of
            // another type.
            TooltipView tooltipView = (TooltipView) ViewBindings.findChildViewById(rootView, id);
            if (tooltipView == null) {
                break missingId;
            }
            id = ResourceIds.moneyInfoIcon;
            AppCompatImageView infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            // The cast runs before the last three lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the NullPointerException
            // below.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = ResourceIds.moneyText;
            // TextViewShowMoney is required here; a plain text view under this ID would fail the
            // cast.
            TextViewShowMoney moneyText = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }
            id = ResourceIds.moneyLabelText;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = ResourceIds.moneyDetailText;
            AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            // Reached only after all ten lookups succeed; the root is cast again for the rootView
            // parameter.
            return new MoneyCardBinding2((ConstraintLayout) rootView, imageOne, imageTwo, iconLeft,
                    iconRight, dividerView, tooltipView, infoIcon, contentLayout, moneyText, labelText,
                    detailText);
        }
        // getResourceName gives the package-qualified name of the ID left over from the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same ConstraintLayout that contentLayout holds.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
