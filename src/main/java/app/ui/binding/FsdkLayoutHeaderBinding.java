package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the fsdk_layout_header layout that its users read.
 */
public final class FsdkLayoutHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** The back arrow and title of the header. */
    public final androidx.appcompat.widget.AppCompatImageView imvToolbarLeft;
    public final androidx.appcompat.widget.AppCompatTextView tvToolbarTitle;

    public FsdkLayoutHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imvToolbarLeft = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imvToolbarLeft);
        this.tvToolbarTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvToolbarTitle);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FsdkLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FsdkLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fsdk_layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FsdkLayoutHeaderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FsdkLayoutHeaderBinding((ConstraintLayout) rootView);
    }
}
