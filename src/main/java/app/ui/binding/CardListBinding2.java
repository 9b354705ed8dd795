package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Typed holder for the card list layout. Its included icon row is bound through IconRowBinding2.
 */
public final class CardListBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatButton actionButton;
    public final CardView cardView;
    public final IconRowBinding2 includedBinding;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;

    /**
     * Parameter order differs from both the field order and the lookup order, so callers must
     * follow this signature exactly.
     */
    public CardListBinding2(
            ConstraintLayout rootView, AppCompatTextView titleText, AppCompatButton actionButton,
            CardView cardView, ConstraintLayout contentLayout, RecyclerView recyclerView,
            NestedScrollView scrollView, IconRowBinding2 includedBinding) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.includedBinding = includedBinding;
    }

    /**
     * Checks each required view in turn and names the first missing id in the thrown exception.
     * Reordering the lookups changes which id is reported when several are absent.
     */
    public static CardListBinding2 bind(View view) {
        var id = ResourceIds.card_list_title;
        AppCompatTextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = ResourceIds.card_list_action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = ResourceIds.card_view;
                CardView cardView = ViewBindings.findChildViewById(view, id);
                if (cardView != null) {
                    id = ResourceIds.card_list_content;
                    // Unlike SearchListBinding, the content layout here is a separate child found
                    // by id, not the root.
                    ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                        id = ResourceIds.card_list_recycler;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = ResourceIds.card_list_scroll;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                            if (scrollView != null) {
                                // Other layouts use the same included_layout id. Only descendants
                                // of this view are searched, so the shared id does not collide.
                                id = ResourceIds.included_layout;
                                View includedView = ViewBindings.findChildViewById(view, id); {
                                    if (includedView != null) {
                                        // Bound last, after every other required view is known to
                                        // exist.
                                        IconRowBinding2 includedBinding = IconRowBinding2.bind(includedView);
                                        return new CardListBinding2(
                                                (ConstraintLayout)view,
                                                titleText,
                                                actionButton,
                                                cardView,
                                                contentLayout,
                                                recyclerView,
                                                scrollView,
                                                includedBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * attachToRoot is false, so the parent only supplies layout params. With attachToParent true
     * and a null parent, addView throws.
     */
    public static CardListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.card_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
