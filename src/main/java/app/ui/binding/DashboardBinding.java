/*
 * Caches typed references to the views of the dashboard layout: an action button, two cards,
 * nested layouts, a list, an included header row and several text views. inflate creates the
 * layout without attaching it, adds it to the parent if asked, and then hands it to bind. bind
 * looks up every child by id in a fixed order and throws on the first id it cannot find. The
 * included header subtree is bound by IconRowBinding2.bind, so that binding's own checks run
 * partway through this one. The result is immutable, and getRoot returns the top ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding cho layout có hai thẻ, một danh sách và các ô văn bản. */
public final class DashboardBinding implements ViewBinding {
    /**
     * The layout's top view. bind() requires it to be a ConstraintLayout, and getRoot() returns it.
     */
    public final ConstraintLayout root;
    /**
     * Each field from here down is filled by bind from the child with the matching dashboard id,
     * and none is null after a successful bind.
     */
    public final AppCompatButton actionButton;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final LinearLayout layoutFirst;
    public final ConstraintLayout constraintFirst;

    public final ConstraintLayout constraintSecond;
    public final LinearLayout layoutSecond;

    public final RecyclerView recyclerView;
    /**
     * This is a nested binding built from the view found with ResourceIds.header, not a view
     * itself.
     */
    public final IconRowBinding2 headerBinding;
    public final TextView titleFirst;
    public final TextView titleSecond;
    public final AppCompatTextView textOne;
    public final AppCompatTextView textTwo;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    /**
     * The four value fields are plain TextView, unlike textOne to textFour, so any TextView
     * subclass passes their casts in bind.
     */
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;

    /**
     * Stores the arguments without checks; bind is what makes sure they are non-null and of the
     * declared classes.
     */
    public DashboardBinding(
            ConstraintLayout root,
            AppCompatButton actionButton,
            CardView cardFirst,
            CardView cardSecond,
            LinearLayout layoutFirst,
            ConstraintLayout constraintFirst,
            ConstraintLayout constraintSecond,
            LinearLayout layoutSecond,
            RecyclerView recyclerView,
            IconRowBinding2 headerBinding,
            TextView titleFirst,
            TextView titleSecond,
            AppCompatTextView textOne,
            AppCompatTextView textTwo,
            AppCompatTextView textThree,
            AppCompatTextView textFour,
            TextView valueOne,
            TextView valueTwo,
            TextView valueThree,
            TextView valueFour) {
        this.root = root;
        this.actionButton = actionButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.layoutFirst = layoutFirst;
        this.constraintFirst = constraintFirst;
        this.constraintSecond = constraintSecond;
        this.layoutSecond = layoutSecond;
        this.recyclerView = recyclerView;
        this.headerBinding = headerBinding;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    /**
     * Every id must give a non-null view from findChildViewById. Checks run in field order and stop at the
     * first null, so the exception names only that id. A view of the wrong class fails its cast
     * with a ClassCastException instead of the missing-view exception.
     */
    public static DashboardBinding bind(View root) {
        int id = ResourceIds.dashboardActionButton;
        // findChildViewById searches the children of root and their subtrees, not root itself, so
        // an id placed on the top view would not be found.
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (actionButton == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardCardFirst;
        CardView cardFirst = (CardView) ViewBindings.findChildViewById(root, id);
        if (cardFirst == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardCardSecond;
        CardView cardSecond = (CardView) ViewBindings.findChildViewById(root, id);
        if (cardSecond == null) {
            throw missing(root, id);
        }
        id  = ResourceIds.dashboardLayoutFirst;
        LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (layoutFirst == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardConstraintFirst;
        ConstraintLayout constraintFirst = (ConstraintLayout) ViewBindings.findChildViewById(root,id);
        if(constraintFirst  == null) {
            throw missing(root , id);
        }
        id = ResourceIds.dashboardConstraintSecond;
        ConstraintLayout constraintSecond = (ConstraintLayout) ViewBindings.findChildViewById(root,id);
        if(constraintSecond == null) {
            throw missing(root , id);
        }
        id = ResourceIds.dashboardLayoutSecond;
        LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (layoutSecond == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardRecyclerView;
        RecyclerView recyclerView  = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            throw missing(root, id);
        }
        // The header id constant is the same one ListLoadingBinding, NumpadScreenBinding and
        // PaymentFormBinding look up. The found view is kept only as an untyped View, since it is
        // passed to IconRowBinding2.bind rather than stored.
        id = ResourceIds.header;
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView == null) {
            throw missing(root, id);
        }
        // The nested bind runs before the title and value lookups below, so a failure inside the
        // header stops this bind before those ids are checked.
        IconRowBinding2 headerBinding = IconRowBinding2.bind(headerView);
        id = ResourceIds.dashboardTitleFirst;
        TextView titleFirst = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleFirst == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardTitleSecond;
        TextView titleSecond = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleSecond == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardTextOne;
        AppCompatTextView textOne = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (textOne == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardTextTwo;
        AppCompatTextView textTwo = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (textTwo == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardTextThree;
        AppCompatTextView textThree = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (textThree == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardTextFour;
        AppCompatTextView textFour = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (textFour == null) {
            throw missing(root, id);
        }
        // For example, if both valueOne and textTwo are absent, the message names textTwo, because
        // the text ids are checked first.
        id = ResourceIds.dashboardValueOne;
        TextView valueOne = (TextView) ViewBindings.findChildViewById(root, id);
        if (valueOne == null) {
            throw missing(root, id);
        }
        id = ResourceIds.dashboardValueTwo;
        TextView valueTwo = (TextView) ViewBindings.findChildViewById(root, id);
        if (valueTwo == null) {
            throw missing(root, id);
        }

        id = ResourceIds.dashboardValueThree;
        TextView valueThree = (TextView) ViewBindings.findChildViewById(root, id);
        if (valueThree == null) {
            throw missing(root, id);
        }

        id = ResourceIds.dashboardValueFour;
        TextView valueFour = (TextView) ViewBindings.findChildViewById(root, id);
        if (valueFour == null) {
            throw missing(root, id);
        }


        // The root is cast only here, after every lookup has succeeded. A root that is not a
        // ConstraintLayout therefore throws ClassCastException even though all children were
        // found.
        return new DashboardBinding(
                (ConstraintLayout) root,
                actionButton,
                cardFirst,
                cardSecond,
                layoutFirst,
                constraintFirst,
                constraintSecond,
                layoutSecond,
                recyclerView,
                headerBinding,
                titleFirst,
                titleSecond,
                textOne,
                textTwo,
                textThree,
                textFour,
                valueOne,
                valueTwo,
                valueThree,
                valueFour);
    }

    /**
     * Returns the exception rather than throwing it, so the throw statement at each call site ends
     * the branch for the compiler. The message appends the full resource name from
     * getResourceName, and an id unknown to the resources makes that call throw
     * Resources.NotFoundException instead.
     */
    private static NullPointerException missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflating with attachToRoot false still lets parent supply layout parameters for the root,
     * and attaching is then done by addView. This way bind always receives the inflated root
     * itself. When attach is true, parent must be non-null. The view is added before bind runs, so
     * it stays in parent even if bind throws.
     */
    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(LayoutIds.dashboard, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same ConstraintLayout object that bind received.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
