package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

/** Holds the views of the friend tab of the contacts screen (FriendFragment). When built by bind, none of its fields is null. */
public final class TabFriendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatButton btnUpdateFromContact;
    @NonNull
    public final LinearLayout groupInviteFriend;
    @NonNull
    public final LinearLayout layoutEmptyFriend;
    @NonNull
    public final LinearLayout layoutFriendList;
    @NonNull
    public final ProgressBar progressSync;
    @NonNull
    public final RecyclerView rcvFriendList;
    @NonNull
    public final RecyclerView rcvFriendRecent;
    @NonNull
    public final RecyclerView rcvSectionIndex;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshEmpty;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshFriend;
    @NonNull
    public final AppCompatTextView tvEmptyFriend;

    public TabFriendBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnUpdateFromContact, @NonNull LinearLayout groupInviteFriend, @NonNull LinearLayout layoutEmptyFriend, @NonNull LinearLayout layoutFriendList, @NonNull ProgressBar progressSync, @NonNull RecyclerView rcvFriendList, @NonNull RecyclerView rcvFriendRecent, @NonNull RecyclerView rcvSectionIndex, @NonNull SwipeRefreshLayout swipeRefreshEmpty, @NonNull SwipeRefreshLayout swipeRefreshFriend, @NonNull AppCompatTextView tvEmptyFriend) {
        this.rootView = rootView;
        this.btnUpdateFromContact = btnUpdateFromContact;
        this.groupInviteFriend = groupInviteFriend;
        this.layoutEmptyFriend = layoutEmptyFriend;
        this.layoutFriendList = layoutFriendList;
        this.progressSync = progressSync;
        this.rcvFriendList = rcvFriendList;
        this.rcvFriendRecent = rcvFriendRecent;
        this.rcvSectionIndex = rcvSectionIndex;
        this.swipeRefreshEmpty = swipeRefreshEmpty;
        this.swipeRefreshFriend = swipeRefreshFriend;
        this.tvEmptyFriend = tvEmptyFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnUpdateFromContact;
            AppCompatButton btnUpdateFromContact = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateFromContact == null) {
                break missingId;
            }

            id = R.id.groupInviteFriend;
            LinearLayout groupInviteFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (groupInviteFriend == null) {
                break missingId;
            }

            id = R.id.layoutEmptyFriend;
            LinearLayout layoutEmptyFriend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyFriend == null) {
                break missingId;
            }

            id = R.id.layoutFriendList;
            LinearLayout layoutFriendList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFriendList == null) {
                break missingId;
            }

            id = R.id.progressSync;
            ProgressBar progressSync = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressSync == null) {
                break missingId;
            }

            id = R.id.rcvFriendList;
            RecyclerView rcvFriendList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvFriendList == null) {
                break missingId;
            }

            id = R.id.rcvFriendRecent;
            RecyclerView rcvFriendRecent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvFriendRecent == null) {
                break missingId;
            }

            id = R.id.rcvSectionIndex;
            RecyclerView rcvSectionIndex = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvSectionIndex == null) {
                break missingId;
            }

            id = R.id.swipeRefreshEmpty;
            SwipeRefreshLayout swipeRefreshEmpty = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshEmpty == null) {
                break missingId;
            }

            id = R.id.swipeRefreshFriend;
            SwipeRefreshLayout swipeRefreshFriend = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshFriend == null) {
                break missingId;
            }

            id = R.id.tvEmptyFriend;
            AppCompatTextView tvEmptyFriend = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyFriend == null) {
                break missingId;
            }

            return new TabFriendBinding((LinearLayout) rootView, btnUpdateFromContact, groupInviteFriend, layoutEmptyFriend, layoutFriendList, progressSync, rcvFriendList, rcvFriendRecent, rcvSectionIndex, swipeRefreshEmpty, swipeRefreshFriend, tvEmptyFriend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
