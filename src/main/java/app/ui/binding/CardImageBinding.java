/*
 * Binds a card layout made of four corner linear layouts and a badge image, either by inflating it
 * or by wrapping an existing view through bind. bind finds the five children in order and throws
 * with the first missing ID if any is absent. The root card is exposed twice, as rootView and
 * rootCard, and both hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    /**
     * Same object as rootView, because bind casts the root once and passes that one reference for
     * both constructor parameters.
     */
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final LinearLayout topStart;
    @NonNull
    public final LinearLayout topEnd;
    @NonNull
    public final LinearLayout bottomStart;
    @NonNull
    public final LinearLayout bottomEnd;
    @NonNull
    public final AppCompatImageView badgeImage;
    /**
     * Parameter order differs from field order: rootCard comes after the four corners, so callers
     * passing arguments by position must follow this signature.
     */
    public CardImageBinding(@NonNull CardView rootView,
            @NonNull LinearLayout topStart, @NonNull LinearLayout topEnd,
            @NonNull LinearLayout bottomStart, @NonNull LinearLayout bottomEnd,
            @NonNull CardView rootCard, @NonNull AppCompatImageView badgeImage) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
        this.badgeImage = badgeImage;
    }
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the layout root; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.cardImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw, with id left at the
        // lookup that failed.
        missingId: {
            id = ResourceIds.cardTopStart;
            LinearLayout topStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topStart == null) {
                break missingId;
            }
            id = ResourceIds.cardTopEnd;
            LinearLayout topEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topEnd == null) {
                break missingId;
            }
            id = ResourceIds.cardBottomStart;
            LinearLayout bottomStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomStart == null) {
                break missingId;
            }
            id = ResourceIds.cardBottomEnd;
            LinearLayout bottomEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomEnd == null) {
                break missingId;
            }
            // The cast runs after the corner lookups but before the badge lookup, so a root that
            // is not a CardView fails with ClassCastException even when the badge is missing.
            CardView rootCard = (CardView) rootView;
            id = ResourceIds.cardBadgeImage;
            AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            return new CardImageBinding(rootCard, topStart, topEnd, bottomStart,
                bottomEnd, rootCard, badgeImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
