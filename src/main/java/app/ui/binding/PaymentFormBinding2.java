/*
 * Collects the views of a three-entry payment form. Each entry has a row, a card, an input field
 * and an icon, and the form also has an action button, a footer, a header and five labels. inflate
 * builds the tree from LayoutIds.paymentForm2 and hands it to bind, which resolves twenty children
 * by id in a fixed order. bind calls the constructor only when every one is found. The constructor
 * also publishes three of the views under second names, btnRegister, toolbar and txtContinue, so
 * callers may use either name for the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentFormBinding2 implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * The numbering of rows, cards, fields and icons follows only the ids bind uses. For example,
     * card2 comes from ResourceIds.paymentCard2 and icon2 from ResourceIds.paymentIcon2.
     */
    public final LinearLayout row1;

    public final LinearLayout row2;

    public final LinearLayout row3;

    public final AppCompatButton actionButton;
    /**
     * Not a separate button: the constructor sets it to actionButton, so a listener or text set
     * through either name affects the same view.
     */
    public final AppCompatButton btnRegister;

    public final CardView card1;

    public final CardView card2;

    public final CardView card3;

    public final AppCompatEditText field1;

    public final AppCompatEditText field2;

    public final AppCompatEditText field3;

    public final AppCompatImageView icon1;

    public final AppCompatImageView icon2;

    public final AppCompatImageView icon3;

    public final LinearLayout footer;

    public final HeaderBinding panel;
    /**
     * Holds the same HeaderBinding as panel; both names reach the header subtree that
     * HeaderBinding.bind resolved.
     */
    public final HeaderBinding toolbar;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final AppCompatTextView label5;
    /**
     * Points at label5, the view found under ResourceIds.paymentLabel5; it is not a separate text
     * view.
     */
    public final AppCompatTextView txtContinue;

    /**
     * Stores each argument as passed, with no null checks. Each of the three alias assignments
     * reads the field it copies, so it has to stay after that field's own assignment.
     */
    public PaymentFormBinding2(ConstraintLayout root,
                               LinearLayout row1,
                               LinearLayout row2,
                               LinearLayout row3,
                               AppCompatButton actionButton,
                               CardView card1,
                               CardView card2,
                               CardView card3,
                               AppCompatEditText field1,
                               AppCompatEditText field2,
                               AppCompatEditText field3,
                               AppCompatImageView icon1,
                               AppCompatImageView icon2,
                               AppCompatImageView icon3,
                               LinearLayout footer,
                               HeaderBinding panel,
                               AppCompatTextView label1,
                               AppCompatTextView label2,
                               AppCompatTextView label3,
                               AppCompatTextView label4,
                               AppCompatTextView label5) {
        this.root = root;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.actionButton = actionButton;
        this.btnRegister = this.actionButton;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.footer = footer;
        this.panel = panel;
        this.toolbar = this.panel;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.txtContinue = this.label5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates against parent without attaching, so parent only shapes root's layout params.
     * attachToParent true needs a non-null parent and adds root before bind runs, so a failing
     * bind leaves root inside parent.
     */
    public static PaymentFormBinding2 inflate(LayoutInflater layoutInflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutIds.paymentForm2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Because of the nesting, later lookups run only after every earlier one has succeeded, and id
     * is overwritten before each lookup, so at the throw it holds the first id whose view was
     * absent. For example, if the rows, the button and the first two cards are found but
     * paymentCard3 is not, the message names ResourceIds.paymentCard3 and no field, icon or label
     * lookup happens.
     */
    public static PaymentFormBinding2 bind(View root) {
        int id;
        // The rows are searched first. If root is not a ViewGroup, findChildViewById returns null
        // and the message names ResourceIds.row1.
        id = ResourceIds.row1;
        LinearLayout row1 = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (row1 != null) {
            id = ResourceIds.row2;
            LinearLayout row2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (row2 != null) {
                id = ResourceIds.row3;
                LinearLayout row3 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (row3 != null) {
                    id = ResourceIds.actionButton;
                    AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
                    if (actionButton != null) {
                        id = ResourceIds.paymentCard1;
                        CardView card1 = (CardView) ViewBindings.findChildViewById(root, id);
                        if (card1 != null) {
                            id = ResourceIds.paymentCard2;
                            CardView card2 = (CardView) ViewBindings.findChildViewById(root, id);
                            if (card2 != null) {
                                id = ResourceIds.paymentCard3;
                                CardView card3 = (CardView) ViewBindings.findChildViewById(root, id);
                                if (card3 != null) {
                                    id = ResourceIds.field1;
                                    // The three inputs are cast to AppCompatEditText. A view of
                                    // another class under one of these ids fails with
                                    // ClassCastException rather than producing the missing-view
                                    // message.
                                    AppCompatEditText field1 = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                                    if (field1 != null) {
                                        id = ResourceIds.field2;
                                        AppCompatEditText field2 = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                                        if (field2 != null) {
                                            id = ResourceIds.field3;
                                            AppCompatEditText field3 = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                                            if (field3 != null) {
                                                id = ResourceIds.paymentIcon1;
                                                // The icons are searched after all three fields, so
                                                // a missing icon is reported only when every field
                                                // exists.
                                                AppCompatImageView icon1 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                if (icon1 != null) {
                                                    id = ResourceIds.paymentIcon2;
                                                    AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                    if (icon2 != null) {
                                                        id = ResourceIds.paymentIcon3;
                                                        AppCompatImageView icon3 = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                        if (icon3 != null) {
                                                            id = ResourceIds.footer;
                                                            LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                            if (footer != null) {
                                                                id = ResourceIds.header;
                                                                // Only the header's presence is checked before
                                                                // HeaderBinding.bind resolves its contents. That
                                                                // single result becomes both panel and toolbar.
                                                                View header = ViewBindings.findChildViewById(root, id);
                                                                if (header != null) {
                                                                    HeaderBinding panelBinding = HeaderBinding.bind(header);
                                                                    id = ResourceIds.paymentLabel1;
                                                                    AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                                    if (label1 != null) {
                                                                        id = ResourceIds.paymentLabel2;
                                                                        AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                                        if (label2 != null) {
                                                                            id = ResourceIds.paymentLabel3;
                                                                            AppCompatTextView label3 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                                            if (label3 != null) {
                                                                                id = ResourceIds.paymentLabel4;
                                                                                AppCompatTextView label4 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                                                if (label4 != null) {
                                                                                    id = ResourceIds.paymentLabel5;
                                                                                    // paymentLabel5 is the last lookup, so its id
                                                                                    // appears in the message only when every other view
                                                                                    // was found. Its view is also published as
                                                                                    // txtContinue.
                                                                                    AppCompatTextView label5 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (label5 != null) {
                                                                                        // All twenty lookups succeeded at this point. root
                                                                                        // is cast to ConstraintLayout only now, so a root of
                                                                                        // another type fails with ClassCastException after
                                                                                        // the searches.
                                                                                        return new PaymentFormBinding2(
                                                                                                (ConstraintLayout) root,
                                                                                                row1,
                                                                                                row2,
                                                                                                row3,
                                                                                                actionButton,
                                                                                                card1,
                                                                                                card2,
                                                                                                card3,
                                                                                                field1,
                                                                                                field2,
                                                                                                field3,
                                                                                                icon1,
                                                                                                icon2,
                                                                                                icon3,
                                                                                                footer,
                                                                                                panelBinding,
                                                                                                label1,
                                                                                                label2,
                                                                                                label3,
                                                                                                label4,
                                                                                                label5);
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
        // This is reached whenever a lookup returned null. getResourceName converts the id
        // assigned last into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

}
