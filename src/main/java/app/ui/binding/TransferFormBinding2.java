/*
 * Binds a ConstraintLayout form with six divider views, a submit button, a title, two cards, a
 * form area, five spinners, an icon, a detail container, a scroll view, eight labels, a
 * TextViewShowMoney, five value texts and a footer divider. inflate builds the tree from
 * LayoutIds.transferForm2, and bind resolves thirty-four children by id in that order. It aborts
 * at the first missing one with a NullPointerException naming it. The constructor stores those
 * views and derives three more fields: an alias of the submit button, and two views it finds
 * itself through a separate R.id class without the null checks bind applies.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TransferFormBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * The dividers are plain Views with no typed API, yet bind still requires all six, so a layout
     * missing any divider fails to bind.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    /**
     * Same object as btnContinue, which the constructor sets from this argument.
     */
    public final AppCompatButton submitButton;

    public final AppCompatTextView titleText;

    public final CardView cardView1;

    public final CardView cardView2;

    public final ConstraintLayout formLayout;

    /**
     * The five spinners are each required and are looked up in order from spinner1 to spinner5.
     */
    public final AppCompatSpinner spinner1;

    public final AppCompatSpinner spinner2;

    public final AppCompatSpinner spinner3;

    public final AppCompatSpinner spinner4;

    public final AppCompatSpinner spinner5;

    public final AppCompatImageView iconView;

    public final LinearLayout detailLayout;

    public final NestedScrollView scrollView;

    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final AppCompatTextView label5;

    /**
     * Looked up under ResourceIds.secondaryText rather than an id named after the label. That is
     * the same id LoadingButtonBinding uses for its secondaryText, so this layout must define a
     * view with that id for bind to succeed.
     */
    public final AppCompatTextView label6;

    public final AppCompatTextView label7;

    public final AppCompatTextView label8;

    /**
     * Resolved by ResourceIds.balanceView; bind checks only that it is present.
     */
    public final TextViewShowMoney balanceView;

    public final AppCompatTextView value1;

    public final AppCompatTextView value2;

    public final AppCompatTextView value3;

    public final AppCompatTextView value4;

    public final AppCompatTextView value5;

    /**
     * Last of the thirty-four lookups in bind; finding it is the final condition before the
     * binding is built.
     */
    public final View footerDivider;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    /**
     * Resolved in the constructor from root through the separate R.id class rather than by bind,
     * so it is null when no view under root carries that id; check it before use.
     */
    public final androidx.appcompat.widget.AppCompatTextView btnSelectTime;
    /**
     * Found the same way as btnSelectTime and may likewise be null; bind never checks it, so its
     * absence does not stop the binding from being built.
     */
    public final android.widget.LinearLayout llDetailBenefits;

    /**
     * Stores the thirty-five arguments as given, then fills the three extra fields. Those derived
     * fields call root.findViewById, so root must be non-null even when the other views are passed
     * in directly.
     */
    public TransferFormBinding2(ConstraintLayout root, View divider1, View divider2,
            View divider3, View divider4, View divider5, View divider6,
            AppCompatButton submitButton, AppCompatTextView titleText, CardView cardView1,
            CardView cardView2, ConstraintLayout formLayout, AppCompatSpinner spinner1,
            AppCompatSpinner spinner2, AppCompatSpinner spinner3, AppCompatSpinner spinner4,
            AppCompatSpinner spinner5, AppCompatImageView iconView, LinearLayout detailLayout,
            NestedScrollView scrollView, AppCompatTextView label1, AppCompatTextView label2,
            AppCompatTextView label3, AppCompatTextView label4, AppCompatTextView label5,
            AppCompatTextView label6, AppCompatTextView label7, AppCompatTextView label8,
            TextViewShowMoney balanceView, AppCompatTextView value1, AppCompatTextView value2,
            AppCompatTextView value3, AppCompatTextView value4, AppCompatTextView value5,
            View footerDivider) {
        this.root = root;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.formLayout = formLayout;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.iconView = iconView;
        this.detailLayout = detailLayout;
        this.scrollView = scrollView;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.balanceView = balanceView;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.footerDivider = footerDivider;
        // An alias, not a lookup: btnContinue and submitButton are the same button, so a listener
        // set through either name acts on one view.
        this.btnContinue = submitButton;
        // View.findViewById searches root and all its descendants and returns null on no match.
        // The search runs once, at construction, so views added under root later are not picked
        // up.
        this.btnSelectTime = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.btnSelectTime);
        this.llDetailBenefits = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.llDetailBenefits);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Resolves the thirty-four required children in the nested order below.
     * ViewBindings.findChildViewById returns null for an id with no view, and each if continues
     * only on non-null, so the first failure drops straight through to the throw at the end. id is
     * reassigned before every lookup so the failing id is still available for the error message.
     */
    public static TransferFormBinding2 bind(View rootView) {
        int id;
        id = ResourceIds.divider1;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 != null) {
            id = ResourceIds.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 != null) {
                id = ResourceIds.divider3;
                View divider3 = ViewBindings.findChildViewById(rootView, id);
                if (divider3 != null) {
                    id = ResourceIds.divider4;
                    View divider4 = ViewBindings.findChildViewById(rootView, id);
                    if (divider4 != null) {
                        id = ResourceIds.divider5;
                        View divider5 = ViewBindings.findChildViewById(rootView, id);
                        if (divider5 != null) {
                            id = ResourceIds.divider6;
                            View divider6 = ViewBindings.findChildViewById(rootView, id);
                            if (divider6 != null) {
                                // Since every view is required, the order of lookups mainly
                                // decides which missing view gets reported when several are
                                // absent.
                                id = ResourceIds.submitButton;
                                AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
                                if (submitButton != null) {
                                    id = ResourceIds.transferTitle;
                                    AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = ResourceIds.transferCard1;
                                        CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
                                        if (cardView1 != null) {
                                            id = ResourceIds.transferCard2;
                                            CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
                                            if (cardView2 != null) {
                                                id = ResourceIds.formLayout;
                                                ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (formLayout != null) {
                                                    id = ResourceIds.spinner1;
                                                    AppCompatSpinner spinner1 = ViewBindings.findChildViewById(rootView, id);
                                                    if (spinner1 != null) {
                                                        id = ResourceIds.spinner2;
                                                        AppCompatSpinner spinner2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (spinner2 != null) {
                                                            // If spinner3 is absent, the chain stops here with
                                                            // id equal to ResourceIds.spinner3, and spinner4
                                                            // onward are never looked up.
                                                            id = ResourceIds.spinner3;
                                                            AppCompatSpinner spinner3 = ViewBindings.findChildViewById(rootView, id);
                                                            if (spinner3 != null) {
                                                                id = ResourceIds.spinner4;
                                                                AppCompatSpinner spinner4 = ViewBindings.findChildViewById(rootView, id);
                                                                if (spinner4 != null) {
                                                                    id = ResourceIds.spinner5;
                                                                    AppCompatSpinner spinner5 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (spinner5 != null) {
                                                                        id = ResourceIds.transferIcon;
                                                                        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (iconView != null) {
                                                                            id = ResourceIds.detailLayout;
                                                                            LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (detailLayout != null) {
                                                                                id = ResourceIds.transferScroll;
                                                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (scrollView != null) {
                                                                                    id = ResourceIds.label1;
                                                                                    AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (label1 != null) {
                                                                                        id = ResourceIds.label2;
                                                                                        AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (label2 != null) {
                                                                                            id = ResourceIds.label3;
                                                                                            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (label3 != null) {
                                                                                                id = ResourceIds.label4;
                                                                                                AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (label4 != null) {
                                                                                                    id = ResourceIds.label5;
                                                                                                    AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (label5 != null) {
                                                                                                        // Because this lookup uses
                                                                                                        // ResourceIds.secondaryText, a failure here is
                                                                                                        // reported under that resource name.
                                                                                                        id = ResourceIds.secondaryText;
                                                                                                        AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (label6 != null) {
                                                                                                            id = ResourceIds.label7;
                                                                                                            AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (label7 != null) {
                                                                                                                id = ResourceIds.label8;
                                                                                                                AppCompatTextView label8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (label8 != null) {
                                                                                                                    // findChildViewById returns its result as the
                                                                                                                    // declared type, so a view of another class under
                                                                                                                    // this id throws ClassCastException at this
                                                                                                                    // assignment rather than reaching the null check.
                                                                                                                    id = ResourceIds.balanceView;
                                                                                                                    TextViewShowMoney balanceView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (balanceView != null) {
                                                                                                                        id = ResourceIds.value1;
                                                                                                                        AppCompatTextView value1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (value1 != null) {
                                                                                                                            id = ResourceIds.value2;
                                                                                                                            AppCompatTextView value2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (value2 != null) {
                                                                                                                                id = ResourceIds.value3;
                                                                                                                                AppCompatTextView value3 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (value3 != null) {
                                                                                                                                    id = ResourceIds.value4;
                                                                                                                                    AppCompatTextView value4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (value4 != null) {
                                                                                                                                        id = ResourceIds.value5;
                                                                                                                                        AppCompatTextView value5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (value5 != null) {
                                                                                                                                            id = ResourceIds.footerDivider;
                                                                                                                                            View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (footerDivider != null) {
                                                                                                                                                // Reached only when every lookup found a view. The
                                                                                                                                                // cast of rootView to ConstraintLayout happens last,
                                                                                                                                                // so a root of another type throws
                                                                                                                                                // ClassCastException only after all thirty-four
                                                                                                                                                // children are present. The constructor then runs
                                                                                                                                                // its own two findViewById calls on that root.
                                                                                                                                                return new TransferFormBinding2((ConstraintLayout) rootView, divider1, divider2, divider3, divider4, divider5, divider6, submitButton, titleText, cardView1, cardView2, formLayout, spinner1, spinner2, spinner3, spinner4, spinner5, iconView, detailLayout, scrollView, label1, label2, label3, label4, label5, label6, label7, label8, balanceView, value1, value2, value3, value4, value5, footerDivider);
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
        // Example: if value2 is absent, id holds ResourceIds.value2 when the nested ifs fall
        // through, so the message ends with that id's resource name, and value3, value4, value5
        // and footerDivider are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates LayoutIds.transferForm2 with parent used only for layout params, adds the view when
     * attachToParent is true (which requires a non-null parent), and finishes with bind, so a
     * layout missing any of the thirty-four ids throws from here.
     */
    public static TransferFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.transferForm2, parent, false);
        // The view is added before bind runs, so if bind throws, parent already holds the inflated
        // view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
