/*
 * Holds typed references to the children of a transfer form layout with a LinearLayout root,
 * including three input fields, two cards and a nested IconTextBinding for an included header.
 * bind checks each child in a fixed order. The first lookup that returns null ends the search with
 * a NullPointerException naming its resource id. On success, the root view fills both rootLayout
 * and contentLayout. inflate creates the layout from LayoutIds.transferForm and hands it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferFormBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; bind also passes this same object as
     * contentLayout.
     */
    public final LinearLayout rootLayout;

    public final AppCompatButton submitButton;

    /**
     * Looked up with ResourceIds.mainCard, the id the detail summary and profile form bindings use
     * for their cards.
     */
    public final CardView topCard;

    public final CardView bottomCard;

    public final AppCompatEditText amountInput;

    public final AppCompatEditText nameInput;

    public final AppCompatEditText noteInput;

    public final RoundedImageView avatarImage;

    public final RoundedImageView logoImage;

    public final RecyclerView itemList;

    /**
     * A binding built by IconTextBinding.bind from the child found under
     * ResourceIds.includedHeader, not a view itself.
     */
    public final IconTextBinding includedHeader;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Set by bind to the same object as rootLayout, not to a separate child from a lookup.
     */
    public final LinearLayout contentLayout;

    public final AppCompatTextView footerText;

    /**
     * Stores every argument as given; bind is the path that supplies non-null values and repeats
     * the root for contentLayout.
     */
    public TransferFormBinding(LinearLayout rootLayout, AppCompatButton submitButton, CardView topCard, CardView bottomCard, AppCompatEditText amountInput, AppCompatEditText nameInput, AppCompatEditText noteInput, RoundedImageView avatarImage, RoundedImageView logoImage, RecyclerView itemList, IconTextBinding includedHeader, AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout contentLayout, AppCompatTextView footerText) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.amountInput = amountInput;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.itemList = itemList;
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    // Looks up every required child; the first one missing is reported by its resource name.
    public static TransferFormBinding bind(View view) {
        View headerView;
        // id keeps the submit button's id when the button is missing, since the outer if has no
        // else branch.
        int id = ResourceIds.transferSubmitButton;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
            int topCardId = ResourceIds.mainCard;
            CardView topCard = (CardView) ViewBindings.findChildViewById(view, topCardId);
            if (topCard != null) {
                int bottomCardId = ResourceIds.transferBottomCard;
                CardView bottomCard = (CardView) ViewBindings.findChildViewById(view, bottomCardId);
                if (bottomCard != null) {
                    int amountInputId = ResourceIds.transferAmountInput;
                    AppCompatEditText amountInput = (AppCompatEditText) ViewBindings.findChildViewById(view, amountInputId);
                    if (amountInput != null) {
                        int nameInputId = ResourceIds.transferNameInput;
                        AppCompatEditText nameInput = (AppCompatEditText) ViewBindings.findChildViewById(view, nameInputId);
                        if (nameInput != null) {
                            int noteInputId = ResourceIds.transferNoteInput;
                            AppCompatEditText noteInput = (AppCompatEditText) ViewBindings.findChildViewById(view, noteInputId);
                            if (noteInput != null) {
                                int avatarImageId = ResourceIds.transferAvatarImage;
                                RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(view, avatarImageId);
                                if (avatarImage != null) {
                                    int logoImageId = ResourceIds.transferLogoImage;
                                    RoundedImageView logoImage = (RoundedImageView) ViewBindings.findChildViewById(view, logoImageId);
                                    if (logoImage != null) {
                                        int viewId = ResourceIds.transferItemList;
                                        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                        // If itemList is null, short-circuit evaluation leaves
                                        // viewId at transferItemList. Otherwise the assignment in
                                        // the condition switches it to includedHeader before that
                                        // lookup runs, so either failure reports the right id.
                                        if (itemList != null && (headerView = ViewBindings.findChildViewById(view, (viewId = ResourceIds.includedHeader))) != null) {
                                            // The header binding is built before the title is
                                            // looked up, so it is created even if a later lookup
                                            // fails.
                                            IconTextBinding includedHeader = IconTextBinding.bind(headerView);
                                            viewId = ResourceIds.transferTitleText;
                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                            if (titleText != null) {
                                                viewId = ResourceIds.transferSubtitleText;
                                                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                if (subtitleText != null) {
                                                    // The root layout is also bound as a view with its own id.
                                                    LinearLayout contentLayout = (LinearLayout) view;
                                                    // contentLayout needs no lookup, so viewId goes
                                                    // straight from the subtitle's id to the footer's.
                                                    viewId = ResourceIds.transferFooterText;
                                                    AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (footerText != null) {
                                                        // The root is passed twice, once as rootLayout and
                                                        // once as contentLayout, so both fields refer to the
                                                        // same LinearLayout.
                                                        return new TransferFormBinding(contentLayout, submitButton, topCard, bottomCard, amountInput, nameInput, noteInput, avatarImage, logoImage, itemList, includedHeader, titleText, subtitleText, contentLayout, footerText);
                                                    }
                                                    // footerText, the last lookup, was the only child
                                                    // missing.
                                                    id = viewId;
                                                } else {
                                                    id = viewId;
                                                }
                                            } else {
                                                id = viewId;
                                            }
                                        } else {
                                            // Covers both a missing item list and a missing
                                            // included header, told apart by what viewId holds.
                                            id = viewId;
                                        }
                                    } else {
                                        id = logoImageId;
                                    }
                                } else {
                                    id = avatarImageId;
                                }
                            } else {
                                id = noteInputId;
                            }
                        } else {
                            id = nameInputId;
                        }
                    } else {
                        id = amountInputId;
                    }
                } else {
                    id = bottomCardId;
                }
            } else {
                // Example: submitButton is found but the mainCard lookup returns null; id becomes
                // topCardId and the remaining lookups are skipped.
                id = topCardId;
            }
        }
        // getResourceName turns whichever id failed into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TransferFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; false leaves attaching to the branch
        // below.
        View view = layoutInflater.inflate(LayoutIds.transferForm, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true; the view is attached
            // before bind checks its children.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        // The same object as contentLayout, since bind passes the root for both.
        return this.rootLayout;
    }
}
