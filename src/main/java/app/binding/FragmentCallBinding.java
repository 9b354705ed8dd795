package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaArcView;

import app.res2.LayoutIds;

/**
 * Views of the caller-waiting screen (layout altetia_fragment_caller_waiting).
 */
public abstract class FragmentCallBinding extends ViewDataBinding {

  public final BelreRiaArcView arcTimeout;
  public final ImageView btnEndCall;
  public final ImageView imgAvatar;
  public final ImageView imgBackground;
  public final LinearLayout layoutEndCall;
  public final TextView tvCallHint;
  public final TextView tvCallStatus;
  public final TextView tvPartnerName;
  public final View viewOverlay;

  protected FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BelreRiaArcView arcTimeout, ImageView btnEndCall, ImageView imgAvatar,
      ImageView imgBackground, LinearLayout layoutEndCall, TextView tvCallHint,
      TextView tvCallStatus, TextView tvPartnerName, View viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcTimeout = arcTimeout;
    this.btnEndCall = btnEndCall;
    this.imgAvatar = imgAvatar;
    this.imgBackground = imgBackground;
    this.layoutEndCall = layoutEndCall;
    this.tvCallHint = tvCallHint;
    this.tvCallStatus = tvCallStatus;
    this.tvPartnerName = tvPartnerName;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, LayoutIds.altetia_fragment_caller_waiting, root, attachToRoot);
  }
}
