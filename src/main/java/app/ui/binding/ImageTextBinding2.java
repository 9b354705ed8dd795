/*
 * Binds a LinearLayout holding two images and two text labels, resolving each by id once so
 * callers read the fields directly. bind checks the four ids in order, throws on the first missing
 * one, then casts the root and builds the instance, while the constructor only stores references.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All four child fields are final and set only by the constructor, so they never change after bind
 * returns.
 */
public final class ImageTextBinding2 implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public ImageTextBinding2(LinearLayout root,
            AppCompatImageView imageOne,
            AppCompatImageView imageTwo, AppCompatTextView labelOne,
            AppCompatTextView labelTwo) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    /**
     * Lookups run imageOne, imageTwo, labelOne, labelTwo; for example, with both images present
     * and labelOne absent, the NullPointerException names the labelOne resource and labelTwo is
     * never checked.
     */
    public static ImageTextBinding2 bind(View rootView) {
        int imageOneId = ResourceIds.imageOne;
        AppCompatImageView imageOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, imageOneId);
        if (imageOne == null) {
            // The resource name is looked up only on failure, to make the message name the layout
            // entry rather than a bare number.
            String missingId = rootView.getResources().getResourceName(imageOneId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int imageTwoId = ResourceIds.imageTwo;
        AppCompatImageView imageTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, imageTwoId);
        if (imageTwo == null) {
            String missingId = rootView.getResources().getResourceName(imageTwoId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int labelOneId = ResourceIds.labelOne;
        AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, labelOneId);
        if (labelOne == null) {
            String missingId = rootView.getResources().getResourceName(labelOneId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int labelTwoId = ResourceIds.labelTwo;
        AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, labelTwoId);
        if (labelTwo == null) {
            String missingId = rootView.getResources().getResourceName(labelTwoId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes after all lookups, so a root that is not a LinearLayout fails here
        // with ClassCastException despite having every child.
        return new ImageTextBinding2((LinearLayout) rootView, imageOne, imageTwo, labelOne, labelTwo);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
