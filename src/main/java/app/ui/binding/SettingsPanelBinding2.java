/*
 * Gives typed access to the settings panel layout: an action button, a card, a switch, a list with
 * a progress bar, two text views and an included footer row. inflate creates the layout and passes
 * its root to bind. bind looks up each view in order, stops at the first one missing and throws
 * with its resource name. Several ids are shared with MainPanelBinding, among them topCard,
 * progressBar, itemList, bottomInclude, labelText and valueText, so this layout must define them
 * too.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsPanelBinding2 implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton actionButton;

    public final CardView cardView;

    public final SwitchCompat toggleSwitch;

    public final ConstraintLayout contentLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final IconRowBinding2 footerBinding;

    /**
     * Filled from the labelText id, while secondText is filled from valueText.
     */
    public final TextView firstText;

    public final TextView secondText;

    /**
     * Stores the ten references as given, with no checks; nested bindings arrive already built.
     */
    public SettingsPanelBinding2(ConstraintLayout root, AppCompatButton actionButton,
            CardView cardView, SwitchCompat toggleSwitch, ConstraintLayout contentLayout,
            ProgressBar progressBar, RecyclerView recyclerView, IconRowBinding2 footerBinding,
            TextView firstText, TextView secondText) {
        this.root = root;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.toggleSwitch = toggleSwitch;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated without attaching so the result is its own root; it is added to
     * parent by hand only when requested.
     */
    public static SettingsPanelBinding2 inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.settingsPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A successful pass returns from inside the block; leaving the block means a break fired with
     * id set to the lookup that failed.
     */
    public static SettingsPanelBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.settingsActionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.topCard;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ResourceIds.settingsSwitch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = ResourceIds.settingsContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.itemList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.bottomInclude;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // A null include breaks with bottomInclude; a failure inside IconRowBinding2.bind
            // comes from that call instead.
            IconRowBinding2 footerBinding = IconRowBinding2.bind(footerView);

            id = ResourceIds.labelText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ResourceIds.valueText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Cast after every lookup, so a root of the wrong type with all children present
            // throws ClassCastException here.
            return new SettingsPanelBinding2((ConstraintLayout) rootView, actionButton, cardView,
                    toggleSwitch, contentLayout, progressBar, recyclerView, footerBinding,
                    firstText, secondText);
        }
        // For example, if the layout lacks the switch, id holds settingsSwitch and the message
        // ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
