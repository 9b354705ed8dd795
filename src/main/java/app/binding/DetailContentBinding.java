/*
 * Declares the abstract view holder for the detail layout. Its constructor copies each view passed
 * by a subclass into a final field of the same name, so the subclass must supply the views in
 * exactly this argument order. It holds no binding logic: dirty tracking, observation and
 * setViewModel are left to the concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base for the detail screen, holding its sixteen views and the HistoryChatViewModel. In
 * DetailFragmentBinding only recyclerView receives a bound value.
 */
public abstract class DetailContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View rootView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView valueView;
    @NonNull
    public final View separator1;
    @NonNull
    public final View separator2;
    @NonNull
    public final View separator3;
    @NonNull
    public final View separator4;
    @NonNull
    public final View separator5;
    @NonNull
    public final View separator6;

    /**
     * Public and mutable, with nothing in this class assigning it; DetailFragmentBinding's
     * setViewModel stores it here and its executeBindings reads it.
     */
    public app.chat.history.HistoryChatViewModel viewModel;

    /**
     * localFieldCount is the number of observed slots handed to the library. The view arguments
     * map one to one onto the fields below.
     */
    public DetailContentBinding(Object bindingComponent, View root, int localFieldCount,
            View rootView, androidx.constraintlayout.widget.Guideline guideline,
            android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.recyclerview.widget.RecyclerView recyclerView, View divider1, View divider2,
            android.widget.TextView titleView, android.widget.TextView subtitleView,
            android.widget.TextView valueView, View separator1, View separator2, View separator3,
            View separator4, View separator5, View separator6) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.guideline = guideline;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.separator6 = separator6;
    }

    /**
     * DetailFragmentBinding's implementation stores the model, sets its dirty bit and schedules a
     * rebind; null is allowed and clears the list binding.
     */
    public abstract void setViewModel(
            @Nullable app.chat.history.HistoryChatViewModel viewModel);
}
