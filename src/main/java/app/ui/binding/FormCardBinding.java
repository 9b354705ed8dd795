/*
 * Holds typed references to the views of the form-card layout, so callers reach them without
 * repeated id lookups. inflate builds the tree from LayoutIds.formCard and hands the root to bind.
 * bind looks up each required child by id and stops at the first one it cannot find, throwing an
 * exception that names that id. Otherwise it passes every view to the constructor. The constructor
 * stores them and fills a second set of fields: two aliases of views already bound, and four views
 * found afresh under the root that bind never checks. Two included layouts are wrapped in their
 * own PanelBinding and HeaderBinding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so each new inflation of the layout needs
 * a new binding built from its root.
 */
public final class FormCardBinding implements ViewBinding {
    /**
     * The layout's root. bind casts the incoming view to ConstraintLayout, so binding a tree whose
     * root is another class fails with ClassCastException.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The five dividers are kept as plain View because bind checks only that they exist, not their
     * class.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View fifthDivider;

    /**
     * Also exposed as btnContinue. Both fields hold the same button object, so a listener set
     * through either acts on one view.
     */
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final CardView amountCard;

    @NonNull
    public final CardView balanceCard;

    @NonNull
    public final CardView infoCard;

    /**
     * The four spinners are cast to AppCompatSpinner in bind, so the layout must declare that
     * class or a subclass for each of them.
     */
    @NonNull
    public final AppCompatSpinner bankSpinner;

    @NonNull
    public final AppCompatEditText nameInput;

    @NonNull
    public final AppCompatEditText phoneInput;

    @NonNull
    public final AppCompatEditText emailInput;

    @NonNull
    public final AppCompatEditText addressInput;

    @NonNull
    public final AppCompatEditText noteInput;

    @NonNull
    public final AppCompatSpinner provinceSpinner;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final AppCompatSpinner districtSpinner;

    @NonNull
    public final AppCompatSpinner wardSpinner;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * A nested binding built from the included layout's root, which bind first finds under this
     * layout's summaryInclude id.
     */
    @NonNull
    public final PanelBinding summaryInclude;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Likewise a nested binding, and the same object later stored in toolbar.
     */
    @NonNull
    public final HeaderBinding footerInclude;

    /**
     * Labels are typed TextView while values are AppCompatTextView, matching the casts in bind.
     * Changing a view's class in the layout means changing both its field type here and its cast
     * there.
     */
    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final AppCompatTextView valueOne;

    @NonNull
    public final AppCompatTextView valueTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final AppCompatTextView valueThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final AppCompatTextView valueFour;

    @NonNull
    public final AppCompatTextView valueFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final AppCompatTextView valueSix;

    @NonNull
    public final AppCompatTextView valueSeven;

    @NonNull
    public final AppCompatTextView valueEight;

    /** The names the loan form step reads these views by, and its own income row, note and step header. */
    public final AppCompatButton btnContinue;
    /**
     * The same object as footerInclude, not a second header binding.
     */
    public final HeaderBinding toolbar;
    public final AppCompatEditText edtIncome;
    public final LinearLayout llIncom;
    public final TextView tvNote;
    /**
     * Built by StepHeaderBinding.bindIncluded from the root on every construction, including when
     * the constructor is called directly rather than through bind.
     */
    public final StepHeaderBinding llToolbarPosition;

