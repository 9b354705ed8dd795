/*
 * Binds the home screen's three tab containers and wires their clicks to the activity's tab
 * selection. The constructor maps twelve views and creates one click listener per tab. It then
 * calls invalidateAll, whose 0x2 bit makes the first executeBindings attach the listeners. A click
 * reads the activity current at that moment and calls selectTab with 0, 1 or 2, so setActivity
 * works whether it is called before or after binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import app.res2.BindingVariables;
import app.res2.ViewIds;

public class HomeActivityBinding extends app.binding.MainActivityBinding implements ClickHandler.ClickCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 11 are bound by ID. Slots 0 to 3 are filled by mapBindings from binding
        // tags in the layout, slot 0 being the root, and the constructor clears those tags.
        sViewsWithIds.put(ViewIds.viewPager, 4);
        sViewsWithIds.put(ViewIds.barrier, 5);
        sViewsWithIds.put(ViewIds.firstTabIcon, 6);
        sViewsWithIds.put(ViewIds.firstTabText, 7);
        sViewsWithIds.put(ViewIds.secondTabIcon, 8);
        sViewsWithIds.put(ViewIds.secondTabText, 9);
        sViewsWithIds.put(ViewIds.thirdTabIcon, 10);
        sViewsWithIds.put(ViewIds.thirdTabText, 11);
    }
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final ConstraintLayout mboundView0;

    public HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, three tagged containers and the eight IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.middleContainer.setTag(null);
        this.topContainer.setTag(null);
        this.bottomContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // Runs after the listeners are built, because the rebind it requests reads them.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, then applied outside it. A
            // setActivity that arrives during binding sets a fresh bit for the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the tab click listeners are only attached after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            this.middleContainer.setOnClickListener(mCallback1);
            this.topContainer.setOnClickListener(mCallback2);
            this.bottomContainer.setOnClickListener(mCallback3);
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
        if (BindingVariables.activity == variableId) {
            setActivity((com.alrebex.hifptcallmodule.altetia.activity.home.BelreRiaHomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.alrebex.hifptcallmodule.altetia.activity.home.BelreRiaHomeActivity Activity) {
        // Bit 0x1 marks the activity as changed, though executeBindings tests only 0x2. The new
        // activity still takes effect because click handling reads mActivity at click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.activity);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.alrebex.hifptcallmodule.altetia.activity.home.BelreRiaHomeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectTab(0);
                }
                break;
            }
            case 2: {
                com.alrebex.hifptcallmodule.altetia.activity.home.BelreRiaHomeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectTab(1);
                }
                break;
            }
            case 3: {
                com.alrebex.hifptcallmodule.altetia.activity.home.BelreRiaHomeActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectTab(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
