/*
 * Concrete binding for that screen, which finds its views by id and binds no data. mapBindings
 * builds an eleven-slot array from the id table, and the root ConstraintLayout at slot 0 doubles
 * as contentLayout. The dirty flag exists only so the first pass is reported as pending;
 * executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.ViewIds;

public class DialerBindingImpl extends DialerBinding {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to the slot its view takes in the mapped array. The root needs no entry
     * because it always fills slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.bottomDivider, 1);
        sViewsWithIds.put(ViewIds.clearButton, 2);
        sViewsWithIds.put(ViewIds.headerView, 3);
        sViewsWithIds.put(ViewIds.subtitleText, 4);
        sViewsWithIds.put(ViewIds.titleText, 5);
        sViewsWithIds.put(ViewIds.backButton, 6);
        sViewsWithIds.put(ViewIds.contactList, 7);
        sViewsWithIds.put(ViewIds.toolbarLayout, 8);
        sViewsWithIds.put(ViewIds.searchInput, 9);
        sViewsWithIds.put(ViewIds.searchButton, 10);
    }

    public DialerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slot 0 is passed as contentLayout, so the layout root and that
        // field are the same view. A slot whose view has another type fails its cast here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ListView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the root's mapping tag so it is left unset.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit this binding uses, so hasPendingBindings reports true until
                // the next pass.
                mDirtyFlags = 0x1L;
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
        // No variable is held; any id is reported as set without anything being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no local field id can match and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
