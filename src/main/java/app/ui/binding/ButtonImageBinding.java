/*
 * Wraps an inflated layout whose root is a ConstraintLayout. It finds a button and an image view
 * beneath the root by resource ID and keeps typed references to them. Each of the two views is
 * exposed under two field names that point to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ButtonImageBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    /**
     * Assigned from actionButton in the constructor, so both fields name one button, and a
     * listener set through either reaches it.
     */
    public final Button btnStartKyc;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView ivInfo;

    public ButtonImageBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button actionButton,
                              @NonNull AppCompatImageView iconImage) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.btnStartKyc = this.actionButton;
        this.iconImage = iconImage;
        this.ivInfo = this.iconImage;
    }

    /**
     * Looks up the button first, then the image. If the button is missing, the image is never
     * searched and the error names ResourceIds.buttonImageAction.
     */
    @NonNull
    public static ButtonImageBinding bind(@NonNull View view) {
        int id;

        id = ResourceIds.buttonImageAction;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = ResourceIds.buttonImageIcon;
            var iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                return new ButtonImageBinding((ConstraintLayout) view, actionButton, iconImage);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
