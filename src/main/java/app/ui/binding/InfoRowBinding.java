/*
 * Binds the views of the info-row layout to typed final fields, either from a new inflation or
 * from a root view that already exists. inflate builds the view tree and passes it to bind. bind
 * looks up each required child by id in a fixed order and hands the two included sub-layouts to
 * OtpErrorFragment.bind and InfoRowBinding2.bind. It then builds the holder in one constructor
 * call. The root must be a LinearLayout and fills both root and contentContainer. The first child
 * that is not found stops the chain with a NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.renlaria.cyvomex.foxsdk.common.view.TextViewShowMoney;

import app.res.LayoutIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * ConstraintLayout Group found under id detailGroup; setting its visibility applies to every
     * view the layout lists in it.
     */
    public final Group detailGroup;

    /**
     * Sub-binding made by OtpErrorFragment.bind from the child view with id fifthLayout, not a
     * view itself; its own views are reached through it.
     */
    public final OtpErrorFragment headerBinding;

    /**
     * Same object as root, because bind passes the cast root view for both parameters, so there is
     * no separate inner container.
     */
    public final LinearLayout contentContainer;

    /**
     * Sub-binding made by InfoRowBinding2.bind from the child view with id footerLayout.
     */
    public final InfoRowBinding2 footerBinding;

    public final AppCompatTextView labelText;

    public final AppCompatTextView captionText;

    public final TextView firstValueText;

    public final TextView secondValueText;

    public final TextViewShowMoney firstMoneyView;

    public final TextViewShowMoney secondMoneyView;

    public final AppCompatTextView noteText;

    public InfoRowBinding(LinearLayout root, Group detailGroup,
                          OtpErrorFragment headerBinding, LinearLayout contentContainer,
                          InfoRowBinding2 footerBinding, AppCompatTextView labelText,
                          AppCompatTextView captionText, TextView firstValueText,
                          TextView secondValueText, TextViewShowMoney firstMoneyView,
                          TextViewShowMoney secondMoneyView, AppCompatTextView noteText) {
        // Stores the arguments as given, with no lookups or null checks; bind is the only place
        // where the presence of each view is enforced.
        this.root = root;
        this.detailGroup = detailGroup;
        this.headerBinding = headerBinding;
        this.contentContainer = contentContainer;
        this.footerBinding = footerBinding;
        this.labelText = labelText;
        this.captionText = captionText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.firstMoneyView = firstMoneyView;
        this.secondMoneyView = secondMoneyView;
        this.noteText = noteText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies LayoutParams, then adds
        // the view by hand only when asked; parent must be non-null in that case, since addView is
        // called on it.
        View view = inflater.inflate(LayoutIds.infoRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static InfoRowBinding bind(View view) {
        // id always holds the id of the most recent lookup, so when a lookup returns null, that id
        // is the one the throw at the end reports.
        int id;
        id = ResourceIds.detailGroup;
        Group detailGroup = ViewBindings.findChildViewById(view, id);
        if (detailGroup != null) {
            id = ResourceIds.fifthLayout;
            // The include is found as a plain View and then bound as its own layout; if it is
            // null, the sub-binding is never built.
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                OtpErrorFragment headerBinding = OtpErrorFragment.bind(headerView);
                // This cast throws ClassCastException when the layout root is not a LinearLayout,
                // and it runs before the footer and text lookups.
                LinearLayout contentContainer = (LinearLayout) view;
                id = ResourceIds.footerLayout;
                View footerView = ViewBindings.findChildViewById(view, id);
                if (footerView != null) {
                    InfoRowBinding2 footerBinding = InfoRowBinding2.bind(footerView);
                    id = ResourceIds.infoLabelText;
                    AppCompatTextView labelText = ViewBindings.findChildViewById(view, id);
                    if (labelText != null) {
                        id = ResourceIds.captionText;
                        AppCompatTextView captionText = ViewBindings.findChildViewById(view, id);
                        if (captionText != null) {
                            id = ResourceIds.firstValueText;
                            TextView firstValueText = ViewBindings.findChildViewById(view, id);
                            if (firstValueText != null) {
                                id = ResourceIds.secondValueText;
                                TextView secondValueText = ViewBindings.findChildViewById(view, id);
                                if (secondValueText != null) {
                                    id = ResourceIds.firstMoneyView;
                                    TextViewShowMoney firstMoneyView = ViewBindings.findChildViewById(view, id);
                                    if (firstMoneyView != null) {
                                        id = ResourceIds.secondMoneyView;
                                        TextViewShowMoney secondMoneyView = ViewBindings.findChildViewById(view, id);
                                        if (secondMoneyView != null) {
                                            id = ResourceIds.infoNoteText;
                                            AppCompatTextView noteText = ViewBindings.findChildViewById(view, id);
                                            if (noteText != null) {
                                                return new InfoRowBinding((LinearLayout) view, detailGroup, headerBinding, contentContainer, footerBinding, labelText, captionText, firstValueText, secondValueText, firstMoneyView, secondMoneyView, noteText);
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
        // Reached only when a lookup returned null. Example: if every view up to captionText
        // exists but firstValueText is absent, id holds ResourceIds.firstValueText and the message
        // ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
