/*
 * Collects typed references to the main panel's views. bind checks each required view and throws
 * with the resource name of the first one missing. The constructor does more than store its
 * arguments: it exposes the action button and the switch a second time under other field names. It
 * also looks up five more views from the root with findViewById, using a different R class from
 * the ResourceIds used by bind. None of those extra lookups is checked, so the four plain view
 * fields among them can hold null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatButton actionButton;

    public final CardView cardTop;

    public final CardView cardBottom;

    public final ConstraintLayout contentLayout;

    public final LinearLayout sectionLayout;

    /**
     * Binding of the included header, built with SimpleTextRowBinding from the root of the
     * include.
     */
    public final SimpleTextRowBinding headerBinding;

    public final ProgressBar progressBar;

    public final RecyclerView listView;

    public final RecyclerView gridView;

    public final TextViewShowMoney moneyText;

    public final SwitchCompat toggleSwitch;

    /**
     * Wraps the bottom include as IconRowBinding2, the same type SettingsPanelBinding2 uses for
     * that id.
     */
    public final IconRowBinding2 footerBinding;

    public final LinearLayout rowLayout;

    public final AppCompatTextView titleText;

    public final TextView subtitleText;

    public final TextView labelText;

    public final TextView valueText;

    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatButton btnOK;
    /**
     * Same object as toggleSwitch, just as btnOK is the same object as actionButton; any change
     * made through one is seen through the other.
     */
    public final androidx.appcompat.widget.SwitchCompat swAutoPay;
    /**
     * Looked up by findViewById when the object is constructed, not by bind, so it is null when no
     * view under root carries that id.
     */
    public final androidx.appcompat.widget.AppCompatTextView tvAutoBill;
    public final android.widget.LinearLayout billListLayout;
    public final android.widget.LinearLayout extraLayout;
    public final android.widget.LinearLayout noticeLayout;
    /**
     * Built at construction by passing the view found under the toolbar id to HeaderBinding.bind.
     */
    public final HeaderBinding toolbar;

    /**
     * The constructor calls root.findViewById, so root must be non-null even when the object is
     * built directly instead of through bind; those lookups cover root and all of its descendants.
     */
    public MainPanelBinding(ConstraintLayout root, AppCompatButton actionButton, CardView cardTop,
            CardView cardBottom, ConstraintLayout contentLayout, LinearLayout sectionLayout,
            SimpleTextRowBinding headerBinding, ProgressBar progressBar, RecyclerView listView,
            RecyclerView gridView, TextViewShowMoney moneyText, SwitchCompat toggleSwitch,
            IconRowBinding2 footerBinding, LinearLayout rowLayout, AppCompatTextView titleText,
            TextView subtitleText, TextView labelText, TextView valueText) {
        this.root = root;
        this.actionButton = actionButton;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.contentLayout = contentLayout;
        this.sectionLayout = sectionLayout;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.listView = listView;
        this.gridView = gridView;
        this.moneyText = moneyText;
        this.toggleSwitch = toggleSwitch;
        this.footerBinding = footerBinding;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.btnOK = actionButton;
        this.swAutoPay = toggleSwitch;
        // These ids come from a different R class than the ResourceIds used in bind.
        this.tvAutoBill = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.tvAutoBill);
        this.billListLayout = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.billListLayout);
        this.extraLayout = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.extraLayout);
        this.noticeLayout = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.noticeLayout);
        this.toolbar = HeaderBinding.bind(root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.toolbar));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same pattern as the other panels: inflate without attaching, add to parent by hand if asked,
     * then bind the layout's own root.
     */
    public static MainPanelBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.mainPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters only for reporting: the first missing id in this sequence is the one named in
     * the exception.
     */
    public static MainPanelBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.mainActionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.topCard;
            CardView cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }

            id = ResourceIds.bottomCard;
            CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
            if (cardBottom == null) {
                break missingId;
            }

            id = ResourceIds.mainContentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.sectionLayout;
            LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }

            id = ResourceIds.headerInclude;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            SimpleTextRowBinding headerBinding = SimpleTextRowBinding.bind(headerView);

            id = ResourceIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ResourceIds.itemList;
            // The view under itemList fills gridView here, while SettingsPanelBinding2 stores the
            // view with the same id as recyclerView.
            RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = ResourceIds.moneyText;
            TextViewShowMoney moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = ResourceIds.toggleSwitch;
            SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = ResourceIds.bottomInclude;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // Only a null include is reported with bottomInclude; a failure inside
            // IconRowBinding2.bind is not caught by this block.
            IconRowBinding2 footerBinding = IconRowBinding2.bind(footerView);

            id = ResourceIds.rowLayout;
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root is cast only after every lookup, so a wrong root type shows up only once
            // all required views were found. The cast result also feeds the extra findViewById
            // calls in the constructor.
            return new MainPanelBinding((ConstraintLayout) rootView, actionButton, cardTop,
                    cardBottom, contentLayout, sectionLayout, headerBinding, progressBar, listView,
                    gridView, moneyText, toggleSwitch, footerBinding, rowLayout, titleText,
                    subtitleText, labelText, valueText);
        }
        // id still holds the resource of the failed lookup; for example, a layout without the top
        // card produces a message with the full name of topCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
