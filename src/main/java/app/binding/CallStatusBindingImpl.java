/*
 * Binds one caller item into a status row and forwards row clicks to that item. setCallerInfo
 * stores the item, registers it as observable slot 0 and sets dirty bit 0x1; a change notice for
 * the whole item sets the same bit through onFieldChange. invalidateAll sets 0x2, which rebinds
 * the item and also reattaches the root click listener. executeBindings takes and clears the bits
 * under the lock and pushes the item's getter values into the views. The click path reads the
 * current item and calls fireItemClick on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import app.chat.HistoryChatItem;
import app.res2.BindingVariables;
import app.res2.ViewIds;
import app.util.ImageBindings;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CallStatusBindingImpl extends CallStatusBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the barrier is found by id; slots 1 to 6 are filled from the binding tags on the
        // views in the layout.
        sViewsWithIds.put(ViewIds.labelBarrier, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor with this binding as callback and source id 1, then reused. It
     * is set on the root only when bit 0x2 is present.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public CallStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the tagged views at 1 to 6 and the barrier at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CallStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the caller item, the slot
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaCircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags read during mapping, so these views are left with no tag.
        this.avatarImage.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.statusText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in. Because 0x2 still passes the 0x3
                // mask, a full rebind refreshes both the item values and the click listener.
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
        // Only the item id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BindingVariables.item == variableId) {
            setCallerInfo((HistoryChatItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallerInfo(@Nullable HistoryChatItem CallerInfo) {
        // Moves the change listener from any previous item to this one; a null item only
        // unregisters it.
        updateRegistration(0, CallerInfo);
        this.mCallerInfo = CallerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    private boolean onChangeCallerInfo(HistoryChatItem callerInfo, int fieldId) {
        // Only a notice for the whole object marks the row dirty. A notice for a single property
        // returns false and causes no rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass sees the same item.
        HistoryChatItem callerInfo = mCallerInfo;
        int ratingVisibility = android.view.View.VISIBLE;
        java.lang.String ratingText = null;
        java.lang.String status = null;
        java.lang.String title = null;
        java.lang.String note = null;
        java.lang.String summary = null;
        java.lang.String duration = null;
        java.lang.Integer rating = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every value stays null, so the texts are empty and the rating
                // view is hidden.
                if (callerInfo != null) {
                    note = callerInfo.getNote();
                    duration = callerInfo.getDuration();
                    title = callerInfo.getTitle();
                    summary = callerInfo.getSummary();
                    status = callerInfo.getStatus();
                    rating = callerInfo.getRating();
                }

                // the rating is only shown when it is above zero
                boolean hasRating = ViewDataBinding.safeUnbox(rating) > 0;
                if (rating != null) {
                    ratingText = rating.toString();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasRating) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // safeUnbox turns a null rating into 0. A rating of 4 gives the text "4" and VISIBLE;
            // a rating of 0 gives the text "0" but GONE; a null rating gives no text and GONE.
            if (!hasRating) {
                ratingVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // status selects the presence icon for avatarImage, and title is passed to setImageUrl
            // for avatarView.
            ImageBindings.setPresenceIcon(this.avatarImage, status);
            ImageBindings.setImageUrl(this.avatarView, title);
            // nameText shows the rating text and takes the rating visibility; the remaining three
            // texts come from note, summary and duration.
            TextViewBindingAdapter.setText(this.nameText, ratingText);
            this.nameText.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.numberText, note);
            TextViewBindingAdapter.setText(this.statusText, summary);
            TextViewBindingAdapter.setText(this.durationText, duration);
        }
        if ((dirtyFlags & 0x2L) != 0) {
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

        // The check and the call use the same local reference, so a concurrent setCallerInfo(null)
        // cannot slip in between them. A click with no item set does nothing.
        callerInfoJavaLangObjectNull = (callerInfo) != (null);
        if (callerInfoJavaLangObjectNull) {
            callerInfo.fireItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
