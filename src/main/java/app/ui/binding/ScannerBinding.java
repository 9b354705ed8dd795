/*
 * Binds the scanner layout: a CodeScannerView, an included balance card and a hint text under a
 * LinearLayout root. bind looks the three up in that order and throws naming the first missing ID,
 * while inflate creates the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ScannerBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Built with BalanceCardBinding from the view under ResourceIds.includedPanel.
     */
    public final BalanceCardBinding includedStatus;

    /**
     * Found under ResourceIds.hint_box.
     */
    public final AppCompatTextView hintText;

    public final CodeScannerView scannerView;

    public ScannerBinding(LinearLayout linearLayout, CodeScannerView codeScannerView, BalanceCardBinding balanceCardBinding, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayout;
        this.scannerView = codeScannerView;
        this.includedStatus = balanceCardBinding;
        this.hintText = appCompatTextView;
    }

    /**
     * If the scanner view is found but the included panel is not, i is ResourceIds.includedPanel
     * at the throw and the hint is never looked up.
     */
    @NonNull
    public static ScannerBinding bind(@NonNull View view) {
        int i = ResourceIds.scannerView;
        CodeScannerView codeScannerView = (CodeScannerView) ViewBindings.findChildViewById(view, i);
        if (codeScannerView != null) {
            i = ResourceIds.includedPanel;
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                BalanceCardBinding bind = BalanceCardBinding.bind(findChildViewById);
                i = ResourceIds.hint_box;

                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    // The root is cast to LinearLayout, and any other root type throws
                    // ClassCastException here.
                    return new ScannerBinding((LinearLayout) view, codeScannerView, bind, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ScannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true with a null parent throws at addView.
        View root = layoutInflater.inflate(LayoutIds.scanner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }

        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to the LinearLayout root.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
