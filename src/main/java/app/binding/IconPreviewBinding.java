/*
 * Abstract holder for a preview with one icon view and a public PromptItem field for the item it
 * shows; it adds no setter and no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import app.chat.PromptItem;
import androidx.databinding.ViewDataBinding;

public abstract class IconPreviewBinding extends ViewDataBinding {

  public PromptItem mItemModel;

  public final ImageView iconImage;

  public IconPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

}
