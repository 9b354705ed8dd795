/*
 * Binds an inflated badge layout to its icon image and value text. Both views are looked up by id,
 * and if either is missing the method throws with that view's resource name.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class BadgeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView captionText;

    public BadgeBinding(ConstraintLayout root, AppCompatImageView imgCommon,
            AppCompatTextView textValue) {
        rootLayout = root;
        iconImage = imgCommon;
        captionText = textValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static BadgeBinding bind(View rootView) {
        int id;
        missingId: {
            // ViewBindings.findChildViewById returns null when no view under rootView carries the
            // id, and that null sends control out of the block to the exception.
            id = ResourceIds.img_common;
            AppCompatImageView imgCommon = ViewBindings.findChildViewById(rootView, id);
            if (imgCommon != null) {
                id = ResourceIds.text_badge_value;
                AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
                if (textValue != null) {
                    
                    // The root is cast only after both lookups succeed, so a root of the wrong
                    // type fails here with ClassCastException instead of with a missing-id
                    // message.
                    return new BadgeBinding((ConstraintLayout) rootView, imgCommon, textValue);
                }
                
            }
            
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
