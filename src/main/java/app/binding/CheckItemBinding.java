/*
 * Binds one PromptItem to a row holding a checkbox, an icon and a title. It re-renders whenever
 * setItem supplies a new item or that item reports a whole-object change. setItem and onChangeItem
 * both set dirty bit 0x1 and schedule a rebind. executeBindings then takes and clears the bits,
 * reads label, duration and isEnabled once, and pushes them to the views. invalidateAll sets bit
 * 0x2, which also attaches the icon click listener; clicks come back through
 * _internalCallbackOnClick to the current item's fireItemClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import app.chat.PromptItem;
import app.res2.BindingVariables;
import app.util.ImageBindings;

public class CheckItemBinding extends CheckableItemBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are null: this layout has no included layouts and no views looked up by id, so
     * every entry of the bindings array comes from a binding tag.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: item, 0x2: everything, 0x4/0x8: item.isEnabled() false/true
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    public final View.OnClickListener mCallback1;

    public CheckItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, cast by the next constructor as: 0 root layout, 1 icon,
        // 2 checkbox, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CheckItemBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
        @Nullable Object[] bindings
    ) {
        // A local field count of 1 reserves the single observed slot that setItem registers the
        // item under.
        super(bindingComponent, root, 1,  (CheckBox) bindings[2],  (ImageView) bindings[1]);
        // The tags were only needed to locate these views during mapping, so clearing them leaves
        // each view's tag free.
        this.checkBox.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // The 1 reaches _internalCallbackOnClick as its index, which that method ignores because
        // this is the only listener.
        mCallback1 = new ClickHandler(this, 1);
        // Forces a full first bind, so the click listener is attached even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written by setters and by observer callbacks as well as by the binding
        // pass, so every read and write holds this lock.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItem(PromptItem item, int field) {
        // Only a whole-object notification marks the item dirty; a change reported under a single
        // property id returns false and schedules nothing.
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
        // Any other variable id returns false, which tells the caller the variable does not belong
        // to this layout.
        if (BindingVariables.item == variableId) {
            setItem((PromptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers every narrower
                // pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(@Nullable PromptItem Item) {
        // Uses slot 0, the same id onFieldChange dispatches to onChangeItem.
        updateRegistration(0, Item);
        // Stored in the base class field, which both executeBindings and the click callback read.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on the binding learn that its item
        // variable changed.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        boolean itemEnabled = false;
        int itemEnabledViewVISIBLEViewGONE = 0;
        PromptItem item = this.item;
        java.lang.String itemDuration = null;

        // The mask 0x3 joins the item bit and the full-rebind bit, so either one re-reads the
        // item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults remain: label and duration stay null and enabled
                // stays false.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.duration
                    itemDuration = item.getDuration();
                    // read item.isEnabled()
                    itemEnabled = item.isEnabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.isEnabled() ? View.VISIBLE : View.GONE
                itemEnabledViewVISIBLEViewGONE = ((itemEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // isEnabled drives both the checked state and the visibility: true gives a checked,
            // VISIBLE box, and false gives an unchecked, GONE one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemEnabled);
            this.checkBox.setVisibility(itemEnabledViewVISIBLEViewGONE);
            ImageBindings.setImageUrl(this.iconView, itemLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDuration);
        }
        // The listener object never changes, so it is attached only on a full rebind (bit 0x2) and
        // not on every item update.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        PromptItem item = this.item;
        // item != null

        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A click that arrives after setItem(null) does nothing.
        if (itemJavaLangObjectNull) {


            item.fireItemClick();
        }
    }
}
