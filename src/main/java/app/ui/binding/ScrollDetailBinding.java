/*
 * Binds the scroll detail layout: a LinearLayout root holding an action button, an icon, a
 * NestedScrollView and two text views. bind resolves them in order and throws naming the first ID
 * not found, so each field is non-null in a binding it returns. The inflate overload without a
 * parent delegates to the three-argument form, which inflates the layout and hands the root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ScrollDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final Button actionButton;

    public final AppCompatImageView iconView;

    /**
     * Found under ResourceIds.scroll_container.
     */
    public final NestedScrollView contentScroll;

    /**
     * Found under ResourceIds.title_box, while subtitleView comes from ResourceIds.subtitle_box.
     */
    public final TextView titleView;

    public final TextView subtitleView;

    public ScrollDetailBinding(LinearLayout linearLayout, Button button, AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.actionButton = button;
        this.iconView = appCompatImageView;
        this.contentScroll = nestedScrollView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    /**
     * Makes five nested lookups, with i tracking the last ID tried. Example: if title_box is
     * missing, the throw reports ResourceIds.title_box and subtitle_box is never queried.
     */
    @NonNull
    public static ScrollDetailBinding bind(@NonNull View view) {
        int i = ResourceIds.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = ResourceIds.iconView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = ResourceIds.scroll_container;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (nestedScrollView != null) {
                    i = ResourceIds.title_box;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = ResourceIds.subtitle_box;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            return new ScrollDetailBinding((LinearLayout) view, button, appCompatImageView, nestedScrollView, textView, textView2);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));

    }

    /**
     * With a null parent, the root's layout_ attributes have nothing to become layout params
     * against, and the root stays unattached for the caller to add.
     */
    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so layout params can be taken from it. Attaching is done by
        // hand below, so passing attachToParent as true with a null parent throws at addView.
        View root = layoutInflater.inflate(LayoutIds.scroll_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);

    }

    /**
     * Narrows the ViewBinding return type to the LinearLayout root.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
