package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

/** Holds the views of the group tab of the contacts screen (FriendFragment). When built by bind, none of its fields is null. */
public final class TabGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatButton btnCreateGroup;
    @NonNull
    public final LinearLayout layoutEmptyGroup;
    @NonNull
    public final RecyclerView rcvGroup;
    @NonNull
    public final SearchView searchGroup;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshGroup;
    @NonNull
    public final AppCompatTextView tvNoGroupResult;

    public TabGroupBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCreateGroup, @NonNull LinearLayout layoutEmptyGroup, @NonNull RecyclerView rcvGroup, @NonNull SearchView searchGroup, @NonNull SwipeRefreshLayout swipeRefreshGroup, @NonNull AppCompatTextView tvNoGroupResult) {
        this.rootView = rootView;
        this.btnCreateGroup = btnCreateGroup;
        this.layoutEmptyGroup = layoutEmptyGroup;
        this.rcvGroup = rcvGroup;
        this.searchGroup = searchGroup;
        this.swipeRefreshGroup = swipeRefreshGroup;
        this.tvNoGroupResult = tvNoGroupResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCreateGroup;
            AppCompatButton btnCreateGroup = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCreateGroup == null) {
                break missingId;
            }

            id = R.id.layoutEmptyGroup;
            LinearLayout layoutEmptyGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyGroup == null) {
                break missingId;
            }

            id = R.id.rcvGroup;
            RecyclerView rcvGroup = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcvGroup == null) {
                break missingId;
            }

            id = R.id.searchGroup;
            SearchView searchGroup = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchGroup == null) {
                break missingId;
            }

            id = R.id.swipeRefreshGroup;
            SwipeRefreshLayout swipeRefreshGroup = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshGroup == null) {
                break missingId;
            }

            id = R.id.tvNoGroupResult;
            AppCompatTextView tvNoGroupResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoGroupResult == null) {
                break missingId;
            }

            return new TabGroupBinding((LinearLayout) rootView, btnCreateGroup, layoutEmptyGroup, rcvGroup, searchGroup, swipeRefreshGroup, tvNoGroupResult);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
