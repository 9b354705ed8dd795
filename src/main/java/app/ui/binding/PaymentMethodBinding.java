/*
 * Holds typed references to the payment-method layout: a submit button, an options container, an
 * included header, a radio group with two buttons and two RecyclerViews. inflate builds the tree
 * and passes it to bind. bind requires each of those views in a fixed order and throws a
 * NullPointerException that names the first missing id. The constructor then fills a second set of
 * alias fields that point at the same objects. It also resolves lnRecent with a separate search
 * that may find nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentMethodBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton submitButton;

    public final LinearLayout optionsContainer;

    /**
     * Sub-binding made by ListScreenBinding3.bind from the included view with id includHeardId.
     */
    public final ListScreenBinding3 headerBinding;

    public final RadioGroup optionGroup;

    public final RadioButton firstRadioButton;

    public final RadioButton secondRadioButton;

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatButton btnOK;
    /**
     * Same ListScreenBinding3 instance as headerBinding.
     */
    public final ListScreenBinding3 lnTop;
    public final android.widget.RadioGroup rbGroup;
    /**
     * rbSyntax is firstRadioButton and rbPostpaid is secondRadioButton; each alias shares its
     * object with its source field.
     */
    public final android.widget.RadioButton rbSyntax;
    public final android.widget.RadioButton rbPostpaid;
    /**
     * recentRecycler aliases firstRecyclerView and recyclerMoney aliases secondRecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView recentRecycler;
    public final androidx.recyclerview.widget.RecyclerView recyclerMoney;

    // Views of the payment screens that use this binding.
    public final android.widget.LinearLayout lnRecent;

    public PaymentMethodBinding(ConstraintLayout root, AppCompatButton submitButton,
                                LinearLayout optionsContainer, ListScreenBinding3 headerBinding,
                                RadioGroup optionGroup, RadioButton firstRadioButton,
                                RadioButton secondRadioButton, RecyclerView firstRecyclerView,
                                RecyclerView secondRecyclerView) {
        this.root = root;
        this.submitButton = submitButton;
        this.optionsContainer = optionsContainer;
        this.headerBinding = headerBinding;
        this.optionGroup = optionGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.btnOK = submitButton;
        this.lnTop = headerBinding;
        this.rbGroup = optionGroup;
        this.rbSyntax = firstRadioButton;
        this.rbPostpaid = secondRadioButton;
        this.recentRecycler = firstRecyclerView;
        this.recyclerMoney = secondRecyclerView;
        // Unlike the other fields, this is a live findViewById in the constructor, so its value
        // depends on the tree passed as root, not on a bind argument.
        this.lnRecent = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.lnRecent);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static PaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates without attaching so the parent still supplies LayoutParams; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View view = inflater.inflate(LayoutIds.paymentMethod, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PaymentMethodBinding bind(View view) {
        int id;
        id = ResourceIds.submitButton;
        AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
            id = ResourceIds.optionsContainer;
            LinearLayout optionsContainer = ViewBindings.findChildViewById(view, id);
            if (optionsContainer != null) {
                // The header include is required: if it is absent, the method throws before
                // ListScreenBinding3.bind runs.
                id = ResourceIds.includHeardId;
                View headerView = ViewBindings.findChildViewById(view, id);
                if (headerView != null) {
                    ListScreenBinding3 headerBinding = ListScreenBinding3.bind(headerView);
                    id = ResourceIds.optionGroup;
                    RadioGroup optionGroup = ViewBindings.findChildViewById(view, id);
                    if (optionGroup != null) {
                        id = ResourceIds.firstRadioButton;
                        RadioButton firstRadioButton = ViewBindings.findChildViewById(view, id);
                        if (firstRadioButton != null) {
                            id = ResourceIds.secondRadioButton;
                            RadioButton secondRadioButton = ViewBindings.findChildViewById(view, id);
                            if (secondRadioButton != null) {
                                id = ResourceIds.firstRecyclerView;
                                RecyclerView firstRecyclerView = ViewBindings.findChildViewById(view, id);
                                if (firstRecyclerView != null) {
                                    id = ResourceIds.secondRecyclerView;
                                    RecyclerView secondRecyclerView = ViewBindings.findChildViewById(view, id);
                                    if (secondRecyclerView != null) {
                                        // The root is cast here, after all eight lookups succeed;
                                        // a root that is not a ConstraintLayout throws
                                        // ClassCastException.
                                        return new PaymentMethodBinding((ConstraintLayout) view, submitButton, optionsContainer, headerBinding, optionGroup, firstRadioButton, secondRadioButton, firstRecyclerView, secondRecyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the header present but optionGroup missing, id is ResourceIds.optionGroup
        // and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
