/*
 * Holds direct references to the views of an inflated card item: one button, three rounded photos,
 * a content layout, two dividers and four text views. Callers either call an inflate method, which
 * creates the layout and hands its root to bind, or call bind on a view they already have. bind
 * looks up each child by resource ID in a fixed order. It builds the binding only when every child
 * is found, and otherwise throws with the first missing ID. The resulting object exposes the views
 * as public final fields and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is set once in the constructor and never reassigned, so a binding keeps pointing at
 * the views that were found when bind ran.
 */
public final class CardBankItemBinding implements ViewBinding {
    /**
     * Layout root, which getRoot returns; bind gets it by casting the view it was given, so the
     * layout root must be a CardView.
     */
    @NonNull
    public final CardView rootView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final RoundedImageView photoFirst;
    @NonNull
    public final RoundedImageView photoSecond;
    @NonNull
    public final RoundedImageView photoThird;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView footerText;
    /**
     * Stores the views as given without checking them; bind is the path that makes sure none of
     * them is null.
     */
    public CardBankItemBinding(@NonNull CardView rootView, @NonNull AppCompatButton actionButton,
            @NonNull RoundedImageView photoFirst, @NonNull RoundedImageView photoSecond,
            @NonNull RoundedImageView photoThird, @NonNull ConstraintLayout contentLayout,
            @NonNull View dividerTop, @NonNull View dividerBottom,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.photoFirst = photoFirst;
        this.photoSecond = photoSecond;
        this.photoThird = photoThird;
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.footerText = footerText;
    }
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
    /**
     * Passes a null parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static CardBankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static CardBankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself rather than the
        // parent, which bind then casts to CardView; the parent still supplies layout params when
        // given.
        View root = inflater.inflate(LayoutIds.cardBankItem, parent, false);
        // Attaching is done by hand afterwards, and a true attachToParent with a null parent fails
        // here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static CardBankItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and lands on the throw below.
        // Because id is assigned just before every lookup, it still holds the ID that was not
        // found. For example, if the second photo is absent, the first two lookups succeed and the
        // message names the bankPhotoSecond resource.
        missingId: {
            id = ResourceIds.bankActionButton;
            // Lookups run in declaration order, so only the first missing view is reported even
            // when several are absent.
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = ResourceIds.bankPhotoFirst;
            RoundedImageView photoFirst = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoFirst == null) {
                break missingId;
            }
            id = ResourceIds.bankPhotoSecond;
            RoundedImageView photoSecond = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoSecond == null) {
                break missingId;
            }
            id = ResourceIds.bankPhotoThird;
            RoundedImageView photoThird = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (photoThird == null) {
                break missingId;
            }
            id = ResourceIds.bankContentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = ResourceIds.bankDividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }
            id = ResourceIds.bankDividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }
            id = ResourceIds.bankTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = ResourceIds.bankSubtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ResourceIds.bankAmountText;
            AppCompatTextView amountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = ResourceIds.bankFooterText;
            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // Reached only when all eleven children were found; the root cast throws
            // ClassCastException if the layout root is not a CardView.
            return new CardBankItemBinding((CardView) rootView, actionButton, photoFirst, photoSecond,
                    photoThird, contentLayout, dividerTop, dividerBottom, titleText, subtitleText,
                    amountText, footerText);
        }
        // getResourceName turns the numeric ID into its package-qualified name so that the message
        // is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
