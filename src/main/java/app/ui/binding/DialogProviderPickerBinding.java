package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the dialog_provider_picker layout that its users read.
 */
public final class DialogProviderPickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HeaderBinding layoutSearch;

    @NonNull
    public final RecyclerView rvProvider;

    @NonNull
    public final LinearLayout layoutData;

    @NonNull
    public final LinearLayout layoutEmpty;

    public DialogProviderPickerBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderBinding layoutSearch, @NonNull RecyclerView rvProvider, @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutEmpty) {
        this.rootView = rootView;
        this.layoutSearch = layoutSearch;
        this.rvProvider = rvProvider;
        this.layoutData = layoutData;
        this.layoutEmpty = layoutEmpty;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProviderPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProviderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_provider_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProviderPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutSearch;
            View layoutSearchView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchView == null) {
                break missingId;
            }
            HeaderBinding layoutSearch = HeaderBinding.bind(layoutSearchView);

            id = R.id.rvProvider;
            RecyclerView rvProvider = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProvider == null) {
                break missingId;
            }

            id = R.id.layoutData;
            LinearLayout layoutData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            return new DialogProviderPickerBinding((ConstraintLayout) rootView, layoutSearch, rvProvider, layoutData, layoutEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
