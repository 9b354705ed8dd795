/*
 * Binds the list screen inflated from fsdk_wallet_loading: a swipe-to-refresh list, shimmer
 * placeholders, an empty-state text, a footer with a button and an included header. bind checks
 * nine required children in order and wraps the header view in an ImageTextRowBinding. The
 * constructor then stores each view twice, once under its id-based name and once under a second
 * name. Each second name points at the same object as its first, so code may use either name and
 * both see the same state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

public final class ListLoadingBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFooterOrder;

  @NonNull
  public final ConstraintLayout clDatasource;

  @NonNull
  public final LinearLayout llFooterSupport;

  @NonNull
  public final RecyclerView rcvListOrder;

  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final NestedScrollView svShimmerEmpty;

  @NonNull
  public final ShimmerFrameLayout svShimmerList;

  @NonNull
  public final ImageTextRowBinding fsdkHeader;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /** The names LuckyMoneyHistoryFragment reads, one per view above. */
  @NonNull
  public final ImageTextRowBinding sectionFooter;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatButton retryButton;

  /**
   * The views arrive positionally, and bind must pass them in exactly this order. rootView and
   * clDatasource share the type ConstraintLayout, so swapping those two would still compile.
   */
  public ListLoadingBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFooterOrder, @NonNull ConstraintLayout clDatasource,
      @NonNull LinearLayout llFooterSupport, @NonNull RecyclerView rcvListOrder,
      @NonNull SwipeRefreshLayout srlRoot, @NonNull NestedScrollView svShimmerEmpty,
      @NonNull ShimmerFrameLayout svShimmerList, @NonNull ImageTextRowBinding fsdkHeader,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.btnFooterOrder = btnFooterOrder;
    this.clDatasource = clDatasource;
    this.llFooterSupport = llFooterSupport;
    this.rcvListOrder = rcvListOrder;
    this.srlRoot = srlRoot;
    this.svShimmerEmpty = svShimmerEmpty;
    this.svShimmerList = svShimmerList;
    this.fsdkHeader = fsdkHeader;
    this.tvEmpty = tvEmpty;
    // Each field below takes the same reference as one field above. sectionFooter is fsdkHeader,
    // loadingShimmer is svShimmerList, listView is rcvListOrder, refreshLayout is srlRoot and
    // footerLayout is llFooterSupport. Likewise, emptyText is tvEmpty, contentLayout is
    // clDatasource, scrollView is svShimmerEmpty and retryButton is btnFooterOrder.
    this.sectionFooter = fsdkHeader;
    this.loadingShimmer = svShimmerList;
    this.listView = rcvListOrder;
    this.refreshLayout = srlRoot;
    this.footerLayout = llFooterSupport;
    this.emptyText = tvEmpty;
    this.contentLayout = clDatasource;
    this.scrollView = svShimmerEmpty;
    this.retryButton = btnFooterOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, in which case the inflater cannot supply layout params from it.
    // attachToParent must then be false, because the add below would dereference the null parent.
    View root = inflater.inflate(R.layout.fsdk_wallet_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadingBinding2 bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_footer_order;
      AppCompatButton btnFooterOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFooterOrder == null) {
        break missingId;
      }

      id = R.id.cl_datasource;
      ConstraintLayout clDatasource = ViewBindings.findChildViewById(rootView, id);
      if (clDatasource == null) {
        break missingId;
      }

      id = R.id.ll_footer_support;
      LinearLayout llFooterSupport = ViewBindings.findChildViewById(rootView, id);
      if (llFooterSupport == null) {
        break missingId;
      }

      id = R.id.rcv_list_order;
      RecyclerView rcvListOrder = ViewBindings.findChildViewById(rootView, id);
      if (rcvListOrder == null) {
        break missingId;
      }

      id = R.id.srl_root;
      SwipeRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.sv_shimmer_empty;
      NestedScrollView svShimmerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (svShimmerEmpty == null) {
        break missingId;
      }

      id = R.id.sv_shimmer_list;
      ShimmerFrameLayout svShimmerList = ViewBindings.findChildViewById(rootView, id);
      if (svShimmerList == null) {
        break missingId;
      }

      // The header is found like any other child and then passed to ImageTextRowBinding.bind
      // before tv_empty is checked. A tree missing only tv_empty therefore still runs the header
      // bind first.
      id = R.id.fsdk_header;
      View fsdkHeader = ViewBindings.findChildViewById(rootView, id);
      if (fsdkHeader == null) {
        break missingId;
      }
      ImageTextRowBinding binding_fsdkHeader = ImageTextRowBinding.bind(fsdkHeader);

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ListLoadingBinding2((ConstraintLayout) rootView, btnFooterOrder, clDatasource,
          llFooterSupport, rcvListOrder, srlRoot, svShimmerEmpty, svShimmerList, binding_fsdkHeader,
          tvEmpty);
    }
    // Only the first missing id in the order above is named. For example, btn_footer_order is
    // reported even if cl_datasource is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
