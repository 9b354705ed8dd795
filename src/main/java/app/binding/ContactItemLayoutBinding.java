/*
 * Binds a contact row layout whose only bound view is its root. setVariable routes the two
 * variable IDs to setters that just store the values in the inherited fields. No dirty bit is set,
 * and executeBindings only clears the flags, so setting a variable changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.util.CallHelper;
import app.calling.ContactInfo;
import app.res2.BindingVariables;
import androidx.databinding.ViewDataBinding;

public class ContactItemLayoutBinding extends app.binding.ContactItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null: there are no included layouts and no views bound by ID, so mapBindings
     * fills only slot 0, the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ContactItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the root under its own key.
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
        // An unknown ID returns false, so the caller can tell that this binding has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (BindingVariables.contactAction == variableId) {
            setContactAction((CallHelper.Companion) variable);
        }
        else if (BindingVariables.contactInfo == variableId) {
            setContactInfo((ContactInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit set here. Nothing reads single bits, so any nonzero value just
            // makes hasPendingBindings report true until the next executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    public void setContactInfo(ContactInfo ContactInfo) {
        this.mContactInfo = ContactInfo;
    }

    public void setContactAction(CallHelper.Companion ContactAction) {
        this.mContactAction = ContactAction;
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
