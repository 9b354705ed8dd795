package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Views of the fragment_friend_detail layout that its users read.
 */
public final class FragmentFriendDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatButton btnSendInvite;

    @NonNull
    public final LinearLayout layoutFriendActions;

    @NonNull
    public final RecyclerView rvTransactions;

    @NonNull
    public final LinearLayout layoutMutual;

    @NonNull
    public final AppCompatImageView imvMyAvatar;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatImageView imvBack;

    @NonNull
    public final AppCompatImageView imvEditFriend;

    @NonNull
    public final AppCompatButton btnDetailTransfer;

    @NonNull
    public final AppCompatButton btnDetailSendRequest;

    @NonNull
    public final AppCompatButton btnDetailGift;

    @NonNull
    public final AppCompatButton btnDetailCreateGroup;

    @NonNull
    public final View vlRefuse;

    @NonNull
    public final AppCompatImageView imvIcon1;

    @NonNull
    public final AppCompatImageView imvIcon2;

    @NonNull
    public final AppCompatImageView imvIcon3;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatImageView imvYourAvatar;

    @NonNull
    public final AppCompatImageView imvYourBadge;

    @NonNull
    public final AppCompatTextView tvYourBadge;

    public FragmentFriendDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvStatus, @NonNull AppCompatButton btnSendInvite, @NonNull LinearLayout layoutFriendActions, @NonNull RecyclerView rvTransactions, @NonNull LinearLayout layoutMutual, @NonNull AppCompatImageView imvMyAvatar, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatImageView imvBack, @NonNull AppCompatImageView imvEditFriend, @NonNull AppCompatButton btnDetailTransfer, @NonNull AppCompatButton btnDetailSendRequest, @NonNull AppCompatButton btnDetailGift, @NonNull AppCompatButton btnDetailCreateGroup, @NonNull View vlRefuse, @NonNull AppCompatImageView imvIcon1, @NonNull AppCompatImageView imvIcon2, @NonNull AppCompatImageView imvIcon3, @NonNull AppCompatTextView tvName, @NonNull AppCompatImageView imvYourAvatar, @NonNull AppCompatImageView imvYourBadge, @NonNull AppCompatTextView tvYourBadge) {
        this.rootView = rootView;
        this.tvStatus = tvStatus;
        this.btnSendInvite = btnSendInvite;
        this.layoutFriendActions = layoutFriendActions;
        this.rvTransactions = rvTransactions;
        this.layoutMutual = layoutMutual;
        this.imvMyAvatar = imvMyAvatar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.imvBack = imvBack;
        this.imvEditFriend = imvEditFriend;
        this.btnDetailTransfer = btnDetailTransfer;
        this.btnDetailSendRequest = btnDetailSendRequest;
        this.btnDetailGift = btnDetailGift;
        this.btnDetailCreateGroup = btnDetailCreateGroup;
        this.vlRefuse = vlRefuse;
        this.imvIcon1 = imvIcon1;
        this.imvIcon2 = imvIcon2;
        this.imvIcon3 = imvIcon3;
        this.tvName = tvName;
        this.imvYourAvatar = imvYourAvatar;
        this.imvYourBadge = imvYourBadge;
        this.tvYourBadge = tvYourBadge;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_friend_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvStatus;
            AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.btnSendInvite;
            AppCompatButton btnSendInvite = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSendInvite == null) {
                break missingId;
            }

            id = R.id.layoutFriendActions;
            LinearLayout layoutFriendActions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFriendActions == null) {
                break missingId;
            }

            id = R.id.rvTransactions;
            RecyclerView rvTransactions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvTransactions == null) {
                break missingId;
            }

            id = R.id.layoutMutual;
            LinearLayout layoutMutual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMutual == null) {
                break missingId;
            }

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

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.imvBack;
            AppCompatImageView imvBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = R.id.imvEditFriend;
            AppCompatImageView imvEditFriend = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvEditFriend == null) {
                break missingId;
            }

            id = R.id.btnDetailTransfer;
            AppCompatButton btnDetailTransfer = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDetailTransfer == null) {
                break missingId;
            }

            id = R.id.btnDetailSendRequest;
            AppCompatButton btnDetailSendRequest = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDetailSendRequest == null) {
                break missingId;
            }

            id = R.id.btnDetailGift;
            AppCompatButton btnDetailGift = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDetailGift == null) {
                break missingId;
            }

            id = R.id.btnDetailCreateGroup;
            AppCompatButton btnDetailCreateGroup = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDetailCreateGroup == null) {
                break missingId;
            }

            id = R.id.vlRefuse;
            View vlRefuse = (View) ViewBindings.findChildViewById(rootView, id);
            if (vlRefuse == null) {
                break missingId;
            }

            id = R.id.imvIcon1;
            AppCompatImageView imvIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvIcon1 == null) {
                break missingId;
            }

            id = R.id.imvIcon2;
            AppCompatImageView imvIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvIcon2 == null) {
                break missingId;
            }

            id = R.id.imvIcon3;
            AppCompatImageView imvIcon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvIcon3 == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.imvYourAvatar;
            AppCompatImageView imvYourAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvYourAvatar == null) {
                break missingId;
            }

            id = R.id.imvYourBadge;
            AppCompatImageView imvYourBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imvYourBadge == null) {
                break missingId;
            }

            id = R.id.tvYourBadge;
            AppCompatTextView tvYourBadge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYourBadge == null) {
                break missingId;
            }

            return new FragmentFriendDetailBinding((ConstraintLayout) rootView, tvStatus, btnSendInvite, layoutFriendActions, rvTransactions, layoutMutual, imvMyAvatar, tvDescription, tvTitle, imvBack, imvEditFriend, btnDetailTransfer, btnDetailSendRequest, btnDetailGift, btnDetailCreateGroup, vlRefuse, imvIcon1, imvIcon2, imvIcon3, tvName, imvYourAvatar, imvYourBadge, tvYourBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
