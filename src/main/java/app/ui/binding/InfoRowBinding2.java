/*
 * Binds an inflated info row to its icon, its left and right layouts, and its title and value
 * texts. bind looks the children up in the order icon, left layout, right layout, title, value,
 * and throws naming the first id whose lookup returned null. The root ConstraintLayout is exposed
 * twice, as rootLayout and as containerLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class InfoRowBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * This is the same object as rootLayout, because bind passes the cast root view for both.
     */
    public final ConstraintLayout containerLayout;

    public final LinearLayout leftLayout;

    public final AppCompatImageView iconImage;

    public final LinearLayout rightLayout;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    /**
     * The parameter order differs from the field order. The call in bind must keep to this order,
     * since several parameters share a type and a swap would still compile.
     */
    public InfoRowBinding2(ConstraintLayout root, AppCompatImageView imgIcon,
            LinearLayout layoutLeft, ConstraintLayout constratinRootContainer,
            LinearLayout layoutRight, AppCompatTextView textTitle, AppCompatTextView textValue) {
        rootLayout = root;
        iconImage = imgIcon;
        leftLayout = layoutLeft;
        containerLayout = constratinRootContainer;
        rightLayout = layoutRight;
        primaryText = textTitle;
        secondaryText = textValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static InfoRowBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.img_icon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon != null) {
                id = ResourceIds.layout_left;
                LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
                if (layoutLeft != null) {
                    // Because the cast sits between lookups, a root that is not a ConstraintLayout
                    // throws ClassCastException only after the icon and left layout are found, and
                    // before the right layout is checked.
                    ConstraintLayout constratinRootContainer = (ConstraintLayout) rootView;
                    id = ResourceIds.layout_right;
                    LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
                    if (layoutRight != null) {
                        id = ResourceIds.text_info_title;
                        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
                        if (textTitle != null) {
                            id = ResourceIds.text_info_value;
                            AppCompatTextView textValue = ViewBindings.findChildViewById(rootView, id);
                            if (textValue != null) {
                                
                                return new InfoRowBinding2((ConstraintLayout) rootView, imgIcon, layoutLeft,
                                        constratinRootContainer, layoutRight, textTitle,
                                        textValue);
                            }
                            
                        }
                        
                    }
                    
                }
                
            }
            
        }
        // If img_icon is present but layout_left is not, control skips the cast and the remaining
        // lookups, and the message names layout_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
