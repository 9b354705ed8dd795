/*
 * Feeds two recycler views from a media-picker view model, each through its own LiveData. Headers
 * are observed in local slot 0 and set dirty bit 0x1; items are observed in slot 1 and set 0x2.
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings tests two masks so that each
 * list is re-read and pushed only when its own LiveData, the model or a full rebind is pending.
 * Headers go to historyRecycler through submitList with the model's callback handler, and items go
 * to contactRecycler through setList. The many other views are only located by id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.BindingVariables;
import app.res2.ViewIds;
import app.videocall.MediaPickerViewModel;
import dynamicadapter.LoadMoreScrollListener;
import dynamicadapter.RecyclerViewAdapterKt;

import java.util.List;

public class HomeFragmentBinding extends FullScreenBinding  {

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings indexes 3 to 30. Indexes 0 to 2 are left out because those three
     * views are found by binding tag, and the constructor clears their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.view3, 3);
        sViewsWithIds.put(ViewIds.imageView4, 4);
        sViewsWithIds.put(ViewIds.rootView, 5);
        sViewsWithIds.put(ViewIds.imageView6, 6);
        sViewsWithIds.put(ViewIds.imageView7, 7);
        sViewsWithIds.put(ViewIds.textView8, 8);
        sViewsWithIds.put(ViewIds.textView9, 9);
        sViewsWithIds.put(ViewIds.imageView10, 10);
        sViewsWithIds.put(ViewIds.imageView11, 11);
        sViewsWithIds.put(ViewIds.imageView12, 12);
        sViewsWithIds.put(ViewIds.view13, 13);
        sViewsWithIds.put(ViewIds.view14, 14);
        sViewsWithIds.put(ViewIds.imageView15, 15);
        sViewsWithIds.put(ViewIds.imageView16, 16);
        sViewsWithIds.put(ViewIds.imageView17, 17);
        sViewsWithIds.put(ViewIds.imageView18, 18);
        sViewsWithIds.put(ViewIds.editText, 19);
        sViewsWithIds.put(ViewIds.imageView20, 20);
        sViewsWithIds.put(ViewIds.view21, 21);
        sViewsWithIds.put(ViewIds.constraintLayout22, 22);
        sViewsWithIds.put(ViewIds.button, 23);
        sViewsWithIds.put(ViewIds.constraintLayout24, 24);
        sViewsWithIds.put(ViewIds.touchImageView, 25);
        sViewsWithIds.put(ViewIds.webView, 26);
        sViewsWithIds.put(ViewIds.imageView27, 27);
        sViewsWithIds.put(ViewIds.view28, 28);
        sViewsWithIds.put(ViewIds.imageView29, 29);
        sViewsWithIds.put(ViewIds.view30, 30);
    }

    // 0x1: headers, 0x2: items, 0x4: viewModel, 0x8: everything
    public long mDirtyFlags = -1L;

    public HomeFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: indexes 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBinding(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
        @Nullable Object[] bindings
    ) {
        // The 2 is the number of observed local fields: onFieldChange dispatches ids 0 (headers) and 1
        // (items), and w registers them under the same ids. Each cast must match the view at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2, (View) bindings[5],  (android.widget.ImageView) bindings[17], (View) bindings[28],  (android.widget.ImageView) bindings[16], (View) bindings[30],  (android.widget.ImageView) bindings[12],  (android.widget.ImageView) bindings[15], (View) bindings[21],  (android.widget.Button) bindings[23],  (android.widget.ImageView) bindings[18],  (android.widget.ImageView) bindings[11],  (android.widget.ImageView) bindings[10],  (android.widget.EditText) bindings[19],  (android.widget.ImageView) bindings[4],  (android.widget.ImageView) bindings[27],  (android.widget.ImageView) bindings[29],  (com.alrebex.hifptcallmodule.altetia.custom.TouchImageView) bindings[25],  (android.widget.ImageView) bindings[20],  (android.widget.ImageView) bindings[6],  (android.widget.ImageView) bindings[7],  (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (View) bindings[13],  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],  (androidx.constraintlayout.widget.ConstraintLayout) bindings[24],  (androidx.recyclerview.widget.RecyclerView) bindings[2],  (androidx.recyclerview.widget.RecyclerView) bindings[1],  (android.widget.TextView) bindings[9],  (android.widget.TextView) bindings[8],  (android.webkit.WebView) bindings[26], (View) bindings[14], (View) bindings[3]);
        // Clears the tags only on the three tag-located views.
        this.controlsLayout.setTag(null);
        this.contactRecycler.setTag(null);
        this.historyRecycler.setTag(null);
        setRootTag(root);
        // Forces a first pass in which both recyclers receive their lists, which are null while no
        // model is set.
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
     * Slot 0 carries headers. Its bit 0x1 is tested only by the 0xd mask, so a headers change
     * touches historyRecycler alone.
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

    /**
     * Slot 1 carries items. Its bit 0x2 is tested only by the 0xe mask, so an items change touches
     * contactRecycler alone.
     */
    public final boolean onChangeStateLiveData(androidx.lifecycle.LiveData localFieldObj1, int field) {
        if (field == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each slot id must match the one used with updateLiveDataRegistration in
            // executeBindings, or a change would mark the wrong list dirty.
            case 0: return onChangeDataLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1: return onChangeStateLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MediaPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaPickerViewModel ViewModel) {
        // Bit 0x4 appears in both masks, so a new model re-reads and re-registers both LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 also appears in both masks, so a full rebind refreshes both lists.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List itemsItemArrayListNull = null;
        LoadMoreScrollListener viewModelCallbackHandler = null;
        List viewModelHeadersItemArrayListNull = null;
        MediaPickerViewModel viewModel = this.mViewModel;

        // 0xd is headers 0x1, viewModel 0x4 and everything 0x8. For example, when only the items
        // LiveData fires, the flags are 0x2, and 0x2 & 0xd is 0, so headers are neither re-read
        // nor resubmitted.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData viewModelHeadersItemArrayListNull1 = null;

                // With a null model, the handler and the headers LiveData stay null, and the
                // registration below then drops slot 0.
                if (viewModel != null) {
                    // read viewModel.callbackHandler
                    viewModelCallbackHandler = viewModel.getCallbackHandler();
                    // read viewModel.headers
                    viewModelHeadersItemArrayListNull1 = viewModel.getHeaders();
                }
                // Ties later headers values to onChangeDataLiveData through slot 0.
                updateLiveDataRegistration(0, viewModelHeadersItemArrayListNull1);


                if (viewModelHeadersItemArrayListNull1 != null) {
                    // read viewModel.headers value
                    viewModelHeadersItemArrayListNull = (List) viewModelHeadersItemArrayListNull1.getValue();
                }
        }
        // 0xe is items 0x2, viewModel 0x4 and everything 0x8. For example, a headers-only change
        // (0x1) gives 0x1 & 0xe = 0, so contactRecycler is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.lifecycle.LiveData viewModelItems = null;

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Ties later items values to onChangeStateLiveData through slot 1.
                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items value
                    itemsItemArrayListNull = (List) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setList receives no callback handler; only the history list is given one.
            RecyclerViewAdapterKt.setList(this.contactRecycler, itemsItemArrayListNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Takes the handler read in the headers block, so a new handler reaches the recycler
            // only when a 0xd bit is pending.
            RecyclerViewAdapterKt.submitList(this.historyRecycler, viewModelHeadersItemArrayListNull, viewModelCallbackHandler);
        }
    }
}
