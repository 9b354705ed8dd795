/*
 * Binds a loading overlay. mapBindings fills two slots: the root ConstraintLayout at 0, and the
 * animation view at 1 from sViewsWithIds. The constructor passes slot 1 to LoadingAnimationBinding
 * and keeps the root itself. There are no variables, so rebinding only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.res2.ViewIds;
import androidx.databinding.ViewDataBinding;

public class LoadingOverlayBinding extends app.binding.LoadingAnimationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] read in the constructor; mapBindings is sized 2 to
        // hold it plus the root.
        sViewsWithIds.put(ViewIds.loadingView, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoadingOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LoadingOverlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings found the root by, before this binding is stored on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any ID and value without storing anything.
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        switch (index) {
            default :
            return false;
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
