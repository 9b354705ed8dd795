package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Typed holder for the animation layout: a Lottie animation view with a title and a subtitle text.
 */
public final class AnimationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LottieAnimationView animationView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Title comes before subtitle here, unlike the field order. Both are AppCompatTextView, so
     * swapping them still compiles but binds the wrong views.
     */
    public AnimationBinding(ConstraintLayout rootView, LottieAnimationView animationView,
                            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * The first missing view ends the lookup and its resource name goes into the exception. A root
     * that is not a ConstraintLayout fails the cast instead.
     */
    public static AnimationBinding bind(View view) {
        var id = ResourceIds.animation_view;
        LottieAnimationView animationView = ViewBindings.findChildViewById(view, id);
        if (animationView != null) {
            id = ResourceIds.animation_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = ResourceIds.animation_subtitle;
                AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, id); {
                    if (subtitleText != null) {
                        return new AnimationBinding((ConstraintLayout)view, animationView, titleText, subtitleText);
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is not attached.
     */
    public static AnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static AnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.animation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
