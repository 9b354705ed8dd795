/*
 * Wraps a row laid out as a LinearLayout holding an icon and a label. There is no inflate method,
 * so the caller must supply an already inflated row root. bind looks up the two children by id and
 * throws, naming the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView labelView;

    public ImageRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView iconView,
            @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up row_icon first, then row_label. The root must be a LinearLayout, because it is cast
     * to that type both for contentLayout and for the constructor.
     */
    @NonNull
    public static ImageRowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break leaves this block with id set to the lookup that failed. For example, if
        // row_icon is found but row_label is not, the exception names row_label.
        missingId: {
            id = R.id.row_icon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // This is not a lookup: contentLayout is the root itself, so contentLayout and
            // rootView are one object, and id is left unchanged.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.row_label;
            AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            return new ImageRowBinding((LinearLayout) rootView, iconView, contentLayout, labelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
