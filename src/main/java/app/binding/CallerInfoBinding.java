/*
 * Abstract holder for a caller-info row: five view references and the caller item whose values the
 * subclass binds into them. The views are fixed at construction; the item is public and may be
 * null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView;

import app.chat.HistoryChatItem;
import androidx.databinding.ViewDataBinding;

public abstract class CallerInfoBinding extends ViewDataBinding {

  public final BelreRiaCircleImageView avatarView;

  public final ImageView backgroundImage;

  public final TextView nameText;

  public final TextView numberText;

  public final ImageView moreButton;

  public HistoryChatItem mCallerInfo;

  /**
   * The parameter order differs from the field order, so subclasses must follow this list.
   */
  public CallerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage,
      BelreRiaCircleImageView avatarView, ImageView moreButton, TextView nameText,
      TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.avatarView = avatarView;
    this.moreButton = moreButton;
    this.nameText = nameText;
    this.numberText = numberText;
  }
}
