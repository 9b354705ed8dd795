/*
 * Binds an options panel: a ConstraintLayout root with three cards, three texts, two radio
 * buttons, three icons, a RadioGroup, two switches, six labels and an included header that gets
 * its own HeaderBinding. inflate builds it from LayoutIds.options_panel. bind resolves all
 * twenty-one children in a fixed order, ending with the header. The result is either a holder with
 * every field set or a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class OptionsPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final CardView thirdCard;

    /**
     * firstRadio, secondRadio and optionGroup are each looked up on their own. bind does not check
     * that the buttons belong to that group, so whether their selection is exclusive depends on
     * the layout.
     */
    @NonNull
    public final RadioButton firstRadio;

    @NonNull
    public final RadioButton secondRadio;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * Looked up after the radio buttons and icons, so a missing group is reported only if all of
     * those were found.
     */
    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final SwitchCompat firstSwitch;

    @NonNull
    public final SwitchCompat secondSwitch;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final AppCompatTextView labelFive;

    @NonNull
    public final AppCompatTextView labelSix;

    /**
     * Holds the result of HeaderBinding.bind on the included header view, not the header view
     * itself.
     */
    @NonNull
    public final HeaderBinding includedBinding;

    /**
     * Besides root there are twenty-one parameters, nine of them AppCompatTextView and three each
     * of CardView and AppCompatImageView. Swapping two of the same type would compile but bind the
     * wrong views, so the order here must match the call in bind.
     */
    public OptionsPanelBinding(@NonNull ConstraintLayout root, @NonNull CardView firstCard,
            @NonNull CardView secondCard, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText,
            @NonNull CardView thirdCard, @NonNull RadioButton firstRadio,
            @NonNull RadioButton secondRadio, @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon, @NonNull AppCompatImageView thirdIcon,
            @NonNull RadioGroup optionGroup, @NonNull SwitchCompat firstSwitch,
            @NonNull SwitchCompat secondSwitch, @NonNull AppCompatTextView labelOne,
            @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
            @NonNull AppCompatTextView labelFour, @NonNull AppCompatTextView labelFive,
            @NonNull AppCompatTextView labelSix, @NonNull HeaderBinding includedBinding) {
        this.root = root;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.thirdCard = thirdCard;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.optionGroup = optionGroup;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.includedBinding = includedBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static OptionsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-derived layout params and returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; the view is attached by addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.options_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionsPanelBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the block reports the id of the first missing view.
        missingId: {
            // Lookups run in the order the constructor takes its arguments, and the first failure
            // wins. If options_third_card and options_label_two are both absent, the break fires
            // at the third card and no label is looked up.
            id = ResourceIds.options_first_card;
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = ResourceIds.options_second_card;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = ResourceIds.options_title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.options_subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.options_value_text;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ResourceIds.options_third_card;
            CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = ResourceIds.options_first_radio;
            // A view with this id that is not a RadioButton throws ClassCastException from the
            // implicit cast rather than taking the break.
            RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
            if (firstRadio == null) {
                break missingId;
            }

            id = ResourceIds.options_second_radio;
            RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
            if (secondRadio == null) {
                break missingId;
            }

            id = ResourceIds.options_first_icon;
            AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = ResourceIds.options_second_icon;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ResourceIds.options_third_icon;
            AppCompatImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = ResourceIds.options_option_group;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }

            id = ResourceIds.options_first_switch;
            SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }

            id = ResourceIds.options_second_switch;
            SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }

            id = ResourceIds.options_label_one;
            AppCompatTextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.options_label_two;
            AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.options_label_three;
            AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.options_label_four;
            AppCompatTextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = ResourceIds.options_label_five;
            AppCompatTextView labelFive = ViewBindings.findChildViewById(rootView, id);
            if (labelFive == null) {
                break missingId;
            }

            id = ResourceIds.options_label_six;
            AppCompatTextView labelSix = ViewBindings.findChildViewById(rootView, id);
            if (labelSix == null) {
                break missingId;
            }

            id = ResourceIds.included_header;
            // The included header is found as a plain View and then handed to HeaderBinding.bind.
            // As the last lookup, it is reached only when all twenty other views exist.
            View includedBinding = ViewBindings.findChildViewById(rootView, id);
            if (includedBinding == null) {
                break missingId;
            }
            // Anything thrown by HeaderBinding.bind leaves this method directly, not through the
            // missing-view path below.
            HeaderBinding binding_includedBinding = HeaderBinding.bind(includedBinding);

            // The root cast to ConstraintLayout happens only after every lookup and the header
            // bind have succeeded.
            return new OptionsPanelBinding((ConstraintLayout) rootView, firstCard, secondCard,
                    titleText, subtitleText, valueText, thirdCard, firstRadio, secondRadio,
                    firstIcon, secondIcon, thirdIcon, optionGroup, firstSwitch, secondSwitch,
                    labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix,
                    binding_includedBinding);
        }
        // id names the step that failed; for example, with every view present except the included
        // header, the message names included_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
