/*
 * Abstract base that stores a list view and a title view, in the order a subclass passes them, for
 * ListPanelBinding and calling code to use.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ListViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ListView listView;
    @NonNull
    public final TextView titleView;

    public ListViewBinding(Object bindingComponent, View root, int localFieldCount,
                              ListView listView,
                              TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
    }
}
