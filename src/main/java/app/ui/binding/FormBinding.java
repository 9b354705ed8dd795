/*
 * Holds typed references to the views of the form layout, located once so callers never repeat id
 * lookups. inflate turns the layout resource into a view tree and hands it to bind. bind resolves
 * each required id under the root in a fixed order, wraps two included sub-trees in their own
 * binding classes, and passes everything to the constructor. The constructor also fills a second
 * set of public fields that point at the same objects as some of the first set, plus one header
 * binding derived from the root. All fields are final and set once, so the instance holds no state
 * that changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.renlaria.cyvomex.foxsdk.common.CustomSpinner;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; that root is the
 * ConstraintLayout that bind received.
 */
public final class FormBinding implements ViewBinding {
    /**
     * Same object bind was given, cast to ConstraintLayout; every other view field lies somewhere
     * beneath it.
     */
    public final ConstraintLayout root;

    public final View header;

    public final View footer;

    public final View separator;

    public final View overlay;

    public final View divider;

    public final View placeholder;

    public final AppCompatButton submitButton;

    public final CardView card;

    /**
     * Also reachable as cbSamePermanent; both fields hold one object, so a listener or checked
     * state set through either name applies to the same switch.
     */
    public final SwitchCompat toggleOne;

    /**
     * Also reachable as cbWorkAddress, holding the identical reference.
     */
    public final SwitchCompat toggleTwo;

    public final AppCompatEditText inputOne;

    public final AppCompatEditText inputTwo;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    /**
     * Binding for the included sub-tree found under the panel id; the same object is exposed again
     * as toolbar.
     */
    public final IncludedSectionBinding panel;

    public final LinearLayout rowThree;

    public final NestedScrollView scrollView;

    /**
     * One of six CustomSpinner fields, each resolved from its own id; bind treats none of them as
     * optional.
     */
    public final CustomSpinner spinnerOne;

    public final CustomSpinner spinnerTwo;

    public final CustomSpinner spinnerThree;

    public final CustomSpinner spinnerFour;

    public final CustomSpinner spinnerFive;

    public final CustomSpinner spinnerSix;

    /**
     * Built by IconRowBinding2.bind from the view with the section id, so its own child lookups
     * have already run by the time this field is set.
     */
    public final IconRowBinding2 section;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView captionView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView hintView;

    /**
     * Typed as plain TextView rather than AppCompatTextView, like errorView and statusView, so any
     * TextView subclass at that id passes the cast.
     */
    public final TextView noteView;

    public final TextView errorView;

    public final AppCompatTextView amountView;

    public final AppCompatTextView totalView;

    public final TextView statusView;

    public final AppCompatTextView feeView;

    public final AppCompatTextView balanceView;

    /** The names the address step of the loan wizard reads these views by. */
    public final SwitchCompat cbSamePermanent, cbWorkAddress;
    /**
     * Same object as submitButton, not a second button; code using either name changes the one
     * view.
     */
    public final AppCompatButton btnContinue;
    /**
     * Alias of panel, so it shares that binding's views rather than binding the sub-tree a second
     * time.
     */
    public final IncludedSectionBinding toolbar;
    /**
     * Derived in the constructor from root via StepHeaderBinding.bindIncluded rather than passed
     * in, so it is computed even when a caller uses the constructor directly instead of bind.
     */
    public final StepHeaderBinding llToolbarPosition;

