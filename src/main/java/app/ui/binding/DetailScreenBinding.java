/*
 * Holds typed references to the views of the detail screen layout so callers reach them without
 * repeated lookups. inflate builds the layout from LayoutIds.detailScreen, optionally adds it to a
 * parent, and hands the new tree to bind. bind looks up each required child by resource ID in a
 * fixed order and passes the results to the constructor, which only stores them. If any lookup
 * returns null, the nesting falls through to a single throw that names the ID tried last. The root
 * ConstraintLayout is held twice, as rootLayout and contentRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

/**
 * Every field is final and public, so a binding reflects the views found at bind time and never
 * looks them up again if the tree later changes.
 */
public final class DetailScreenBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * First child looked up in bind; if it is missing, no other lookup runs and the error names
     * its ID.
     */
    public final AppCompatImageView topImage;
    /**
     * The view found under this ID must be an AppCompatButton or a subclass, or the cast in bind
     * throws ClassCastException.
     */
    public final AppCompatButton actionButton;
    /**
     * headerLayout, summaryLayout, detailLayout, footerLayout and contentLayout are each found by
     * their own ID, so each is a separate required check in bind.
     */
    public final ConstraintLayout headerLayout;
    /**
     * Four ConstraintLayout Group helpers, looked up like any other child; holding them lets
     * callers set the visibility of the views each group references in the layout.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;
    public final Group fourthGroup;
    public final AppCompatImageView headerIcon;
    public final AppCompatImageView secondaryIcon;
    /**
     * Cast directly from the found view, so the layout must declare RoundedImageView or a subclass
     * under this ID, or bind fails with ClassCastException.
     */
    public final RoundedImageView avatarImage;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView cardIcon;
    public final AppCompatImageView sourceIcon;
    public final AppCompatImageView targetIcon;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView copyIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView expandIcon;
    public final RoundedImageView bannerImage;
    public final ConstraintLayout summaryLayout;
    /**
     * The LinearLayout rows are searched for from the root view like every other child, not from
     * within summaryLayout or detailLayout.
     */
    public final LinearLayout summaryRow;
    public final ConstraintLayout detailLayout;
    public final LinearLayout detailRow;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Not looked up by ID: bind assigns the root view itself here, so a binding built by bind
     * holds the same object in this field and in rootLayout.
     */
    public final ConstraintLayout contentRoot;
    public final TextView titleText;
    /**
     * The three dividers are kept as plain View, so bind accepts any view type under their IDs
     * without a cast.
     */
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    /**
     * amountText and feeText are typed as TextViewShowMoney; the casts in bind require the layout
     * to use that class or a subclass for both IDs.
     */
    public final TextViewShowMoney amountText;
    public final TextViewShowMoney feeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;
    /**
     * noteText, codeText, footnoteText and titleText are plain TextView fields, so any TextView
     * subclass, including AppCompatTextView, passes their casts.
     */
    public final TextView noteText;
    public final TextView codeText;
    /**
     * Last view looked up by bind; if everything else exists and this one is missing, the error
     * names ResourceIds.detailFootnoteText.
     */
    public final TextView footnoteText;

    public DetailScreenBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView topImage,
                               @NonNull AppCompatButton actionButton,
                               @NonNull ConstraintLayout headerLayout, @NonNull Group firstGroup,
                               @NonNull Group secondGroup, @NonNull Group thirdGroup, @NonNull Group fourthGroup,
                               @NonNull AppCompatImageView headerIcon, @NonNull AppCompatImageView secondaryIcon,
                               @NonNull RoundedImageView avatarImage,
                               @NonNull AppCompatImageView statusIcon, @NonNull AppCompatImageView cardIcon,
                               @NonNull AppCompatImageView sourceIcon, @NonNull AppCompatImageView targetIcon,
                               @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView infoIcon,
                               @NonNull AppCompatImageView copyIcon,
                               @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView closeIcon,
                               @NonNull AppCompatImageView expandIcon, @NonNull RoundedImageView bannerImage,
                               @NonNull ConstraintLayout summaryLayout, @NonNull LinearLayout summaryRow,
                               @NonNull ConstraintLayout detailLayout, @NonNull LinearLayout detailRow,
                               @NonNull ConstraintLayout footerLayout,
                               @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout contentRoot,
                               @NonNull TextView titleText,
                               @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
                               @NonNull TextViewShowMoney amountText, @NonNull TextViewShowMoney feeText,
                               @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView timeText,
                               @NonNull TextView noteText, @NonNull TextView codeText,
                               @NonNull TextView footnoteText) {
        this.rootLayout = rootLayout;
        this.topImage = topImage;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.fourthGroup = fourthGroup;
        this.headerIcon = headerIcon;
        this.secondaryIcon = secondaryIcon;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.cardIcon = cardIcon;
        this.sourceIcon = sourceIcon;
        this.targetIcon = targetIcon;
        this.arrowIcon = arrowIcon;
        this.infoIcon = infoIcon;
        this.copyIcon = copyIcon;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.expandIcon = expandIcon;
        this.bannerImage = bannerImage;
        this.summaryLayout = summaryLayout;
        this.summaryRow = summaryRow;
        this.detailLayout = detailLayout;
        this.detailRow = detailRow;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.contentRoot = contentRoot;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.amountText = amountText;
        this.feeText = feeText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.codeText = codeText;
        this.footnoteText = footnoteText;
    }

    /**
     * Expects the root of the already inflated detail screen layout, and view must be a
     * ConstraintLayout. Each level of the nesting tries one ID and continues only when the child
     * exists. The 38 lookups therefore run in declared order, and the first null stops all further
     * work.
     */
    @NonNull
    public static DetailScreenBinding bind(@NonNull View view) {
        // Reassigned before every lookup so that, when the nesting falls through, it still holds
        // the ID whose lookup returned null; the error path relies on this.
        int id;

        // ViewBindings.findChildViewById searches the children of view rather than view itself,
        // and returns null when no descendant has the ID. Each result is cast straight to the
        // expected widget type, so a view of another type under the ID throws ClassCastException
        // here rather than the missing-view error below.
        id = ResourceIds.detailTopImage;
        var topImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (topImage != null) {
            id = ResourceIds.detailActionButton;
            var actionButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (actionButton != null) {
                id = ResourceIds.detailHeaderLayout;
                var headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (headerLayout != null) {
                    id = ResourceIds.detailFirstGroup;
                    // The four Group lookups run one after another. If firstGroup and secondGroup
                    // exist but thirdGroup is missing, id ends as ResourceIds.detailThirdGroup,
                    // and the fourth group and every later view are never searched.
                    var firstGroup = (Group) ViewBindings.findChildViewById(view, id);
                    if (firstGroup != null) {
                        id = ResourceIds.detailSecondGroup;
                        var secondGroup = (Group) ViewBindings.findChildViewById(view, id);
                        if (secondGroup != null) {
                            id = ResourceIds.detailThirdGroup;
                            var thirdGroup = (Group) ViewBindings.findChildViewById(view, id);
                            if (thirdGroup != null) {
                                id = ResourceIds.detailFourthGroup;
                                var fourthGroup = (Group) ViewBindings.findChildViewById(view, id);
                                if (fourthGroup != null) {
                                    id = ResourceIds.detailHeaderIcon;
                                    // From here through expandIcon the lookups are all
                                    // AppCompatImageView. Changing one of these views to another
                                    // image class in the layout needs the matching cast and field
                                    // type changed together.
                                    var headerIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (headerIcon != null) {
                                        id = ResourceIds.detailSecondaryIcon;
                                        var secondaryIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (secondaryIcon != null) {
                                            id = ResourceIds.detailAvatarImage;
                                            var avatarImage = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                                            if (avatarImage != null) {
                                                id = ResourceIds.detailStatusIcon;
                                                var statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                if (statusIcon != null) {
                                                    id = ResourceIds.detailCardIcon;
                                                    var cardIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                    if (cardIcon != null) {
                                                        id = ResourceIds.detailSourceIcon;
                                                        var sourceIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                        if (sourceIcon != null) {
                                                            id = ResourceIds.detailTargetIcon;
                                                            var targetIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                            if (targetIcon != null) {
                                                                id = ResourceIds.detailArrowIcon;
                                                                var arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                if (arrowIcon != null) {
                                                                    id = ResourceIds.detailInfoIcon;
                                                                    var infoIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (infoIcon != null) {
                                                                        id = ResourceIds.detailCopyIcon;
                                                                        var copyIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (copyIcon != null) {
                                                                            id = ResourceIds.detailShareIcon;
                                                                            var shareIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (shareIcon != null) {
                                                                                id = ResourceIds.detailCloseIcon;
                                                                                var closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (closeIcon != null) {
                                                                                    id = ResourceIds.detailExpandIcon;
                                                                                    var expandIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (expandIcon != null) {
                                                                                        id = ResourceIds.detailBannerImage;
                                                                                        // bannerImage is a RoundedImageView like
                                                                                        // avatarImage, though the icons between them are
                                                                                        // AppCompatImageView. The cast differs per ID, so a
                                                                                        // copy of a neighbouring line needs its type
                                                                                        // adjusted.
                                                                                        var bannerImage = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (bannerImage != null) {
                                                                                            id = ResourceIds.detailSummaryLayout;
                                                                                            var summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (summaryLayout != null) {
                                                                                                id = ResourceIds.detailSummaryRow;
                                                                                                var summaryRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (summaryRow != null) {
                                                                                                    id = ResourceIds.detailDetailLayout;
                                                                                                    var detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                    if (detailLayout != null) {
                                                                                                        id = ResourceIds.detailDetailRow;
                                                                                                        var detailRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (detailRow != null) {
                                                                                                            id = ResourceIds.detailFooterLayout;
                                                                                                            var footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (footerLayout != null) {
                                                                                                                id = ResourceIds.detailContentLayout;
                                                                                                                // contentLayout is a child found by ID and is
                                                                                                                // distinct from contentRoot, which the next line
                                                                                                                // takes from the root itself.
                                                                                                                var contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                if (contentLayout != null) {
                                                                                                                    // This cast runs only after the first 27 lookups
                                                                                                                    // succeed. A root of the wrong type therefore
                                                                                                                    // surfaces as ClassCastException here rather than at
                                                                                                                    // the start, and the missing-view check below never
                                                                                                                    // sees it.
                                                                                                                    ConstraintLayout contentRoot = (ConstraintLayout) view;
                                                                                                                    id = ResourceIds.detailTitleText;
                                                                                                                    var titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (titleText != null) {
                                                                                                                        id = ResourceIds.detailFirstDivider;
                                                                                                                        // No cast is applied, so a null result is the only
                                                                                                                        // way this step can fail.
                                                                                                                        View firstDivider = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (firstDivider != null) {
                                                                                                                            id = ResourceIds.detailSecondDivider;
                                                                                                                            View secondDivider = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (secondDivider != null) {
                                                                                                                                id = ResourceIds.detailThirdDivider;
                                                                                                                                // Last of the untyped lookups; from here on each
                                                                                                                                // result is cast again, starting with the two
                                                                                                                                // TextViewShowMoney views.
                                                                                                                                View thirdDivider = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (thirdDivider != null) {
                                                                                                                                    id = ResourceIds.detailAmountText;
                                                                                                                                    var amountText = (TextViewShowMoney) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (amountText != null) {
                                                                                                                                        id = ResourceIds.detailFeeText;
                                                                                                                                        var feeText = (TextViewShowMoney) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (feeText != null) {
                                                                                                                                            id = ResourceIds.detailStatusText;
                                                                                                                                            // These AppCompatTextView casts are stricter than
                                                                                                                                            // the TextView casts elsewhere: a plain TextView
                                                                                                                                            // under statusText's or timeText's ID fails here.
                                                                                                                                            var statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (statusText != null) {
                                                                                                                                                id = ResourceIds.detailTimeText;
                                                                                                                                                var timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (timeText != null) {
                                                                                                                                                    id = ResourceIds.detailNoteText;
                                                                                                                                                    var noteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (noteText != null) {
                                                                                                                                                        id = ResourceIds.detailCodeText;
                                                                                                                                                        var codeText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (codeText != null) {
                                                                                                                                                            id = ResourceIds.detailFootnoteText;
                                                                                                                                                            var footnoteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            // Reached only when all 38 lookups returned
                                                                                                                                                            // non-null, which is the single path to a successful
                                                                                                                                                            // return.
                                                                                                                                                            if (footnoteText != null) {
                                                                                                                                                                // Argument order must match the constructor exactly.
                                                                                                                                                                // Many neighbours share a type, such as the thirteen
                                                                                                                                                                // AppCompatImageView and four Group arguments, so a
                                                                                                                                                                // swap still compiles yet puts the wrong view in a
                                                                                                                                                                // field. contentRoot fills both the first and the
                                                                                                                                                                // contentRoot slots.
                                                                                                                                                                return new DetailScreenBinding(contentRoot, topImage,
                                                                                                                                                                        actionButton, headerLayout, firstGroup,
                                                                                                                                                                        secondGroup, thirdGroup, fourthGroup,
                                                                                                                                                                        headerIcon, secondaryIcon, avatarImage,
                                                                                                                                                                        statusIcon, cardIcon, sourceIcon,
                                                                                                                                                                        targetIcon, arrowIcon, infoIcon,
                                                                                                                                                                        copyIcon, shareIcon, closeIcon,
                                                                                                                                                                        expandIcon, bannerImage, summaryLayout,
                                                                                                                                                                        summaryRow, detailLayout, detailRow,
                                                                                                                                                                        footerLayout, contentLayout, contentRoot,
                                                                                                                                                                        titleText, firstDivider, secondDivider,
                                                                                                                                                                        thirdDivider, amountText, feeText,
                                                                                                                                                                        statusText, timeText, noteText,
                                                                                                                                                                        codeText, footnoteText);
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
            }
        }

        // Reached whenever any lookup returned null, with id holding that ID. For example, if
        // topImage and actionButton are found but headerLayout is absent, id is
        // ResourceIds.detailHeaderLayout. getResourceName turns it into a package:type/entry name,
        // and the message is the fixed prefix followed by that name.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding, and the constructor is never called with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false even when a parent is given. The parent is used only to
     * build layout parameters, and LayoutInflater then returns the layout's own root rather than
     * the parent, which is what bind needs. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // LayoutIds.detailScreen is the only layout this class inflates, and bind assumes that
        // layout's IDs and types.
        View view = inflater.inflate(LayoutIds.detailScreen, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the incomplete view
            // stays attached to parent.
            parent.addView(view);
        }

        // bind performs all lookups on the freshly inflated tree; any missing ID throws from here
        // and no binding is returned.
        return bind(view);
    }

    /**
     * Returns the root stored by the constructor; a binding built by bind holds the same object in
     * contentRoot.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
