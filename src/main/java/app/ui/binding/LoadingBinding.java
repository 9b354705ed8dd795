/*
 * Binds a loading layout whose FrameLayout root holds a Lottie animation view and a ProgressBar.
 * inflate builds it from LayoutIds.loading, and bind finds the two children, throwing a
 * NullPointerException that names the first missing id. The root is stored twice, as root and as
 * contentFrame, and both refer to the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * contentFrame is the root view itself, not a child found by id, so layout changes made
     * through either field affect the same view.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(@NonNull FrameLayout root, @NonNull FrameLayout contentFrame,
            @NonNull LottieAnimationView animationView, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.animationView = animationView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block reports the id of the first missing view.
        missingId: {
            // No lookup is made for the content frame; it is the root cast to FrameLayout. A root
            // of another type therefore throws ClassCastException before any child is checked. id
            // is not set yet at this point, which is allowed because id is read only after a
            // break.
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = ResourceIds.loading_animation;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = ResourceIds.loading_progress;
            // Looked up after the animation view, so if both are missing the message names
            // loading_animation.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The same rootView object is passed twice, as root and as contentFrame.
            return new LoadingBinding((FrameLayout) rootView, contentFrame, animationView,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
