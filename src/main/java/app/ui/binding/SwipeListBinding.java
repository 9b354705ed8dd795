/*
 * Binds a ConstraintLayout-rooted layout with a content layout, card, refresh layout, recycler
 * view, scroll view, included header and two text views to final typed fields. inflate builds the
 * layout from LayoutIds.swipeListLayout and passes its root to bind. bind looks up each id in
 * order and binds the included header through HeaderBinding.bind as soon as its view is found. It
 * either returns a full instance or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SwipeListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HeaderBinding includedHeader;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public SwipeListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView cardView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull HeaderBinding includedHeader, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.includedHeader = includedHeader;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. attachToRoot is false so bind receives the
    // layout's own root.
    View root = inflater.inflate(LayoutIds.swipeListLayout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view, with its resource id in id.
    int id;
    missingId: {
      id = ResourceIds.swipeContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.swipeCard;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.swipeRefresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id is shared with CardListBinding4's second list. Because the search is scoped to
      // this rootView, it finds this layout's recycler view.
      id = ResourceIds.secondList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.swipeScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.includedHeader;
      // Found as a plain View; typing its children is left to HeaderBinding.bind on the next line.
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // Bound before the title and subtitle lookups run, so if this call throws, those two ids are
      // never checked.
      HeaderBinding binding_includedHeader = HeaderBinding.bind(includedHeader);

      id = ResourceIds.secondText;
      // The titleText field is filled from the shared secondText id, the same one CardListBinding4
      // uses for its textTwo.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.swipeSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. titleText and subtitleText are both TextView, so
      // swapping them would compile but bind the wrong views.
      return new SwipeListBinding((ConstraintLayout) rootView, contentLayout, cardView,
          refreshLayout, recyclerView, scrollView, binding_includedHeader, titleText, subtitleText);
    }
    // id holds the resource id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
