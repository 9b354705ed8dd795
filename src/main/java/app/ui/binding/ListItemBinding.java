/*
 * Holds typed references to the six children of a list item layout whose root is a LinearLayout.
 * bind checks each child in a fixed order, from the icon to the subtitle. The first lookup that
 * returns null ends the search, and its resource name goes into a NullPointerException. inflate
 * creates the layout from LayoutIds.listItem, optionally attaches it to the given parent, and
 * returns the result of bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout after every child has been found.
     */
    public final LinearLayout rootLayout;

    public final AppCompatImageView iconImage;

    public final RoundedImageView avatarImage;

    public final LinearLayout contentLayout;

    /**
     * A nested RecyclerView inside the item; this binding only holds the reference and sets up no
     * adapter or layout manager.
     */
    public final RecyclerView itemList;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * Keeps the given references without checks; bind is the only path shown, and it passes
     * non-null children.
     */
    public ListItemBinding(LinearLayout rootLayout, AppCompatImageView iconImage, RoundedImageView avatarImage, LinearLayout contentLayout, RecyclerView itemList, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // Looks up every required child; the first one missing is reported by its resource name.
    public static ListItemBinding bind(View view) {
        // Starts as the icon's id; with no else branch at the outer level, a missing icon leaves
        // this value for the exception.
        int id = ResourceIds.listItemIconImage;
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null) {
            int avatarImageId = ResourceIds.listItemAvatarImage;
            RoundedImageView avatarImage = (RoundedImageView) ViewBindings.findChildViewById(view, avatarImageId);
            if (avatarImage != null) {
                int contentLayoutId = ResourceIds.listItemContentLayout;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, contentLayoutId);
                if (contentLayout != null) {
                    int itemListId = ResourceIds.listItemRecycler;
                    RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, itemListId);
                    if (itemList != null) {
                        int titleTextId = ResourceIds.listItemTitleText;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, titleTextId);
                        if (titleText != null) {
                            int subtitleTextId = ResourceIds.listItemSubtitleText;
                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, subtitleTextId);
                            if (subtitleText != null) {
                                // Reached only after all six lookups succeed; casting the root to
                                // LinearLayout here throws ClassCastException if the layout's root
                                // is another type.
                                return new ListItemBinding((LinearLayout) view, iconImage, avatarImage, contentLayout, itemList, titleText, subtitleText);
                            }
                            // Only subtitleText was missing, since it is the last lookup.
                            id = subtitleTextId;
                        } else {
                            id = titleTextId;
                        }
                    } else {
                        id = itemListId;
                    }
                } else {
                    id = contentLayoutId;
                }
            } else {
                // Example: iconImage is found but avatarImage is null, so id becomes avatarImageId
                // and the remaining four lookups never run.
                id = avatarImageId;
            }
        }
        // Exactly one id reaches this line: the first child, in lookup order, that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout params only; the false flag leaves attaching to the
        // branch below.
        View view = layoutInflater.inflate(LayoutIds.listItem, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true, and attaches before bind
            // runs, so a failed bind leaves the view in the parent.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
