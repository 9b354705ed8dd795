/*
 * Gathers the views of the LayoutIds.fragment_wallet layout into one object of final fields. These
 * include edit texts, a money input, four constraint Groups, image views, plain dividers and
 * containers, an included row bound through IconRowBinding2, and a run of text views. inflate
 * builds the tree and passes it to bind. bind checks the children one by one in a fixed order
 * inside nested null checks and constructs the binding only at the innermost level. If any lookup
 * returns null, control falls out of the nesting to a single throw whose message names the id that
 * failed; the fields never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.res.LayoutIds;
import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.money.EdittextMoneyView;
import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletInfoBinding implements ViewBinding {
    /**
     * Found first in bind, under ResourceIds.imageLeft, and cast to ConstraintLayout. Because it
     * is checked first, a tree without this view reports its id even if many other views are also
     * absent.
     */
    public final ConstraintLayout imageLeft;

    /**
     * The inflated layout root itself, and the value getRoot() returns. bind casts the root view to
     * ConstraintLayout, so the layout's top element must be one.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Found under ResourceIds.amountView. It is the third lookup in bind although it is the third
     * constructor argument after rootLayout and imageLeft. bind passes it by name, so the
     * differing order does not swap it with infoView.
     */
    public final AppCompatEditText amountView;

    /**
     * Found under ResourceIds.infoView and checked second in bind, right after imageLeft, so its
     * id is reported before amountView's when both are missing.
     */
    public final AppCompatEditText infoView;

    /**
     * An EdittextMoneyView found under ResourceIds.balanceView. The cast throws ClassCastException
     * if the layout places another view type under that id.
     */
    public final EdittextMoneyView balanceView;

    /**
     * group1 through group4 are ConstraintLayout Group helpers, which control the visibility of
     * the views they reference. Each is found under the id of the same name; a Group is itself a
     * View, which is why findChildViewById can return it.
     */
    public final Group group1;

    /**
     * Checked right after group1, so its id appears in the exception only when group1 was found.
     */
    public final Group group2;

    /**
     * Checked after group2; all four Group lookups must succeed before any image view is searched.
     */
    public final Group group3;

    /**
     * The last Group. A missing group4 is reported only when group1 to group3 were all found,
     * since lookups stop at the first null.
     */
    public final Group group4;

    /**
     * An AppCompatImageView under ResourceIds.imgLeft. The lookup runs only after all four groups
     * have been found.
     */
    public final AppCompatImageView imgLeft;

    /**
     * Found under ResourceIds.imgRight directly after imgLeft and cast to the same
     * AppCompatImageView type.
     */
    public final AppCompatImageView imgRight;

    /**
     * ivLogo, ivPlayer and ivThumb are RoundedImageView instances, while ivLogoIcon, ivThumbIcon,
     * imgLeft, imgRight and leftIcon are AppCompatImageView. Each cast in bind must match the
     * class used in the layout, or it throws ClassCastException.
     */
    public final RoundedImageView ivLogo;

    /**
     * Found under ResourceIds.ivLogoIcon immediately after ivLogo; the two differ in class, so
     * swapping their views in the layout breaks both casts.
     */
    public final AppCompatImageView ivLogoIcon;

    /**
     * A RoundedImageView under ResourceIds.ivPlayer, checked between ivLogoIcon and ivThumb.
     */
    public final RoundedImageView ivPlayer;

    /**
     * A RoundedImageView under ResourceIds.ivThumb; its companion ivThumbIcon is checked next.
     */
    public final RoundedImageView ivThumb;

    /**
     * Found under ResourceIds.ivThumbIcon. ItemActionBinding has a field of the same name but
     * fills it from ResourceIds.ivActionIcon instead.
     */
    public final AppCompatImageView ivThumbIcon;

    /**
     * Found under ResourceIds.leftIcon; it is the last image view checked before the divider and
     * container views.
     */
    public final AppCompatImageView leftIcon;

    /**
     * Kept as a plain View with no cast, so any view class under ResourceIds.line1 satisfies the
     * lookup.
     */
    public final View line1;

    /**
     * A ConstraintLayout under ResourceIds.line2. TabbedPagerBinding and TabbedPagerAltBinding
     * look up the same id name but cast it to LinearLayout; the cast here follows this layout, not
     * theirs.
     */
    public final ConstraintLayout line2;

    /**
     * A LinearLayout under ResourceIds.line3, checked after line2.
     */
    public final LinearLayout line3;

    /**
     * A ConstraintLayout under ResourceIds.lineButton, the last container checked before
     * llPayment.
     */
    public final ConstraintLayout lineButton;

    /**
     * Found under ResourceIds.llPayment here, whereas the two tab pager bindings fill their
     * llPayment fields from ResourceIds.line2.
     */
    public final LinearLayout llPayment;

    /**
     * Holds the IconRowBinding2 built from the view found under ResourceIds.payment, not that view
     * itself.
     */
    public final IconRowBinding2 payment;

    /**
     * Found under ResourceIds.textView. It is the first text view checked, directly after the
     * included row has been bound.
     */
    public final AppCompatTextView textView;

    /**
     * txtFour is checked before txtOne, following bind's lookup order rather than the numeric
     * order of the names.
     */
    public final AppCompatTextView txtFour;

    public final AppCompatTextView txtOne;

    /**
     * txtPaymentDescription is searched before txtPaymentName; both are AppCompatTextView and both
     * must be present.
     */
    public final AppCompatTextView txtPaymentDescription;

    public final AppCompatTextView txtPaymentName;

    /**
     * Another uncast View, like line1, found under ResourceIds.v1, so only its presence is
     * checked.
     */
    public final View v1;

    /**
     * Typed as a FrameLayout and filled from the view under ResourceIds.frameLayout. The field
     * name and the lookup id differ, so changing one does not change the other.
     */
    public final FrameLayout viewPager;

    /**
     * view_1 to view_10 are found under ids of the same name, in numeric order, and are the last
     * lookups in bind. One of them is reported missing only if everything before it was present.
     */
    public final AppCompatTextView view_1;

    public final AppCompatTextView view_2;

    /**
     * view_3 and view_6 are TextViewShowMoney, view_1, view_2, view_4 and view_5 are
     * AppCompatTextView, and view_7 to view_10 are plain TextView; the casts in bind follow these
     * types.
     */
    public final TextViewShowMoney view_3;

    public final AppCompatTextView view_4;

    public final AppCompatTextView view_5;

    public final TextViewShowMoney view_6;

    /**
     * From here on the fields are typed as plain TextView, the widest text type used in this
     * class.
     */
    public final TextView view_7;

    public final TextView view_8;

    public final TextView view_9;

    /**
     * The last field and the last lookup in bind; if every other view is present and this one is
     * not, the message names view_10.
     */
    public final TextView view_10;

    /**
     * Stores each argument in the field of the same name without any checks. bind is the path that
     * supplies only non-null views, so code calling this constructor directly must do the same.
     * The parameter order starts with rootLayout and lists amountView before infoView, which
     * differs from bind's lookup order.
     */
    public WalletInfoBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout imageLeft,
            AppCompatEditText amountView,
            AppCompatEditText infoView,
            EdittextMoneyView balanceView,
            Group group1, Group group2,
            Group group3, Group group4,
            AppCompatImageView imgLeft,
            AppCompatImageView imgRight,
            RoundedImageView ivLogo,
            AppCompatImageView ivLogoIcon,
            RoundedImageView ivPlayer,
            RoundedImageView ivThumb,
            AppCompatImageView ivThumbIcon,
            AppCompatImageView leftIcon,
            View line1,
            ConstraintLayout line2,
            LinearLayout line3,
            ConstraintLayout lineButton,
            LinearLayout llPayment,
            IconRowBinding2 payment,
            AppCompatTextView textView,
            AppCompatTextView txtFour,
            AppCompatTextView txtOne,
            AppCompatTextView txtPaymentDescription,
            AppCompatTextView txtPaymentName,
            View v1,
            FrameLayout viewPager,
            AppCompatTextView view_1,
            AppCompatTextView view_2,
            TextViewShowMoney view_3,
            AppCompatTextView view_4,
            AppCompatTextView view_5,
            TextViewShowMoney view_6,
            TextView view_7,
            TextView view_8,
            TextView view_9,
            TextView view_10) {
        this.rootLayout = rootLayout;
        this.imageLeft = imageLeft;
        this.amountView = amountView;
        this.infoView = infoView;
        this.balanceView = balanceView;
        this.group1 = group1;
        this.group2 = group2;
        this.group3 = group3;
        this.group4 = group4;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.ivLogo = ivLogo;
        this.ivLogoIcon = ivLogoIcon;
        this.ivPlayer = ivPlayer;
        this.ivThumb = ivThumb;
        this.ivThumbIcon = ivThumbIcon;
        this.leftIcon = leftIcon;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineButton = lineButton;
        this.llPayment = llPayment;
        this.payment = payment;
        this.textView = textView;
        this.txtFour = txtFour;
        this.txtOne = txtOne;
        this.txtPaymentDescription = txtPaymentDescription;
        this.txtPaymentName = txtPaymentName;
        this.v1 = v1;
        this.viewPager = viewPager;
        this.view_1 = view_1;
        this.view_2 = view_2;
        this.view_3 = view_3;
        this.view_4 = view_4;
        this.view_5 = view_5;
        this.view_6 = view_6;
        this.view_7 = view_7;
        this.view_8 = view_8;
        this.view_9 = view_9;
        this.view_10 = view_10;
    }

    /**
     * Implements getRoot from ViewBinding by returning the layout root.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WalletInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attachment happens below so
        // that bind always receives the layout's own root and not the parent, which inflating with
        // attachToRoot true would return.
        View root = inflater.inflate(LayoutIds.fragment_wallet, parent, false);
        if (attachToParent) {
            // addView requires a non-null parent, so attachToParent true with parent null throws
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletInfoBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup and never reset. When the nesting below is left early,
        // it still names the view whose lookup returned null.
        int id;
        id = ResourceIds.imageLeft;
        // Each if below guards the next lookup. A null at any level skips every deeper block and
        // reaches the throw at the end, so lookups after the first missing view never run.
        ConstraintLayout imageLeft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (imageLeft != null) {
            id = ResourceIds.infoView;
            // infoView is looked up before amountView, the reverse of their constructor order; a
            // tree missing both reports ResourceIds.infoView.
            AppCompatEditText infoView = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (infoView != null) {
                id = ResourceIds.amountView;
                AppCompatEditText amountView = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                if (amountView != null) {
                    id = ResourceIds.balanceView;
                    EdittextMoneyView balanceView = (EdittextMoneyView) ViewBindings.findChildViewById(rootView, id);
                    if (balanceView != null) {
                        id = ResourceIds.group1;
                        // The four Group lookups run in numbered order. With group1 and group2
                        // present and group3 absent, the throw reports group3 and group4 is never
                        // searched.
                        Group group1 = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (group1 != null) {
                            id = ResourceIds.group2;
                            Group group2 = (Group) ViewBindings.findChildViewById(rootView, id);
                            if (group2 != null) {
                                id = ResourceIds.group3;
                                Group group3 = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (group3 != null) {
                                    id = ResourceIds.group4;
                                    Group group4 = (Group) ViewBindings.findChildViewById(rootView, id);
                                    if (group4 != null) {
                                        id = ResourceIds.imgLeft;
                                        AppCompatImageView imgLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imgLeft != null) {
                                            id = ResourceIds.imgRight;
                                            AppCompatImageView imgRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imgRight != null) {
                                                id = ResourceIds.ivLogo;
                                                // These casts must match the view classes in the
                                                // layout. A view of the wrong class throws
                                                // ClassCastException here rather than producing
                                                // null, so it never reaches the missing-id message.
                                                RoundedImageView ivLogo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivLogo != null) {
                                                    id = ResourceIds.ivLogoIcon;
                                                    AppCompatImageView ivLogoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivLogoIcon != null) {
                                                        id = ResourceIds.ivPlayer;
                                                        RoundedImageView ivPlayer = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivPlayer != null) {
                                                            id = ResourceIds.ivThumb;
                                                            RoundedImageView ivThumb = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivThumb != null) {
                                                                id = ResourceIds.ivThumbIcon;
                                                                AppCompatImageView ivThumbIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivThumbIcon != null) {
                                                                    id = ResourceIds.leftIcon;
                                                                    AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (leftIcon != null) {
                                                                        id = ResourceIds.line1;
                                                                        // No cast is applied, so only presence matters for
                                                                        // line1.
                                                                        View line1 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (line1 != null) {
                                                                            id = ResourceIds.line2;
                                                                            ConstraintLayout line2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (line2 != null) {
                                                                                id = ResourceIds.line3;
                                                                                LinearLayout line3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (line3 != null) {
                                                                                    id = ResourceIds.lineButton;
                                                                                    ConstraintLayout lineButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (lineButton != null) {
                                                                                        id = ResourceIds.llPayment;
                                                                                        LinearLayout llPayment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llPayment != null) {
                                                                                            id = ResourceIds.payment;
                                                                                            // The included layout is found as a plain View
                                                                                            // first, so a missing include is reported with
                                                                                            // ResourceIds.payment before IconRowBinding2.bind is
                                                                                            // given the view.
                                                                                            View payment = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (payment != null) {
                                                                                                // IconRowBinding2.bind runs as soon as the include
                                                                                                // is found, before the remaining text views are
                                                                                                // checked. It therefore runs even when a later
                                                                                                // lookup fails and the result is discarded.
                                                                                                IconRowBinding2 bindingpayment = IconRowBinding2.bind(payment);
                                                                                                id = ResourceIds.textView;
                                                                                                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView != null) {
                                                                                                    id = ResourceIds.txtFour;
                                                                                                    AppCompatTextView txtFour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (txtFour != null) {
                                                                                                        id = ResourceIds.txtOne;
                                                                                                        AppCompatTextView txtOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (txtOne != null) {
                                                                                                            id = ResourceIds.txtPaymentDescription;
                                                                                                            AppCompatTextView txtPaymentDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (txtPaymentDescription != null) {
                                                                                                                id = ResourceIds.txtPaymentName;
                                                                                                                AppCompatTextView txtPaymentName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (txtPaymentName != null) {
                                                                                                                    id = ResourceIds.v1;
                                                                                                                    View v1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (v1 != null) {
                                                                                                                        id = ResourceIds.frameLayout;
                                                                                                                        // Cast to FrameLayout, so the view with this id must
                                                                                                                        // be a FrameLayout or a subclass of it.
                                                                                                                        FrameLayout viewPager = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (viewPager != null) {
                                                                                                                            id = ResourceIds.view_1;
                                                                                                                            AppCompatTextView view_1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (view_1 != null) {
                                                                                                                                id = ResourceIds.view_2;
                                                                                                                                AppCompatTextView view_2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (view_2 != null) {
                                                                                                                                    id = ResourceIds.view_3;
                                                                                                                                    // If a layout change put a different view class
                                                                                                                                    // under view_3, this cast would throw
                                                                                                                                    // ClassCastException rather than report a missing
                                                                                                                                    // id.
                                                                                                                                    TextViewShowMoney view_3 = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (view_3 != null) {
                                                                                                                                        id = ResourceIds.view_4;
                                                                                                                                        AppCompatTextView view_4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (view_4 != null) {
                                                                                                                                            id = ResourceIds.view_5;
                                                                                                                                            AppCompatTextView view_5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (view_5 != null) {
                                                                                                                                                id = ResourceIds.view_6;
                                                                                                                                                TextViewShowMoney view_6 = (TextViewShowMoney) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (view_6 != null) {
                                                                                                                                                    id = ResourceIds.view_7;
                                                                                                                                                    // From view_7 on, the casts are to plain TextView,
                                                                                                                                                    // which also accepts AppCompatTextView and any other
                                                                                                                                                    // TextView subclass.
                                                                                                                                                    TextView view_7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (view_7 != null) {
                                                                                                                                                        id = ResourceIds.view_8;
                                                                                                                                                        TextView view_8 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (view_8 != null) {
                                                                                                                                                            id = ResourceIds.view_9;
                                                                                                                                                            TextView view_9 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (view_9 != null) {
                                                                                                                                                                id = ResourceIds.view_10;
                                                                                                                                                                TextView view_10 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (view_10 != null) {
                                                                                                                                                                    // Reached only when every lookup above returned
                                                                                                                                                                    // non-null. rootView is cast to ConstraintLayout
                                                                                                                                                                    // here, so a tree whose top element is another type
                                                                                                                                                                    // throws ClassCastException even after all children
                                                                                                                                                                    // were found.
                                                                                                                                                                    return new WalletInfoBinding(
                                                                                                                                                                            (ConstraintLayout) rootView,
                                                                                                                                                                            imageLeft,
                                                                                                                                                                            amountView,
                                                                                                                                                                            infoView,
                                                                                                                                                                            balanceView,
                                                                                                                                                                            group1,
                                                                                                                                                                            group2,
                                                                                                                                                                            group3,
                                                                                                                                                                            group4,
                                                                                                                                                                            imgLeft,
                                                                                                                                                                            imgRight,
                                                                                                                                                                            ivLogo,
                                                                                                                                                                            ivLogoIcon,
                                                                                                                                                                            ivPlayer,
                                                                                                                                                                            ivThumb,
                                                                                                                                                                            ivThumbIcon,
                                                                                                                                                                            leftIcon,
                                                                                                                                                                            line1,
                                                                                                                                                                            line2,
                                                                                                                                                                            line3,
                                                                                                                                                                            lineButton,
                                                                                                                                                                            llPayment,
                                                                                                                                                                            bindingpayment,
                                                                                                                                                                            textView,
                                                                                                                                                                            txtFour,
                                                                                                                                                                            txtOne,
                                                                                                                                                                            txtPaymentDescription,
                                                                                                                                                                            txtPaymentName,
                                                                                                                                                                            v1,
                                                                                                                                                                            viewPager,
                                                                                                                                                                            view_1,
                                                                                                                                                                            view_2,
                                                                                                                                                                            view_3,
                                                                                                                                                                            view_4,
                                                                                                                                                                            view_5,
                                                                                                                                                                            view_6,
                                                                                                                                                                            view_7,
                                                                                                                                                                            view_8,
                                                                                                                                                                            view_9,
                                                                                                                                                                            view_10
                                                                                                                                                                    );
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
        // For example, if every view through txtOne exists but txtPaymentDescription does not, id
        // equals ResourceIds.txtPaymentDescription. getResourceName then turns it into the
        // package:type/entry name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
