/*
 * Shows the first image URL of an ImageItem in the left image and toggles the right image's
 * visibility. The right image is VISIBLE only when AppUtils.isImageUrl accepts that URL, and GONE
 * otherwise. The item is not observed: only setItem (bit 0x1) or invalidateAll (bit 0x2) schedules
 * a pass. executeBindings re-reads the URL on either bit and attaches the left-image click
 * listener only on a full rebind. Clicks call onImageClick(0) on the current item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import app.chat.ImageItem;
import app.res2.BindingVariables;
import app.util.AppUtils;
import app.util.ImageBindings;

public class ImageCardBinding extends DualImageBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes = null;
    /**
     * No id table: the root and both images are all found through binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: item, 0x2: everything, 0x4..0x20: branches of the computed conditions
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback1;

    public ImageCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 left image, 2 right image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageCardBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
        @Nullable Object[] bindings
    ) {
        // A local field count of 0 means no observed slots, so later changes inside the item go
        // unseen until setItem or invalidateAll runs again.
        super(bindingComponent, root, 0,  (android.widget.ImageView) bindings[1],  (android.widget.ImageView) bindings[2]);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The 1 reaches _internalCallbackOnClick as its index, which that method ignores because
        // this is the only listener.
        mCallback1 = new ClickHandler(this, 1);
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
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is ever registered that could report a change.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setItem(@Nullable ImageItem Item) {
        // Unlike the PromptItem bindings, this stores the item without registering it for change
        // notifications.
        this.item = Item;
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
        java.lang.String itemImageUrl = null;
        int itemMessageIsImageViewVISIBLEViewGONE = 0;
        boolean itemMessageIsImage = false;
        boolean itemRightUrlNull = false;
        ImageItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only the URL at index 0 is bound, the same index the click passes to
                // onImageClick.
                if (item != null) {
                    // read item.getImageUrl(0)
                    itemImageUrl = item.getImageUrl(0);
                }
                // read AppUtils.isImageUrl(item.getImageUrl(0))
                itemMessageIsImage = AppUtils.isImageUrl(itemImageUrl);
                // read item.getImageUrl(0) != null
                itemRightUrlNull = (itemImageUrl) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMessageIsImage) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRightUrlNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read AppUtils.isImageUrl(item.getImageUrl(0)) ? View.VISIBLE : View.GONE
                itemMessageIsImageViewVISIBLEViewGONE = ((itemMessageIsImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        java.lang.String itemImageUrlOrEmpty = null;

        // A null URL becomes an empty string, so leftImage is never handed null; a non-null URL
        // passes through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.getImageUrl(0) != null ? item.getImageUrl(0) : ""
            itemImageUrlOrEmpty = ((itemRightUrlNull) ? (itemImageUrl) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.setImageUrl(this.leftImage, itemImageUrlOrEmpty);
            // rightImage is only shown or hidden here and is never given an image.
            this.rightImage.setVisibility(itemMessageIsImageViewVISIBLEViewGONE);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int index, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ImageItem item = this.item;
        // item != null

        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // Does nothing when no item is set.
        if (itemJavaLangObjectNull) {


            item.onImageClick(0);
        }
    }
}
