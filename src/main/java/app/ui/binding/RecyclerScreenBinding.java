/*
 * Holds typed references to a ConstraintLayout screen with two icons, an inner panel, a list and
 * two text views. bind casts the root first, resolves the six children in order and stores the
 * root in both rootLayout and contentLayout. The getters at the end return five of the fields
 * under single-letter names.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding implements ViewBinding {
    /**
     * Same reference as rootLayout; bind passes the root for both.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;
    public final RecyclerView list;
    public final ConstraintLayout panelLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public RecyclerScreenBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView iconStart,
            AppCompatImageView iconEnd, ConstraintLayout panelLayout, RecyclerView list, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.panelLayout = panelLayout;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each id is stored before its lookup. A missing child, say screenList, leaves id at
     * screenList when the throw runs, and the message names it.
     */
    public static RecyclerScreenBinding bind(View rootView) {
        // Cast before any lookup, unlike the other bindings here. A root of the wrong type
        // therefore fails with ClassCastException even when children are also missing.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        int id = ResourceIds.startIcon;
        AppCompatImageView iconStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconStart != null) {
            id = ResourceIds.endIcon;
            AppCompatImageView iconEnd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconEnd != null) {
                id = ResourceIds.panelLayout;
                ConstraintLayout panelLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (panelLayout != null) {
                    id = ResourceIds.screenList;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (list != null) {
                        id = ResourceIds.screenTitle;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = ResourceIds.screenSubtitle;
                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                // rootLayout goes in twice, filling both the rootLayout and
                                // contentLayout fields.
                                return new RecyclerScreenBinding(rootLayout, rootLayout, iconStart, iconEnd, panelLayout, list, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    // The short names under which MenuAdapter2 reads these views.
    public AppCompatTextView getG() { return titleText; }

    public AppCompatImageView getC() { return iconStart; }

    public AppCompatTextView getH() { return subtitleText; }

    public RecyclerView getF() { return list; }

    /**
     * Returns contentLayout, which bind sets to the root itself, so this gives the same object as
     * getRoot.
     */
    public ConstraintLayout getB() { return contentLayout; }
}
