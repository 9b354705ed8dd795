/*
 * Holds typed references to the views of the action row layout, so callers reach them without
 * repeated ID lookups. The inflate overloads create the view tree and pass its root to bind, which
 * finds each required child by ID in a fixed order and builds the binding, or throws naming the
 * first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActionRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public ActionRowBinding(LinearLayout root, AppCompatButton button, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView subtitle) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the row is not attached and gets no layout params from a
     * container.
     */
    public static ActionRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater would then return the
        // parent, while bind needs the row's own root.
        View view = inflater.inflate(LayoutIds.action_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActionRowBinding bind(View view) {
        // id holds the ID of the current lookup, so a null result leaves it naming that view: with
        // button and icon found but title missing, the message names action_row_title.
        int id;
        id = ResourceIds.action_row_button;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.action_row_icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = ResourceIds.action_row_title;
                AppCompatTextView title = ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = ResourceIds.action_row_subtitle;
                    AppCompatTextView subtitle = ViewBindings.findChildViewById(view, id);
                    if (subtitle != null) {
                        return new ActionRowBinding((LinearLayout) view, button, icon, title, subtitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
