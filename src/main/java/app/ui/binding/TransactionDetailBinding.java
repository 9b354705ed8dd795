/*
 * Binds an inflated transaction detail layout to typed references for its title, subtitle, two
 * groups, guideline, left and right icons, avatar, amount, label, detail, recipient value, date,
 * status, two separator views and copy arrow. bind checks seventeen children in a fixed order and
 * throws with the resource name of the first one that is absent. The root ConstraintLayout is
 * exposed both as rootLayout and as contentLayout. Field names differ from the lookup ids, so the
 * field comments give each field's source id.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;
import com.renlaria.cyvomex.foxsdk.common.view.roundedimageview.RoundedImageView;

public final class TransactionDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Holds the view found under icon_arrow_copy.
     */
    public final AppCompatImageView arrowIcon;

    /**
     * Holds the view found under view_transaction_end. It is typed as a plain View, so callers get
     * only View methods on it.
     */
    public final View bottomSeparator;

    /**
     * Holds the view found under image_avatar, typed as RoundedImageView.
     */
    public final RoundedImageView avatar;

    /**
     * This is the same object as rootLayout, because bind passes the cast root view for both.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Holds the Group found under group_primary. A ConstraintLayout Group applies visibility
     * changes to every view it references.
     */
    public final Group primaryGroup;

    /**
     * Holds the money view found under text_total_value.
     */
    public final TextViewShowMoney amount;

    /**
     * Holds the Guideline found under guideline.
     */
    public final Guideline guideline;

    /**
     * Holds the view found under text_date.
     */
    public final AppCompatTextView dateText;

    /**
     * Holds the view found under text_detail.
     */
    public final AppCompatTextView detailText;

    /**
     * Holds the view found under icon_img_left.
     */
    public final AppCompatImageView leftIcon;

    /**
     * Holds the view found under text_label.
     */
    public final AppCompatTextView label;

    /**
     * Holds the Group found under group_secondary.
     */
    public final Group secondaryGroup;

    /**
     * Holds the view found under icon_img_right.
     */
    public final AppCompatImageView rightIcon;

    /**
     * Holds the view found under text_status.
     */
    public final AppCompatTextView statusText;

    /**
     * Holds the view found under text_recipient_value.
     */
    public final AppCompatTextView valueText;

    /**
     * Holds the view found under view_dot, typed as a plain View.
     */
    public final View topSeparator;

    /**
     * Holds the view found under text_title.
     */
    public final AppCompatTextView titleText;

    /**
     * Holds the view found under text_sub_title.
     */
    public final AppCompatTextView subtitleText;

    /**
     * The parameters arrive in bind's lookup order, with the cast root inserted after the
     * subtitle. Many of them share a type, so a change to this list must be matched exactly in the
     * call inside bind, since a swap still compiles.
     */
    public TransactionDetailBinding(ConstraintLayout root, AppCompatTextView texttitle,
            AppCompatTextView textsubTitle, ConstraintLayout layoutWidget, Group group,
            Group group1, Guideline guideline, AppCompatImageView iconimgleft,
            AppCompatImageView iconimgright, RoundedImageView imageAvatar,
            TextViewShowMoney texttotalValue, AppCompatTextView textlable,
            AppCompatTextView textdetail, AppCompatTextView textrecipientValue,
            AppCompatTextView textdate, AppCompatTextView textstatus, View viewDot,
            View viewTransactionEnd, AppCompatImageView iconArrowCopy) {
        rootLayout = root;
        titleText = texttitle;
        subtitleText = textsubTitle;
        contentLayout = layoutWidget;
        primaryGroup = group;
        secondaryGroup = group1;
        this.guideline = guideline;
        leftIcon = iconimgleft;
        rightIcon = iconimgright;
        avatar = imageAvatar;
        amount = texttotalValue;
        label = textlable;
        detailText = textdetail;
        valueText = textrecipientValue;
        dateText = textdate;
        statusText = textstatus;
        topSeparator = viewDot;
        bottomSeparator = viewTransactionEnd;
        arrowIcon = iconArrowCopy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each lookup sets id first and then nests the next one inside its null check. The first null
     * drops control out of the labelled block with id naming that missing child.
     */
    public static TransactionDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.text_title;
            AppCompatTextView texttitle = ViewBindings.findChildViewById(rootView, id);
            if (texttitle != null) {
                id = ResourceIds.text_sub_title;
                AppCompatTextView textsubTitle = ViewBindings.findChildViewById(rootView, id);
                if (textsubTitle != null) {
                    // The cast sits between the text_sub_title and group_primary lookups. A root
                    // that is not a ConstraintLayout therefore throws ClassCastException only
                    // after the title and subtitle are found.
                    ConstraintLayout layoutWidget = (ConstraintLayout) rootView;
                    id = ResourceIds.group_primary;
                    // Groups and the Guideline are looked up by id like ordinary views, and each
                    // is required in the same way as the text views.
                    Group group = ViewBindings.findChildViewById(rootView, id);
                    if (group != null) {
                        id = ResourceIds.group_secondary;
                        Group group1 = ViewBindings.findChildViewById(rootView, id);
                        if (group1 != null) {
                            id = ResourceIds.guideline;
                            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                id = ResourceIds.icon_img_left;
                                AppCompatImageView iconimgleft = ViewBindings.findChildViewById(rootView, id);
                                if (iconimgleft != null) {
                                    id = ResourceIds.icon_img_right;
                                    AppCompatImageView iconimgright = ViewBindings.findChildViewById(rootView, id);
                                    if (iconimgright != null) {
                                        id = ResourceIds.image_avatar;
                                        RoundedImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
                                        if (imageAvatar != null) {
                                            id = ResourceIds.text_total_value;
                                            TextViewShowMoney texttotalValue = ViewBindings.findChildViewById(rootView, id);
                                            if (texttotalValue != null) {
                                                id = ResourceIds.text_label;
                                                AppCompatTextView textlable = ViewBindings.findChildViewById(rootView, id);
                                                if (textlable != null) {
                                                    id = ResourceIds.text_detail;
                                                    AppCompatTextView textdetail = ViewBindings.findChildViewById(rootView, id);
                                                    if (textdetail != null) {
                                                        id = ResourceIds.text_recipient_value;
                                                        AppCompatTextView textrecipientValue = ViewBindings.findChildViewById(rootView, id);
                                                        if (textrecipientValue != null) {
                                                            id = ResourceIds.text_date;
                                                            AppCompatTextView textdate = ViewBindings.findChildViewById(rootView, id);
                                                            if (textdate != null) {
                                                                id = ResourceIds.text_status;
                                                                AppCompatTextView textstatus = ViewBindings.findChildViewById(rootView, id);
                                                                if (textstatus != null) {
                                                                    id = ResourceIds.view_dot;
                                                                    // The two separators are looked up as plain View, so
                                                                    // any view type in the layout satisfies these
                                                                    // checks.
                                                                    View viewDot = ViewBindings.findChildViewById(rootView, id);
                                                                    if (viewDot != null) {
                                                                        id = ResourceIds.view_transaction_end;
                                                                        View viewTransactionEnd = ViewBindings.findChildViewById(rootView, id);
                                                                        if (viewTransactionEnd != null) {
                                                                            id = ResourceIds.icon_arrow_copy;
                                                                            AppCompatImageView iconArrowCopy = ViewBindings.findChildViewById(rootView, id);
                                                                            if (iconArrowCopy != null) {
                                                                                
                                                                                // The root is cast again here. The result is passed
                                                                                // as root, and layoutWidget holds the same object.
                                                                                return new TransactionDetailBinding((ConstraintLayout) rootView, texttitle, textsubTitle, layoutWidget, group, group1, guideline,
                                                                                        iconimgleft, iconimgright, imageAvatar, texttotalValue,
                                                                                        textlable, textdetail, textrecipientValue,
                                                                                        textdate, textstatus, viewDot,
                                                                                        viewTransactionEnd, iconArrowCopy);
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
        // If every lookup up to text_date succeeds but text_status is absent, id holds text_status
        // when control leaves the block, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
