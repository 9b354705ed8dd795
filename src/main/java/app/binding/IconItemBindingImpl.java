/*
 * Binds a PromptItem into a row of icon, divider and label, and forwards icon clicks to the item.
 * Views are placed by binding tag into a four-slot array; the icon goes to the base class, while
 * the root, divider and label are kept here. setItemModel, or a whole-item change notice, sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads label, hint and enabled when either bit
 * is set, but attaches the click listener only for 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import app.chat.PromptItem;
import app.res2.BindingVariables;
import app.util.ImageBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IconItemBindingImpl extends IconItemBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView labelText;
    /**
     * One listener instance reused across rebinds. It is set on the icon, not the root, so only
     * taps on the icon reach the item.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public IconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1, the divider at 2 and the label at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the item model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full rebind refreshes the item values
                // too.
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
        // Accepts only the item id; any other id returns false.
        if (BindingVariables.item == variableId) {
            setItemModel((PromptItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(@Nullable PromptItem ItemModel) {
        // Moves the change listener to the new item; a null item leaves no listener registered.
        updateRegistration(0, ItemModel);
        this.mItemModel = ItemModel;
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
                return onChangeItemModel((PromptItem) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemModel(PromptItem itemModel, int fieldId) {
        // Only a whole-object notice triggers a rebind; a single-property notice returns false.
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
        // Copying and then clearing the flags under the lock lets a change made during the pass
        // queue a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelLabel = null;
        java.lang.String itemModelHint = null;
        PromptItem itemModel = mItemModel;
        boolean itemModelEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, label and hint stay null and enabled stays false, so both the
                // divider and the label end up hidden.
                if (itemModel != null) {
                    // read itemModel.label
                    itemModelLabel = itemModel.getLabel();
                    // read itemModel.hint
                    itemModelHint = itemModel.getHint();
                    // read itemModel.enabled
                    itemModelEnabled = itemModel.isEnabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label string is passed to setImageUrl for the icon, while the hint becomes the
            // label's text.
            ImageBindings.setImageUrl(this.iconImage, itemModelLabel);
            // When enabled is true the divider and the label are shown; when it is false both are
            // GONE. The two views always share one visibility.
            this.dividerView.setVisibility(((itemModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            TextViewBindingAdapter.setText(this.labelText, itemModelHint);
            this.labelText.setVisibility(((itemModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemModel
        PromptItem itemModel = mItemModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;

        // The local copy keeps the null check and the call on one item; clicks with no item set
        // are ignored.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            itemModel.fireItemClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