    /**
     * Stores each argument without checks; only bind ensures the views are non-null and of the
     * right class. The argument order must match the call at the end of bind exactly, because many
     * neighbouring parameters share a type and a swap would still compile while wiring the wrong
     * views.
     */
    public FormBinding(ConstraintLayout root, View header, View footer,
            View separator, View overlay, View divider, View placeholder,
            AppCompatButton submitButton, CardView card,
            SwitchCompat toggleOne, SwitchCompat toggleTwo,
            AppCompatEditText inputOne, AppCompatEditText inputTwo,
            LinearLayout rowOne, LinearLayout rowTwo, IncludedSectionBinding panel,
            LinearLayout rowThree, NestedScrollView scrollView, CustomSpinner spinnerOne,
            CustomSpinner spinnerTwo, CustomSpinner spinnerThree,
            CustomSpinner spinnerFour, CustomSpinner spinnerFive,
            CustomSpinner spinnerSix, IconRowBinding2 section,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView captionView, AppCompatTextView valueView,
            AppCompatTextView hintView, TextView noteView, TextView errorView,
            AppCompatTextView amountView, AppCompatTextView totalView,
            TextView statusView, AppCompatTextView feeView,
            AppCompatTextView balanceView) {
        this.root = root;
        this.header = header;
        this.footer = footer;
        this.separator = separator;
        this.overlay = overlay;
        this.divider = divider;
        this.placeholder = placeholder;
        this.submitButton = submitButton;
        this.card = card;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.panel = panel;
        this.rowThree = rowThree;
        this.scrollView = scrollView;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.spinnerFive = spinnerFive;
        this.spinnerSix = spinnerSix;
        this.section = section;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.noteView = noteView;
        this.errorView = errorView;
        this.amountView = amountView;
        this.totalView = totalView;
        this.statusView = statusView;
        this.feeView = feeView;
        this.balanceView = balanceView;
        // The aliases are assigned from the parameters, so they hold the same references as
        // toggleOne, toggleTwo, submitButton and panel.
        this.cbSamePermanent = toggleOne;
        this.cbWorkAddress = toggleTwo;
        this.btnContinue = submitButton;
        this.toolbar = panel;
        // Handed only the root, so it depends on nothing else stored here; any exception it throws
        // escapes from the constructor and therefore from bind as well.
        this.llToolbarPosition = StepHeaderBinding.bindIncluded(root);
    }

