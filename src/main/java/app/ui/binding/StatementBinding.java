/*
 * Holds typed references to thirteen children of an existing statement view whose root is a
 * LinearLayout. Two of them are TextViewShowMoney widgets and one is a Group. This class has no
 * inflate method, so callers must create the view themselves and pass it to bind. bind checks each
 * child in a fixed order and throws with the resource name of the first one that is absent.
 * getRoot hands back the view bind received.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatementBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout after all lookups succeed.
     */
    public final LinearLayout rootLayout;

    /**
     * A ConstraintLayout Group refers to other views by id so they can be shown or hidden
     * together; it contains no children itself.
     */
    public final Group emptyGroup;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView arrowImage;

    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    public final LinearLayout listLayout;

    public final RecyclerView transactionList;

    /**
     * Looked up and cast to TextViewShowMoney like totalText; this binding only keeps the
     * reference.
     */
    public final TextViewShowMoney balanceText;

    /**
     * Typed as plain View, so whatever widget carries statementDividerView is accepted without a
     * cast.
     */
    public final View dividerView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView descriptionText;

    public final TextViewShowMoney totalText;

    /**
     * Stores the references without checks; only bind guarantees that they are non-null.
     */
    public StatementBinding(LinearLayout rootLayout, Group emptyGroup, AppCompatImageView iconImage, AppCompatImageView arrowImage, LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout listLayout, RecyclerView transactionList, TextViewShowMoney balanceText, View dividerView, AppCompatTextView titleText, AppCompatTextView dateText, AppCompatTextView descriptionText, TextViewShowMoney totalText) {
        this.rootLayout = rootLayout;
        this.emptyGroup = emptyGroup;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.listLayout = listLayout;
        this.transactionList = transactionList;
        this.balanceText = balanceText;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.totalText = totalText;
    }

    // Looks up every required child; the first one missing is reported by its resource name.
    public static StatementBinding bind(View view) {
        // id keeps this initial value when the empty group itself is missing, because the outer if
        // has no else branch.
        int id = ResourceIds.statementEmptyGroup;
        Group emptyGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (emptyGroup != null) {
            int iconImageId = ResourceIds.statementIconImage;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(view, iconImageId);
            if (iconImage != null) {
                int arrowImageId = ResourceIds.statementArrowImage;
                AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(view, arrowImageId);
                if (arrowImage != null) {
                    int headerLayoutId = ResourceIds.statementHeaderLayout;
                    LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, headerLayoutId);
                    if (headerLayout != null) {
                        int footerLayoutId = ResourceIds.statementFooterLayout;
                        LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, footerLayoutId);
                        if (footerLayout != null) {
                            int listLayoutId = ResourceIds.statementListLayout;
                            LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(view, listLayoutId);
                            if (listLayout != null) {
                                int transactionListId = ResourceIds.statementTransactionList;
                                RecyclerView transactionList = (RecyclerView) ViewBindings.findChildViewById(view, transactionListId);
                                if (transactionList != null) {
                                    int balanceTextId = ResourceIds.statementBalanceText;
                                    TextViewShowMoney balanceText = (TextViewShowMoney) ViewBindings.findChildViewById(view, balanceTextId);
                                    if (balanceText != null) {
                                        // From here to the end, one viewId is reassigned before
                                        // each lookup, so each failure branch below copies
                                        // whichever id was tried last.
                                        int viewId = ResourceIds.statementDividerView;
                                        View dividerView = ViewBindings.findChildViewById(view, viewId);
                                        if (dividerView != null) {
                                            viewId = ResourceIds.statementTitleText;
                                            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                            if (titleText != null) {
                                                viewId = ResourceIds.statementDateText;
                                                AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                if (dateText != null) {
                                                    viewId = ResourceIds.statementDescriptionText;
                                                    AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (descriptionText != null) {
                                                        viewId = ResourceIds.statementTotalText;
                                                        TextViewShowMoney totalText = (TextViewShowMoney) ViewBindings.findChildViewById(view, viewId);
                                                        if (totalText != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null; the root's LinearLayout cast happens
                                                            // here.
                                                            return new StatementBinding((LinearLayout) view, emptyGroup, iconImage, arrowImage, headerLayout, footerLayout, listLayout, transactionList, balanceText, dividerView, titleText, dateText, descriptionText, totalText);
                                                        }
                                                        // totalText, the last lookup, was the only child
                                                        // missing.
                                                        id = viewId;
                                                    } else {
                                                        id = viewId;
                                                    }
                                                } else {
                                                    // Example: dividerView and titleText are found but
                                                    // dateText is null; viewId holds statementDateText,
                                                    // so that name appears in the message.
                                                    id = viewId;
                                                }
                                            } else {
                                                id = viewId;
                                            }
                                        } else {
                                            id = viewId;
                                        }
                                    } else {
                                        // balanceText is the last lookup with its own id variable,
                                        // so it is copied directly rather than through viewId.
                                        id = balanceTextId;
                                    }
                                } else {
                                    id = transactionListId;
                                }
                            } else {
                                id = listLayoutId;
                            }
                        } else {
                            id = footerLayoutId;
                        }
                    } else {
                        id = headerLayoutId;
                    }
                } else {
                    id = arrowImageId;
                }
            } else {
                // Example: emptyGroup is found but iconImage is null; id becomes iconImageId and
                // none of the other eleven lookups run.
                id = iconImageId;
            }
        }
        // Resources.getResourceName converts the failed id to its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the field set from bind's argument.
        return rootLayout;
    }
}
