/*
 * Binds a loading screen: a FrameLayout root with a nested FrameLayout container, a ProgressBar
 * and a message text view. inflate builds the loading layout and passes the root to bind. bind
 * searches the three children by id in order and throws naming the first one not found. getRoot
 * returns the root FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A separate child FrameLayout found by its own id, distinct from rootView.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageText;

  public LoadingBinding2(@NonNull FrameLayout rootView, @NonNull FrameLayout progressContainer,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView messageText) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is created without parent layout params and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and done by addView instead; a true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(LayoutIds.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding2 bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is container, bar, message, and on break id holds the first absent one. For
    // example, it holds ResourceIds.progressBar when the container exists but the bar does not.
    missingId: {
      id = ResourceIds.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = ResourceIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a FrameLayout.
      return new LoadingBinding2((FrameLayout) rootView, progressContainer, progressBar,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
