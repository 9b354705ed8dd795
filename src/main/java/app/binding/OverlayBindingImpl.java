/*
 * Binding whose layout holds only a root ConstraintLayout with no bound views. It accepts
 * call-state and contact-info variables but only stores them. No observable is registered and
 * executeBindings writes no view, so neither value reaches the screen through this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.calling.CallStateModel;
import app.res2.BindingVariables;
import app.util.CallHelper;
import androidx.databinding.ViewDataBinding;

public class OverlayBindingImpl extends OverlayBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public OverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public OverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit used for a full invalidation; neither setter sets any bit.
                mDirtyFlags = 0x4L;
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
        // Two ids are accepted, callState and contactInfo; any other id returns false.
        if (BindingVariables.callState == variableId) {
            setCallState((CallStateModel) variable);
        }
        else if (BindingVariables.contactInfo == variableId) {
            setContactInfo((CallHelper.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallState(@Nullable CallStateModel CallState) {
        // Only stores the value. Unlike the other bindings' setters, no dirty bit, registration or
        // rebind follows.
        this.mCallState = CallState;
    }
    public void setContactInfo(@Nullable CallHelper.Companion ContactInfo) {
        this.mContactInfo = ContactInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view takes a value from either model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
