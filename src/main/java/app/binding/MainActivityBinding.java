/*
 * Declares the abstract view holder for the home activity's layout. The constructor copies eleven
 * views into final fields of the same names, so a subclass must pass them in exactly this order.
 * There is no dirty tracking or binding here; storing the activity is left to a subclass through
 * setActivity.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewpager2.widget.ViewPager2;

import com.alrebex.hifptcallmodule.altetia.activity.home.BelreRiaHomeActivity;

/**
 * Base for the BelreRiaHomeActivity layout. It holds three containers, each with an image and a
 * title, plus a barrier and a ViewPager2. It also holds the activity passed to setActivity.
 */
public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;
    @NonNull
    public final android.widget.ImageView topImage;
    @NonNull
    public final TextView topTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleContainer;
    @NonNull
    public final android.widget.ImageView middleImage;
    @NonNull
    public final TextView middleTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;
    @NonNull
    public final android.widget.ImageView bottomImage;
    @NonNull
    public final TextView bottomTitle;
    @NonNull
    public final ViewPager2 pager;
    
    /**
     * Nothing in this class assigns it, so it starts null.
     */
    public BelreRiaHomeActivity mActivity;
    
    /**
     * localFieldCount is the number of observed slots handed to the library; each view argument
     * maps onto the field of the same name.
     */
    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier,
            androidx.constraintlayout.widget.ConstraintLayout topContainer,
            android.widget.ImageView topImage, TextView topTitle, androidx.constraintlayout.widget.ConstraintLayout middleContainer,
            android.widget.ImageView middleImage, TextView middleTitle, androidx.constraintlayout.widget.ConstraintLayout bottomContainer,
            android.widget.ImageView bottomImage, TextView bottomTitle,
            ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.topContainer = topContainer;
        this.topImage = topImage;
        this.topTitle = topTitle;
        this.middleContainer = middleContainer;
        this.middleImage = middleImage;
        this.middleTitle = middleTitle;
        this.bottomContainer = bottomContainer;
        this.bottomImage = bottomImage;
        this.bottomTitle = bottomTitle;
        this.pager = pager;
    }
    
    /**
     * Abstract, so storing the activity and scheduling any rebind are left to the subclass; the
     * annotation allows null.
     */
    public abstract void setActivity(@Nullable BelreRiaHomeActivity activity);
}
