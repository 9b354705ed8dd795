/*
 * Abstract base that stores a left and a right image view, in the order a subclass passes them. It
 * also holds the public ImageItem field that the subclass's setItem assigns and its bind and click
 * code read.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DualImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;

    public app.chat.ImageItem item;

    public DualImageBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView leftImage, android.widget.ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
