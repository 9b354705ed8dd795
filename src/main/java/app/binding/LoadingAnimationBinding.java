/*
 * Abstract holder for a layout with a single Lottie animation view, which the constructor stores
 * from the subclass into a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingAnimationBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView loadingView;

    public LoadingAnimationBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
    }

}
