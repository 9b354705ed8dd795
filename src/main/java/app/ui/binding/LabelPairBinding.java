package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class LabelPairBinding implements ViewBinding {
    public final LinearLayout rootView;
    
    public final LinearLayout getRoot() {
        return rootView;
    }

    public final LinearLayout innerLayout;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;

    public LabelPairBinding(LinearLayout rootView, LinearLayout innerLayout,
                            AppCompatTextView labelText, AppCompatTextView valueText) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Binds an already inflated view; this class offers no inflate method.
     */
    public static LabelPairBinding bind(View view) {
        // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
        // before any child is checked.
        LinearLayout layout = (LinearLayout)view;
        var id = ResourceIds.label_text;
        AppCompatTextView labelText = ViewBindings.findChildViewById(view, id);
        if (labelText != null) {
            id = ResourceIds.value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(view, id); {
                if (valueText != null) {
                    // The root is passed twice, so innerLayout and rootView are the same view.
                    return new LabelPairBinding(layout, layout, labelText, valueText);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
