package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the policy_web layout that its users read.
 */
public final class PolicyWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final AppCompatButton openInBrowserButton;

    @NonNull
    public final WebView webViewPolicy;

    @NonNull
    public final ProgressBar progressBar;

    public PolicyWebBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatButton closeButton, @NonNull AppCompatButton openInBrowserButton, @NonNull WebView webViewPolicy, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.openInBrowserButton = openInBrowserButton;
        this.webViewPolicy = webViewPolicy;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PolicyWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PolicyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.policy_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PolicyWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.openInBrowserButton;
            AppCompatButton openInBrowserButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (openInBrowserButton == null) {
                break missingId;
            }

            id = R.id.webViewPolicy;
            WebView webViewPolicy = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webViewPolicy == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new PolicyWebBinding((ConstraintLayout) rootView, titleText, closeButton, openInBrowserButton, webViewPolicy, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
