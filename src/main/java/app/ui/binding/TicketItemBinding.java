/*
 * Wraps a ticket-style item whose root is a ConstraintLayout. It binds six required children found
 * by id, plus the root itself under a second name. Only bind is offered, so the caller inflates
 * the layout and passes its root in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vipulasri.ticketview.TicketView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not a child lookup: bind casts the root to ConstraintLayout and stores that same object both
     * here and in rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout stubLayout;

    @NonNull
    public final TicketView ticketView;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView codeText;

    /** The voucher's avatar, as PromotionAdapter calls logoImage. */
    @NonNull
    public final AppCompatImageView imvAvatarPromotion;

    /**
     * imvAvatarPromotion is set from the same logoImage argument, so both fields point at one
     * view.
     */
    public TicketItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView logoImage, @NonNull TextView titleText, @NonNull ConstraintLayout stubLayout, @NonNull TicketView ticketView, @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView codeText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.imvAvatarPromotion = logoImage;
        this.titleText = titleText;
        this.stubLayout = stubLayout;
        this.ticketView = ticketView;
        this.priceText = priceText;
        this.codeText = codeText;
    }

    @NonNull
    public static TicketItemBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root of the wrong type fails at once with
        // ClassCastException, before any child is checked.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        int id;
        missingId:
        {
            id = ResourceIds.ticketLogoImage;
            AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResourceIds.ticketTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.stubLayout;
            ConstraintLayout stubLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stubLayout == null) {
                break missingId;
            }

            id = ResourceIds.ticketView;
            // A child with this id of any class other than TicketView fails the cast here.
            TicketView ticketView = (TicketView) ViewBindings.findChildViewById(rootView, id);
            if (ticketView == null) {
                break missingId;
            }

            id = ResourceIds.priceText;
            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ResourceIds.codeText;
            AppCompatTextView codeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            // rootView is cast again here and is the same object already held in contentLayout.
            return new TicketItemBinding((ConstraintLayout) rootView, contentLayout, logoImage, titleText, stubLayout, ticketView, priceText, codeText);
        }
        // Built from whichever id was assigned last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
