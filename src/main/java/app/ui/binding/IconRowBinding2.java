/*
 * Binds a linear-layout row with three image views and two text views, and exposes those same five
 * views under many more field names. Code written against any of these names therefore reaches the
 * same views. There is no inflate method; bind takes an existing view, such as the included rows
 * that ContentLayoutBinding, KeyboardInputBinding and ShimmerListBinding find. It checks each
 * child before building the binding. The constructor fills every alias from its parameters, so
 * after bind succeeds no alias is null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconRowBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView iconFirst;
    /**
     * iconView, btnBack and ivBack all refer to iconFirst, so a listener or visibility set through
     * one of them is seen through the others.
     */
    public final AppCompatImageView iconView;
    public final AppCompatImageView btnBack;
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconThird;
    /**
     * Same view as iconThird.
     */
    public final AppCompatImageView ivRemoveKyc;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * tvScreenName and tvTitle both refer to titleText.
     */
    public final AppCompatTextView tvScreenName;
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Same view as subtitleText.
     */
    public final AppCompatTextView secondaryText;
    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    // The toolbar names of the bank-link screens that use this binding.
    public final AppCompatTextView tvToolbarTitle, title;
    /**
     * imvToolbarLeft is iconFirst and imvToolbarRight is iconThird.
     */
    public final AppCompatImageView imvToolbarLeft, imvToolbarRight;

    public IconRowBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconFirst,
            @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
            @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.iconFirst = iconFirst;
        // Aliases are assigned after their source field because they read this.iconFirst; moved
        // above the line before, they would copy null.
        this.iconView = this.iconFirst;
        this.btnBack = this.iconFirst;
        this.ivBack = this.iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.ivRemoveKyc = this.iconThird;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.tvScreenName = this.titleText;
        this.tvTitle = this.titleText;
        this.subtitleText = subtitleText;
        this.secondaryText = this.subtitleText;
        this.titleView = titleText;
        this.backButton = ivBack;
        this.closeButton = ivBack;
        this.tvToolbarTitle = titleText;
        this.title = titleText;
        this.imvToolbarLeft = iconFirst;
        this.imvToolbarRight = iconThird;
    }
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static IconRowBinding2 bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id still set to the child that was missing.
        missingId: {
            id = ResourceIds.rowIconFirst;
            AppCompatImageView iconFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }
            id = ResourceIds.rowIconSecond;
            AppCompatImageView iconSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }
            id = ResourceIds.rowIconThird;
            AppCompatImageView iconThird = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }
            // contentLayout is the root itself cast to LinearLayout, not a looked-up child, so it
            // needs no null check and is the same object as rootView.
            LinearLayout contentLayout = (LinearLayout) rootView;
            id = ResourceIds.rowTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = ResourceIds.rowSubtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            return new IconRowBinding2((LinearLayout) rootView, iconFirst, iconSecond, iconThird,
                    contentLayout, titleText, subtitleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
