/*
 * Gives typed access to the crop screen's views: four image views, a crop view, a content
 * container and a progress bar, all under a LinearLayout root. inflate creates the layout and
 * hands its root to bind. bind looks up each child by id, then either constructs the binding or
 * throws, naming the first id that is missing. Fields are final and set only by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

import com.renlaria.cyvomex.foxsdk.common.view.simplecropview.CropImageView;

public final class CropImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final CropImageView cropView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final ProgressBar progressBar;

    public CropImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo, @NonNull CropImageView cropView,
            @NonNull LinearLayout contentLayout, @NonNull AppCompatImageView imageThree,
            @NonNull AppCompatImageView imageFour, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.cropView = cropView;
        this.contentLayout = contentLayout;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and attachToParent false. The root gets no parent
        // layout params and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CropImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root and not parent; attaching,
        // if requested, happens separately below.
        View root = inflater.inflate(R.layout.layout_crop_image, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CropImageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this block to the throw, and id then names the view
        // that failed. For example, if crop_image_one and crop_image_two are found but crop_view
        // is not, the exception names crop_view and the last four lookups never run.
        missingId: {
            id = R.id.crop_image_one;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.crop_image_two;
            AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.crop_view;
            // The type comes only from the assignment, so a view of another class under crop_view
            // fails with ClassCastException rather than the missing-view exception.
            CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
            if (cropView == null) {
                break missingId;
            }

            id = R.id.crop_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.crop_image_three;
            AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.crop_image_four;
            AppCompatImageView imageFour = ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.crop_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException here,
            // after all seven lookups have passed.
            return new CropImageBinding((LinearLayout) rootView, imageOne, imageTwo, cropView,
                    contentLayout, imageThree, imageFour, progressBar);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
