/*
 * Binds the views of the detail layout into one holder: a ConstraintLayout root with a button,
 * three cards, a checkbox, three lists and two included sections. inflate builds the layout and
 * passes it to bind. bind checks required views in a fixed order and throws a NullPointerException
 * naming the first absent one, handing each included section to its own binding class. The
 * constructor then fills a second set of fields: two alias views already passed in, and three it
 * looks up itself on the root. So construction reads the view tree and is not a plain field store.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton submitButton;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final AppCompatCheckBox agreeCheckBox;
    public final LinearLayout contentLayout;
    /**
     * Built from the included view by IconRowBinding2.bind during bind; nothing here catches what
     * that call throws, so it propagates to the caller of bind.
     */
    public final IconRowBinding2 sectionOne;
    public final SummaryBinding2 sectionTwo;
    public final RecyclerView listFirst;
    public final RecyclerView listSecond;
    public final RecyclerView listThird;
    public final NestedScrollView scrollView;
    public final TextViewShowMoney amountView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;

    /**
     * Stores the references as given, with no checks. Non-null values are guaranteed only when the
     * instance comes from bind.
     */
    // Views of the payment screens that use this binding.
    public final androidx.appcompat.widget.AppCompatButton btnContinue;
    public final androidx.appcompat.widget.AppCompatCheckBox cbConfirmInfoPvi;
    public final HeaderBinding llToolbarAll;
    public final androidx.appcompat.widget.AppCompatTextView txtBenefits;
    public final StepHeaderBinding llToolbarPosition;

    /**
     * root must be non-null, because the constructor calls findViewById on it; the three looked-up
     * fields come from root's tree, whatever views were passed for the rest.
     */
    public DetailBinding(ConstraintLayout root, AppCompatButton submitButton, CardView cardFirst, CardView cardSecond, CardView cardThird, AppCompatCheckBox agreeCheckBox, LinearLayout contentLayout, IconRowBinding2 sectionOne, SummaryBinding2 sectionTwo, RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird, NestedScrollView scrollView, TextViewShowMoney amountView, AppCompatTextView titleText, AppCompatTextView subtitleText, TextView labelFirst, TextView labelSecond, TextView labelThird) {
        this.root = root;
        this.submitButton = submitButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.agreeCheckBox = agreeCheckBox;
        this.contentLayout = contentLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.scrollView = scrollView;
        this.amountView = amountView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        // btnContinue and cbConfirmInfoPvi are the same objects as submitButton and agreeCheckBox,
        // so a listener or checked state set through either name affects one view.
        this.btnContinue = submitButton;
        this.cbConfirmInfoPvi = agreeCheckBox;
        // Unlike bind, this uses View.findViewById, which also matches root itself, with an ID
        // from the library's R class; a miss is not checked here and the null goes straight to
        // HeaderBinding.bind.
        this.llToolbarAll = HeaderBinding.bind(root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.llToolbarAll));
        // The generic findViewById result is assigned to an AppCompatTextView, so a view of
        // another type at that ID fails with ClassCastException, while an absent view just leaves
        // the field null.
        this.txtBenefits = root.findViewById(com.renlaria.cyvomex.foxsdk.R.id.txtBenefits);
        // Passes the whole root rather than a child view, leaving StepHeaderBinding.bindIncluded
        // to locate its own part of the tree.
        this.llToolbarPosition = StepHeaderBinding.bindIncluded(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated against parent only so its root layout parameters can be resolved;
     * attachment is done by addView. parent may be null only when attachToParent is false, since
     * addView is then never called.
     */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks a required view, and when attachToParent is
        // true the root has by then already been added to parent.
        return bind(root);
    }

    /**
     * Checks eighteen views in the order of the constructor's parameters; the result's root is the
     * cast rootView, so rootView must be a ConstraintLayout.
     */
    public static DetailBinding bind(View rootView) {
        int id;
        id = ResourceIds.detailSubmitButton;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = ResourceIds.detailCardFirst;
            CardView cardFirst = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFirst != null) {
                id = ResourceIds.detailCardSecond;
                CardView cardSecond = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardSecond != null) {
                    id = ResourceIds.detailCardThird;
                    CardView cardThird = (CardView) ViewBindings.findChildViewById(rootView, id);
                    if (cardThird != null) {
                        id = ResourceIds.detailAgreeCheckBox;
                        AppCompatCheckBox agreeCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                        if (agreeCheckBox != null) {
                            id = ResourceIds.detailContentLayout;
                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (contentLayout != null) {
                                id = ResourceIds.detailSectionOne;
                                // Included sections are fetched as plain View and their typed
                                // binding is built only once the view exists, so a missing include
                                // is reported here by its own ID.
                                View sectionOneView = ViewBindings.findChildViewById(rootView, id);
                                if (sectionOneView != null) {
                                    // This runs before the later lookups, so any exception from
                                    // the section's own binding wins over a view missing further
                                    // down.
                                    IconRowBinding2 sectionOne = IconRowBinding2.bind(sectionOneView);
                                    id = ResourceIds.detailSectionTwo;
                                    View sectionTwoView = ViewBindings.findChildViewById(rootView, id);
                                    if (sectionTwoView != null) {
                                        SummaryBinding2 sectionTwo = SummaryBinding2.bind(sectionTwoView);
                                        id = ResourceIds.detailListFirst;
                                        RecyclerView listFirst = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (listFirst != null) {
                                            id = ResourceIds.detailListSecond;
                                            RecyclerView listSecond = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (listSecond != null) {
                                                id = ResourceIds.detailListThird;
                                                RecyclerView listThird = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (listThird != null) {
                                                    id = ResourceIds.detailScrollView;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollView != null) {
                                                        id = ResourceIds.detailAmountView;
                                                        TextViewShowMoney amountView = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                                                        if (amountView != null) {
                                                            id = ResourceIds.detailTitleText;
                                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (titleText != null) {
                                                                id = ResourceIds.detailSubtitleText;
                                                                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (subtitleText != null) {
                                                                    id = ResourceIds.detailLabelFirst;
                                                                    TextView labelFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelFirst != null) {
                                                                        id = ResourceIds.detailLabelSecond;
                                                                        TextView labelSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelSecond != null) {
                                                                            id = ResourceIds.detailLabelThird;
                                                                            TextView labelThird = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (labelThird != null) {
                                                                                // The cast happens only after all eighteen lookups
                                                                                // succeed, so a missing child is reported before a
                                                                                // wrong root type. Arguments are positional and
                                                                                // several share a type (three CardView, three
                                                                                // RecyclerView, three TextView), so swapping two
                                                                                // still compiles.
                                                                                return new DetailBinding((ConstraintLayout) rootView, submitButton, cardFirst, cardSecond, cardThird, agreeCheckBox, contentLayout, sectionOne, sectionTwo, listFirst, listSecond, listThird, scrollView, amountView, titleText, subtitleText, labelFirst, labelSecond, labelThird);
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
        // Example: if cardSecond is absent, id was last set to detailCardSecond, so the message
        // ends with that ID's package:type/entry name and cardThird onward is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