    /**
     * Resolves each required view by id under rootView in a fixed order; the first id not found
     * stops the method with a NullPointerException, so later ids are never checked. For example,
     * if footer is present but separator is absent, the message names the separator resource and
     * the overlay and later lookups never run. Each cast assumes the layout declares that id on a
     * matching view class; a different class gives a ClassCastException instead.
     */
    public static FormBinding bind(View rootView) {
        int headerId = ResourceIds.header;
        // findChildViewById searches rootView's children and their descendants, not rootView
        // itself, and returns null when the id is absent or rootView is not a ViewGroup.
        View header = ViewBindings.findChildViewById(rootView, headerId);
        if (header == null) {
            // getResourceName turns the numeric id into its full package:type/entry name so the
            // message identifies the layout entry; it runs only on this failure path.
            String missingId = rootView.getResources().getResourceName(headerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int footerId = ResourceIds.footer;
        View footer = ViewBindings.findChildViewById(rootView, footerId);
        if (footer == null) {
            String missingId = rootView.getResources().getResourceName(footerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int separatorId = ResourceIds.separator;
        View separator = ViewBindings.findChildViewById(rootView, separatorId);
        if (separator == null) {
            String missingId = rootView.getResources().getResourceName(separatorId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int overlayId = ResourceIds.overlay;
        View overlay = ViewBindings.findChildViewById(rootView, overlayId);
        if (overlay == null) {
            String missingId = rootView.getResources().getResourceName(overlayId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int dividerId = ResourceIds.divider;
        View divider = ViewBindings.findChildViewById(rootView, dividerId);
        if (divider == null) {
            String missingId = rootView.getResources().getResourceName(dividerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int placeholderId = ResourceIds.placeholder;
        View placeholder = ViewBindings.findChildViewById(rootView, placeholderId);
        if (placeholder == null) {
            String missingId = rootView.getResources().getResourceName(placeholderId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int submitButtonId = ResourceIds.submitButton;
        // The lookup returns a plain View, so the cast supplies the type; casting null yields
        // null, which is why the null check can follow the cast.
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, submitButtonId);
        if (submitButton == null) {
            String missingId = rootView.getResources().getResourceName(submitButtonId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int cardId = ResourceIds.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, cardId);
        if (card == null) {
            String missingId = rootView.getResources().getResourceName(cardId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int toggleOneId = ResourceIds.toggleOne;
        SwitchCompat toggleOne = (SwitchCompat) ViewBindings.findChildViewById(rootView, toggleOneId);
        if (toggleOne == null) {
            String missingId = rootView.getResources().getResourceName(toggleOneId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int toggleTwoId = ResourceIds.toggleTwo;
        SwitchCompat toggleTwo = (SwitchCompat) ViewBindings.findChildViewById(rootView, toggleTwoId);
        if (toggleTwo == null) {
            String missingId = rootView.getResources().getResourceName(toggleTwoId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int inputOneId = ResourceIds.inputOne;
        AppCompatEditText inputOne = (AppCompatEditText) ViewBindings.findChildViewById(rootView, inputOneId);
        if (inputOne == null) {
            String missingId = rootView.getResources().getResourceName(inputOneId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int inputTwoId = ResourceIds.inputTwo;
        AppCompatEditText inputTwo = (AppCompatEditText) ViewBindings.findChildViewById(rootView, inputTwoId);
        if (inputTwo == null) {
            String missingId = rootView.getResources().getResourceName(inputTwoId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int rowOneId = ResourceIds.rowOne;
        LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, rowOneId);
        if (rowOne == null) {
            String missingId = rootView.getResources().getResourceName(rowOneId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int rowTwoId = ResourceIds.rowTwo;
        LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, rowTwoId);
        if (rowTwo == null) {
            String missingId = rootView.getResources().getResourceName(rowTwoId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int panelId = ResourceIds.panel;
        // Fetched as a plain View and checked for null before being handed to
        // IncludedSectionBinding.bind, so a missing include reports this id rather than failing
        // inside the nested binding.
        View panelView = ViewBindings.findChildViewById(rootView, panelId);
        if (panelView == null) {
            String missingId = rootView.getResources().getResourceName(panelId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The nested bind runs now, so a failure inside the included sub-tree also makes this
        // outer bind fail.
        IncludedSectionBinding panel = IncludedSectionBinding.bind(panelView);

        int rowThreeId = ResourceIds.rowThree;
        LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, rowThreeId);
        if (rowThree == null) {
            String missingId = rootView.getResources().getResourceName(rowThreeId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int scrollViewId = ResourceIds.scrollView;
        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, scrollViewId);
        if (scrollView == null) {
            String missingId = rootView.getResources().getResourceName(scrollViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int spinnerOneId = ResourceIds.spinnerOne;
        CustomSpinner spinnerOne = (CustomSpinner) ViewBindings.findChildViewById(rootView, spinnerOneId);
        if (spinnerOne == null) {
            String missingId = rootView.getResources().getResourceName(spinnerOneId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int spinnerTwoId = ResourceIds.spinnerTwo;
        CustomSpinner spinnerTwo = (CustomSpinner) ViewBindings.findChildViewById(rootView, spinnerTwoId);
        if (spinnerTwo == null) {
            String missingId = rootView.getResources().getResourceName(spinnerTwoId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int spinnerThreeId = ResourceIds.spinnerThree;
        CustomSpinner spinnerThree = (CustomSpinner) ViewBindings.findChildViewById(rootView, spinnerThreeId);
        if (spinnerThree == null) {
            String missingId = rootView.getResources().getResourceName(spinnerThreeId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int spinnerFourId = ResourceIds.spinnerFour;
        CustomSpinner spinnerFour = (CustomSpinner) ViewBindings.findChildViewById(rootView, spinnerFourId);
        if (spinnerFour == null) {
            String missingId = rootView.getResources().getResourceName(spinnerFourId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int spinnerFiveId = ResourceIds.spinnerFive;
        CustomSpinner spinnerFive = (CustomSpinner) ViewBindings.findChildViewById(rootView, spinnerFiveId);
        if (spinnerFive == null) {
            String missingId = rootView.getResources().getResourceName(spinnerFiveId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int spinnerSixId = ResourceIds.spinnerSix;
        CustomSpinner spinnerSix = (CustomSpinner) ViewBindings.findChildViewById(rootView, spinnerSixId);
        if (spinnerSix == null) {
            String missingId = rootView.getResources().getResourceName(spinnerSixId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int sectionId = ResourceIds.section;
        // Same two-step pattern as panel: the container must exist here first, then
        // IconRowBinding2.bind resolves the children inside it.
        View sectionView = ViewBindings.findChildViewById(rootView, sectionId);
        if (sectionView == null) {
            String missingId = rootView.getResources().getResourceName(sectionId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        IconRowBinding2 section = IconRowBinding2.bind(sectionView);

        int titleId = ResourceIds.title;
        AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, titleId);
        if (titleView == null) {
            String missingId = rootView.getResources().getResourceName(titleId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int subtitleId = ResourceIds.subtitle;
        AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, subtitleId);
        if (subtitleView == null) {
            String missingId = rootView.getResources().getResourceName(subtitleId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int captionId = ResourceIds.caption;
        AppCompatTextView captionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, captionId);
        if (captionView == null) {
            String missingId = rootView.getResources().getResourceName(captionId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int valueId = ResourceIds.value;
        AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, valueId);
        if (valueView == null) {
            String missingId = rootView.getResources().getResourceName(valueId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int hintId = ResourceIds.hint;
        AppCompatTextView hintView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, hintId);
        if (hintView == null) {
            String missingId = rootView.getResources().getResourceName(hintId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int noteId = ResourceIds.note;
        // Cast to TextView rather than AppCompatTextView, so the layout may place any TextView
        // subclass at this id.
        TextView noteView = (TextView) ViewBindings.findChildViewById(rootView, noteId);
        if (noteView == null) {
            String missingId = rootView.getResources().getResourceName(noteId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int errorId = ResourceIds.error;
        TextView errorView = (TextView) ViewBindings.findChildViewById(rootView, errorId);
        if (errorView == null) {
            String missingId = rootView.getResources().getResourceName(errorId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int amountId = ResourceIds.amount;
        AppCompatTextView amountView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, amountId);
        if (amountView == null) {
            String missingId = rootView.getResources().getResourceName(amountId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int totalId = ResourceIds.total;
        AppCompatTextView totalView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, totalId);
        if (totalView == null) {
            String missingId = rootView.getResources().getResourceName(totalId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int statusId = ResourceIds.status;
        TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, statusId);
        if (statusView == null) {
            String missingId = rootView.getResources().getResourceName(statusId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int feeId = ResourceIds.fee;
        AppCompatTextView feeView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, feeId);
        if (feeView == null) {
            String missingId = rootView.getResources().getResourceName(feeId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        int balanceId = ResourceIds.balance;
        // Last lookup; reaching the return below means all 36 required ids were found.
        AppCompatTextView balanceView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, balanceId);
        if (balanceView == null) {
            String missingId = rootView.getResources().getResourceName(balanceId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView itself is cast to ConstraintLayout only here, after every lookup, so a root of
        // another type passes all the checks above and then throws ClassCastException.
        return new FormBinding((ConstraintLayout) rootView, header, footer, separator,
                overlay, divider, placeholder, submitButton, card, toggleOne, toggleTwo,
                inputOne, inputTwo, rowOne, rowTwo, panel, rowThree, scrollView,
                spinnerOne, spinnerTwo, spinnerThree, spinnerFour, spinnerFive,
                spinnerSix, section, titleView, subtitleView, captionView, valueView,
                hintView, noteView, errorView, amountView, totalView, statusView,
                feeView, balanceView);
    }

    /**
     * Inflates the form layout and binds it in one step; parent may be null only when
     * attachToParent is false, because addView is called on it otherwise.
     */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false still lets parent supply layout params for the new root, and makes inflate
        // return the new view rather than parent, which is the view bind needs.
        View view = inflater.inflate(LayoutIds.form, parent, false);
        if (attachToParent) {
            // Attached before binding, so bind's checks run on a view that is already part of
            // parent's hierarchy.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the view bind received: the tree to display and the ancestor of every other view
     * field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
