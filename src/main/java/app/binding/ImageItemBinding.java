/*
 * Binds one PromptItem to a single icon: the item's maxCount is passed to
 * ImageBindings.setImageResId, and taps call the item's fireItemClick. setItem registers the item
 * in observed slot 0 and sets dirty bit 0x1; a whole-object change reported by the item sets the
 * same bit through onChangeItem. invalidateAll sets 0x2, which also attaches the click listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import app.chat.PromptItem;
import app.res2.BindingVariables;
import app.util.ImageBindings;

public class ImageItemBinding extends IconPreviewBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id table: both views come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: item, 0x2: everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback1;

    public ImageItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 root layout, 1 icon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImageItemBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
        @Nullable Object[] bindings
    ) {
        // A local field count of 1 reserves the slot that setItem registers the item under.
        super(bindingComponent, root, 1,  (android.widget.ImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 1 reaches _internalCallbackOnClick as its index, which that method ignores because
        // this is the only listener.
        mCallback1 = new ClickHandler(this, 1);
        // Forces a full first bind, so the listener is attached even if setItem is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem(PromptItem item, int field) {
        // Only a whole-object notification marks the item dirty; a single property id returns
        // false and schedules nothing.
        if (field == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PromptItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((PromptItem) variable);
        }
        else {
            // Any other variable id returns false, which tells the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, which the 0x3 mask also covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(@Nullable PromptItem Item) {
        // Uses slot 0, the same id onFieldChange dispatches to onChangeItem.
        updateRegistration(0, Item);
        // This is the field that executeBindings and the click callback read back.
        this.mItemModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Boxed, so a missing item yields null rather than 0.
        Integer itemMaxCount = null;
        PromptItem item = this.mItemModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.maxCount
                    itemMaxCount = item.getMaxCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on the item bit or the full bit; with a null item, null is passed.
            ImageBindings.setImageResId(this.iconImage, itemMaxCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind, since the listener object never changes.
            this.iconImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        PromptItem item = this.mItemModel;
        // item != null

        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // Does nothing when no item is set.
        if (itemJavaLangObjectNull) {


            item.fireItemClick();
        }
    }
}
