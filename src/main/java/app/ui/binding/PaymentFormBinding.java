/*
 * Binds the views of an input form: a submit button, eleven edit fields, two icons, four row
 * layouts, two radio buttons, included section and header subtrees, and five labels. inflate
 * builds the layout detached, attaches it if asked, and calls bind. bind checks every id in a
 * fixed order and throws on the first one it cannot find. The constructor also fills five alias
 * fields from their primary fields, so either name reaches the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding cho layout nhập liệu với nhiều ô nhập. */
public final class PaymentFormBinding implements ViewBinding {
    /**
     * bind casts the given root to LinearLayout and stores it here, and getRoot returns it.
     */
    public final LinearLayout root;
    public final AppCompatButton submitButton;
    /**
     * Alias of submitButton. The constructor sets it from that field, and bind never looks it up
     * separately.
     */
    public final AppCompatButton btnSendAuthent;
    public final AppCompatEditText inputOne;
    /**
     * Alias of inputOne, set from that field in the constructor.
     */
    public final AppCompatEditText edtDateOfBirth;
    public final AppCompatEditText inputTwo;
    /**
     * Alias of inputTwo, set from that field in the constructor.
     */
    public final AppCompatEditText edtDateReleased;
    public final AppCompatEditText inputThree;
    public final AppCompatEditText inputFour;
    public final AppCompatEditText inputFive;
    public final AppCompatEditText inputSix;
    public final AppCompatEditText inputSeven;
    /**
     * Alias of inputSeven, set from that field in the constructor.
     */
    public final AppCompatEditText edtOutOfDate;
    public final AppCompatEditText inputEight;
    public final AppCompatEditText inputNine;
    public final AppCompatEditText inputTen;
    public final AppCompatEditText inputEleven;

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    /**
     * Alias of iconTwo, set from that field in the constructor.
     */
    public final AppCompatImageView imvClearOutOfDate;

    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;

    public final RadioButton radioOne;
    public final RadioButton radioTwo;

    /**
     * These are nested bindings, each built by its own bind call from the subtree view found under
     * its id.
     */
    public final SectionBinding sectionBinding;
    public final IconRowBinding2 headerBinding;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * This is the only label typed as AppCompatTextView, and bind casts its id to match, so a
     * plain TextView there throws ClassCastException.
     */
    public final AppCompatTextView labelFive;

