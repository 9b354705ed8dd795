/*
 * Inflates or binds a card whose ConstraintLayout root holds a rounded image on the left, a text
 * holder, a button on the right and an included header. inflate creates the tree from
 * fsdk_item_card and then calls bind, so both entry points go through the same required-view
 * checks. The included header is not exposed as a raw view but as a nested FsdkLayoutHeaderBinding
 * built from it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnItemRight;

  @NonNull
  public final RoundedImageView imgItemLeft;

  @NonNull
  public final LinearLayoutCompat llTextHolder;

  @NonNull
  public final FsdkLayoutHeaderBinding layoutItemPoint;

  public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnItemRight,
      @NonNull RoundedImageView imgItemLeft, @NonNull LinearLayoutCompat llTextHolder,
      @NonNull FsdkLayoutHeaderBinding layoutItemPoint) {
    this.rootView = rootView;
    this.btnItemRight = btnItemRight;
    this.imgItemLeft = imgItemLeft;
    this.llTextHolder = llTextHolder;
    this.layoutItemPoint = layoutItemPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflated root take layout params from the
    // parent without adding it. The view is then added at most once, in the next step, and only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fsdk_item_card, parent, false);
    if (attachToParent) {
      // parent is @NonNull in this method, so the add needs no null guard.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_item_right;
      AppCompatButton btnItemRight = ViewBindings.findChildViewById(rootView, id);
      if (btnItemRight == null) {
        break missingId;
      }

      id = R.id.img_item_left;
      RoundedImageView imgItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgItemLeft == null) {
        break missingId;
      }

      id = R.id.ll_text_holder;
      LinearLayoutCompat llTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTextHolder == null) {
        break missingId;
      }

      // The header is found by the id fsdk_header but stored as layoutItemPoint. Only after the
      // view is found is it passed to FsdkLayoutHeaderBinding.bind, and the nested binding is what
      // the field keeps.
      id = R.id.fsdk_header;
      View layoutItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemPoint == null) {
        break missingId;
      }
      FsdkLayoutHeaderBinding binding_layoutItemPoint = FsdkLayoutHeaderBinding.bind(layoutItemPoint);

      return new ItemCardBinding((ConstraintLayout) rootView, btnItemRight, imgItemLeft, llTextHolder,
          binding_layoutItemPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
