/*
 * Holds typed references to the twelve children of a profile form layout with a ConstraintLayout
 * root, one of them a nested IconTextBinding for an included header. bind first checks seven
 * children, each with its own id variable. From the item list on it reuses one viewId variable,
 * setting it before each lookup so the failure branches can copy it into id. The constructor runs
 * only when every lookup succeeds. inflate creates the layout from LayoutIds.profileForm and
 * delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileFormBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatButton submitButton;

    /**
     * Looked up with ResourceIds.mainCard, the id the detail summary and transfer form bindings
     * also use for their cards.
     */
    public final CardView formCard;

    public final AppCompatEditText inputField;

    public final AppCompatImageView iconImage;

    public final RoundedImageView avatarImage;

    public final RoundedImageView coverImage;

    public final LinearLayout actionLayout;

    public final RecyclerView itemList;

    /**
     * A binding, not a view: IconTextBinding.bind applied to the child found under
     * ResourceIds.includedHeader.
     */
    public final IconTextBinding includedHeader;

    public final AppCompatTextView titleText;

    /**
     * Held as a plain View, so any widget type under profileDividerView is accepted without a
     * cast.
     */
    public final View dividerView;

    public final AppCompatTextView footerText;

    /**
     * Keeps references as given; only bind guarantees that they are non-null.
     */
    public ProfileFormBinding(ConstraintLayout rootLayout, AppCompatButton submitButton, CardView formCard, AppCompatEditText inputField, AppCompatImageView iconImage, RoundedImageView avatarImage, RoundedImageView coverImage, LinearLayout actionLayout, RecyclerView itemList, IconTextBinding includedHeader, AppCompatTextView titleText, View dividerView, AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.formCard = formCard;
        this.inputField = inputField;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.actionLayout = actionLayout;
        this.itemList = itemList;
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.footerText = footerText;
    }

    // Looks up every required child; the first one missing is reported by its resource name.
    public static ProfileFormBinding bind(View view) {
        View headerView;
        // Starts at the submit button's id; a missing button skips the whole nested block and
        // leaves this value for the exception.
        int id = ResourceIds.profileSubmitButton;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
            int formCardId = ResourceIds.mainCard;
            CardView formCard = (CardView) ViewBindings.findChildViewById(view, formCardId);
            if (formCard != null) {
                int inputFieldId = ResourceIds.profileInputField;
                AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(view, inputFieldId);
                if (inputField != null) {
                    int iconImageId = ResourceIds.profileIconImage;
                    AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, iconImageId);
                    if (iconImage != null) {
                        int avatarImageId = ResourceIds.profileAvatarImage;
                        RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(view, avatarImageId);
                        if (avatarImage != null) {
                            int coverImageId = ResourceIds.profileCoverImage;
                            RoundedImageView coverImage = (RoundedImageView) ViewBindings.findChildViewById(view, coverImageId);
                            if (coverImage != null) {
                                int actionLayoutId = ResourceIds.profileActionLayout;
                                LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, actionLayoutId);
                                if (actionLayout != null) {
                                    int viewId = ResourceIds.profileItemList;
                                    RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                    // If itemList is null, short-circuit evaluation leaves viewId
                                    // at profileItemList. Otherwise the assignment in the
                                    // condition switches it to includedHeader before that lookup,
                                    // so either failure goes to the branch below with the right
                                    // id.
                                    if (itemList != null && (headerView = ViewBindings.findChildViewById(view, (viewId = ResourceIds.includedHeader))) != null) {
                                        // The header's nested binding is created before titleText
                                        // is looked up, so it is built even if a later lookup
                                        // fails.
                                        IconTextBinding includedHeader = IconTextBinding.bind(headerView);
                                        // Each lookup from here on first stores its id in viewId,
                                        // so the identical id = viewId lines below each report
                                        // their own lookup's id.
                                        viewId = ResourceIds.profileTitleText;
                                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                        if (titleText != null) {
                                            viewId = ResourceIds.profileDividerView;
                                            View dividerView = ViewBindings.findChildViewById(view, viewId);
                                            if (dividerView != null) {
                                                viewId = ResourceIds.profileFooterText;
                                                AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                if (footerText != null) {
                                                    // The root is cast to ConstraintLayout only here,
                                                    // after all twelve lookups have returned non-null.
                                                    return new ProfileFormBinding((ConstraintLayout) view, submitButton, formCard, inputField, iconImage, avatarImage, coverImage, actionLayout, itemList, includedHeader, titleText, dividerView, footerText);
                                                }
                                                // Example: titleText and dividerView are found but
                                                // footerText is null; viewId holds
                                                // profileFooterText, which becomes id.
                                                id = viewId;
                                            } else {
                                                id = viewId;
                                            }
                                        } else {
                                            id = viewId;
                                        }
                                    } else {
                                        // Covers both a missing item list and a missing included
                                        // header, told apart by what viewId holds.
                                        id = viewId;
                                    }
                                } else {
                                    id = actionLayoutId;
                                }
                            } else {
                                id = coverImageId;
                            }
                        } else {
                            id = avatarImageId;
                        }
                    } else {
                        id = iconImageId;
                    }
                } else {
                    id = inputFieldId;
                }
            } else {
                // Example: submitButton is found but the card is null; id becomes formCardId, the
                // mainCard id.
                id = formCardId;
            }
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProfileFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.profileForm, viewGroup, false);
        // Requires a non-null viewGroup when attachToParent is true; the view is attached before
        // bind checks its children.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
