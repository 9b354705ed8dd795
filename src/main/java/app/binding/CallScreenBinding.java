/*
 * Abstract view holder for a call screen that keeps final references to ten views of one inflated
 * layout and adds no behaviour of its own. A subclass finds the views and passes them up through
 * the constructor, and from then on they stay fixed for the life of the binding. No data variable
 * is declared, so there is no model field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaArcView;
import com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView;

import androidx.databinding.ViewDataBinding;

public abstract class CallScreenBinding extends ViewDataBinding {

  public final BelreRiaCircleImageView avatarView;

  public final ConstraintLayout contentLayout;

  public final TextView durationText;

  public final ImageView hangUpButton;

  public final TextView nameText;

  public final TextView numberText;

  public final TextView statusText;

  public final ImageView muteButton;

  public final ImageView speakerButton;

  public final BelreRiaArcView waveView;

  /**
   * The arguments come in a different order from the field declarations, so a subclass must follow
   * this parameter list, not the field order.
   */
  public CallScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView hangUpButton, ImageView muteButton, ImageView speakerButton,
      BelreRiaArcView waveView, BelreRiaCircleImageView avatarView, ConstraintLayout contentLayout,
      TextView durationText, TextView nameText, TextView statusText, TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hangUpButton = hangUpButton;
    this.muteButton = muteButton;
    this.speakerButton = speakerButton;
    this.waveView = waveView;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.durationText = durationText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.numberText = numberText;
  }
}
