/*
 * Abstract binding with no view fields, only two public model slots, contact info and call state,
 * which a subclass fills through its setters.
 */
package app.binding;

import android.view.View;

import app.calling.CallStateModel;
import app.util.CallHelper;
import androidx.databinding.ViewDataBinding;

/**
 * The base binding class of the overlay.
 */
public abstract class OverlayBinding extends ViewDataBinding {
  public CallHelper.Companion mContactInfo;

  public CallStateModel mCallState;


  public OverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
