/*
 * Binds a list screen made of an action button, a RecyclerView, an included header and a title
 * text under a ConstraintLayout root. inflate builds LayoutIds.listScreen and passes the root to
 * bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first id it cannot find. The header is wrapped in its own IconRowBinding2, so its inner views
 * are reached through headerBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconRowBinding2 headerBinding;

  /**
   * Looked up under ResourceIds.labelThree rather than an id named after the field, so changing
   * that id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView titleText;

  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull RecyclerView recyclerView, @NonNull IconRowBinding2 headerBinding,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null; when it is false, the root is returned
   * unattached.
   */
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = ResourceIds.actionButton;
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Built before titleText is checked, so the header binding is created even when bind fails
      // afterwards.
      IconRowBinding2 binding_headerBinding = IconRowBinding2.bind(headerBinding);

      id = ResourceIds.labelThree;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ListScreenBinding((ConstraintLayout) rootView, button, recyclerView,
          binding_headerBinding, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
