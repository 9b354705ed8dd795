/*
 * Binds a header-row layout rooted in a ConstraintLayout. bind checks six required children in
 * order and wraps the panel view in its own IconRowBinding2. If a child is absent, it throws with
 * that id's name. inflate feeds a freshly inflated tree into bind. The constructor adds two
 * derived fields: btnConfirm, a second name for the submit button, and toolbar, bound from a view
 * the root finds by a separate id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class HeaderRowBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton submitButton;

    public final AppCompatImageView iconImage;

    public final LinearLayout headerRow;

    /**
     * Nested binding: the panel child is found as a plain View and handed to IconRowBinding2.bind,
     * which resolves its own children.
     */
    public final IconRowBinding2 headerPanel;

    public final AppCompatTextView labelText, valueText;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    public final HeaderBinding toolbar;

    public HeaderRowBinding(ConstraintLayout root, AppCompatButton submitButton,
            AppCompatImageView iconImage, LinearLayout headerRow,
            IconRowBinding2 headerPanel, AppCompatTextView labelText,
            AppCompatTextView valueText) {
        this.root = root;
        this.submitButton = submitButton;
        this.iconImage = iconImage;
        this.headerRow = headerRow;
        this.headerPanel = headerPanel;
        this.labelText = labelText;
        this.valueText = valueText;
        // Same object as submitButton, not a second view; changes made through either field act on
        // one button.
        this.btnConfirm = submitButton;
        // Found with root.findViewById, outside bind's checked chain, so bind's missing-view
        // message never covers this id.
        this.toolbar = HeaderBinding.bind(root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.toolbar));
    }

    public static HeaderRowBinding bind(View view) {
        // id keeps the last id looked up, so the error below names the missing view
        int id;
        id = ResourceIds.headerSubmitButton;
        AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
            id = ResourceIds.headerIconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage != null) {
                id = ResourceIds.headerRow;
                LinearLayout headerRow = ViewBindings.findChildViewById(view, id);
                if (headerRow != null) {
                    id = ResourceIds.panelLayout;
                    View headerPanel_ = ViewBindings.findChildViewById(view, id);
                    if (headerPanel_ != null) {
                        // Runs before the remaining lookups, so any exception it raises escapes
                        // before labelText and valueText are checked.
                        IconRowBinding2 headerPanel = IconRowBinding2.bind(headerPanel_);
                        id = ResourceIds.headerLabelText;
                        AppCompatTextView labelText = ViewBindings.findChildViewById(view, id);
                        if (labelText != null) {
                            id = ResourceIds.headerValueText;
                            AppCompatTextView valueText = ViewBindings.findChildViewById(view, id);
                            if (valueText != null) {
                                return new HeaderRowBinding((ConstraintLayout) view, submitButton, iconImage, headerRow, headerPanel, labelText, valueText);
                            }
                        }
                    }
                }
            }
        }
        // E.g. if the panel bound but the label was absent, id is headerLabelText here.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HeaderRowBinding inflate(LayoutInflater inflater,
                                      ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and attachment happens below only when asked; parent must then
        // be non-null.
        View view = inflater.inflate( LayoutIds.headerRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
