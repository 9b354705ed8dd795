/*
 * Wraps an already inflated list screen whose root is a ConstraintLayout. This class has no
 * inflate method, so the caller inflates the layout and passes its root to bind. bind looks up ten
 * required children by ID, one after another, and calls the constructor only when all of them are
 * present. Otherwise it throws an exception naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

public final class HomeListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView amountView;
    public final TextViewShowMoney footerText;
    public final AppCompatTextView itemView;
    public final AppCompatTextView textView;
    public final LinearLayout linearLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView totalView;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final RecyclerView listView;

    /**
     * Parameter order differs from field order, and bind passes arguments by position. Five
     * parameters share the type AppCompatTextView, so swapping two of them still compiles but
     * binds each name to the other view.
     */
    public HomeListBinding(ConstraintLayout root, AppCompatTextView amountView, AppCompatTextView itemView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, RecyclerView listView, AppCompatTextView textView, AppCompatTextView totalView, TextViewShowMoney footerText, AppCompatTextView titleView) {
        this.root = root;
        this.amountView = amountView;
        this.itemView = itemView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.listView = listView;
        this.textView = textView;
        this.totalView = totalView;
        this.footerText = footerText;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static HomeListBinding bind(View view) {
        // id is reassigned before every lookup and read only after a failed one, so the message
        // reports the view whose lookup returned null. The first missing view in the order below
        // wins, even if later ones are missing too.
        int id;
        id = ResourceIds.home_list_amount_view;
        AppCompatTextView amountView = ViewBindings.findChildViewById(view, id);
        if (amountView != null) {
            id = ResourceIds.home_list_item_view;
            AppCompatTextView itemView = ViewBindings.findChildViewById(view, id);
            if (itemView != null) {
                id = ResourceIds.home_list_linear_layout;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = ResourceIds.home_list_linear_layout2;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = ResourceIds.home_list_linear_layout3;
                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                        if (linearLayout3 != null) {
                            id = ResourceIds.home_list_list_view;
                            RecyclerView listView = ViewBindings.findChildViewById(view, id);
                            if (listView != null) {
                                id = ResourceIds.home_list_text_view;
                                AppCompatTextView textView = ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = ResourceIds.home_list_total_view;
                                    AppCompatTextView totalView = ViewBindings.findChildViewById(view, id);
                                    if (totalView != null) {
                                        id = ResourceIds.home_list_footer_text;
                                        // findChildViewById is generic, so the cast to
                                        // TextViewShowMoney happens at this assignment. A view of
                                        // another class under this ID throws ClassCastException
                                        // instead of reaching the null check.
                                        TextViewShowMoney footerText = ViewBindings.findChildViewById(view, id);
                                        if (footerText != null) {
                                            id = ResourceIds.home_list_title_view;
                                            AppCompatTextView titleView = ViewBindings.findChildViewById(view, id);
                                            if (titleView != null) {
                                                // Reached only when all ten lookups succeeded. The
                                                // cast assumes the layout root is a ConstraintLayout
                                                // and throws ClassCastException otherwise.
                                                return new HomeListBinding((ConstraintLayout) view, amountView, itemView, linearLayout, linearLayout2, linearLayout3, listView, textView, totalView, footerText, titleView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any null lookup, with id still set to that lookup. For example, if the
        // first seven checks pass but home_list_total_view is absent, getResourceName turns that
        // numeric ID into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
