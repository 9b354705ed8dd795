/*
 * Abstract base that stores the checkbox and icon views, which a subclass casts from its bindings
 * array. It also holds the public item field, which the subclass's setItem assigns and its bind
 * and click code read.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.chat.PromptItem;

public abstract class CheckableItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView iconView;

    public PromptItem item;

    public CheckableItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   CheckBox checkBox, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.iconView = iconView;
    }
}
