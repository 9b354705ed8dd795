/*
 * Binds a ConstraintLayout screen with a RecyclerView, a title and an included header, built from
 * the recyclerContent layout. bind finds the recycler and the title first. It then finds the
 * header's root view and binds it with HeaderBinding.bind, so the header's children are reached
 * through that nested binding. Failures before that point throw naming the absent id. getRoot and
 * container both give the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * A nested binding, not a view; the header's own views are reached through it.
   */
  @NonNull
  public final HeaderBinding content;

  @NonNull
  public final ConstraintLayout container;

  public RecyclerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull HeaderBinding content,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.content = content;
    this.container = container;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so addView below is the only attaching step, while passing the parent
    // lets layout params be built. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(LayoutIds.recyclerContent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The included header is found under ResourceIds.content as a plain View and null-checked
      // before being bound.
      id = ResourceIds.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Called only after the null check; anything thrown inside HeaderBinding.bind comes from
      // that call and is not turned into this method's missing-id message.
      HeaderBinding binding__content = HeaderBinding.bind(content);

      // container is the root cast again, so it and rootView are the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new RecyclerContentBinding((ConstraintLayout) rootView, recyclerView, title,
          binding__content, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
