/*
 * Inflates or binds the tabbed screen from fsdk_wallet_independent: a header include, a TabLayout
 * and a CustomViewPager under a ConstraintLayout root. inflate builds the tree and calls bind.
 * bind checks the tab, header and pager in that order and wraps the header in a
 * FsdkLayoutHeaderBinding. The constructor copies the three views into a second set of fields so
 * callers can read them under either name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

public final class TabsPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FsdkLayoutHeaderBinding fsdkWalletIndependentHeader;

  @NonNull
  public final TabLayout fsdkWalletIndependentTab;

  @NonNull
  public final CustomViewPager fsdkWalletIndependentVp;

  /** The names the bank-link tabs screen reads the header, tabs and pager by. */
  public final FsdkLayoutHeaderBinding toolbar;
  public final TabLayout tabLinkBankBIDV;
  public final CustomViewPager vpLinkBankBIDV;

  /**
   * The tab comes before the header in the parameter list even though the header field is declared
   * first. bind passes the views in this parameter order.
   */
  public TabsPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout fsdkWalletIndependentTab,
      @NonNull FsdkLayoutHeaderBinding fsdkWalletIndependentHeader,
      @NonNull CustomViewPager fsdkWalletIndependentVp) {
    this.rootView = rootView;
    this.fsdkWalletIndependentHeader = fsdkWalletIndependentHeader;
    this.fsdkWalletIndependentTab = fsdkWalletIndependentTab;
    this.fsdkWalletIndependentVp = fsdkWalletIndependentVp;
    this.toolbar = fsdkWalletIndependentHeader;
    this.tabLinkBankBIDV = fsdkWalletIndependentTab;
    this.vpLinkBankBIDV = fsdkWalletIndependentVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when parent is non-null. With a null parent,
    // attachToParent must be false or the add below fails.
    View root = inflater.inflate(R.layout.fsdk_wallet_independent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsPagerBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      // The tab is checked first, so a tree lacking both the tab and the pager reports
      // fsdk_wallet_independent_tab.
      id = R.id.fsdk_wallet_independent_tab;
      TabLayout fsdkWalletIndependentTab = ViewBindings.findChildViewById(rootView, id);
      if (fsdkWalletIndependentTab == null) {
        break missingId;
      }

      id = R.id.fsdk_header;
      View fsdkWalletIndependentHeader = ViewBindings.findChildViewById(rootView, id);
      if (fsdkWalletIndependentHeader == null) {
        break missingId;
      }
      // The field and the toolbar name both hold this nested binding, not the raw header view
      // found by fsdk_header.
      FsdkLayoutHeaderBinding binding_fsdkWalletIndependentHeader = FsdkLayoutHeaderBinding.bind(fsdkWalletIndependentHeader);

      id = R.id.fsdk_wallet_independent_vp;
      CustomViewPager fsdkWalletIndependentVp = ViewBindings.findChildViewById(rootView, id);
      if (fsdkWalletIndependentVp == null) {
        break missingId;
      }

      return new TabsPagerBinding((ConstraintLayout) rootView, fsdkWalletIndependentTab,
          binding_fsdkWalletIndependentHeader, fsdkWalletIndependentVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
