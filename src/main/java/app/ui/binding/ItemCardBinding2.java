/*
 * Holds typed references to the views of an item card and is filled by bind from a
 * ConstraintLayout root that is already inflated. bind looks up six required children in order,
 * stops with a NullPointerException that names the first missing id, and then calls the
 * constructor. The constructor also copies avatar and icon into the imvItemBanner and imvShop
 * aliases. The class has no inflate method, so the view tree has to be built elsewhere and then
 * passed in.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public final RoundedImageView avatar;

    public final AppCompatImageView icon;

    public final ConstraintLayout container;

    /**
     * Same object as root: bind passes the cast root view here, separate from container, which is
     * a child found by id.
     */
    public final ConstraintLayout itemLayout;

    public final AppCompatTextView title;

    public final AppCompatTextView subtitle;

    public final AppCompatTextView amount;

    /** The shop card's banner and logo, as ShopAdapter calls avatar and icon. */
    public final RoundedImageView imvItemBanner;

    /**
     * Alias of icon, assigned the same object in the constructor.
     */
    public final AppCompatImageView imvShop;

    public ItemCardBinding2(ConstraintLayout root, RoundedImageView avatar,
                            AppCompatImageView icon, ConstraintLayout container,
                            ConstraintLayout itemLayout, AppCompatTextView title,
                            AppCompatTextView subtitle, AppCompatTextView amount) {
        // Each alias is set from its source parameter in the last two assignments, so
        // imvItemBanner and avatar, and imvShop and icon, always refer to one view each.
        this.root = root;
        this.avatar = avatar;
        this.icon = icon;
        this.container = container;
        this.itemLayout = itemLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.imvItemBanner = avatar;
        this.imvShop = icon;
    }

    /**
     * view must be the card root: every id is searched among its descendants, and the view itself
     * is cast to ConstraintLayout.
     */
    public static ItemCardBinding2 bind(View view) {
        int id;
        id = ResourceIds.avatar;
        RoundedImageView avatar = ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = ResourceIds.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = ResourceIds.container;
                ConstraintLayout container = ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    // The cast runs only after avatar, icon and container are found; a root of
                    // another type throws ClassCastException here.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = ResourceIds.title;
                    AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = ResourceIds.subtitle;
                        AppCompatTextView subtitle = ViewBindings.findChildViewById(view, id);
                        if (subtitle != null) {
                            id = ResourceIds.amount;
                            AppCompatTextView amount = ViewBindings.findChildViewById(view, id);
                            if (amount != null) {
                                return new ItemCardBinding2((ConstraintLayout) view, avatar, icon, container, root, title, subtitle, amount);
                            }
                        }
                    }
                }
            }
        }
        // id names the lookup that returned null. For example, when avatar, icon and container are
        // found but title is not, the message gives the resource name of ResourceIds.title.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
