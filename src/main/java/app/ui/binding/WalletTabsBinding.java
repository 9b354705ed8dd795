/*
 * Inflates or binds the wallet tab screen from fsdk_wallet_tab: a search bar include, a TabLayout,
 * a CustomViewPager and an included list header, under a ConstraintLayout root. bind checks four
 * children in order and wraps the fsdk_header view in a SearchBarBinding. It then sets toolbar
 * after construction, so the constructor alone leaves toolbar null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlaria.cyvomex.foxsdk.common.view.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

public final class WalletTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchBarBinding fsdkWalletSearch;

  @NonNull
  public final TabLayout fsdkWalletTab;

  @NonNull
  public final CustomViewPager fsdkWalletVp;

  /** The list header (back, search, clear icons, search field, title) included under the id toolbar. */
  public ListHeaderBinding toolbar;

  /**
   * toolbar is not a parameter, so callers that use this constructor directly must assign toolbar
   * themselves.
   */
  public WalletTabsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout fsdkWalletTab,
      @NonNull SearchBarBinding fsdkWalletSearch, @NonNull CustomViewPager fsdkWalletVp) {
    this.rootView = rootView;
    this.fsdkWalletSearch = fsdkWalletSearch;
    this.fsdkWalletTab = fsdkWalletTab;
    this.fsdkWalletVp = fsdkWalletVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fsdk_wallet_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTabsBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.fsdk_wallet_tab;
      TabLayout fsdkWalletTab = ViewBindings.findChildViewById(rootView, id);
      if (fsdkWalletTab == null) {
        break missingId;
      }

      // This view is found by the id fsdk_header yet bound as a SearchBarBinding. The include must
      // therefore have a LinearLayout root and every child that SearchBarBinding.bind requires.
      id = R.id.fsdk_header;
      View fsdkWalletSearch = ViewBindings.findChildViewById(rootView, id);
      if (fsdkWalletSearch == null) {
        break missingId;
      }
      SearchBarBinding binding_fsdkWalletSearch = SearchBarBinding.bind(fsdkWalletSearch);

      id = R.id.fsdk_wallet_vp;
      CustomViewPager fsdkWalletVp = ViewBindings.findChildViewById(rootView, id);
      if (fsdkWalletVp == null) {
        break missingId;
      }

      // toolbar is required as well: a missing toolbar view throws the same missing-view exception
      // even though the other three views were found.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      WalletTabsBinding binding = new WalletTabsBinding((ConstraintLayout) rootView, fsdkWalletTab, binding_fsdkWalletSearch,
          fsdkWalletVp);
      // This is assigned after construction because toolbar is a plain mutable field that the
      // constructor never sets.
      binding.toolbar = ListHeaderBinding.bind(toolbarView);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
