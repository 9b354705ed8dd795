package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the fragment_card_code layout that its users read.
 */
public final class FragmentCardCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvProviders;

    @NonNull
    public final RecyclerView rvTitles;

    @NonNull
    public final AppCompatButton btConfirm;

    @NonNull
    public final AppCompatTextView tvQuantity;

    @NonNull
    public final AppCompatImageView ivMinusCard;

    @NonNull
    public final AppCompatImageView ivAddCard;

    public FragmentCardCodeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvProviders, @NonNull RecyclerView rvTitles, @NonNull AppCompatButton btConfirm, @NonNull AppCompatTextView tvQuantity, @NonNull AppCompatImageView ivMinusCard, @NonNull AppCompatImageView ivAddCard) {
        this.rootView = rootView;
        this.rvProviders = rvProviders;
        this.rvTitles = rvTitles;
        this.btConfirm = btConfirm;
        this.tvQuantity = tvQuantity;
        this.ivMinusCard = ivMinusCard;
        this.ivAddCard = ivAddCard;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCardCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_card_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCardCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvProviders;
            RecyclerView rvProviders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvProviders == null) {
                break missingId;
            }

            id = R.id.rvTitles;
            RecyclerView rvTitles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTitles == null) {
                break missingId;
            }

            id = R.id.btConfirm;
            AppCompatButton btConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            AppCompatTextView tvQuantity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            id = R.id.ivMinusCard;
            AppCompatImageView ivMinusCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMinusCard == null) {
                break missingId;
            }

            id = R.id.ivAddCard;
            AppCompatImageView ivAddCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddCard == null) {
                break missingId;
            }

            return new FragmentCardCodeBinding((ConstraintLayout) rootView, rvProviders, rvTitles, btConfirm, tvQuantity, ivMinusCard, ivAddCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
