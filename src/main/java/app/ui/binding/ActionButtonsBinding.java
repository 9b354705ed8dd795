/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout holding a button,
 * two text views, two images and two linear layouts. Both inflate overloads build the layout from
 * LayoutIds.actionButtonsLayout and pass the new root to bind. bind looks up each child by
 * resource id in a fixed order. It either returns an instance with every field filled or throws an
 * exception naming the first id it could not find. Fields are final and set only in the
 * constructor, so an instance never changes after bind returns it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ActionButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Stores the given views without checking them, so the caller must keep the non-null contract;
   * bind is the route that checks each view exists before calling this.
   */
  public ActionButtonsBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull ImageView iconView, @NonNull ImageView arrowView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout) {
    this.root = root;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own root layout_ attributes have no parent to turn them
    // into LayoutParams, so whoever later adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies matching LayoutParams and the
    // returned View is the layout's root rather than the parent; attaching is done explicitly
    // below.
    View root = inflater.inflate(LayoutIds.actionButtonsLayout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the view
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view, with its resource id in id.
    int id;
    // Every failed lookup breaks out of this block straight to the throw below, and the block's
    // last statement is a return, so the code after the block runs only on failure.
    missingId: {
      id = ResourceIds.actionButton;
      // The generic return type is inferred from the local variable, so a view found with this id
      // but of another type fails with a ClassCastException here rather than yielding null.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.actionTitle;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds.actionSubtitle;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds.actionIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.actionArrow;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = ResourceIds.actionLeftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = ResourceIds.actionRightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // throws a ClassCastException at this point.
      return new ActionButtonsBinding((ConstraintLayout) rootView, actionButton, titleView,
          subtitleView, iconView, arrowView, leftLayout, rightLayout);
    }
    // id still holds the id of the lookup that failed. If several views are missing, only the
    // first in lookup order is reported, for example the button before the title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended, not as a
    // null field on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