    /**
     * The constructor has no parameters for the alias fields. Each alias is copied from its
     * primary field right after that field is set, so the pair always refers to one view. For
     * example, passing button B as submitButton gives btnSendAuthent the value B.
     */
    public PaymentFormBinding(
            LinearLayout root,
            AppCompatButton submitButton,
            AppCompatEditText inputOne,
            AppCompatEditText inputTwo,
            AppCompatEditText inputThree,
            AppCompatEditText inputFour,
            AppCompatEditText inputFive,
            AppCompatEditText inputSix,
            AppCompatEditText inputSeven,
            AppCompatEditText inputEight,
            AppCompatEditText inputNine,
            AppCompatEditText inputTen,
            AppCompatEditText inputEleven,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            LinearLayout rowOne,
            LinearLayout rowTwo,
            LinearLayout rowThree,
            LinearLayout rowFour,
            RadioButton radioOne,
            RadioButton radioTwo,
            SectionBinding sectionBinding,
            IconRowBinding2 headerBinding,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            AppCompatTextView labelFive) {
        this.root = root;
        this.submitButton = submitButton;
        // This reads the field assigned on the line above, so it must stay below that assignment.
        this.btnSendAuthent = this.submitButton;
        this.inputOne = inputOne;
        this.edtDateOfBirth = this.inputOne;
        this.inputTwo = inputTwo;
        this.edtDateReleased = this.inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.inputSeven = inputSeven;
        this.edtOutOfDate = this.inputSeven;
        this.inputEight = inputEight;
        this.inputNine = inputNine;
        this.inputTen = inputTen;
        this.inputEleven = inputEleven;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.imvClearOutOfDate = this.iconTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.sectionBinding = sectionBinding;
        this.headerBinding = headerBinding;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    /**
     * Order is the button, eleven inputs, icons, rows, radios, section, header, then labels. The
     * first id that gives null from findChildViewById stops the bind, and only that id appears in the message.
     * A view of the wrong class throws ClassCastException instead.
     */
    public static PaymentFormBinding bind(View root) {
        // The order only decides which missing id is reported. If both inputThree and rowOne are
        // absent, the message names inputThree, because the inputs are checked first.
        int id = ResourceIds.paymentSubmitButton;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
        if (submitButton == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputOne;
        AppCompatEditText inputOne = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputOne == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputTwo;
        AppCompatEditText inputTwo = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputTwo == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputThree;
        AppCompatEditText inputThree = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputThree == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputFour;
        AppCompatEditText inputFour = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputFour == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputFive;
        AppCompatEditText inputFive = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputFive == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputSix;
        AppCompatEditText inputSix = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputSix == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputSeven;
        AppCompatEditText inputSeven = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputSeven == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputEight;
        AppCompatEditText inputEight = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputEight == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputNine;
        AppCompatEditText inputNine = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputNine == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputTen;
        AppCompatEditText inputTen = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputTen == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentInputEleven;
        AppCompatEditText inputEleven = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (inputEleven == null) {
            throw missing(root, id);
        }

        // The icon ids are checked only after all eleven inputs have been found.
        id = ResourceIds.paymentIconOne;
        AppCompatImageView iconOne = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (iconOne == null) {
            throw missing(root, id);
        }

        // iconTwo is also exposed as imvClearOutOfDate, so if this id is missing the bind fails
        // for both names.
        id = ResourceIds.paymentIconTwo;
        AppCompatImageView iconTwo = (AppCompatImageView) ViewBindings.findChildViewById(root , id);
        if (iconTwo == null) {
            throw missing(root, id);
        }

        id = ResourceIds.paymentRowOne;
        LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (rowOne == null) {
            throw missing(root, id);
        }

        id = ResourceIds.paymentRowTwo;
        LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (rowTwo == null) {
            throw missing(root, id);
        }

        id = ResourceIds.paymentRowThree;
        LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (rowThree == null) {
            throw missing(root, id);
        }

        id = ResourceIds.paymentRowFour;
        LinearLayout rowFour = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (rowFour == null) {
            throw missing(root, id);
        }

        // The radio buttons are only found and stored here; no checked state is read or set.
        id = ResourceIds.paymentRadioOne;
        RadioButton radioOne =  (RadioButton) ViewBindings.findChildViewById(root, id);
        if (radioOne == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentRadioTwo;
        RadioButton radioTwo = (RadioButton) ViewBindings.findChildViewById(root, id);
        if (radioTwo == null) {
            throw missing(root, id);
        }
        // The section subtree is bound before the header, so an error from SectionBinding.bind
        // surfaces before the header id is even looked up.
        id = ResourceIds.paymentSection;
        View sectionView = ViewBindings.findChildViewById(root, id);
        if (sectionView == null) {
            throw missing(root, id);
        }
        SectionBinding sectionBinding = SectionBinding.bind(sectionView);
        id = ResourceIds.header;
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView == null) {
            throw missing(root, id);
        }
        // The header binding runs before any label lookup, so a failure here is reported ahead of
        // any missing label id.
        IconRowBinding2 headerBinding = IconRowBinding2.bind(headerView);
        id = ResourceIds.paymentLabelOne;
        TextView labelOne = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelOne == null) {
            throw missing(root, id);
        }
        id = ResourceIds.paymentLabelTwo;
        TextView labelTwo = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelTwo == null) {
            throw missing(root, id);
        }

        id = ResourceIds.paymentLabelThree;
        TextView labelThree = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelThree == null) {
            throw missing(root, id);
        }

        id = ResourceIds.paymentLabelFour;
        TextView labelFour = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelFour == null) {
            throw missing(root, id);
        }

        id = ResourceIds.paymentLabelFive;
        AppCompatTextView labelFive = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (labelFive == null) {
            throw missing(root, id);
        }

        // The root is cast only here, after all lookups. A root that is not a LinearLayout throws
        // ClassCastException even though every child was found.
        return new PaymentFormBinding(
                (LinearLayout) root,
                submitButton,
                inputOne,
                inputTwo,
                inputThree,
                inputFour,
                inputFive,
                inputSix,
                inputSeven,
                inputEight,
                inputNine,
                inputTen,
                inputEleven,
                iconOne,
                iconTwo,
                rowOne,
                rowTwo,
                rowThree,
                rowFour,
                radioOne,
                radioTwo,
                sectionBinding,
                headerBinding,
                labelOne,
                labelTwo,
                labelThree,
                labelFour,
                labelFive);
    }

    /**
     * Returns the exception for the caller to throw, so each check ends its branch with a throw
     * statement. getResourceName supplies the full id name for the message, and throws
     * Resources.NotFoundException for an id it does not know.
     */
    private static NullPointerException missing(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * parent must be non-null when attach is true. addView runs before bind, so the form stays
     * attached to parent if bind throws.
     */
    public static PaymentFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(LayoutIds.paymentForm, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout that bind received as its root.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
