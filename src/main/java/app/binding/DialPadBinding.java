/*
 * Binds the control panel layout. mapBindings fills a three-slot array: the root container at 0,
 * and the input field and primary button at the slots given by sViewsWithIds. The constructor
 * hands them to ControlPanelBinding. There are no variables or expressions, so binding only clears
 * the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.res2.ViewIds;
import androidx.databinding.ViewDataBinding;

public class DialPadBinding extends app.binding.ControlPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes read in the constructor below: inputField
        // comes from bindings[1] and primaryButton from bindings[2].
        sViewsWithIds.put(ViewIds.inputField, 1);
        sViewsWithIds.put(ViewIds.primaryButton, 2);
    }

    public DialPadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialPadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The container is the root in slot 0; clearing its tag drops the marker that mapBindings
        // matched it by.
        this.container.setTag(null);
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
        // Stores nothing and returns true for any variable ID or value.
        boolean variableSet = true;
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
