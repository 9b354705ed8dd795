package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alrebex.hifptcallmodule.altetia.custom_view.BelreRiaArcView;
import com.renlaria.cyvomex.foxsdk.R;

import app.binding.FragmentCallBinding;

/**
 * Binding the call module's mapper builds for altetia_fragment_caller_waiting; the views are found
 * by their ids.
 */
public class CallerWaitingFragmentBindingImpl extends FragmentCallBinding {

    public CallerWaitingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (BelreRiaArcView) root.findViewById(R.id.arcTimeout),
            (ImageView) root.findViewById(R.id.btnEndCall),
            (ImageView) root.findViewById(R.id.imgAvatar),
            (ImageView) root.findViewById(R.id.imgBackground),
            (LinearLayout) root.findViewById(R.id.layoutEndCall),
            (TextView) root.findViewById(R.id.tvCallHint),
            (TextView) root.findViewById(R.id.tvCallStatus),
            (TextView) root.findViewById(R.id.tvPartnerName),
            root.findViewById(R.id.viewOverlay));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
