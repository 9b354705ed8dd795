/*
 * Binds a LinearLayout screen holding a logo, title and subtitle texts, an UnderlineNumberPassword
 * field, three RoundedImageView avatars, a MyNumberKeyboard, a progress bar, a content area, an
 * included status row and three footer texts. inflate builds the tree from LayoutIds.pinEntry, and
 * bind looks up fourteen children by id in a fixed order. It stops at the first missing one with a
 * NullPointerException naming it. The root view is stored twice, as root and as footerLayout, and
 * the status include is kept as a nested IconRowBinding2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.keyboard.MyNumberKeyboard;
import com.renlaria.cyvomex.foxsdk.common.view.UnderlineNumberPassword;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class PinEntryBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatImageView logoImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final UnderlineNumberPassword passwordField;

    /**
     * Each of the three avatar views is required; bind fails if ResourceIds.avatar1, avatar2 or
     * avatar3 has no view.
     */
    public final RoundedImageView avatarView1;

    public final RoundedImageView avatarView2;

    public final RoundedImageView avatarView3;

    public final MyNumberKeyboard keyboard;

    public final ProgressBar progressBar;

    public final LinearLayout contentLayout;

    /**
     * Nested binding built by IconRowBinding2.bind from the view under ResourceIds.pinStatus.
     */
    public final IconRowBinding2 statusInclude;

    /**
     * Not looked up by id: bind passes the root LinearLayout here, so this is the same object as
     * root and no separate footer container is resolved.
     */
    public final LinearLayout footerLayout;

    public final AppCompatTextView footerText1;

    public final AppCompatTextView footerText2;

    public final AppCompatTextView footerText3;

    /**
     * Stores the sixteen arguments unchanged; only bind checks that they are non-null, so building
     * an instance directly skips that check.
     */
    public PinEntryBinding(LinearLayout root, AppCompatImageView logoImage,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            UnderlineNumberPassword passwordField, RoundedImageView avatarView1,
            RoundedImageView avatarView2, RoundedImageView avatarView3, MyNumberKeyboard keyboard,
            ProgressBar progressBar, LinearLayout contentLayout, IconRowBinding2 statusInclude,
            LinearLayout footerLayout, AppCompatTextView footerText1, AppCompatTextView footerText2,
            AppCompatTextView footerText3) {
        this.root = root;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordField = passwordField;
        this.avatarView1 = avatarView1;
        this.avatarView2 = avatarView2;
        this.avatarView3 = avatarView3;
        this.keyboard = keyboard;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.statusInclude = statusInclude;
        this.footerLayout = footerLayout;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
        this.footerText3 = footerText3;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Checks fourteen ids under rootView with ViewBindings.findChildViewById, each only after the
     * previous one succeeded. id always holds the id of the lookup in progress, so the shared
     * throw at the end can name the one that came back null.
     */
    public static PinEntryBinding bind(View rootView) {
        int id;
        id = ResourceIds.pinLogo;
        AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage != null) {
            id = ResourceIds.pinTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.pinSubtitle;
                AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = ResourceIds.passwordField;
                    UnderlineNumberPassword passwordField = ViewBindings.findChildViewById(rootView, id);
                    if (passwordField != null) {
                        id = ResourceIds.avatar1;
                        RoundedImageView avatarView1 = ViewBindings.findChildViewById(rootView, id);
                        if (avatarView1 != null) {
                            id = ResourceIds.avatar2;
                            RoundedImageView avatarView2 = ViewBindings.findChildViewById(rootView, id);
                            if (avatarView2 != null) {
                                id = ResourceIds.avatar3;
                                RoundedImageView avatarView3 = ViewBindings.findChildViewById(rootView, id);
                                if (avatarView3 != null) {
                                    id = ResourceIds.keyboard;
                                    MyNumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
                                    if (keyboard != null) {
                                        // Uses ResourceIds.progressBar, the same id the history
                                        // binding looks up.
                                        id = ResourceIds.progressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = ResourceIds.contentLayout;
                                            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (contentLayout != null) {
                                                id = ResourceIds.pinStatus;
                                                View statusInclude = ViewBindings.findChildViewById(rootView, id);
                                                if (statusInclude != null) {
                                                    // IconRowBinding2.bind runs before the footer
                                                    // lookups, so anything it throws comes ahead of a
                                                    // missing footer text.
                                                    IconRowBinding2 binding6 = IconRowBinding2.bind(statusInclude);
                                                    // The cast sits after the status row and before the
                                                    // footers. A root that is not a LinearLayout throws
                                                    // ClassCastException here, but only if the first
                                                    // eleven lookups succeeded.
                                                    LinearLayout root = (LinearLayout) rootView;
                                                    id = ResourceIds.footerText1;
                                                    AppCompatTextView footerText1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (footerText1 != null) {
                                                        id = ResourceIds.footerText2;
                                                        AppCompatTextView footerText2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (footerText2 != null) {
                                                            id = ResourceIds.footerText3;
                                                            AppCompatTextView footerText3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerText3 != null) {
                                                                // Reached only after all fourteen lookups succeed;
                                                                // the second root argument fills footerLayout.
                                                                return new PinEntryBinding(root, logoImage, titleText, subtitleText, passwordField, avatarView1, avatarView2, avatarView3, keyboard, progressBar, contentLayout, binding6, root, footerText1, footerText2, footerText3);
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
        // Example: with passwordField absent, id is ResourceIds.passwordField here, so the message
        // names that resource, and the avatars, keyboard and later views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates LayoutIds.pinEntry with parent used only for layout params, adds the view to parent
     * when attachToParent is true (parent must then be non-null), then binds it.
     */
    public static PinEntryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.pinEntry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
