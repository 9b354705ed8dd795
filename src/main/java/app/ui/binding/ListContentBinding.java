/*
 * Wraps the views of the list content layout in one object with typed, final fields: a button, a
 * RecyclerView, a NestedScrollView and an error title text, under a LinearLayout root. Callers
 * either inflate LayoutIds.fragment_list_content through one of the two inflate overloads or pass
 * an existing tree to bind. Both routes end in bind, which finds each required child by id and
 * fails fast with an exception naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnOk;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvTitleError;

    public ListContentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOk,
                            @NonNull RecyclerView listView, @NonNull NestedScrollView scrollView,
                            @NonNull TextView tvTitleError) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.listView = listView;
        this.scrollView = scrollView;
        this.tvTitleError = tvTitleError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: parent is null and attachToParent is false, so no layout params
        // come from a container and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListContentBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. Attachment is done separately
        // so that bind receives the layout's own root rather than the parent, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.fragment_list_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListContentBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps straight to the throw below with id still holding the id just searched
        // for. Only the first missing view in the order btnOk, listView, scrollView, tvTitleError
        // is reported; if listView and scrollView are both absent, the message names listView.
        missingId: {
            id = ResourceIds.btnOk;
            AppCompatButton btnOk = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = ResourceIds.listView;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ResourceIds.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.tvTitleError;
            TextView tvTitleError = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleError == null) {
                break missingId;
            }

            // The root view is cast to LinearLayout, so bind throws ClassCastException when given
            // a tree whose top element is another type.
            return new ListContentBinding((LinearLayout) rootView, btnOk, listView, scrollView,
                    tvTitleError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
