/*
 * Binds a detail list layout whose LinearLayout root contains a title text, five row containers
 * and ten label texts. inflate creates the tree from LayoutIds.detail_list; its one-argument form
 * inflates with no parent and no attachment. bind resolves the sixteen children in a fixed order:
 * the title, rows one to five, then labels one to ten. It builds the holder only if all of them
 * are present, and otherwise throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

/**
 * Every field is final and set once in the constructor, so a binding keeps the view objects found
 * at bind time; a view replaced in the tree later is not picked up.
 */
public final class DetailListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Rows are exposed as LinearLayout containers. The labels are separate fields, not reached
     * through a row, and bind does not check which row a label sits in.
     */
    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowFive;

    /**
     * label1 to label10 are each found by their own id anywhere below the root; the code does not
     * tie their numbering to a place in the layout.
     */
    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final AppCompatTextView label5;

    @NonNull
    public final AppCompatTextView label6;

    @NonNull
    public final AppCompatTextView label7;

    @NonNull
    public final AppCompatTextView label8;

    @NonNull
    public final AppCompatTextView label9;

    @NonNull
    public final AppCompatTextView label10;

    /**
     * The parameter order must match the argument order in bind. Most parameters share the
     * AppCompatTextView or LinearLayout type, so swapping two of them would still compile but bind
     * the wrong views.
     */
    public DetailListBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView titleText,
            @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
            @NonNull LinearLayout rowFive, @NonNull AppCompatTextView label1,
            @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
            @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5,
            @NonNull AppCompatTextView label6, @NonNull AppCompatTextView label7,
            @NonNull AppCompatTextView label8, @NonNull AppCompatTextView label9,
            @NonNull AppCompatTextView label10) {
        this.root = root;
        this.titleText = titleText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the root gets no parent-derived layout
        // params and is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params suited to it. attachToRoot false
        // keeps the view detached until the addView below, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and left unchanged once one fails; it is read only
        // after the labeled block is left by a break.
        int id;
        // Breaking out of the block reports the id of the first missing view.
        missingId: {
            // Lookup order decides which id is reported when several views are missing. With
            // detail_row_two and detail_label_4 both absent, the break happens at detail_row_two
            // and the label lookups never run.
            id = ResourceIds.detail_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.detail_row_one;
            // A view with this id that is not a LinearLayout fails the implicit cast with
            // ClassCastException instead of reaching the break.
            LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = ResourceIds.detail_row_two;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = ResourceIds.detail_row_three;
            LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = ResourceIds.detail_row_four;
            LinearLayout rowFour = ViewBindings.findChildViewById(rootView, id);
            if (rowFour == null) {
                break missingId;
            }

            id = ResourceIds.detail_row_five;
            LinearLayout rowFive = ViewBindings.findChildViewById(rootView, id);
            if (rowFive == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_1;
            AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_2;
            AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_3;
            AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_4;
            AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_5;
            AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_6;
            AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_7;
            AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_8;
            AppCompatTextView label8 = ViewBindings.findChildViewById(rootView, id);
            if (label8 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_9;
            AppCompatTextView label9 = ViewBindings.findChildViewById(rootView, id);
            if (label9 == null) {
                break missingId;
            }

            id = ResourceIds.detail_label_10;
            AppCompatTextView label10 = ViewBindings.findChildViewById(rootView, id);
            if (label10 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all children are found, so a layout with
            // a different root type fails here, after every lookup has run.
            return new DetailListBinding((LinearLayout) rootView, titleText, rowOne, rowTwo,
                    rowThree, rowFour, rowFive, label1, label2, label3, label4, label5, label6,
                    label7, label8, label9, label10);
        }
        // The message carries the full package:type/entry resource name of the id that failed, for
        // example the detail_label_7 entry if labels one to six were found but not seven.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
