/*
 * Holds typed references to the settings panel's views: an action button, three cards, an image, a
 * list, a switch, an included header, several text views and a divider. inflate creates the layout
 * and passes its root to bind. bind finds every required child by id, then constructs the binding
 * or throws, naming the first missing id. The constructor also sets alias fields to the same
 * objects as other fields and fills three more fields with lookups that may leave them null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlaria.cyvomex.foxsdk.R;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

public final class SettingsPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * The view under card_first.
     */
    @NonNull
    public final CardView firstCard;

    /**
     * Set by bind from the view under card_third, not card_second.
     */
    @NonNull
    public final CardView secondCard;

    /**
     * Set by bind from the view under card_fourth; match by id, not field name, when changing the
     * layout.
     */
    @NonNull
    public final CardView thirdCard;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchView;

    /**
     * Binding of the include found under include_toolbar, built by HeaderBinding.bind.
     */
    @NonNull
    public final HeaderBinding rowBinding;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final TextViewShowMoney moneyView;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final View dividerView;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatButton btnOK;
    /**
     * Same object as switchView, so both names share one checked state.
     */
    public final androidx.appcompat.widget.SwitchCompat swAutoPay;
    /**
     * Same binding object as rowBinding.
     */
    public final HeaderBinding toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvHistory;
    public final androidx.appcompat.widget.AppCompatImageView imgNextHistory;
    public final androidx.appcompat.widget.AppCompatTextView txtAutoPay;

    public SettingsPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull CardView firstCard,
            @NonNull CardView secondCard, @NonNull CardView thirdCard,
            @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull SwitchCompat switchView, @NonNull HeaderBinding rowBinding,
            @NonNull AppCompatTextView titleView, @NonNull TextViewShowMoney moneyView,
            @NonNull TextView valueText, @NonNull AppCompatTextView subtitleView,
            @NonNull TextView hintView, @NonNull TextView footerView, @NonNull TextView statusView,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.rowBinding = rowBinding;
        this.titleView = titleView;
        this.moneyView = moneyView;
        this.valueText = valueText;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.footerView = footerView;
        this.statusView = statusView;
        this.dividerView = dividerView;
        // These three aliases copy the constructor parameters, so each one is the same object as
        // its @NonNull counterpart.
        this.btnOK = actionButton;
        this.swAutoPay = switchView;
        this.toolbar = rowBinding;
        // findViewById searches rootView itself and all its descendants. A missing id leaves the
        // field null instead of throwing, unlike the required views in bind.
        this.tvHistory = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.tvHistory);
        this.imgNextHistory = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.imgNextHistory);
        this.txtAutoPay = rootView.findViewById(com.renlaria.cyvomex.foxsdk.R.id.txtAutoPay);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than parent.
        View root = inflater.inflate(R.layout.layout_settings_panel, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks to the throw with id still set. For example, if
        // settings_action_button and card_first are found but card_third is not, the exception
        // names card_third and none of the later lookups run.
        missingId: {
            id = R.id.settings_action_button;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.card_first;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = R.id.card_third;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = R.id.card_fourth;
            CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = R.id.settings_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.settings_recycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.settings_switch;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            View rowBinding = ViewBindings.findChildViewById(rootView, id);
            if (rowBinding == null) {
                break missingId;
            }
            // The include's own children are bound here, before the title and text lookups that
            // follow.
            HeaderBinding binding_rowBinding = HeaderBinding.bind(rowBinding);

            id = R.id.settings_title;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.settings_money;
            TextViewShowMoney moneyView = ViewBindings.findChildViewById(rootView, id);
            if (moneyView == null) {
                break missingId;
            }

            id = R.id.settings_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.settings_subtitle;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.settings_hint;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.settings_footer;
            TextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.settings_status;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.settings_divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type throws ClassCastException here.
            // The constructor then runs the three optional findViewById lookups.
            return new SettingsPanelBinding((ConstraintLayout) rootView, actionButton, firstCard,
                    secondCard, thirdCard, imageView, recyclerView, switchView, binding_rowBinding,
                    titleView, moneyView, valueText, subtitleView, hintView, footerView, statusView,
                    dividerView);
        }
        // Turns the failing numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
