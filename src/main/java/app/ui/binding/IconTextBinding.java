/*
 * Wraps an already inflated row whose LinearLayout root holds three image views and two text
 * views, all required. bind checks them in declaration order, icon through text2, and builds the
 * binding only when every lookup succeeds. Otherwise the exception names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class IconTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView icon;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatTextView text;
    public final AppCompatTextView text2;

    /**
     * Each argument is stored as given with no null checks. bind is what ensures non-null values,
     * so code that builds an instance directly must supply them itself.
     */
    public IconTextBinding(LinearLayout root, AppCompatImageView icon, AppCompatImageView icon2, AppCompatImageView icon3, AppCompatTextView text, AppCompatTextView text2) {
        this.root = root;
        this.icon = icon;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.text = text;
        this.text2 = text2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static IconTextBinding bind(View view) {
        int id;
        id = ResourceIds.icon_text_icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = ResourceIds.icon_text_icon2;
            AppCompatImageView icon2 = ViewBindings.findChildViewById(view, id);
            if (icon2 != null) {
                id = ResourceIds.icon_text_icon3;
                AppCompatImageView icon3 = ViewBindings.findChildViewById(view, id);
                if (icon3 != null) {
                    id = ResourceIds.icon_text_text;
                    AppCompatTextView text = ViewBindings.findChildViewById(view, id);
                    if (text != null) {
                        id = ResourceIds.icon_text_text2;
                        AppCompatTextView text2 = ViewBindings.findChildViewById(view, id);
                        if (text2 != null) {
                            // The cast requires the root to be a LinearLayout. A different root
                            // type ends in ClassCastException rather than the missing-view
                            // message.
                            return new IconTextBinding((LinearLayout) view, icon, icon2, icon3, text, text2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
