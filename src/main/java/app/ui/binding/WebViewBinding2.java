package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Typed holder for the web page layout: a button, a progress bar, a WebView and an included icon
 * row.
 */
public final class WebViewBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton button;
    public final IconRowBinding2 includedBinding;
    public final ProgressBar progressBar;
    public final WebView webView;
    /** The name the web payment screen reads the page by. */
    public final WebView webview;

    public WebViewBinding2(ConstraintLayout rootView, AppCompatButton button, ProgressBar progressBar,
                          IconRowBinding2 includedBinding, WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
        this.includedBinding = includedBinding;
        this.webView = webView;
        this.webview = webView;
    }

    /**
     * Four required lookups run in order, and the first missing id is named in the exception. The
     * included row is bound as soon as it is found, before the WebView is checked.
     */
    public static WebViewBinding2 bind(View view) {
        var id = ResourceIds.web_button;
        AppCompatButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ResourceIds.included_layout;
                View includedView = ViewBindings.findChildViewById(view, id);
                if (includedView != null) {
                    IconRowBinding2 includedBinding = IconRowBinding2.bind(includedView);
                    id = ResourceIds.web_view;
                    WebView webView = ViewBindings.findChildViewById(view, id); {
                        if (webView != null) {
                            return new WebViewBinding2((ConstraintLayout)view, button, progressBar, includedBinding, webView);
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Convenience overload with no parent and no attaching, so the root gets no parent layout
     * params.
     */
    public static WebViewBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.web_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }


}
