/*
 * Holds typed references to the card form layout's views so callers can reach them without
 * repeated lookups. A caller either calls inflate, which creates the layout and passes its root to
 * bind, or passes an existing root straight to bind. bind finds each required child by id, then
 * either builds the instance or throws, naming the first id it could not find. Every field is
 * final and set once in the constructor. btnContinue, cbConfirm and toolbar are second names for
 * the same objects as actionButton, checkBox and rowBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

public final class CardFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatButton actionButton;
    /**
     * Holds the same button object as actionButton, copied from it in the constructor, so a
     * listener set through either name acts on one view.
     */
    public final AppCompatButton btnContinue;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final AppCompatCheckBox checkBox;
    /**
     * Holds the same object as checkBox, so both names share one checked state.
     */
    public final AppCompatCheckBox cbConfirm;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * Binding for the included layout with id include_toolbar, built by HeaderBinding.bind on that
     * include's root view.
     */
    @NonNull
    public final HeaderBinding rowBinding;
    /**
     * Holds the same binding object as rowBinding, so both names reach the same header views.
     */
    public final HeaderBinding toolbar;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextViewShowMoney moneyView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    public CardFormBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView,
            @NonNull AppCompatButton actionButton, @NonNull CardView firstCard,
            @NonNull CardView secondCard, @NonNull CardView thirdCard,
            @NonNull AppCompatCheckBox checkBox, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatSpinner spinner, @NonNull HeaderBinding rowBinding,
            @NonNull AppCompatTextView labelView, @NonNull TextView valueText,
            @NonNull TextViewShowMoney moneyView, @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView subtitleView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        // Must come after actionButton is assigned; reading that field any earlier would copy its
        // default null into this final alias.
        this.btnContinue = this.actionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.checkBox = checkBox;
        this.cbConfirm = this.checkBox;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.rowBinding = rowBinding;
        this.toolbar = this.rowBinding;
        this.labelView = labelView;
        this.valueText = valueText;
        this.moneyView = moneyView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from the root view it was given, which is
        // the outermost view of the layout.
        return rootView;
    }

    @NonNull
    public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the new layout root rather than
        // parent, while parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.layout_card_form, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static CardFormBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // A break from this labeled block skips the return and falls through to the throw below,
        // with id still holding the id whose lookup failed. For example, if form_divider is found
        // but form_action_button is not, the message names form_action_button and no later lookups
        // run.
        missingId: {
            id = R.id.form_divider;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the id, which is the case each check in this block catches.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.form_action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.card_first;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.card_second;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.card_third;
            CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = R.id.form_check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.form_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.form_spinner;
            AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View rowBinding = ViewBindings.findChildViewById(rootView, id);
            if (rowBinding == null) {
                break missingId;
            }
            // The include is first checked as a plain View. HeaderBinding.bind then binds its own
            // children before the rest of this form's lookups run.
            HeaderBinding binding_rowBinding = HeaderBinding.bind(rowBinding);

            id = R.id.form_label;
            AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.form_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.form_money;
            TextViewShowMoney moneyView = ViewBindings.findChildViewById(rootView, id);
            if (moneyView == null) {
                break missingId;
            }

            id = R.id.form_title;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.form_subtitle;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after every lookup has already succeeded.
            return new CardFormBinding((ConstraintLayout) rootView, dividerView, actionButton,
                    firstCard, secondCard, thirdCard, checkBox, recyclerView, spinner,
                    binding_rowBinding, labelView, valueText, moneyView, titleView, subtitleView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
