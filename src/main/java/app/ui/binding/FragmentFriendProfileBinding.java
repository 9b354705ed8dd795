package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renlaria.cyvomex.foxsdk.R;

/**
 * Views of the fragment_friend_profile layout that its users read.
 */
public final class FragmentFriendProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imvMyAvatar;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvGroupName;

    @NonNull
    public final AppCompatTextView tvDescriptionLabel;

    @NonNull
    public final AppCompatTextView tvMemberNames;

    @NonNull
    public final AppCompatImageView imvIconRight;

    @NonNull
    public final AppCompatImageView imvIconLeft;

    @NonNull
    public final AppCompatImageView imvIconMiddle;

    @NonNull
    public final RecyclerView rcvTransHistory;

    @NonNull
    public final AppCompatImageView imvBack;

    @NonNull
    public final AppCompatImageView imvEditGroup;

    @NonNull
    public final LinearLayout btnDetailTransfer;

    @NonNull
    public final LinearLayout btnDetailSendRequest;

    @NonNull
    public final LinearLayout btnDetailGift;

    @NonNull
    public final LinearLayout btnDetailAddMember;

    public FragmentFriendProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imvMyAvatar, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvDescriptionLabel, @NonNull AppCompatTextView tvMemberNames, @NonNull AppCompatImageView imvIconRight, @NonNull AppCompatImageView imvIconLeft, @NonNull AppCompatImageView imvIconMiddle, @NonNull RecyclerView rcvTransHistory, @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvEditGroup, @NonNull LinearLayout btnDetailTransfer, @NonNull LinearLayout btnDetailSendRequest, @NonNull LinearLayout btnDetailGift, @NonNull LinearLayout btnDetailAddMember) {
        this.rootView = rootView;
        this.imvMyAvatar = imvMyAvatar;
        this.tvDescription = tvDescription;
        this.tvGroupName = tvGroupName;
        this.tvDescriptionLabel = tvDescriptionLabel;
        this.tvMemberNames = tvMemberNames;
        this.imvIconRight = imvIconRight;
        this.imvIconLeft = imvIconLeft;
        this.imvIconMiddle = imvIconMiddle;
        this.rcvTransHistory = rcvTransHistory;
        this.imvBack = imvBack;
        this.imvEditGroup = imvEditGroup;
        this.btnDetailTransfer = btnDetailTransfer;
        this.btnDetailSendRequest = btnDetailSendRequest;
        this.btnDetailGift = btnDetailGift;
        this.btnDetailAddMember = btnDetailAddMember;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_friend_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imvMyAvatar;
            AppCompatImageView imvMyAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvMyAvatar == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvGroupName;
            AppCompatTextView tvGroupName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tvDescriptionLabel;
            AppCompatTextView tvDescriptionLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionLabel == null) {
                break missingId;
            }

            id = R.id.tvMemberNames;
            AppCompatTextView tvMemberNames = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMemberNames == null) {
                break missingId;
            }

            id = R.id.imvIconRight;
            AppCompatImageView imvIconRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvIconRight == null) {
                break missingId;
            }

            id = R.id.imvIconLeft;
            AppCompatImageView imvIconLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvIconLeft == null) {
                break missingId;
            }

            id = R.id.imvIconMiddle;
            AppCompatImageView imvIconMiddle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvIconMiddle == null) {
                break missingId;
            }

            id = R.id.rcvTransHistory;
            RecyclerView rcvTransHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvTransHistory == null) {
                break missingId;
            }

            id = R.id.imvBack;
            AppCompatImageView imvBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imvEditGroup;
            AppCompatImageView imvEditGroup = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvEditGroup == null) {
                break missingId;
            }

            id = R.id.btnDetailTransfer;
            LinearLayout btnDetailTransfer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDetailTransfer == null) {
                break missingId;
            }

            id = R.id.btnDetailSendRequest;
            LinearLayout btnDetailSendRequest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDetailSendRequest == null) {
                break missingId;
            }

            id = R.id.btnDetailGift;
            LinearLayout btnDetailGift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDetailGift == null) {
                break missingId;
            }

            id = R.id.btnDetailAddMember;
            LinearLayout btnDetailAddMember = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnDetailAddMember == null) {
                break missingId;
            }

            return new FragmentFriendProfileBinding((ConstraintLayout) rootView, imvMyAvatar, tvDescription, tvGroupName, tvDescriptionLabel, tvMemberNames, imvIconRight, imvIconLeft, imvIconMiddle, rcvTransHistory, imvBack, imvEditGroup, btnDetailTransfer, btnDetailSendRequest, btnDetailGift, btnDetailAddMember);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
