/*
 * Locates a panel made of a relative layout, a title and a list view, and binds no data to them.
 * It has no observed fields and binds no variables, so a pass through executeBindings only clears
 * the dirty flags. The base class exposes the list and title views for calling code to fill.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.ViewIds;

public class ListPanelBinding extends ListViewBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * The title and list views are found by id at indexes 1 and 2, so only the root at index 0
     * comes from a tag and has its tag cleared.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.listTitleView, 1);
        sViewsWithIds.put(ViewIds.listView, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * One meaningful bit: invalidateAll sets 0x1, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public ListPanelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListPanelBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
        @Nullable Object[] bindings
    ) {
        // The order is reversed from the indexes: the list at index 2 comes first, then the title
        // at index 1, as the base constructor expects.
        super(bindingComponent, root, 0,  (ListView) bindings[2],  (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is all that is left, and that makes
        // hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
