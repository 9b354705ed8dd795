package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

/**
 * Views of the fragment_home layout that its users read.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imvAvatar;

    @NonNull
    public final TextViewShowMoney tvBalance;

    @NonNull
    public final RecyclerView rvMenu;

    @NonNull
    public final AppCompatImageView imvQrCode;

    @NonNull
    public final AppCompatTextView tvName;

    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvAvatar, @NonNull TextViewShowMoney tvBalance, @NonNull RecyclerView rvMenu, @NonNull AppCompatImageView imvQrCode, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.imvAvatar = imvAvatar;
        this.tvBalance = tvBalance;
        this.rvMenu = rvMenu;
        this.imvQrCode = imvQrCode;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imvAvatar;
            AppCompatImageView imvAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvAvatar == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextViewShowMoney tvBalance = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.rvMenu;
            RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            id = R.id.imvQrCode;
            AppCompatImageView imvQrCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvQrCode == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new FragmentHomeBinding((ConstraintLayout) rootView, imvAvatar, tvBalance, rvMenu, imvQrCode, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
