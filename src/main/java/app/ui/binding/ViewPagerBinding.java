/*
 * Binds a ConstraintLayout-rooted layout with a CustomViewPager, an image and a linear layout to
 * final typed fields. inflate builds the layout from LayoutIds.viewPagerLayout and passes its root
 * to bind. bind looks up the three children by id, then reuses the root view itself as rootLayout.
 * It either returns an instance or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Set by bind to the same object as root, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ViewPagerBinding(@NonNull ConstraintLayout root, @NonNull CustomViewPager viewPager,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root. The parent, if given, only
    // supplies LayoutParams.
    View root = inflater.inflate(LayoutIds.viewPagerLayout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view, with its resource id in id.
    int id;
    missingId: {
      id = ResourceIds.viewPager;
      // The lookup is typed to CustomViewPager, so a view with this id of another type throws a
      // ClassCastException rather than returning null.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ResourceIds.pagerImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.pagerLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot report a missing id. It throws
      // a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is passed both as root and as rootLayout, so both fields refer to one view.
      return new ViewPagerBinding((ConstraintLayout) rootView, viewPager, imageView, linearLayout,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
