/*
 * Abstract holder for a list item with one icon view and the PromptItem it shows; the subclass
 * finds the remaining views itself and binds the item's values into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import app.chat.PromptItem;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public PromptItem mItemModel;

  public IconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }
}
