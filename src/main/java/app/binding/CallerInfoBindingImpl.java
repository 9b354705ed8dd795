/*
 * Binds one caller item into a compact row and forwards row clicks to it. Since there is no id
 * table, mapBindings places every view by its binding tag into a six-slot array. Setting the item,
 * or a whole-item change notice, sets dirty bit 0x1, while invalidateAll sets 0x2, which also
 * attaches the root click listener. executeBindings clears the bits under the lock, reads five
 * getters and hands the values to image helpers and text setters. A null item writes nulls to
 * every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import app.chat.HistoryChatItem;
import app.res2.BindingVariables;
import app.util.ImageBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CallerInfoBindingImpl extends CallerInfoBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; every slot comes from a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with this binding as callback and source id 1. It is
     * attached to the root only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public CallerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five tagged views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CallerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the caller item observable slot 0, which is the slot
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used for mapping, so these views carry no tag afterwards.
        this.backgroundImage.setTag(null);
        this.avatarView.setTag(null);
        this.moreButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask used in executeBindings, so a full rebind rewrites
                // the item values as well as the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setCallerInfo((HistoryChatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallerInfo(@Nullable HistoryChatItem CallerInfo) {
        // Swaps the change listener from the old item to this one; a null item only unregisters
        // it.
        updateRegistration(0, CallerInfo);
        this.mCallerInfo = CallerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item variable changed, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallerInfo((HistoryChatItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCallerInfo(HistoryChatItem callerInfo, int fieldId) {
        // Only the all-properties id marks the row dirty. A single-property notice returns false,
        // and the views keep their old values.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock lets a change made during the pass set new
        // bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryChatItem callerInfo = mCallerInfo;
        java.lang.String status = null;
        java.lang.String title = null;
        java.lang.String subStatus = null;
        java.lang.String summary = null;
        java.lang.String tag = null;

        // Example: setCallerInfo leaves bit 0x1, and 0x1 & 0x3 is nonzero, so the getters are
        // read. Bit 0x2 alone passes this test too.
        if ((dirtyFlags & 0x3L) != 0) {
                if (callerInfo != null) {
                    // read callerInfo.subStatus
                    subStatus = callerInfo.getSubStatus();
                    // read callerInfo.tag
                    tag = callerInfo.getTag();
                    // read callerInfo.summary
                    summary = callerInfo.getSummary();
                    // read callerInfo.status
                    status = callerInfo.getStatus();
                    // read callerInfo.title
                    title = callerInfo.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // status, title and subStatus go to the image helpers for the background, the avatar
            // and the more button; tag and summary become the two texts.
            ImageBindings.setPresenceIcon(this.backgroundImage, status);
            ImageBindings.setImageUrl(this.avatarView, title);
            ImageBindings.setCallStatusIcon(this.moreButton, subStatus);
            TextViewBindingAdapter.setText(this.nameText, tag);
            TextViewBindingAdapter.setText(this.numberText, summary);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind. Setting a new item leaves the existing listener in
            // place, and that listener reads mCallerInfo at click time.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callerInfo != null
        boolean callerInfoJavaLangObjectNull = false;
        // callerInfo
        HistoryChatItem callerInfo = mCallerInfo;

        // Uses the local copy so the check and the call see the same item; with no item set, a
        // click does nothing.
        callerInfoJavaLangObjectNull = (callerInfo) != (null);
        if (callerInfoJavaLangObjectNull) {
            callerInfo.fireItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
