/*
 * Binds and inflates a FrameLayout that holds one label text. bind needs only text_frame_label.
 * The root FrameLayout is exposed both as rootLayout and as frameContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TitleFrameBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    /**
     * This is the same object as rootLayout, because bind passes the cast root view for both.
     */
    public final FrameLayout frameContainer;

    public final AppCompatTextView labelText;

    public TitleFrameBinding(FrameLayout root, AppCompatTextView textView,
            FrameLayout frameLayout) {
        rootLayout = root;
        labelText = textView;
        frameContainer = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    public static TitleFrameBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.text_frame_label;
            AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                // The cast comes only after the label lookup succeeds, so a missing label is
                // reported before a root of the wrong type.
                FrameLayout frameLayout = (FrameLayout) rootView;
                
                return new TitleFrameBinding((FrameLayout) rootView, textView, frameLayout);
            }
            
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TitleFrameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand when attachToParent is true, in which
        // case parent must be non-null.
        View root = inflater.inflate(LayoutIds.title_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
