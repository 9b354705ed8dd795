/*
 * Abstract holder for a call-status row: seven view references plus the model mCallerInfo, whose
 * values the subclass writes into those views on each binding pass. The views are fixed at
 * construction, while the model may be replaced or be null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView;

import app.chat.HistoryChatItem;
import androidx.databinding.ViewDataBinding;

public abstract class CallStatusBinding extends ViewDataBinding {

  public final ImageView avatarImage;

  public final BelreRiaCircleImageView avatarView;

  public final TextView durationText;

  public final Barrier labelBarrier;

  public final TextView nameText;

  public final TextView numberText;

  public final TextView statusText;

  /**
   * Normally set through the subclass setter, which also registers for change notices and
   * schedules a rebind. Assigning the public field directly does neither.
   */
  public HistoryChatItem mCallerInfo;

  public CallStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier labelBarrier, ImageView avatarImage,
      BelreRiaCircleImageView avatarView, TextView nameText, TextView numberText,
      TextView statusText, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelBarrier = labelBarrier;
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.durationText = durationText;
  }
}
