/*
 * Gives the web view screen typed references to its ConstraintLayout root, an action button, a
 * content LinearLayout, a progress bar, the included header wrapped in a HeaderBinding, and a
 * WebView. Four more final fields are aliases set in the constructor. webViewLinked and webview
 * refer to the one WebView, toolbar refers to the header binding, and btnSupportBankLink refers to
 * actionButton. inflate builds the layout from LayoutIds.webViewScreen, and bind looks up the five
 * children in order, throwing a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HeaderBinding includedHeader;

  @NonNull
  public final WebView webView;

    // Views of the payment screens that use this binding.
    public final android.webkit.WebView webViewLinked;
    /**
     * This field differs from webView only in letter case, and it holds the same WebView object.
     */
    public final android.webkit.WebView webview;
    public final HeaderBinding toolbar;
    public final androidx.appcompat.widget.AppCompatButton btnSupportBankLink;

  /**
   * Takes no parameters for the four aliases, since they are derived from the parameters below.
   */
  public WebViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton actionButton, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull HeaderBinding includedHeader,
      @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.includedHeader = includedHeader;
    this.webView = webView;
        // The aliases are copied from the parameters, not looked up separately, so each one always
        // matches its source.
        this.webViewLinked = webView;
        this.webview = webView;
        this.toolbar = includedHeader;
        this.btnSupportBankLink = actionButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets a non-null parent supply layout params. When attachToParent is
    // true, parent must not be null for the addView below.
    View root = inflater.inflate(LayoutIds.webViewScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // A break leaves this block for the throw below. The id must be assigned before the first
    // break, because the throw reads it.
    missingId: {
      id = ResourceIds.webActionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.webContentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.webProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Uses the same ResourceIds.header constant as ImageCardBinding.
      id = ResourceIds.header;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The header binding is built right after its root is found, before the WebView lookup runs.
      HeaderBinding binding_includedHeader = HeaderBinding.bind(includedHeader);

      id = ResourceIds.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast here, after all five lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException at this point.
      return new WebViewBinding((ConstraintLayout) rootView, actionButton, contentLayout,
          progressBar, binding_includedHeader, webView);
    }
    // This line runs only after a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
