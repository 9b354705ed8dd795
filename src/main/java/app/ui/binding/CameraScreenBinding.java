/*
 * Holds typed references to the views of one camera layout so callers do not repeat lookups.
 * inflate builds the layout from LayoutIds.cameraScreen and hands its root to bind. bind looks up
 * each required child by id, wraps the two included layouts in their own bindings, and passes
 * everything to the constructor. The constructor only stores references, and three of its fields
 * are aliases of other fields rather than separate views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.feature.kyc.camera.AutoFitTextureView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the constructor, so an instance refers to the same
 * views for its whole lifetime.
 */
public final class CameraScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonOne;
  /**
   * Same object as buttonOne, copied from it in the constructor, so a listener set through either
   * name acts on one button.
   */
  public final AppCompatButton btContinue;

  @NonNull
  public final AppCompatButton buttonTwo;
  /**
   * Alias of buttonTwo; both names reach the same button.
   */
  public final AppCompatButton btVideoRecord;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Binding of an included layout, not a plain view; the views inside that include are reached
   * through its own fields.
   */
  @NonNull
  public final SectionBinding cameraPreview;

  @NonNull
  public final AutoFitTextureView textureView;
  /**
   * Alias of textureView: one AutoFitTextureView sits behind both names, so anything set through
   * one is seen through the other.
   */
  public final AutoFitTextureView textureRecordView;

  @NonNull
  public final IconRowBinding2 headerBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView subtitleText;

  public CameraScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonOne, @NonNull AppCompatButton buttonTwo,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeContainer,
      @NonNull SectionBinding cameraPreview, @NonNull AutoFitTextureView textureView,
      @NonNull IconRowBinding2 headerBinding, @NonNull AppCompatTextView titleText,
      @NonNull View divider, @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    // Reads the field assigned on the previous line, so it must stay after that assignment.
    this.btContinue = this.buttonOne;
    this.buttonTwo = buttonTwo;
    this.btVideoRecord = this.buttonTwo;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.progressBar = progressBar;
    this.relativeContainer = relativeContainer;
    this.cameraPreview = cameraPreview;
    this.textureView = textureView;
    this.textureRecordView = this.textureView;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent, and that root is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.cameraScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first missing one. For example, with both
   * frameContainer and progressBar absent, the error names frameContainer's id.
   */
  @NonNull
  public static CameraScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = ResourceIds.cameraButtonOne;
      AppCompatButton buttonOne = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = ResourceIds.cameraButtonTwo;
      AppCompatButton buttonTwo = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = ResourceIds.frameContainer;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.linearContainer;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.relativeContainer;
      RelativeLayout relativeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = ResourceIds.cameraPreview;
      View cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later ids are
      // checked.
      SectionBinding binding_cameraPreview = SectionBinding.bind(cameraPreview);

      id = ResourceIds.textureView;
      AutoFitTextureView textureView = (AutoFitTextureView) ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = ResourceIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      IconRowBinding2 binding_headerBinding = IconRowBinding2.bind(headerBinding);

      id = ResourceIds.cameraTitleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.cameraSubtitleText;
      AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type even after every child was found.
      return new CameraScreenBinding((ConstraintLayout) rootView, buttonOne, buttonTwo,
          frameContainer, linearContainer, progressBar, relativeContainer, binding_cameraPreview,
          textureView, binding_headerBinding, titleText, divider, subtitleText);
    }
    // Reached only through a break; id still holds the lookup that failed and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
