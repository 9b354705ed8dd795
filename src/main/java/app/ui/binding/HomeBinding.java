/*
 * Binds the home screen layout into one immutable holder: a ConstraintLayout root and thirty-nine
 * child views looked up by ID. inflate builds the layout and hands it to bind, which looks the
 * children up one at a time in the order of the constructor's parameters. The first absent one
 * ends the walk with a NullPointerException carrying its resource name, and every later view is
 * left unchecked. One field, cardLayout, is not looked up at all but reuses the root. Nothing is
 * cached or shared between calls; each call to bind or inflate yields a new holder over the tree
 * it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are public and final; callers read views straight from them, and a holder made by
 * bind never has a null field because each lookup is checked before construction.
 */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView iconBack;
    public final AppCompatButton actionButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Group is a ConstraintLayout helper that applies its visibility to the views it references,
     * so hiding one of these groups can also hide views held in other fields here.
     */
    public final Group groupOne;
    public final Group groupTwo;
    public final Group groupThree;
    /**
     * Declared as plain ImageView, unlike the badge fields, so the cast in bind accepts any
     * ImageView subclass at that ID.
     */
    public final ImageView logoView;
    public final RoundedImageView photoView;
    /**
     * The nine badge fields share one type, so only their order in bind and in the constructor
     * call ties each field to its ID; the compiler cannot catch a swap between two of them.
     */
    public final AppCompatImageView badgeFirst;
    public final AppCompatImageView badgeSecond;
    public final AppCompatImageView badgeThird;
    public final AppCompatImageView badgeFourth;
    public final AppCompatImageView badgeFifth;
    public final AppCompatImageView badgeSixth;
    public final AppCompatImageView badgeSeventh;
    public final AppCompatImageView badgeEighth;
    public final AppCompatImageView badgeNinth;
    public final RoundedImageView avatarView;
    /**
     * The three animation views are only stored; nothing in this class starts or stops their
     * playback.
     */
    public final LottieAnimationView spinnerFirst;
    public final LottieAnimationView spinnerSecond;
    public final LottieAnimationView spinnerThird;
    public final LinearLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout sectionLayout;
    /**
     * Holds whatever the constructor receives; bind passes rootView here, so code that treats
     * cardLayout as a child, for example removing it from its parent, acts on the whole screen.
     */
    public final ConstraintLayout cardLayout;
    /**
     * The two lists are returned without an adapter or layout manager set by this class; the
     * caller must attach both before any items appear.
     */
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    /**
     * Stored only; bind neither starts nor stops the shimmer effect.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatTextView titleText;
    /**
     * Divider fields are typed as View, so bind stores them without a cast and any view type at
     * those IDs is accepted.
     */
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;
    public final View dividerFourth;
    /**
     * bind checks only that the views at these two IDs are TextViewShowMoney instances; a standard
     * TextView there fails the cast.
     */
    public final TextViewShowMoney amountFirst;
    public final TextViewShowMoney amountSecond;
    public final AppCompatTextView captionFirst;
    public final AppCompatTextView captionSecond;
    public final AppCompatTextView captionThird;

    /**
     * Takes forty-one positional references and stores each without checks, so a holder built
     * directly rather than through bind can carry nulls or a cardLayout unrelated to root.
     */
    public HomeBinding(ConstraintLayout root, AppCompatImageView iconBack, AppCompatButton actionButton, ConstraintLayout contentLayout, ConstraintLayout footerLayout, Group groupOne, Group groupTwo, Group groupThree, ImageView logoView, RoundedImageView photoView, AppCompatImageView badgeFirst, AppCompatImageView badgeSecond, AppCompatImageView badgeThird, AppCompatImageView badgeFourth, AppCompatImageView badgeFifth, AppCompatImageView badgeSixth, AppCompatImageView badgeSeventh, AppCompatImageView badgeEighth, AppCompatImageView badgeNinth, RoundedImageView avatarView, LottieAnimationView spinnerFirst, LottieAnimationView spinnerSecond, LottieAnimationView spinnerThird, LinearLayout topLayout, ConstraintLayout middleLayout, LinearLayout bottomLayout, ConstraintLayout sectionLayout, ConstraintLayout cardLayout, RecyclerView primaryList, RecyclerView secondaryList, ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, View dividerFirst, View dividerSecond, View dividerThird, View dividerFourth, TextViewShowMoney amountFirst, TextViewShowMoney amountSecond, AppCompatTextView captionFirst, AppCompatTextView captionSecond, AppCompatTextView captionThird) {
        this.root = root;
        this.iconBack = iconBack;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.logoView = logoView;
        this.photoView = photoView;
        this.badgeFirst = badgeFirst;
        this.badgeSecond = badgeSecond;
        this.badgeThird = badgeThird;
        this.badgeFourth = badgeFourth;
        this.badgeFifth = badgeFifth;
        this.badgeSixth = badgeSixth;
        this.badgeSeventh = badgeSeventh;
        this.badgeEighth = badgeEighth;
        this.badgeNinth = badgeNinth;
        this.avatarView = avatarView;
        this.spinnerFirst = spinnerFirst;
        this.spinnerSecond = spinnerSecond;
        this.spinnerThird = spinnerThird;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.sectionLayout = sectionLayout;
        this.cardLayout = cardLayout;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.dividerThird = dividerThird;
        this.dividerFourth = dividerFourth;
        this.amountFirst = amountFirst;
        this.amountSecond = amountSecond;
        this.captionFirst = captionFirst;
        this.captionSecond = captionSecond;
        this.captionThird = captionThird;
    }

    /**
     * Returns the root passed to the constructor; with bind this is the inflated layout's top
     * view, the one to hand to setContentView or return from a fragment's onCreateView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent is passed to inflate only to resolve the root's layout parameters, with attachment
     * deferred to addView; passing null is allowed only when attachToParent is false.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.home, parent, false);
        // Attaching before bind means a layout missing a required view is still left inside parent
        // when bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // The holder is returned whether or not attachment happened; its getRoot is the same view
        // that was added.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. It is cast twice, once for cardLayout and once for
     * root, and the first cast happens midway, after sectionLayout is found. So a view missing
     * earlier in the order is reported before any ClassCastException.
     */
    public static HomeBinding bind(View rootView) {
        // id is declared outside the nested checks so the failure code after them can read the
        // last ID tried.
        int id;
        // The first lookup: if iconBack is absent the walk ends here and the message names
        // homeIconBack, even if many later views are missing too.
        id = ResourceIds.homeIconBack;
        // findChildViewById searches the descendants of rootView, not rootView itself, so a
        // required ID set on the root would count as missing; a rootView that is not a ViewGroup
        // yields null for every lookup.
        AppCompatImageView iconBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // Each null check guards the next lookup; nesting instead of early returns keeps a single
        // failure path after the checks.
        if (iconBack != null) {
            id = ResourceIds.homeActionButton;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ResourceIds.homeContentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ResourceIds.homeFooterLayout;
                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        id = ResourceIds.homeGroupOne;
                        // A view found at the ID but of another class fails the cast with
                        // ClassCastException instead of producing the missing-view message.
                        Group groupOne = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (groupOne != null) {
                            id = ResourceIds.homeGroupTwo;
                            Group groupTwo = (Group) ViewBindings.findChildViewById(rootView, id);
                            if (groupTwo != null) {
                                id = ResourceIds.homeGroupThree;
                                Group groupThree = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (groupThree != null) {
                                    id = ResourceIds.homeLogoView;
                                    // The ImageView cast also succeeds for subclasses such as
                                    // AppCompatImageView, so this check is looser than those on
                                    // the badge fields.
                                    ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (logoView != null) {
                                        id = ResourceIds.homePhotoView;
                                        // photoView and avatarView both require RoundedImageView;
                                        // a plain ImageView at either ID fails the cast.
                                        RoundedImageView photoView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (photoView != null) {
                                            // Badges are checked first to ninth. With badgeFourth
                                            // missing, id holds homeBadgeFourth when control falls
                                            // to the end, and badgeFifth through captionThird are
                                            // never searched.
                                            id = ResourceIds.homeBadgeFirst;
                                            AppCompatImageView badgeFirst = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (badgeFirst != null) {
                                                id = ResourceIds.homeBadgeSecond;
                                                AppCompatImageView badgeSecond = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (badgeSecond != null) {
                                                    id = ResourceIds.homeBadgeThird;
                                                    AppCompatImageView badgeThird = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (badgeThird != null) {
                                                        id = ResourceIds.homeBadgeFourth;
                                                        AppCompatImageView badgeFourth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (badgeFourth != null) {
                                                            id = ResourceIds.homeBadgeFifth;
                                                            AppCompatImageView badgeFifth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (badgeFifth != null) {
                                                                id = ResourceIds.homeBadgeSixth;
                                                                AppCompatImageView badgeSixth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (badgeSixth != null) {
                                                                    id = ResourceIds.homeBadgeSeventh;
                                                                    AppCompatImageView badgeSeventh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (badgeSeventh != null) {
                                                                        id = ResourceIds.homeBadgeEighth;
                                                                        AppCompatImageView badgeEighth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (badgeEighth != null) {
                                                                            id = ResourceIds.homeBadgeNinth;
                                                                            AppCompatImageView badgeNinth = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (badgeNinth != null) {
                                                                                id = ResourceIds.homeAvatarView;
                                                                                RoundedImageView avatarView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (avatarView != null) {
                                                                                    // The three animation lookups follow avatarView; as
                                                                                    // with the badges, their order here must match the
                                                                                    // constructor argument order to keep each field on
                                                                                    // its own ID.
                                                                                    id = ResourceIds.homeSpinnerFirst;
                                                                                    LottieAnimationView spinnerFirst = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (spinnerFirst != null) {
                                                                                        id = ResourceIds.homeSpinnerSecond;
                                                                                        LottieAnimationView spinnerSecond = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (spinnerSecond != null) {
                                                                                            id = ResourceIds.homeSpinnerThird;
                                                                                            LottieAnimationView spinnerThird = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (spinnerThird != null) {
                                                                                                // topLayout and bottomLayout are LinearLayout while
                                                                                                // middleLayout is ConstraintLayout. Exchanging the
                                                                                                // top and middle IDs in the layout fails a cast, but
                                                                                                // exchanging top and bottom binds each field
                                                                                                // silently to the other view.
                                                                                                id = ResourceIds.homeTopLayout;
                                                                                                LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (topLayout != null) {
                                                                                                    id = ResourceIds.homeMiddleLayout;
                                                                                                    ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (middleLayout != null) {
                                                                                                        id = ResourceIds.homeBottomLayout;
                                                                                                        LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (bottomLayout != null) {
                                                                                                            // sectionLayout is the last lookup before
                                                                                                            // cardLayout, which takes no id and has no null
                                                                                                            // check because it is not searched for.
                                                                                                            id = ResourceIds.homeSectionLayout;
                                                                                                            ConstraintLayout sectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (sectionLayout != null) {
                                                                                                                // The root view is bound a second time as the card layout.
                                                                                                                ConstraintLayout cardLayout = (ConstraintLayout) rootView;
                                                                                                                // primaryList and secondaryList share a type, so
                                                                                                                // their order must match the constructor call
                                                                                                                // exactly.
                                                                                                                id = ResourceIds.homePrimaryList;
                                                                                                                RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (primaryList != null) {
                                                                                                                    id = ResourceIds.homeSecondaryList;
                                                                                                                    RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (secondaryList != null) {
                                                                                                                        id = ResourceIds.homeShimmerLayout;
                                                                                                                        // The shimmer container is required like any other
                                                                                                                        // view, so a layout without it fails bind even when
                                                                                                                        // everything else is present.
                                                                                                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (shimmerLayout != null) {
                                                                                                                            id = ResourceIds.homeTitleText;
                                                                                                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (titleText != null) {
                                                                                                                                id = ResourceIds.homeDividerFirst;
                                                                                                                                // No cast: the divider result is used as the raw
                                                                                                                                // View that findChildViewById returns, so only its
                                                                                                                                // presence is checked.
                                                                                                                                View dividerFirst = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (dividerFirst != null) {
                                                                                                                                    id = ResourceIds.homeDividerSecond;
                                                                                                                                    View dividerSecond = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (dividerSecond != null) {
                                                                                                                                        id = ResourceIds.homeDividerThird;
                                                                                                                                        View dividerThird = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (dividerThird != null) {
                                                                                                                                            id = ResourceIds.homeDividerFourth;
                                                                                                                                            View dividerFourth = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (dividerFourth != null) {
                                                                                                                                                // Both amount views must be TextViewShowMoney; the
                                                                                                                                                // second is looked up only once the first is found.
                                                                                                                                                id = ResourceIds.homeAmountFirst;
                                                                                                                                                TextViewShowMoney amountFirst = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (amountFirst != null) {
                                                                                                                                                    id = ResourceIds.homeAmountSecond;
                                                                                                                                                    TextViewShowMoney amountSecond = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (amountSecond != null) {
                                                                                                                                                        id = ResourceIds.homeCaptionFirst;
                                                                                                                                                        AppCompatTextView captionFirst = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (captionFirst != null) {
                                                                                                                                                            id = ResourceIds.homeCaptionSecond;
                                                                                                                                                            AppCompatTextView captionSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (captionSecond != null) {
                                                                                                                                                                // captionThird is the last lookup; only when it is
                                                                                                                                                                // found does control reach the constructor call.
                                                                                                                                                                id = ResourceIds.homeCaptionThird;
                                                                                                                                                                AppCompatTextView captionThird = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (captionThird != null) {
                                                                                                                                                                    // Forty-one positional arguments; root and
                                                                                                                                                                    // cardLayout receive the same rootView. The
                                                                                                                                                                    // same-typed runs (nine badges, three spinners, four
                                                                                                                                                                    // dividers, three captions) must stay in constructor
                                                                                                                                                                    // order because the compiler cannot tell them apart.
                                                                                                                                                                    return new HomeBinding((ConstraintLayout) rootView, iconBack, actionButton, contentLayout, footerLayout, groupOne, groupTwo, groupThree, logoView, photoView, badgeFirst, badgeSecond, badgeThird, badgeFourth, badgeFifth, badgeSixth, badgeSeventh, badgeEighth, badgeNinth, avatarView, spinnerFirst, spinnerSecond, spinnerThird, topLayout, middleLayout, bottomLayout, sectionLayout, cardLayout, primaryList, secondaryList, shimmerLayout, titleText, dividerFirst, dividerSecond, dividerThird, dividerFourth, amountFirst, amountSecond, captionFirst, captionSecond, captionThird);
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
        }
        // A null rootView also ends here: the first lookup returns null for it, and this call then
        // throws a NullPointerException without the missing-view text. For a real miss,
        // getResourceName supplies the package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no throws clause; nothing in this class
        // catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
