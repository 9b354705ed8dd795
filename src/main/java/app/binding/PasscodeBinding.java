/*
 * Binds a form with two text fields and a confirm button inside a root LinearLayout. mapBindings
 * fills four slots: the root at 0 and the three IDs at 1 to 3. The constructor passes them to
 * DialerInputBinding in the order button, first field, second field. There are no variables or
 * expressions, so binding only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.res2.ViewIds;
import androidx.databinding.ViewDataBinding;

public class PasscodeBinding extends app.binding.DialerInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers run opposite to the base parameter order: secondInput is 1 and
        // confirmButton is 3, so the constructor reads bindings[3], [2] and [1] to match.
        sViewsWithIds.put(ViewIds.secondInput, 1);
        sViewsWithIds.put(ViewIds.firstInput, 2);
        sViewsWithIds.put(ViewIds.confirmButton, 3);
    }
    public final android.widget.LinearLayout mboundView0;

    public PasscodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PasscodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Returns true for any ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work as pending for hasPendingBindings until executeBindings
            // resets it to 0.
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