    /**
     * Takes every required view already resolved. A direct caller that bypasses bind must supply
     * non-null views, since nothing here checks them. The extra lookups at the end still run
     * against rootView either way.
     */
    public FormCardBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider, @NonNull View fifthDivider, @NonNull AppCompatButton submitButton, @NonNull CardView amountCard, @NonNull CardView balanceCard, @NonNull CardView infoCard, @NonNull AppCompatSpinner bankSpinner, @NonNull AppCompatEditText nameInput, @NonNull AppCompatEditText phoneInput, @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText addressInput, @NonNull AppCompatEditText noteInput, @NonNull AppCompatSpinner provinceSpinner, @NonNull AppCompatEditText codeInput, @NonNull AppCompatSpinner districtSpinner, @NonNull AppCompatSpinner wardSpinner, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull PanelBinding summaryInclude, @NonNull NestedScrollView scrollView, @NonNull HeaderBinding footerInclude, @NonNull TextView titleLabel, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull AppCompatTextView valueOne, @NonNull AppCompatTextView valueTwo, @NonNull TextView labelThree, @NonNull AppCompatTextView valueThree, @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull AppCompatTextView valueFour, @NonNull AppCompatTextView valueFive, @NonNull TextView labelSix, @NonNull AppCompatTextView valueSix, @NonNull AppCompatTextView valueSeven, @NonNull AppCompatTextView valueEight) {
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
        this.fifthDivider = fifthDivider;
        this.submitButton = submitButton;
        this.amountCard = amountCard;
        this.balanceCard = balanceCard;
        this.infoCard = infoCard;
        this.bankSpinner = bankSpinner;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.noteInput = noteInput;
        this.provinceSpinner = provinceSpinner;
        this.codeInput = codeInput;
        this.districtSpinner = districtSpinner;
        this.wardSpinner = wardSpinner;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.summaryInclude = summaryInclude;
        this.scrollView = scrollView;
        this.footerInclude = footerInclude;
        this.titleLabel = titleLabel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.labelSix = labelSix;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        // Aliases, not lookups: these are the same instances as submitButton and footerInclude.
        this.btnContinue = submitButton;
        this.toolbar = footerInclude;
        // These ids come from a different R class than the ResourceIds used in bind.
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when nothing matches; the cast lets that null through.
        this.edtIncome = (AppCompatEditText) ViewBindings.findChildViewById(rootView, com.renlaria.cyvomex.foxsdk.R.id.edtIncome);
        this.llIncom = (LinearLayout) ViewBindings.findChildViewById(rootView, com.renlaria.cyvomex.foxsdk.R.id.llIncom);
        this.tvNote = (TextView) ViewBindings.findChildViewById(rootView, com.renlaria.cyvomex.foxsdk.R.id.tvNote);
        // Runs last, after all other fields are set, and its result is stored without a check.
        this.llToolbarPosition = StepHeaderBinding.bindIncluded(rootView);
    }

    /**
     * Returns the same ConstraintLayout that bind received, typed more narrowly than View through
     * a covariant return.
     */
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes parent to the inflater only so the root gets layout parameters from it. The false
     * flag makes the inflater return the new root rather than the parent, and the root is attached
     * by hand when asked. attachToParent true needs a non-null parent, because addView is called
     * on it directly.
     */
    @NonNull
    public static FormCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.formCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Resolves each required child in a fixed order inside the labeled block. A break leaves id
     * holding the lookup that failed, so the message names exactly that view. Only the first
     * missing id is reported, even when several are absent. A view found with the wrong class
     * fails its cast with ClassCastException instead of reaching the message below.
     */
    @NonNull
    public static FormCardBinding bind(@NonNull View rootView) {
        // Declared outside the block so that its last value survives the break.
        int id;
        missingId:
        {
            id = ResourceIds.firstDivider;
            // Dividers are not cast, so any View carrying the id is accepted.
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = ResourceIds.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = ResourceIds.thirdDivider;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = ResourceIds.fourthDivider;
            View fourthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fourthDivider == null) {
                break missingId;
            }

            id = ResourceIds.fifthDivider;
            View fifthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fifthDivider == null) {
                break missingId;
            }

            id = ResourceIds.submitButton;
            // The cast comes before the null test, which works because casting null yields null. A
            // non-null view of another class throws here instead.
            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIds.amountCard;
            CardView amountCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (amountCard == null) {
                break missingId;
            }

            id = ResourceIds.balanceCard;
            CardView balanceCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (balanceCard == null) {
                break missingId;
            }

            id = ResourceIds.infoCard;
            CardView infoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }

            id = ResourceIds.bankSpinner;
            AppCompatSpinner bankSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (bankSpinner == null) {
                break missingId;
            }

            id = ResourceIds.nameInput;
            AppCompatEditText nameInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = ResourceIds.phoneInput;
            AppCompatEditText phoneInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ResourceIds.emailInput;
            AppCompatEditText emailInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ResourceIds.addressInput;
            AppCompatEditText addressInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ResourceIds.noteInput;
            AppCompatEditText noteInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = ResourceIds.provinceSpinner;
            AppCompatSpinner provinceSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (provinceSpinner == null) {
                break missingId;
            }

            id = ResourceIds.codeInput;
            AppCompatEditText codeInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = ResourceIds.districtSpinner;
            AppCompatSpinner districtSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (districtSpinner == null) {
                break missingId;
            }

            id = ResourceIds.wardSpinner;
            AppCompatSpinner wardSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (wardSpinner == null) {
                break missingId;
            }

            id = ResourceIds.leftLayout;
            LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = ResourceIds.rightLayout;
            LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = ResourceIds.summaryInclude;
            // The include is found as a plain View and checked before PanelBinding.bind wraps it.
            // An absent include is therefore reported as summaryInclude rather than failing inside
            // the nested bind.
            View summaryInclude = ViewBindings.findChildViewById(rootView, id);
            if (summaryInclude == null) {
                break missingId;
            }
            PanelBinding binding_summaryInclude = PanelBinding.bind(summaryInclude);

            id = ResourceIds.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.footerInclude;
            // Same pattern as summaryInclude: presence is checked under this layout's id, then
            // HeaderBinding binds the included tree.
            View footerInclude = ViewBindings.findChildViewById(rootView, id);
            if (footerInclude == null) {
                break missingId;
            }
            HeaderBinding binding_footerInclude = HeaderBinding.bind(footerInclude);

            id = ResourceIds.titleLabel;
            TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = ResourceIds.labelOne;
            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.labelTwo;
            TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.valueOne;
            AppCompatTextView valueOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = ResourceIds.valueTwo;
            AppCompatTextView valueTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            id = ResourceIds.labelThree;
            TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.valueThree;
            AppCompatTextView valueThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }

            id = ResourceIds.labelFour;
            TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = ResourceIds.labelFive;
            TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = ResourceIds.valueFour;
            AppCompatTextView valueFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueFour == null) {
                break missingId;
            }

            id = ResourceIds.valueFive;
            AppCompatTextView valueFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueFive == null) {
                break missingId;
            }

            id = ResourceIds.labelSix;
            TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = ResourceIds.valueSix;
            AppCompatTextView valueSix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueSix == null) {
                break missingId;
            }

            id = ResourceIds.valueSeven;
            AppCompatTextView valueSeven = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueSeven == null) {
                break missingId;
            }

            id = ResourceIds.valueEight;
            AppCompatTextView valueEight = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (valueEight == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast to ConstraintLayout happens
            // here, after all the children were found.
            return new FormCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstDivider, secondDivider, thirdDivider, fourthDivider, fifthDivider, submitButton, amountCard, balanceCard, infoCard, bankSpinner, nameInput, phoneInput, emailInput, addressInput, noteInput, provinceSpinner, codeInput, districtSpinner, wardSpinner, leftLayout, rightLayout, binding_summaryInclude, scrollView, binding_footerInclude, titleLabel, labelOne, labelTwo, valueOne, valueTwo, labelThree, valueThree, labelFour, labelFive, valueFour, valueFive, labelSix, valueSix, valueSeven, valueEight);
        }
        // getResourceName turns the integer id into its full package:type/entry name, so the
        // message carries a readable name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, the type that callers of these bindings receive when the
        // layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
