/*
 * Keeps recyclerView in step with the history view model's items LiveData. setViewModel sets dirty
 * bit 0x2, a change in the observed items sets 0x1, and invalidateAll sets 0x4. Any of these makes
 * executeBindings re-read the model and re-register its items LiveData under local slot 0. It then
 * passes the current list and the model's callback handler to submitList. Every other view is only
 * located by id and stored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.history.HistoryChatViewModel;
import app.res2.BindingVariables;
import app.res2.ViewIds;
import dynamicadapter.LoadMoreScrollListener;
import dynamicadapter.RecyclerViewAdapterKt;

import java.util.List;

/**
 * Binds the HistoryChatViewModel items to recyclerView through submitList, passing the model's
 * callback handler along.
 */
public class DetailFragmentBinding extends DetailContentBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Indexes 0 and 1 are absent because the
     * container and recyclerView are found by binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.separator1, 2);
        sViewsWithIds.put(ViewIds.imageView, 3);
        sViewsWithIds.put(ViewIds.titleView, 4);
        sViewsWithIds.put(ViewIds.rootView, 5);
        sViewsWithIds.put(ViewIds.separator6, 6);
        sViewsWithIds.put(ViewIds.guideline, 7);
        sViewsWithIds.put(ViewIds.valueView, 8);
        sViewsWithIds.put(ViewIds.divider2, 9);
        sViewsWithIds.put(ViewIds.separator4, 10);
        sViewsWithIds.put(ViewIds.separator2, 11);
        sViewsWithIds.put(ViewIds.subtitleView, 12);
        sViewsWithIds.put(ViewIds.divider1, 13);
        sViewsWithIds.put(ViewIds.separator3, 14);
        sViewsWithIds.put(ViewIds.separator5, 15);
    }

    // 0x1: items, 0x2: viewModel, 0x4: everything
    public long mDirtyFlags = -1L;

    public DetailFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: indexes 2 to 15 from the id table, plus 0 and 1 from tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public DetailFragmentBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
        @Nullable Object[] bindings
    ) {
        // A local field count of 1 matches the one LiveData slot. The casts follow the base
        // constructor's order; for example, index 5 becomes rootView and index 1 becomes
        // recyclerView.
        super(bindingComponent, root, 1, (View) bindings[5],  (androidx.constraintlayout.widget.Guideline) bindings[7],  (android.widget.ImageView) bindings[3],  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],  (androidx.recyclerview.widget.RecyclerView) bindings[1], (View) bindings[13], (View) bindings[9],  (android.widget.TextView) bindings[4],  (android.widget.TextView) bindings[12],  (android.widget.TextView) bindings[8], (View) bindings[2], (View) bindings[11], (View) bindings[14], (View) bindings[10], (View) bindings[15], (View) bindings[6]);
        // Only the two views found by tag get their tag cleared; the views found by id keep
        // theirs.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so submitList runs once even before any model is set, then with a
        // null list and a null handler.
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

    /**
     * Slot 0 holds viewModel.items. A whole-value change marks bit 0x1, which executeBindings' 0x7
     * mask picks up; any other field id returns false.
     */
    public final boolean onChangeDataLiveData(androidx.lifecycle.LiveData localFieldObj1, int field) {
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
            // The cast holds because executeBindings registers only a LiveData, or null, under
            // slot 0.
            case 0: return onChangeDataLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HistoryChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit, replacing any pending narrower bits that it
                // covers anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HistoryChatViewModel ViewModel) {
        // Nothing is observed here; the items LiveData is registered during the next
        // executeBindings pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List recyclerViewListNull = null;
        LoadMoreScrollListener viewModelCallbackHandler = null;
        HistoryChatViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelItems = null;

        // 0x7 joins items 0x1, viewModel 0x2 and everything 0x4, so any pending bit re-reads the
        // model.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, the handler and the LiveData stay null.
                if (viewModel != null) {
                    // read viewModel.callbackHandler
                    viewModelCallbackHandler = viewModel.getCallbackHandler();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Re-registering on every pass follows a model whose items LiveData was replaced,
                // and a null argument drops the previous observation.
                updateLiveDataRegistration(0, viewModelItems);


                // getValue reads the current list once; later values arrive through
                // onChangeDataLiveData and a new pass.
                if (viewModelItems != null) {
                    // read viewModel.items value
                    recyclerViewListNull = (List) viewModelItems.getValue();
                }

        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Receives null when the model, its LiveData or the LiveData's value is null.
            RecyclerViewAdapterKt.submitList(this.recyclerView, recyclerViewListNull, viewModelCallbackHandler);
        }
    }
}
