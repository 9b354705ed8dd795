/*
 * Binds the fourteen child views of an item-selection layout rooted in a ConstraintLayout. They
 * are plain and rounded images, a button, a checkbox, an info panel and four texts. bind walks the
 * lookups in a fixed nesting order and returns a binding only when every one is found. The first
 * null ends the walk, and the thrown message names that view's resource. bind is the only factory
 * here, so the caller inflates the layout and passes its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.ResourceIds;

public final class ItemSelectionBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Plain AppCompat image views; avatarImage, coverImage and thumbnail are RoundedImageView
     * instead, and bind's generic lookup takes each type from the variable it assigns to.
     */
    public final AppCompatImageView primaryImage, secondaryImage, closeImage, badgeImage;

    public final AppCompatButton actionButton;

    public final AppCompatCheckBox selectCheckbox;

    public final RoundedImageView avatarImage, coverImage, thumbnail;

    public final LinearLayout infoPanel;

    public final AppCompatTextView titleText, subtitleText, priceText, statusText;

    /**
     * Stores the views as given with no null or type checks; only bind guarantees that every field
     * is non-null.
     */
    public ItemSelectionBinding(ConstraintLayout root, AppCompatImageView primaryImage,
            AppCompatImageView secondaryImage, AppCompatButton actionButton,
            AppCompatImageView closeImage, AppCompatCheckBox selectCheckbox,
            RoundedImageView avatarImage, RoundedImageView coverImage,
            AppCompatImageView badgeImage, RoundedImageView thumbnail,
            LinearLayout infoPanel, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView priceText,
            AppCompatTextView statusText) {
        this.root = root;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.actionButton = actionButton;
        this.closeImage = closeImage;
        this.selectCheckbox = selectCheckbox;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.thumbnail = thumbnail;
        this.infoPanel = infoPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
    }

    public static ItemSelectionBinding bind(View view) {
        // id keeps the last id looked up, so the error below names the missing view
        int id;
        // primaryImage is looked up under ResourceIds.actionView, the id CardDetailBinding2 uses
        // for its button; the id alone decides the match, so in this layout that id must name an
        // AppCompatImageView.
        id = ResourceIds.actionView;
        // findChildViewById is generic, so the view is cast on assignment; a view of another class
        // under this id throws ClassCastException instead of reaching the null check.
        AppCompatImageView primaryImage = ViewBindings.findChildViewById(view, id);
        if (primaryImage != null) {
            id = ResourceIds.itemSecondaryImage;
            AppCompatImageView secondaryImage = ViewBindings.findChildViewById(view, id);
            if (secondaryImage != null) {
                id = ResourceIds.itemActionButton;
                AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
                if (actionButton != null) {
                    id = ResourceIds.itemCloseImage;
                    AppCompatImageView closeImage = ViewBindings.findChildViewById(view, id);
                    if (closeImage != null) {
                        id = ResourceIds.itemSelectCheckbox;
                        AppCompatCheckBox selectCheckbox = ViewBindings.findChildViewById(view, id);
                        if (selectCheckbox != null) {
                            id = ResourceIds.itemAvatarImage;
                            // The layout must use the imported RoundedImageView class, or a
                            // subclass, under the avatar id for this assignment to succeed.
                            RoundedImageView avatarImage = ViewBindings.findChildViewById(view, id);
                            if (avatarImage != null) {
                                id = ResourceIds.itemCoverImage;
                                RoundedImageView coverImage = ViewBindings.findChildViewById(view, id);
                                if (coverImage != null) {
                                    id = ResourceIds.itemBadgeImage;
                                    AppCompatImageView badgeImage = ViewBindings.findChildViewById(view, id);
                                    if (badgeImage != null) {
                                        id = ResourceIds.itemThumbnail;
                                        RoundedImageView thumbnail = ViewBindings.findChildViewById(view, id);
                                        if (thumbnail != null) {
                                            id = ResourceIds.itemInfoPanel;
                                            LinearLayout infoPanel = ViewBindings.findChildViewById(view, id);
                                            if (infoPanel != null) {
                                                id = ResourceIds.itemTitleText;
                                                AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
                                                if (titleText != null) {
                                                    id = ResourceIds.itemSubtitleText;
                                                    AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, id);
                                                    if (subtitleText != null) {
                                                        id = ResourceIds.itemPriceText;
                                                        AppCompatTextView priceText = ViewBindings.findChildViewById(view, id);
                                                        if (priceText != null) {
                                                            id = ResourceIds.itemStatusText;
                                                            AppCompatTextView statusText = ViewBindings.findChildViewById(view, id);
                                                            if (statusText != null) {
                                                                // Argument order follows the constructor, not the
                                                                // field order: actionButton comes fourth and
                                                                // closeImage fifth. Four AppCompatImageViews, three
                                                                // RoundedImageViews and four AppCompatTextViews
                                                                // share types, so swapping two of a type still
                                                                // compiles but binds the wrong views.
                                                                return new ItemSelectionBinding((ConstraintLayout) view, primaryImage, secondaryImage, actionButton, closeImage, selectCheckbox, avatarImage, coverImage, badgeImage, thumbnail, infoPanel, titleText, subtitleText, priceText, statusText);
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
        // E.g. if only statusText is absent, thirteen lookups succeed and id is itemStatusText
        // when the exception is built.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
